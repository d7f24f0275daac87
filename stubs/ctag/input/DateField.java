/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

import java.text.DateFormat;
import java.text.ParsePosition;
import ctag.types.Date;

/**
 * Shows and edits a date in the short form of the default locale. An empty field
 * means "no date" (Date.NODATE); a changed date keeps the time of day it had.
 */
public class DateField extends TextField {
	private Date date = null;

	public void setDate(Date d) {
		date = d;
		setText(format(d));
	}

	/** Never null: text that is no date gives the date last set. */
	public Date getDate() {
		String s = getText().trim();
		if (date != null && s.equals(format(date)))
			return date;
		if (s.length() == 0)
			return Date.NODATE;
		java.util.Date parsed = parse(s);
		if (parsed == null)
			return date != null ? date : new Date();
		Date d = new Date(parsed.getTime());
		if (date == null || date == Date.NODATE)
			return d;
		Date result = new Date(date);
		result.setDateOnly(d);
		return result;
	}

	protected boolean checkInput() {
		String s = getText().trim();
		if (s.length() > 0 && parse(s) == null) {
			setText(format(date));
			return false;
		}
		setText(format(getDate()));
		return true;
	}

	private static String format(Date d) {
		if (d == null || d == Date.NODATE)
			return "";
		return DateFormat.getDateInstance(DateFormat.SHORT).format(d.getTime());
	}

	private static java.util.Date parse(String s) {
		DateFormat f = DateFormat.getDateInstance(DateFormat.SHORT);
		f.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		java.util.Date d = f.parse(s, pos);
		return pos.getIndex() == s.length() ? d : null;
	}
}
