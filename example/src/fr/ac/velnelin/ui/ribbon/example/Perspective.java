package fr.ac.velnelin.ui.ribbon.example;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * Layout of both perspectives: the editor area alone
 */
public class Perspective implements IPerspectiveFactory {

	/** {@inheritDoc} */
	@Override
	public void createInitialLayout(IPageLayout layout) {
	}
}
