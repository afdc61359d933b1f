package fr.ac.velnelin.ui.ribbon.example;

import com.hexapixel.widgets.ribbon.RibbonButton;
import com.hexapixel.widgets.ribbon.RibbonGroup;

import fr.ac.velnelin.ui.ribbon.command.CommandDropdown;
import fr.ac.velnelin.ui.ribbon.tab.HGRibbonTab;
import fr.ac.velnelin.ui.ribbon.tab.IRibbonTabManager;

/**
 * Creates a group with a button whose menu opens the perspectives
 */
public class TabManager implements IRibbonTabManager {

	/** Command of the button */
	public static final String COMMAND_ID = "fr.ac.velnelin.ui.ribbon.example.perspectives";

	/** Menu contribution of the button */
	public static final String MENU_ID = "menu:fr.ac.velnelin.ui.ribbon.example.perspectives";

	/** {@inheritDoc} */
	@Override
	public void createGroups(HGRibbonTab hgRibbonTab) {
		// RibbonTest expects this group as the first child of tab one, named Window.
		RibbonGroup group = new RibbonGroup(hgRibbonTab, "Window");
		// RibbonTest reaches this button as the group's first child.
		new CommandDropdown(new RibbonButton(group, "Perspectives"), COMMAND_ID, MENU_ID, true);
	}
}
