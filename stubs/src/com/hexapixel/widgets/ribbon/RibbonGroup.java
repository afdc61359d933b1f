// Stand-in for the Hexapixel ribbon widget (see README)
package com.hexapixel.widgets.ribbon;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Group;

/**
 * A named group of items in a ribbon tab
 */
public class RibbonGroup extends Group {

	/**
	 * Create the group at the end of the tab
	 */
	public RibbonGroup(RibbonTab tab, String name) {
		super(tab, SWT.NONE);
		setText(name);
		setLayout(new RowLayout());
	}

	/** {@inheritDoc} */
	@Override
	protected void checkSubclass() {
	}
}
