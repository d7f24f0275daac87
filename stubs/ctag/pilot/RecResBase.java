/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * What records and resources have in common: a unique id and the data bytes.
 */
public abstract class RecResBase {
	int id = 0;
	byte[] data = new byte[0];
	/** Where the data lies in a .PDB/.PRC file, and how long it is. */
	int offset, size;

	/** The unique id (0 for a record the handheld has not seen yet). */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
