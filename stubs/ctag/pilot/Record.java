/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * A record of a Palm database: its attributes and its data bytes. The subclasses turn the bytes
 * into fields and back.
 */
public class Record extends RecResBase {
	public byte category = 0;
	public boolean secret = false;
	/** The handheld's dirty bit. */
	public boolean modified = false;
	public boolean deleted = false;
	public boolean archived = false;
	public boolean busy = false;

	public Record() {
	}

	public boolean isDeleted() {
		return deleted;
	}

	public boolean isArchived() {
		return archived;
	}

	/** Takes id, attributes and data (packed from its fields) from r. */
	public void copyFrom(Record r) {
		id = r.id;
		category = r.category;
		secret = r.secret;
		modified = r.modified;
		deleted = r.deleted;
		archived = r.archived;
		busy = r.busy;
		data = r.pack();
	}

	/** The data bytes; the subclasses pack their fields. */
	public byte[] pack() {
		return data;
	}

	/**
	 * The attribute byte of a .PDB record: 0x80 deleted, 0x40 dirty, 0x20 busy, 0x10 secret, and
	 * the category in the low four bits, where a deleted record keeps 0x08 for archived instead.
	 */
	public int getAttributes() {
		int a = (modified ? 0x40 : 0) | (busy ? 0x20 : 0) | (secret ? 0x10 : 0);
		if (deleted || archived)
			return a | 0x80 | (archived ? 0x08 : 0);
		return a | (category & 0x0F);
	}

	public void setAttributes(int a) {
		deleted = (a & 0x80) != 0;
		archived = deleted && (a & 0x08) != 0;
		modified = (a & 0x40) != 0;
		busy = (a & 0x20) != 0;
		secret = (a & 0x10) != 0;
		category = (byte) (deleted ? 0 : a & 0x0F);
	}
}
