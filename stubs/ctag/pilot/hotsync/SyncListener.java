/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot.hotsync;

/**
 * Is told what the HotSync is doing.
 */
public interface SyncListener {
	void syncStatus(String message);
}
