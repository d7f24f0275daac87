/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * An address: which phone is shown, the label of each of the five phones, and the 19 fields
 * (last name, first name, company, phone 1-5, address, city, state, zip, country, title,
 * custom 1-4, note). Only the fields present are stored, marked by a bit in a 32-bit mask.
 */
public class AddressRecord extends Record {
	public int showPhoneId = 0;
	public int[] phoneLabelId = { 0, 1, 2, 3, 4 };
	public String[] entries = new String[19];

	/** Takes r's id, attributes and data; unpack: reads the fields from the data. */
	public AddressRecord(Record r, boolean unpack) {
		copyFrom(r);
		if (!unpack)
			return;
		PalmBytes b = new PalmBytes(data);
		b.u8();
		int v = b.u8();
		showPhoneId = v >> 4;
		phoneLabelId[4] = v & 0x0F;
		v = b.u8();
		phoneLabelId[3] = v >> 4;
		phoneLabelId[2] = v & 0x0F;
		v = b.u8();
		phoneLabelId[1] = v >> 4;
		phoneLabelId[0] = v & 0x0F;
		int contents = b.u32();
		b.u8();
		for (int i = 0; i < 19; i++)
			if ((contents & (1 << i)) != 0)
				entries[i] = b.str();
	}

	public byte[] pack() {
		PalmBytes s = new PalmBytes();
		int contents = 0, company = 0;
		for (int i = 0; i < 19; i++) {
			if (entries[i] != null && entries[i].length() > 0) {
				if (i == 2)
					company = s.size() + 1;
				contents |= 1 << i;
				s.wstr(entries[i]);
			}
		}
		PalmBytes b = new PalmBytes();
		b.w8(0);
		b.w8((showPhoneId << 4) | (phoneLabelId[4] & 0x0F));
		b.w8((phoneLabelId[3] << 4) | (phoneLabelId[2] & 0x0F));
		b.w8((phoneLabelId[1] << 4) | (phoneLabelId[0] & 0x0F));
		b.w32(contents);
		b.w8(company);
		b.wbytes(s.toBytes());
		return b.toBytes();
	}
}
