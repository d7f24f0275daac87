/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * An expense: date, type, payment and currency ids, then amount, vendor, city, attendees and
 * note.
 */
public class ExpenseRecord extends Record {
	public PilotDate date = new PilotDate();
	public int typeId, paymentId, currencyId;
	public String amount, vendor, city, attendees, note;

	/** Takes r's id, attributes and data; unpack: reads the fields from the data. */
	public ExpenseRecord(Record r, boolean unpack) {
		copyFrom(r);
		if (!unpack)
			return;
		PalmBytes b = new PalmBytes(data);
		date.unpack(b.u16());
		typeId = b.u8();
		paymentId = b.u8();
		currencyId = b.u8();
		b.u8();
		amount = b.str();
		vendor = b.str();
		city = b.str();
		attendees = b.str();
		note = b.str();
	}

	public byte[] pack() {
		PalmBytes b = new PalmBytes();
		b.w16(date.pack());
		b.w8(typeId);
		b.w8(paymentId);
		b.w8(currencyId);
		b.w8(0);
		b.wstr(amount);
		b.wstr(vendor);
		b.wstr(city);
		b.wstr(attendees);
		b.wstr(note);
		return b.toBytes();
	}
}
