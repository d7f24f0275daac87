/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

import ctag.types.Date;

import java.util.Calendar;

/**
 * A date of a Palm record, with an hour and minute for the records that carry one. The Palm
 * "no date" (0xFFFF) is ctag.types.Date.NODATE on the desktop.
 */
public class PilotDate {
	boolean noDate = true;
	int year = 1904, month = 1, day = 1, hour = 0, minute = 0;

	public PilotDate() {
	}

	public void fromCtagDate(Date d) {
		noDate = d == null || d == Date.NODATE || d.getTimeInMillis() == Date.NODATE.getTimeInMillis();
		if (noDate)
			return;
		year = d.get(Calendar.YEAR);
		month = d.get(Calendar.MONTH) + 1;
		day = d.get(Calendar.DAY_OF_MONTH);
		hour = d.get(Calendar.HOUR_OF_DAY);
		minute = d.get(Calendar.MINUTE);
	}

	public Date toCtagDate() {
		if (noDate)
			return Date.NODATE;
		Date d = new Date(year, month - 1, day);
		d.set(Calendar.HOUR_OF_DAY, hour);
		d.set(Calendar.MINUTE, minute);
		d.getTimeInMillis();
		return d;
	}

	/** The packed date: ((year-1904)&lt;&lt;9) | (month&lt;&lt;5) | day, 0xFFFF for none. */
	int pack() {
		if (noDate)
			return 0xFFFF;
		int y = Math.max(0, Math.min(127, year - 1904));
		return (y << 9) | (month << 5) | day;
	}

	void unpack(int v) {
		noDate = v == 0xFFFF;
		year = (v >> 9) + 1904;
		month = (v >> 5) & 0x0F;
		day = v & 0x1F;
	}
}
