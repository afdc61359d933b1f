package fr.ac.velnelin.ui.ribbon.tests;

import static org.junit.Assert.*;

import com.hexapixel.widgets.ribbon.*;

import fr.ac.velnelin.ui.ribbon.command.CommandDropdown;
import fr.ac.velnelin.ui.ribbon.example.ApplicationWorkbenchAdvisor;
import fr.ac.velnelin.ui.ribbon.example.TabManager;
import fr.ac.velnelin.ui.ribbon.tab.HGRibbonTab;
import fr.ac.velnelin.ui.ribbon.tabfolder.HGRibbonTabFolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.junit.After;
import org.junit.Test;

/**
 * Jobs 3 to 5: the example's ribbon, its tabs following the perspectives, and the dropdown button
 */
public class RibbonTest {

	/** Perspectives of the example's tabs */
	private static final String ONE = ApplicationWorkbenchAdvisor.PERSPECTIVE_ONE, TWO = "fr.ac.velnelin.ui.ribbon.example.two";

	/** Shell of the tests' own ribbon */
	private final Shell shell = new Shell();

	/** Group of the tests' own buttons */
	private final RibbonGroup group = new RibbonGroup(new RibbonTab(new RibbonTabFolder(shell, SWT.NONE), "Test"), "Test");

	/**
	 * Dispose the tests' ribbon and go back to the first perspective
	 */
	@After
	public void dispose() throws WorkbenchException {
		// Disposing the shell disposes this test's folder, tab, group and buttons with it.
		shell.dispose();
		// Tests switch perspectives; starting each from ONE keeps tab one selected and its button
		// enabled.
		show(ONE);
	}

	/**
	 * Tabs come in ribbonTabPosition order with their managers' groups; a manager that can't be
	 * made leaves an empty tab
	 */
	@Test
	public void tabsFromExtensions() {
		// The example window's ribbon, not this test's own.
		HGRibbonTabFolder folder = HGRibbonTabFolder.getInstance();
		assertSame(window().getShell(), folder.getShell());
		// Order follows ribbonTabPosition; the broken tab is still made even though its manager
		// can't be.
		assertEquals(Arrays.asList(tab("one"), tab("two"), tab("broken")), folder.getTabs());
		assertTrue(tab("one").getRibbonTabManager() instanceof TabManager);
		assertEquals("Window", ((Group) tab("one").getChildren()[0]).getText());
		assertNull(tab("broken").getRibbonTabManager());
		assertEquals(0, tab("broken").getChildren().length);
		// An unknown id gives null.
		assertNull(tab("unknown"));
	}

	/**
	 * Selecting a tab shows its perspective, if it has one; showing a perspective selects its tab
	 */
	@Test
	public void tabsFollowPerspectives() throws WorkbenchException {
		// Selecting a tab shows its perspective.
		HGRibbonTabFolder.getInstance().selectTab(tab("two"));
		assertEquals(TWO, window().getActivePage().getPerspective().getId());
		assertFalse(tab("one").isSelected());
		// The broken tab has no perspective, so TWO stays active.
		HGRibbonTabFolder.getInstance().selectTab(tab("broken"));
		assertEquals(TWO, window().getActivePage().getPerspective().getId());
		// Showing a perspective selects its tab through the perspective listener.
		show(ONE);
		assertTrue(tab("one").isSelected());
	}

	/**
	 * The example's button is enabled as its command, follows it, and shows its name and description
	 */
	@Test
	public void buttonFollowsCommand() throws WorkbenchException {
		// The first group of tab one, then its first control: the button made by TabManager.
		Control button = ((Group) tab("one").getChildren()[0]).getChildren()[0];
		assertTrue(button.getEnabled());
		// The command's name and description, joined by a newline as the tooltip's title and
		// content.
		assertEquals("Perspectives\nOpen a perspective", button.getToolTipText());
		show(TWO);
		// The command is disabled in perspective TWO, and the button follows it.
		assertFalse(button.getEnabled());
		show(ONE);
		assertTrue(button.getEnabled());
	}

	/**
	 * A click fills the menu from its contribution and shows it; once, or on every click with
	 * setRemoveAllWhenShown
	 */
	@Test
	public void clickFillsAndShowsMenu() {
		// The test's own group is empty, so this button is its first child, which click relies on.
		RibbonButton button = new RibbonButton(group, "Test");
		CommandDropdown dropdown = new CommandDropdown(button, TabManager.COMMAND_ID, TabManager.MENU_ID, false);
		MenuManager menu = button.getMenuManager();
		click();
		IContributionItem item = menu.getItems()[0];
		// The menu is filled from MENU_ID; its second item is perspective Two.
		assertEquals("Two", menu.getMenu().getItem(1).getText());
		assertTrue(menu.getMenu().isVisible());
		click();
		// Without setRemoveAllWhenShown the items are made once and kept.
		assertSame(item, menu.getItems()[0]);
		dropdown.setRemoveAllWhenShown(true);
		click();
		// With it they are made anew on each show, still two of them.
		assertNotSame(item, menu.getItems()[0]);
		assertEquals(2, menu.getItems().length);
	}

	/**
	 * An undefined command leaves the button disabled
	 */
	@Test
	public void undefinedCommandDisablesButton() {
		new CommandDropdown(new RibbonButton(group, "Test"), "undefined", TabManager.MENU_ID, true);
		assertFalse(group.getChildren()[0].getEnabled());
	}

	/**
	 * Disposing the button detaches the dropdown from the button and from the command
	 */
	@Test
	public void disposeDetachesListeners() throws WorkbenchException {
		List<String> calls = new ArrayList<String>();
		// These overrides record the calls instead of acting on the widget.
		new CommandDropdown(new RibbonButton(group, "Test") {

			/** {@inheritDoc} */
			@Override
			public void setEnabled(boolean enabled) {
				calls.add("enabled");
			}

			/** {@inheritDoc} */
			@Override
			public void removeSelectionListener(SelectionListener listener) {
				calls.add("removed");
			}
		}, TabManager.COMMAND_ID, TabManager.MENU_ID, false);
		// Disposing the group disposes the button and fires its dispose listeners.
		group.dispose();
		// A change of the command's state after disposal must not reach the button: the expected
		// calls hold only the enabling on creation and the removal on disposal.
		show(TWO);
		assertEquals(Arrays.asList("enabled", "removed"), calls);
	}

	/**
	 * Click the group's first button and let its menu show
	 */
	private void click() {
		// Fires the button's selection listeners without a real mouse click.
		group.getChildren()[0].notifyListeners(SWT.Selection, new Event());
		// readAndDispatch gives false once no events are queued; the menu's items are made by
		// queued work.
		while (shell.getDisplay().readAndDispatch()) {
			// Until the menu's items are made
		}
	}

	/**
	 * Return the ribbon's tab of that id
	 */
	private static HGRibbonTab tab(String id) {
		return HGRibbonTabFolder.getRibbonTab(id);
	}

	/**
	 * Return the active workbench window
	 */
	private static IWorkbenchWindow window() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow();
	}

	/**
	 * Show a perspective in the active window
	 */
	private static void show(String perspectiveId) throws WorkbenchException {
		PlatformUI.getWorkbench().showPerspective(perspectiveId, window());
	}
}
