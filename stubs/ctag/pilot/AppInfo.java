/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * The AppInfo block of a database: the categories, then the application's own settings, which are
 * kept as they were read so that writing the block back does not lose them.
 */
public abstract class AppInfo {
	CategoryAppInfo categories = new CategoryAppInfo();
	byte[] rest;

	/** size: the length of the whole block of a new database. */
	protected AppInfo(int size) {
		rest = new byte[size - 276];
	}

	/** The live category block: changes to it are packed by pack(). */
	public CategoryAppInfo getCategoryAppInfo() {
		return categories;
	}

	public void unpack(byte[] block) {
		PalmBytes b = new PalmBytes(block);
		categories.unpack(b);
		if (block.length > 276)
			rest = b.bytes(block.length - 276);
	}

	public byte[] pack() {
		PalmBytes b = new PalmBytes();
		categories.pack(b);
		b.wbytes(rest);
		return b.toBytes();
	}
}
