package fr.ac.velnelin.ui.ribbon.tests;

import fr.ac.velnelin.ui.ribbon.example.ApplicationWorkbenchAdvisor;

import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.workbench.UIEvents;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Runs the tests in the example's workbench once its window is open; exits with 1 on a failure
 */
public class TestApplication implements IApplication {

	/** Result of the tests */
	private Result result;

	/** {@inheritDoc} */
	@Override
	public Object start(IApplicationContext context) {
		Display display = PlatformUI.createDisplay();
		PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor() {

			/** {@inheritDoc} */
			@Override
			public void preStartup() {
				// Once the workbench has started, after the other handlers of that event
				IEventBroker broker = PlatformUI.getWorkbench().getService(IEventBroker.class);
				// Subscribed before the window opens so the event can't be missed; the tests then
				// run on the display thread.
				broker.subscribe(UIEvents.UILifeCycle.APP_STARTUP_COMPLETE, event -> display.asyncExec(() -> {
					try {
						JUnitCore junit = new JUnitCore();
						junit.addListener(new TextListener(System.out));
						// PluginTest runs before RibbonTest.
						result = junit.run(PluginTest.class, RibbonTest.class);
						// For example, 9 run with 1 failure prints "8 passed, 1 failed".
						System.out.println(result.getRunCount() - result.getFailureCount() + " passed, " + result.getFailureCount() + " failed");
					} finally {
						// Closing in finally ends the workbench even when running the tests
						// throws, so the call below returns.
						display.asyncExec(() -> PlatformUI.getWorkbench().close());
					}
				}));
			}
		});
		// Reached once the workbench has closed.
		display.dispose();
		// The result is null when the tests never ran, which gives 1 as well.
		return result != null && result.wasSuccessful() ? EXIT_OK : Integer.valueOf(1);
	}

	/** {@inheritDoc} */
	@Override
	public void stop() {
	}
}
