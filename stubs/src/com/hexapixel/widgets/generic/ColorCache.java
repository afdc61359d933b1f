// Stand-in for the Hexapixel ribbon widget (see README)
package com.hexapixel.widgets.generic;

/**
 * Holds the colour that ribbons are painted with
 */
public final class ColorCache {

	/** Colour of the ribbons created from now on */
	private static ERibbonColor ribbonColor = ERibbonColor.COLOR_BLUE;

	/**
	 * Set the colour of the ribbons
	 */
	public static void initRibbonColor(ERibbonColor color) {
		ribbonColor = color;
	}

	/**
	 * Return the colour of the ribbons
	 */
	public static ERibbonColor getRibbonColor() {
		return ribbonColor;
	}
}
