/*
 * Binds a ribbon button to a workbench command and a menu contribution. The constructor looks the
 * command up, copies its enabled state to the button and registers this object as command,
 * selection and dispose listener. A click on the button fills its menu from the menu service, on
 * first use only or on every click when removeAll is set, and then shows it. Later command events
 * keep the enabled state, and optionally the tooltip, in step; disposing the button detaches the
 * command and selection listeners.
 */
package fr.ac.velnelin.ui.ribbon.command;

import com.hexapixel.widgets.ribbon.AbstractRibbonGroupItem;
import com.hexapixel.widgets.ribbon.IDisposeListener;
import com.hexapixel.widgets.ribbon.RibbonButton;
import com.hexapixel.widgets.ribbon.RibbonTooltip;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.CommandEvent;
import org.eclipse.core.commands.ICommandListener;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.menus.IMenuService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A helper for button command
 */
public final class CommandDropdown extends SelectionAdapter implements ICommandListener, IDisposeListener {
	
	/** Logger */                                                            
	private static final Logger log = LoggerFactory.getLogger(CommandDropdown.class);	

	/** Button */
	private final RibbonButton button;
	
	/** Command */
	private final Command command;

	/** Menu contribution */
	private final String menuId;
	
	/** Remove all when shown */
	private boolean removeAll;
	
	/** Menu loaded */
	private boolean menuLoaded = false;

	/**
	 * When false, updateTooltip returns at once, so the command never sets the button tooltip.
	 */
	private boolean updateTooltip = false;
	
	/**
	 * Constructor
	 */
	public CommandDropdown(RibbonButton button, String commandId, String menuId, boolean updateTooltip) {
		this.button = button;
		this.menuId = menuId;
		this.updateTooltip = updateTooltip;
		
		command = getCommandService().getCommand(commandId);
		// An undefined command is only logged, not rejected; the listener is still added and the
		// button starts disabled.
		if (!command.isDefined()) {
			log.warn("Undefined command: "+commandId);
		}
		command.addCommandListener(this);
		
		// Both conditions must hold, so an unknown command id leaves the button disabled.
		button.setEnabled(command.isDefined() && command.isEnabled());
		button.addDisposeListener(this);
		button.addSelectionListener(this);
		
		updateTooltip();
	}
	
	/** {@inheritDoc} */
	@Override
	public void commandChanged(CommandEvent commandEvent) {
		if (commandEvent.isEnabledChanged()) {
			button.setEnabled(commandEvent.getCommand().isEnabled());
		}
		if (commandEvent.isNameChanged() || commandEvent.isDescriptionChanged()) {
			updateTooltip();
		}		
	}

	/** {@inheritDoc} */
	@Override
	public void itemDisposed(AbstractRibbonGroupItem item) {
		// Undoes the selection and command registrations made in the constructor so the command no
		// longer refers to this object.
		button.removeSelectionListener(this);
		command.removeCommandListener(this);
	}	
	
	/**
	 * Set the removeAll flag
	 */
	public void setRemoveAllWhenShown(boolean removeAll) {
		this.removeAll = removeAll;
	}

	/** {@inheritDoc} */
	@Override
	public void widgetSelected(SelectionEvent e) {
		// The menu is filled before showMenu so that even the first click shows the contributed
		// items.
		notifyMenuListeners();
		button.showMenu();
	}
	
	/**
	 * Return the command service
	 */
	private static ICommandService getCommandService() {
		return PlatformUI.getWorkbench().getService(ICommandService.class);
	}
	
	/**
	 * Return the menu service
	 */
	private static IMenuService getMenuService() {
		return PlatformUI.getWorkbench().getService(IMenuService.class);
	}
	
	/**
	 * Notify menu listeners
	 */
	private void notifyMenuListeners() {
		// With removeAll set, every click empties the menu and clears menuLoaded, so the block
		// below refills it from the contributions each time; otherwise it is filled once.
		if (removeAll) {
			MenuManager menuManager = button.getMenuManager();
			menuManager.removeAll();
			menuManager.updateAll(true);
			menuLoaded = false;
		}
		if (!menuLoaded) {
			MenuManager menuManager = button.getMenuManager();
			getMenuService().populateContributionManager(menuManager, menuId);
			menuManager.updateAll(true);
			menuLoaded = true;
		}
	}
	
	/**
	 * Update tooltip
	 */
	private void updateTooltip() {
		if (!updateTooltip) return;

		String title = null;
		String descr = null;
		// If getName throws, title stays null and no tooltip is set; if only getDescription
		// throws, the name is used as the description too.
		try {
			title = command.getName();
			try {
				descr = command.getDescription();
			} catch (NotDefinedException nde) {
				descr = title;
			}
		} catch (NotDefinedException e) {
			// NOP
		}
		if (title != null) {
			button.setToolTip(new RibbonTooltip(title, descr));
		}
	}
	
}
