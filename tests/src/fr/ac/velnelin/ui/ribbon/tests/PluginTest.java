package fr.ac.velnelin.ui.ribbon.tests;

import static org.junit.Assert.*;

import com.hexapixel.widgets.generic.ColorCache;
import com.hexapixel.widgets.generic.ERibbonColor;

import fr.ac.velnelin.ui.ribbon.Activator;
import fr.ac.velnelin.ui.ribbon.preference.RibbonPreference;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.After;
import org.junit.Test;
import org.osgi.framework.Bundle;

/**
 * Jobs 1 and 2: the plug-in's start and stop, and its preference defaults
 */
public class PluginTest {

	/**
	 * Give ribbon.color back its default
	 */
	@After
	public void restoreDefault() {
		// Each test stores a colour; resetting it keeps the next test and the next run on the
		// default.
		RibbonPreference.getPreferenceStore().setToDefault("ribbon.color");
	}

	/**
	 * Start sets the ribbon's colour from the stored one, and keeps it for an unknown one
	 */
	@Test
	public void startSetsStoredColor() throws Exception {
		// The order counts: red only keeps gray if gray was started with before it.
		assertEquals(ERibbonColor.COLOR_GRAY, restartWith("gray"));
		assertEquals(ERibbonColor.COLOR_GRAY, restartWith("red"));
		// Blue last leaves ColorCache on the default colour for the tests that follow.
		assertEquals(ERibbonColor.COLOR_BLUE, restartWith("blue"));
	}

	/**
	 * Store a colour, stop and start the plug-in, and return the ribbon's colour
	 */
	private static ERibbonColor restartWith(String color) throws Exception {
		RibbonPreference.getPreferenceStore().setValue("ribbon.color", color);
		Bundle bundle = Platform.getBundle(Activator.PLUGIN_ID);
		bundle.stop();
		// Stopping must clear the plug-in's default instance.
		assertNull(Activator.getDefault());
		// Starting reads the stored colour into ColorCache.
		bundle.start();
		return ColorCache.getRibbonColor();
	}

	/**
	 * The default colour here is blue, a stored one wins, and the store is the plug-in's
	 */
	@Test
	public void defaultColorIsBlue() {
		IPreferenceStore store = RibbonPreference.getPreferenceStore();
		// The ribbon's preferences are the plug-in's own store, not a copy.
		assertSame(Activator.getDefault().getPreferenceStore(), store);
		assertEquals("blue", store.getDefaultString("ribbon.color"));
		// restoreDefault puts the default back after this.
		store.setValue("ribbon.color", "gray");
		assertEquals("gray", store.getString("ribbon.color"));
	}
}
