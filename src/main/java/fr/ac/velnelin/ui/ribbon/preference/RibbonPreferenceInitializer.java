/*
 * Sets the default ribbon color preference by operating system, which Activator reads at start to
 * choose the ribbon palette.
 */
package fr.ac.velnelin.ui.ribbon.preference;

import fr.ac.velnelin.ui.ribbon.Activator;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Initialize preference store for default values
 */
public class RibbonPreferenceInitializer extends AbstractPreferenceInitializer {

	/** {@inheritDoc} */
	public void initializeDefaultPreferences() {

		final String os = Platform.getOS();

		// Default color depends on OS
		IPreferenceStore ribbonPreference = Activator.getDefault().getPreferenceStore();
		// Only macOS gets gray; Windows and every other OS get blue, so these two branches give
		// the same result.
		if ("win32".equals(os)) {
			ribbonPreference.setDefault(RibbonPreferenceKey.RIBBON_COLOR_KEY, RibbonPreferenceKey.RIBBON_COLOR_VALUE_BLUE);
		} else if ("macosx".equals(os)) {
			ribbonPreference.setDefault(RibbonPreferenceKey.RIBBON_COLOR_KEY, RibbonPreferenceKey.RIBBON_COLOR_VALUE_GRAY);
		} else {
			ribbonPreference.setDefault(RibbonPreferenceKey.RIBBON_COLOR_KEY, RibbonPreferenceKey.RIBBON_COLOR_VALUE_BLUE);
		}		
		
	}
}
