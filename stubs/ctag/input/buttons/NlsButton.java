/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input.buttons;

import ctag.config.Settings;

/**
 * A button whose label is translated.
 */
public class NlsButton extends java.awt.Button {
	public void setLabel(String label) {
		super.setLabel(Settings.getNLSString(label));
	}
}
