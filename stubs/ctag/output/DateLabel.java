/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.output;

import java.awt.Container;
import java.text.DateFormat;
import ctag.types.Date;

/**
 * Shows a date, e.g. "Mar 5, 2024"; the layout is redone so that the text fits.
 */
public class DateLabel extends java.awt.Label {
	public void setDate(Date d) {
		if (d == null || d == Date.NODATE)
			setText("");
		else
			setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(d.getTime()));
		Container parent = getParent();
		if (parent != null)
			parent.validate();
	}
}
