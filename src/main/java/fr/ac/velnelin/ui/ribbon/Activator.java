package fr.ac.velnelin.ui.ribbon;

import com.hexapixel.widgets.generic.ColorCache;
import com.hexapixel.widgets.generic.ERibbonColor;

import fr.ac.velnelin.ui.ribbon.preference.RibbonPreferenceKey;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

	/** The plug-in ID */
	public static final String PLUGIN_ID = "fr.ac.velnelin.ui.ribbon"; //$NON-NLS-1$
	
	/** The extension point for ribbon tabs */
	public static final String EXTENSION_POINT_RIBBON_ID = PLUGIN_ID + ".tab";

	/** Logger */
    private static Logger log = LoggerFactory.getLogger(Activator.class);
	
	// The shared instance
	private static Activator plugin;
	
	/**
	 * The constructor
	 */
	public Activator() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// The shared instance is set only after the superclass has started, so getDefault()
		// returns null until then.
		super.start(context);
		plugin = this;
		if ((context != null) && (context.getBundle() != null)) {
			log.debug("Start Bundle [{}]", context.getBundle().getSymbolicName());
		}

		// Initialize the color
		IPreferenceStore ribbonPreference = getPreferenceStore();
		// Empty when the preference is neither stored nor defaulted; then neither branch runs and
		// ColorCache keeps whatever colour it already had.
		String ribbonColor = ribbonPreference.getString(RibbonPreferenceKey.RIBBON_COLOR_KEY);
		// Only the exact labels "gray" and "blue" select a colour; any other stored value is
		// ignored.
		if (RibbonPreferenceKey.RIBBON_COLOR_VALUE_GRAY.equals(ribbonColor)) {
			ColorCache.initRibbonColor(ERibbonColor.COLOR_GRAY);
		} else if (RibbonPreferenceKey.RIBBON_COLOR_VALUE_BLUE.equals(ribbonColor)) {
			ColorCache.initRibbonColor(ERibbonColor.COLOR_BLUE);
		}		
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		if ((context != null) && (context.getBundle() != null)) {
			log.debug("Stop Bundle [{}]", context.getBundle().getSymbolicName());
		}
		// Cleared before the superclass stops, so callers of getDefault() after this point get
		// null.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		// Null before start and after stop; callers must not assume a running plug-in.
		return plugin;
	}
}
