package fr.ac.velnelin.ui.ribbon.preference;

/**
 * List of keys for preference
 */
public class RibbonPreferenceKey {

	/** The color of the ribbon toolbar */
	public static final String RIBBON_COLOR_KEY = "ribbon.color";
	
	/** The grey color (OS X) label */
	public static final String RIBBON_COLOR_VALUE_GRAY = "gray";

	/** The blue color (default) label */
	public static final String RIBBON_COLOR_VALUE_BLUE = "blue";
	
}
