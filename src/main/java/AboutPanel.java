import all.BaseConduit;
import all.BrowsePanel;
import all.ConfigFile;
import all.DatFile;
import all.MainPanelBase;

import ctag.config.Settings;
import ctag.menu.CMenu;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;

/**
 * The about card of the desktop: the program's title and version, who it is registered for and how
 * to contact the author. It has no data, so file, conduit and browse panel are null.
 */
class AboutPanel extends MainPanelBase {
	/**
	 * Stays null until the first getMenu call builds it.
	 */
	private CMenu aboutMenu = null;

public AboutPanel() {
	super();
	setLayout(new GridLayout(0, 1));
	Label title = new Label("The Java-Pilot-Desktop " + Main.version, Label.CENTER);
	title.setFont(new Font("SansSerif", Font.BOLD, 24));
	add(title);
	// ConfigFile.getName() is read once, when the card is built; a later change does not reach
	// this label.
	add(new Label(Settings.getNLSString("Registered for:") + " " + ConfigFile.getName(), Label.CENTER));
	add(new Label(Settings.getNLSString("To contact the Author:  support@mail.example"), Label.CENTER));
}
public DatFile getFile() {
	return null;
}
/**
 * Main puts this menu into the menu bar while the card is shown, so it must not be null.
 */
public CMenu getMenu() {
	// Built on the first call and reused, so every call returns the same menu with the label
	// About.
	if (aboutMenu == null) {
		aboutMenu = new CMenu();
		aboutMenu.setLabel("About");
	}
	return aboutMenu;
}
public BaseConduit getConduit() {
	return null;
}
public void readData() {
}
public void writeData() {
}
protected BrowsePanel getBrowsePanel() {
	return null;
}
public void beginEdit() {
}
}
