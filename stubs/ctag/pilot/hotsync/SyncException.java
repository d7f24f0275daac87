/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot.hotsync;

/**
 * A HotSync step failed.
 */
public class SyncException extends Exception {
	public SyncException(String message) {
		super(message);
	}
}
