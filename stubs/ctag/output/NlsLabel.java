/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.output;

import ctag.config.Settings;

/**
 * A label whose text is translated.
 */
public class NlsLabel extends java.awt.Label {
	public void setText(String text) {
		super.setText(Settings.getNLSString(text));
	}
}
