/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.menu;

import ctag.config.Settings;

/**
 * A MenuItem whose label is translated.
 */
public class CMenuItem extends java.awt.MenuItem {
	public void setLabel(String label) {
		super.setLabel(Settings.getNLSString(label));
	}
}
