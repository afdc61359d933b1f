package fr.ac.velnelin.ui.ribbon.tab;

import com.hexapixel.widgets.ribbon.RibbonTab;
import com.hexapixel.widgets.ribbon.RibbonTabFolder;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic ribbon tab. The tab manager create groups with buttons from IRibbonTabManager implementation
 */
public class HGRibbonTab extends RibbonTab {

	// Logger
	static final Logger log = LoggerFactory.getLogger(HGRibbonTab.class);

	// Attributes from configuration element
	private String ribbonTabId;
	String perspectiveId;

	private IRibbonTabManager ribbonTabManager;

	private boolean isBusy;
	
	/**
	 * Create the ribbon tab
	 */
	public HGRibbonTab(RibbonTabFolder tabFolder, IConfigurationElement configurationElement) {
		super(tabFolder, configurationElement.getAttribute("ribbonTabName"));

		this.ribbonTabId = configurationElement.getAttribute("ribbonTabId");
		this.perspectiveId = configurationElement.getAttribute("perspectiveId");

		// Create groups with a specific tab manager
		try {
			// The "class" attribute must name an IRibbonTabManager, or the cast throws
			// ClassCastException, which is not caught here.
			ribbonTabManager = (IRibbonTabManager) configurationElement.createExecutableExtension("class");
			ribbonTabManager.createGroups(this);
		} catch (CoreException e) {
			// On failure the tab is kept but has no groups and getRibbonTabManager() returns null.
			log.warn("Unable to create Ribbon Tab Manager", e);
		}
	}

	/**
	 * Get the ribbon tab identifier
	 */
	public String getRibbonTabId() {
		return ribbonTabId;
	}

	/**
	 * Get the perspective identifier
	 */
	public String getPerspectiveId() {
		return perspectiveId;
	}

	/**
	 * Get the custom ribbon tab manager
	 */
	public IRibbonTabManager getRibbonTabManager() {
		return ribbonTabManager;
	}

	/**
	 * Select tab without switch perspective (GUI is also updated)
	 */
	public void selectTabWithoutSwitchPerspective() {
		// Goes through the folder, which selects the tab and refreshes the GUI.
		getTabFolder().selectTab(this);
	}
	
	/**
	 * {@inheritDoc}
	 * Also switch perspective
	 */
	@Override
	public void setSelected(boolean selected) {
		// Switch perspective only when selection is changed
		if (selected && (!isSelected())) {
			// Runs before super.setSelected, so isSelected() still reports the old state and
			// reselecting an already selected tab does not switch again.
			switchPerspective();
		}
		super.setSelected(selected);
	}

	/**
	 * Switch to the specified perspective (if it exists)
	 */
	private void switchPerspective() {
		// isBusy stops re-entry: showing a perspective can reselect this tab and call back here.
		if (PlatformUI.isWorkbenchRunning() 
				&& (perspectiveId != null)
				&& !isBusy
				) {
			isBusy = true;
			final IWorkbench workbench = PlatformUI.getWorkbench();
			final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			if (window == null) {
				// The flag must be cleared on this early return or later switches would be blocked
				// for good.
				isBusy = false;
				return;
			}
			Runnable op = new Runnable() {
				@Override
				public void run() {
					try {
						workbench.showPerspective(perspectiveId, window);
					} catch (WorkbenchException wex) {
						log.warn("Unable to switch perspective : "+perspectiveId, wex);
					}
				}
			};
			try {
				// syncExec blocks until the perspective is shown on the UI thread, so isBusy
				// covers the whole switch.
				workbench.getDisplay().syncExec(op);
			} finally {
				// Cleared in finally so an exception from syncExec does not leave the tab blocked.
				isBusy = false;
			}
		}
	}
	
}
