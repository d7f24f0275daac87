/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

import ctag.config.Settings;

/**
 * A check box whose label is translated.
 */
public class CheckBox extends java.awt.Checkbox {
	public void setLabel(String label) {
		super.setLabel(Settings.getNLSString(label));
	}
}
