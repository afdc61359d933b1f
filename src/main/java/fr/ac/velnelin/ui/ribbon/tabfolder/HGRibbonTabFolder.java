package fr.ac.velnelin.ui.ribbon.tabfolder;

import com.hexapixel.widgets.ribbon.RibbonTab;
import com.hexapixel.widgets.ribbon.RibbonTabFolder;

import fr.ac.velnelin.ui.ribbon.Activator;
import fr.ac.velnelin.ui.ribbon.perspective.PerspectiveSwitcher;
import fr.ac.velnelin.ui.ribbon.tab.HGRibbonTab;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HGRibbonTabFolder crée les onglets du ribbon définis par les extensions Eclipse.
 *
 */
public class HGRibbonTabFolder extends RibbonTabFolder {

    /** Logger */
    static final Logger log = LoggerFactory.getLogger(HGRibbonTabFolder.class);
    /** Instance courante du RibbonTabFolder. */
    private static HGRibbonTabFolder tabFolder;


    /**
     * Retourne le RibbonTabFolder en crée les Onglets du ribbon définis par une extension Eclipse.
     *
     * @param parent the composite to use
     * @return a {@link HGRibbonTabFolder} instance
     */
    public static final HGRibbonTabFolder create(final Composite parent) {
        // The static instance is replaced on every call, so getInstance and getRibbonTab always
        // refer to the most recently created folder.
        tabFolder = new HGRibbonTabFolder(parent, SWT.NONE);
        /* UI :  Tabs creation */
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        // Récupère l'extension "fr.ac.velnelin.ui.ribbon.tab"
        IExtensionPoint extensionPoint = extensionRegistry
            .getExtensionPoint(Activator.EXTENSION_POINT_RIBBON_ID);
        // Récupère les éléments déclarés dans l'extension (les onglet du ribbon) 
        IConfigurationElement[] configurationElements = extensionPoint.getConfigurationElements();
        // Tri selon l'attribut "ribbonTabPosition"
        Arrays.sort(configurationElements, new Comparator<IConfigurationElement>() {
            @Override
            public int compare(final IConfigurationElement o1, final IConfigurationElement o2) {
                try {
                    // A missing or non-numeric "ribbonTabPosition" on either element throws here;
                    // the catch logs a warning and treats the pair as equal, so such tabs keep no
                    // defined place in the order.
                    Integer pos1 = new Integer(o1.getAttribute("ribbonTabPosition"));
                    Integer pos2 = new Integer(o2.getAttribute("ribbonTabPosition"));
                    return pos1.compareTo(pos2);
                } catch (Exception e) {
                    log.warn("Unable to find Position Tab", e);
                }
                // Returning 0 on failure can make the ordering inconsistent when only some
                // elements lack a position, and Arrays.sort may then throw
                // IllegalArgumentException.
                return 0;
            }
        });
        // Onglets de ribbon en fonction des définitions de l'extension .
        for (IConfigurationElement configurationElement : configurationElements) {
            // Each HGRibbonTab attaches itself to tabFolder, so tabs appear in the sorted array
            // order; this loop must run after the sort.
            new HGRibbonTab(tabFolder, configurationElement);
        }
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        // No active workbench window means no perspective listener is registered, and tabs will
        // not follow perspective changes.
        if (window != null) {
            window.addPerspectiveListener(new PerspectiveSwitcher(tabFolder));
        }
        return tabFolder;
    }



    /**
     * Retourne l'instance courante de tabFolder.
     *
     * @return l'instance courante de tabFolder
     */
    public static final HGRibbonTabFolder getInstance() {
        return tabFolder;
    }

    /**
     * Constructeur privé utilisé par la méthode create.
     *
     * @param parent composant parent
     * @param style style d'affichage
     * @see HGRibbonTabFolder#create(Composite)
     */
    private HGRibbonTabFolder(final Composite parent, final int style) {
        super(parent, style);
    }

    /**
     * On a cliqué sur le bouton d'aide. Ne fait rien.
     */
    protected void helpButtonClicked() {
    }

    /**
     * Retourne l'onglet du ribbon courant à partir de l'Id passé en paramètre..
     *
     * @param ribbonTabId the ribbonTabId to use
     * @return l'onglet courant
     */
    public static HGRibbonTab getRibbonTab(String ribbonTabId) {
        // Requires create to have run first, otherwise tabFolder is null; every tab is cast to
        // HGRibbonTab, so only HGRibbonTab children may be added.
        for (RibbonTab ribbonTab : tabFolder.getTabs()) {
            HGRibbonTab tab = (HGRibbonTab)ribbonTab;
            // A null ribbonTabId throws here; when no tab matches, null is returned.
            if (ribbonTabId.equals(tab.getRibbonTabId())) {
                return tab;
            }
        }
        return null;
    }



}
