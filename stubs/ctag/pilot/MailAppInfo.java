/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * The AppInfo block of the Mail database: categories, then sort order, unsent message and signature (286 bytes).
 */
public class MailAppInfo extends AppInfo {
	public MailAppInfo() {
		super(286);
	}
}
