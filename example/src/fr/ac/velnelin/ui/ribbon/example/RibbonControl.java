package fr.ac.velnelin.ui.ribbon.example;

import fr.ac.velnelin.ui.ribbon.tabfolder.HGRibbonTabFolder;

import jakarta.annotation.PostConstruct;

import org.eclipse.swt.widgets.Composite;

/**
 * Trim control of the window holding the ribbon
 */
public class RibbonControl {

	/**
	 * Create the ribbon
	 */
	@PostConstruct
	public void createControl(Composite parent) {
		// Injection calls this once the trim has made the composite the ribbon goes in.
		HGRibbonTabFolder.create(parent);
	}
}
