// Stand-in for the Hexapixel ribbon widget (see README)
package com.hexapixel.widgets.ribbon;

import com.hexapixel.widgets.generic.ColorCache;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * A ribbon: a strip of tab names above the selected tab's groups
 */
public class RibbonTabFolder extends Composite {

	/** Tabs, in the order they were added */
	private final List<RibbonTab> tabs = new ArrayList<RibbonTab>();

	/** Strip of tab names */
	final Composite names;

	/** Area of the tabs' groups */
	final Composite body;

	/** Shows the selected tab in the body */
	private final StackLayout stack = new StackLayout();

	/**
	 * Create an empty ribbon, in the colour set in ColorCache
	 */
	public RibbonTabFolder(Composite parent, int style) {
		super(parent, style);
		setBackground(new Color(ColorCache.getRibbonColor().rgb));
		setBackgroundMode(SWT.INHERIT_DEFAULT);
		setLayout(new GridLayout(2, false));
		names = new Composite(this, SWT.NONE);
		names.setLayout(new RowLayout());
		names.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Button help = new Button(this, SWT.PUSH);
		help.setText("?");
		help.addListener(SWT.Selection, e -> helpButtonClicked());
		body = new Composite(this, SWT.NONE);
		body.setLayout(stack);
		body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
	}

	/**
	 * Add a tab; the first one added is selected
	 */
	void addTab(RibbonTab tab) {
		tabs.add(tab);
		if (tabs.size() == 1) {
			selectTab(tab);
		}
	}

	/**
	 * Return the tabs in the order they were added
	 */
	public List<RibbonTab> getTabs() {
		return tabs;
	}

	/**
	 * Select a tab, deselect the others and show the tab's groups
	 */
	public void selectTab(RibbonTab tab) {
		for (RibbonTab other : tabs) {
			other.name.setSelection(other == tab);
			other.setSelected(other == tab);
		}
		stack.topControl = tab;
		body.layout();
	}

	/**
	 * Called when the help button is clicked
	 */
	protected void helpButtonClicked() {
	}
}
