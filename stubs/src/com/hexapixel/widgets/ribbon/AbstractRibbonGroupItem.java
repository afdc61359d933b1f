// Stand-in for the Hexapixel ribbon widget (see README)
package com.hexapixel.widgets.ribbon;

/**
 * An item of a ribbon group
 */
public abstract class AbstractRibbonGroupItem {
}
