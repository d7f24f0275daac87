/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * The AppInfo block of the Memo database: categories, then sort order (280 bytes).
 */
public class MemoAppInfo extends AppInfo {
	public MemoAppInfo() {
		super(280);
	}
}
