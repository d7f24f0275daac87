/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * The AppInfo block of the Address database: categories, then labels, country and sort order (636 bytes).
 */
public class AddressAppInfo extends AppInfo {
	public AddressAppInfo() {
		super(636);
	}
}
