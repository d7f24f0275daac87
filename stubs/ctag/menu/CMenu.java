/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.menu;

import ctag.config.Settings;

/**
 * A Menu whose label is translated.
 */
public class CMenu extends java.awt.Menu {
	public void setLabel(String label) {
		super.setLabel(Settings.getNLSString(label));
	}
}
