/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * A to-do: due date (packed, 0xFFFF for none), priority with the completed bit (0x80),
 * description and note.
 */
public class ToDoRecord extends Record {
	public String description, note;
	public byte priority = 1;
	public boolean completed = false;
	public PilotDate due = new PilotDate();

	/** Takes r's id, attributes and data; unpack: reads the fields from the data. */
	public ToDoRecord(Record r, boolean unpack) {
		copyFrom(r);
		if (!unpack)
			return;
		PalmBytes b = new PalmBytes(data);
		due.unpack(b.u16());
		int p = b.u8();
		completed = (p & 0x80) != 0;
		priority = (byte) (p & 0x7F);
		description = b.str();
		note = b.str();
	}

	public byte[] pack() {
		PalmBytes b = new PalmBytes();
		b.w16(due.pack());
		b.w8((completed ? 0x80 : 0) | (priority & 0x7F));
		b.wstr(description);
		b.wstr(note);
		return b.toBytes();
	}
}
