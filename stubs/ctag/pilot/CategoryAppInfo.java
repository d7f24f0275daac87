/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * The category block that begins every AppInfo: 16 names, their unique ids and renamed bits.
 * A new one holds the standard "Unfiled" category.
 */
public class CategoryAppInfo {
	public String[] names = new String[16];
	public byte[] IDs = new byte[16];
	public boolean[] renamed = new boolean[16];
	public byte lastUniqueID = 15;

	public CategoryAppInfo() {
		names[0] = "Unfiled";
		for (int i = 0; i < 16; i++)
			IDs[i] = (byte) i;
	}

	/** Reads the 276-byte block. */
	void unpack(PalmBytes b) {
		int r = b.u16();
		for (int i = 0; i < 16; i++) {
			renamed[i] = (r & (1 << i)) != 0;
			names[i] = b.str(16);
		}
		for (int i = 0; i < 16; i++)
			IDs[i] = (byte) b.u8();
		lastUniqueID = (byte) b.u8();
		b.u8();
	}

	/** Writes the 276-byte block; names are cut to 15 bytes. */
	void pack(PalmBytes b) {
		int r = 0;
		for (int i = 0; i < 16; i++)
			if (renamed[i])
				r |= 1 << i;
		b.w16(r);
		for (int i = 0; i < 16; i++)
			b.wstr(names[i], 16);
		for (int i = 0; i < 16; i++)
			b.w8(IDs[i]);
		b.w8(lastUniqueID);
		b.w8(0);
	}
}
