package fr.ac.velnelin.ui.ribbon.preference;

import fr.ac.velnelin.ui.ribbon.Activator;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Utility class to manage the preference of the Ribbon Toolbar.
 */
public class RibbonPreference {

	/**
	 * Return the preference store
	 */
	public static IPreferenceStore getPreferenceStore() {
		// Throws NullPointerException if called while the plug-in is not started, since
		// getDefault() is then null.
		return Activator.getDefault().getPreferenceStore();
	}
}
