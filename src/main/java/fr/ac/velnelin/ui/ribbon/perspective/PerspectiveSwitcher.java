/*
 * Listens for perspective activation and selects the ribbon tab whose perspective id matches,
 * walking the folder's tabs in order and stopping at the first match; changes within a perspective
 * are ignored.
 */
package fr.ac.velnelin.ui.ribbon.perspective;

import com.hexapixel.widgets.ribbon.RibbonTab;

import fr.ac.velnelin.ui.ribbon.tab.HGRibbonTab;
import fr.ac.velnelin.ui.ribbon.tabfolder.HGRibbonTabFolder;

import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Selects the ribbon tab of the perspective activated in the workbench window
 */
public class PerspectiveSwitcher implements IPerspectiveListener {

	/** The ribbon */
	private final HGRibbonTabFolder tabFolder;

	/**
	 * Constructor
	 */
	public PerspectiveSwitcher(HGRibbonTabFolder tabFolder) {
		this.tabFolder = tabFolder;
	}

	/** {@inheritDoc} */
	@Override
	public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
		// When no tab's id matches, for example for a perspective without a tab, the current
		// selection stays as it is.
		for (RibbonTab ribbonTab : tabFolder.getTabs()) {
			// Every tab in the folder is expected to be an HGRibbonTab.
			HGRibbonTab tab = (HGRibbonTab) ribbonTab;
			if (perspective.getId().equals(tab.getPerspectiveId())) {
				tab.selectTabWithoutSwitchPerspective();
				return;
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) {
	}
}
