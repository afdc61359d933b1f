// Stand-in for the Hexapixel ribbon widget (see README)
package com.hexapixel.widgets.ribbon;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Menu;

/**
 * A button of a ribbon group, with a menu of its own
 */
public class RibbonButton extends AbstractRibbonGroupItem {

	/** Widget */
	private final Button button;

	/** Menu of the button */
	private final MenuManager menuManager = new MenuManager();

	/**
	 * Create the button at the end of the group
	 */
	public RibbonButton(RibbonGroup group, String text) {
		button = new Button(group, SWT.PUSH);
		button.setText(text);
		button.addDisposeListener(e -> menuManager.dispose());
		button.requestLayout();
	}

	/**
	 * Enable or disable the button
	 */
	public void setEnabled(boolean enabled) {
		button.setEnabled(enabled);
	}

	/**
	 * Add a listener told when the enabled button is clicked
	 */
	public void addSelectionListener(SelectionListener listener) {
		button.addSelectionListener(listener);
	}

	/**
	 * Remove a selection listener
	 */
	public void removeSelectionListener(SelectionListener listener) {
		button.removeSelectionListener(listener);
	}

	/**
	 * Add a listener told when the button is disposed
	 */
	public void addDisposeListener(IDisposeListener listener) {
		button.addDisposeListener(e -> listener.itemDisposed(this));
	}

	/**
	 * Return the manager of the button's menu
	 */
	public MenuManager getMenuManager() {
		return menuManager;
	}

	/**
	 * Pop the button's menu up under the button
	 */
	public void showMenu() {
		Menu menu = menuManager.createContextMenu(button);
		menu.setLocation(button.toDisplay(0, button.getSize().y));
		menu.setVisible(true);
	}

	/**
	 * Set the tooltip shown on hover
	 */
	public void setToolTip(RibbonTooltip tooltip) {
		button.setToolTipText(tooltip.title + "\n" + tooltip.content);
	}
}
