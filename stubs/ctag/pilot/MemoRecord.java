/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * A memo: its text as one string.
 */
public class MemoRecord extends Record {
	public String text;

	/** Takes r's id, attributes and data; unpack: reads the fields from the data. */
	public MemoRecord(Record r, boolean unpack) {
		copyFrom(r);
		if (unpack)
			text = new PalmBytes(data).str();
	}

	public byte[] pack() {
		PalmBytes b = new PalmBytes();
		b.wstr(text);
		return b.toBytes();
	}
}
