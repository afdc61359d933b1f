package fr.ac.velnelin.ui.ribbon.tab;

/**
 * Interface which provides a method to create ribbon tab groups.
 */
public interface IRibbonTabManager {

	/**
	 * Create the ribbon tab groups
	 */
	public void createGroups(HGRibbonTab hgRibbonTab);
}
