/*
 * Abstract AWT panel for one data view: subclasses supply its file, menu, conduit and browse
 * panel, plus the read, write and edit hooks. refresh reloads the browse list and, when a file
 * exists, its categories, then calls beginEdit even when there is no browse panel.
 */
package all;

import ctag.menu.CMenu;

import java.awt.Panel;

public abstract class MainPanelBase extends Panel {

	protected DatFile ivjFile = null;
	public abstract DatFile getFile();
	public abstract CMenu getMenu();
	public abstract BaseConduit getConduit();
	public abstract void readData();
	public abstract void writeData();
	protected abstract BrowsePanel getBrowsePanel();
	public abstract void beginEdit();
	public void refresh() {
		if (getBrowsePanel() != null) {
			getBrowsePanel().refreshEntryList();
			if (getFile() != null)
				getBrowsePanel().setCategories(getFile().getCategories());
		}
		this.beginEdit();
	}
	/**
	 * Redraws the browse list only, keeping the category shown.
	 */
	public void refreshList() {
		if (getBrowsePanel() != null)
			getBrowsePanel().refreshEntryList();
	}

}
