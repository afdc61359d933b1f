package fr.ac.velnelin.ui.ribbon.command;

import org.eclipse.swt.widgets.Menu;

/**
 * Interface implemented by classes that wish to be notified when a menu is about to show. 
 */
public interface IMenuListener {

	/**
	 * This method is invoked just prior to the menu being made visible
	 * @param menu - the menu which triggered the event
	 */
	public void menuAboutToShow(Menu menu);
}
