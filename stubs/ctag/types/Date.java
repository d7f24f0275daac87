/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.types;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A date with its time of day: a GregorianCalendar on the real clock.
 */
public class Date extends GregorianCalendar {
	/** The shared "no date" value (the .DAT files store it as 1956520799 seconds). */
	public static final Date NODATE = new Date(1956520799L * 1000L);

	/** Now. */
	public Date() {
		super();
	}

	/** Milliseconds since 1970. */
	public Date(long millis) {
		super();
		setTimeInMillis(millis);
	}

	public Date(Date other) {
		super();
		setTimeZone(other.getTimeZone());
		setTimeInMillis(other.getTimeInMillis());
	}

	/** Month 0-based, time 00:00. */
	public Date(int year, int month, int day) {
		super(year, month, day);
	}

	public long getTimeAsLong() {
		return getTimeInMillis();
	}

	public void setDay(int day) {
		set(DAY_OF_MONTH, day);
		getTimeInMillis();
	}

	public void nextDay() { add(DATE, 1); }
	public void prevDay() { add(DATE, -1); }
	public void nextWeek() { add(DATE, 7); }
	public void prevWeek() { add(DATE, -7); }
	public void nextMonth() { add(MONTH, 1); }
	public void prevMonth() { add(MONTH, -1); }

	public boolean isSameDay(Date d) {
		return d != null && get(YEAR) == d.get(YEAR) && get(MONTH) == d.get(MONTH)
			&& get(DAY_OF_MONTH) == d.get(DAY_OF_MONTH);
	}

	/** Takes year, month and day from d and keeps this date's time of day. */
	public void setDateOnly(Date d) {
		set(d.get(YEAR), d.get(MONTH), d.get(DAY_OF_MONTH));
		getTimeInMillis();
	}

	public Time getCtagTime() {
		return new Time(get(HOUR_OF_DAY), get(MINUTE));
	}

	/** Sets hour and minute; Time.NOTIME gives 00:00. */
	public void setCtagTime(Time t) {
		set(HOUR_OF_DAY, t == Time.NOTIME ? 0 : t.getHour());
		set(MINUTE, t == Time.NOTIME ? 0 : t.getMinute());
		set(SECOND, 0);
		set(MILLISECOND, 0);
		getTimeInMillis();
	}

	public String asNlsString() {
		return DateFormat.getDateInstance(DateFormat.SHORT).format(getTime());
	}

	public String toString() {
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(getTime());
	}
}
