// Stand-in for the Hexapixel ribbon widget (see README)
package com.hexapixel.widgets.ribbon;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * A tab of a ribbon: its name in the folder's strip, its groups below when selected
 */
public class RibbonTab extends Composite {

	/** Folder */
	private final RibbonTabFolder tabFolder;

	/** Name in the folder's strip */
	final Button name;

	/** Selected */
	private boolean selected;

	/**
	 * Create the tab at the end of the folder
	 */
	public RibbonTab(RibbonTabFolder tabFolder, String name) {
		super(tabFolder.body, SWT.NONE);
		setLayout(new RowLayout());
		this.tabFolder = tabFolder;
		this.name = new Button(tabFolder.names, SWT.TOGGLE);
		this.name.setText(name);
		this.name.addListener(SWT.Selection, e -> tabFolder.selectTab(this));
		tabFolder.addTab(this);
	}

	/**
	 * Return the folder
	 */
	public RibbonTabFolder getTabFolder() {
		return tabFolder;
	}

	/**
	 * Return true when the tab is selected
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * Set the selected state
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** {@inheritDoc} */
	@Override
	protected void checkSubclass() {
	}
}
