/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * The AppInfo block of the ToDo database: categories, then dirty flags and sort order (280 bytes).
 */
public class ToDoAppInfo extends AppInfo {
	public ToDoAppInfo() {
		super(280);
	}
}
