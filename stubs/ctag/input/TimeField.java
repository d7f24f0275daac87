/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

import ctag.types.Time;

/**
 * Edits a time of day as hh:mm (also taken: h, hmm, hhmm, h.mm). An empty field is
 * "no time", and getTime() then gives Time.NOTIME itself.
 */
public class TimeField extends TextField {
	private Time time = Time.NOTIME;

	public void setTime(Time t) {
		time = t == null ? Time.NOTIME : t;
		setText(time.toString());
	}

	public void makeNoTime() {
		setTime(Time.NOTIME);
	}

	/** Text that is no time gives the time last set or read. */
	public Time getTime() {
		Time t = parse(getText().trim());
		if (t != null)
			time = t;
		return time;
	}

	protected boolean checkInput() {
		Time t = parse(getText().trim());
		if (t != null)
			time = t;
		setText(time.toString());
		return t != null;
	}

	private static Time parse(String s) {
		if (s.length() == 0)
			return Time.NOTIME;
		String hours = s, minutes = "";
		int i = s.indexOf(':');
		if (i < 0)
			i = s.indexOf('.');
		if (i >= 0) {
			hours = s.substring(0, i);
			minutes = s.substring(i + 1);
		} else if (s.length() > 2) {
			hours = s.substring(0, s.length() - 2);
			minutes = s.substring(s.length() - 2);
		}
		try {
			int h = Integer.parseInt(hours.trim());
			int m = minutes.trim().length() == 0 ? 0 : Integer.parseInt(minutes.trim());
			if (h < 0 || h > 23 || m < 0 || m > 59)
				return null;
			return new Time(h, m);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
