/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * One database of the handheld, as the conduits are given it.
 */
public class DBInfo {
	public String name;

	public DBInfo(String name) {
		this.name = name;
	}
}
