// Stand-in for the Hexapixel ribbon widget (see README)
package com.hexapixel.widgets.ribbon;

/**
 * Told when a ribbon group item is disposed
 */
public interface IDisposeListener {

	/**
	 * The item is being disposed
	 */
	public void itemDisposed(AbstractRibbonGroupItem item);
}
