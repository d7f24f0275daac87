/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.types;

/**
 * A time of day, hour and minute.
 */
public class Time {
	/** "No time": compared by identity. */
	public static final Time NOTIME = new Time(-1, -1);

	private int hour;
	private int minute;

	public Time(int hour, int minute) {
		this.hour = hour;
		this.minute = minute;
	}

	public int getHour() { return hour; }
	public int getMinute() { return minute; }

	public String toString() {
		if (this == NOTIME) return "";
		return (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute;
	}
}
