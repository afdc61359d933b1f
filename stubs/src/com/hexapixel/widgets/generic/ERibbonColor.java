// Stand-in for the Hexapixel ribbon widget (see README)
package com.hexapixel.widgets.generic;

import org.eclipse.swt.graphics.RGB;

/**
 * The colours a ribbon can be painted with
 */
public enum ERibbonColor {

	/** Blue ribbon */
	COLOR_BLUE(new RGB(191, 219, 255)),

	/** Gray ribbon */
	COLOR_GRAY(new RGB(222, 222, 222));

	/** Background of the ribbon */
	public final RGB rgb;

	/**
	 * Constructor
	 */
	ERibbonColor(RGB rgb) {
		this.rgb = rgb;
	}
}
