// Stand-in for the Hexapixel ribbon widget (see README)
package com.hexapixel.widgets.ribbon;

/**
 * Tooltip of a ribbon item: a title above its content
 */
public class RibbonTooltip {

	/** Title */
	final String title;

	/** Content */
	final String content;

	/**
	 * Constructor
	 */
	public RibbonTooltip(String title, String content) {
		this.title = title;
		this.content = content;
	}
}
