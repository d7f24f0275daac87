/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * The AppInfo block of the DateBook database: categories, then start of week (278 bytes).
 */
public class DateBookAppInfo extends AppInfo {
	public DateBookAppInfo() {
		super(278);
	}
}
