/*
 * Creates the display, runs the workbench with ApplicationWorkbenchAdvisor until it closes, and
 * disposes the display afterwards; stop closes the workbench on the UI thread.
 */
package fr.ac.velnelin.ui.ribbon.example;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Example RCP application: a workbench window with the ribbon across its top
 */
public class Application implements IApplication {

	/** {@inheritDoc} */
	@Override
	public Object start(IApplicationContext context) {
		Display display = PlatformUI.createDisplay();
		try {
			PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
			return EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	/** {@inheritDoc} */
	@Override
	public void stop() {
		// syncExec runs the close on the display's thread and waits for it.
		PlatformUI.getWorkbench().getDisplay().syncExec(() -> PlatformUI.getWorkbench().close());
	}
}
