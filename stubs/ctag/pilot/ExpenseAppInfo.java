/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * The AppInfo block of the Expense database: categories, then sort order and custom currencies (390 bytes).
 */
public class ExpenseAppInfo extends AppInfo {
	public ExpenseAppInfo() {
		super(390);
	}
}
