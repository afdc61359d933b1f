package fr.ac.velnelin.ui.ribbon.example;

import org.eclipse.e4.ui.model.application.ui.SideValue;
import org.eclipse.e4.ui.model.application.ui.basic.MTrimBar;
import org.eclipse.e4.ui.model.application.ui.basic.MTrimmedWindow;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.model.application.ui.menu.MToolControl;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Opens the window in perspective One and puts the ribbon in its top trim
 */
public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	/** Perspective of the first tab */
	public static final String PERSPECTIVE_ONE = "fr.ac.velnelin.ui.ribbon.example.one";

	/** {@inheritDoc} */
	@Override
	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ONE;
	}

	/** {@inheritDoc} */
	@Override
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		return new WorkbenchWindowAdvisor(configurer) {

			/** {@inheritDoc} */
			@Override
			public void preWindowOpen() {
				// Without the cool bar the top trim is hidden
				getWindowConfigurer().setShowCoolBar(true);
			}

			/** {@inheritDoc} */
			@Override
			public void postWindowOpen() {
				// First in the top trim, full width, once the window is active
				IWorkbenchWindow window = getWindowConfigurer().getWindow();
				EModelService modelService = window.getService(EModelService.class);
				// The cast requires the window model to be a trimmed window.
				MTrimBar top = modelService.getTrim((MTrimmedWindow) window.getService(MWindow.class), SideValue.TOP);
				MToolControl ribbon = modelService.createModelElement(MToolControl.class);
				// The bundle's symbolic name, then the class's full name; RibbonControl must stay
				// in this bundle.
				ribbon.setContributionURI("bundleclass://fr.ac.velnelin.ui.ribbon.example/" + RibbonControl.class.getName());
				// The stretch tag lets the control take the trim bar's free width.
				ribbon.getTags().add("stretch");
				// Index 0 puts the ribbon ahead of the trim's other children.
				top.getChildren().add(0, ribbon);
				// The top trim must hold an element of id PerspectiveSpacer, or find gives null
				// and this line throws. The spacer is hidden but kept in the model.
				modelService.find("PerspectiveSpacer", top).setToBeRendered(false);
			}
		};
	}
}
