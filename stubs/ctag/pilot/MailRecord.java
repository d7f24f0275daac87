/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * A mail: date and time (date 0 when undated), a flag byte (0x80 read, 0x40 signature,
 * 0x20 confirm read, 0x10 confirm delivery, priority in bits 2-3, addressing in bits 0-1), then
 * subject, from, to, cc, bcc, reply-to, sent-to and body.
 */
public class MailRecord extends Record {
	public String subject, from, to, cc, bcc, replyTo, sentTo, body;
	public PilotDate date = new PilotDate();
	int flags = 1 << 2;

	/** Takes r's id, attributes and data; unpack: reads the fields from the data. */
	public MailRecord(Record r, boolean unpack) {
		copyFrom(r);
		if (!unpack)
			return;
		PalmBytes b = new PalmBytes(data);
		int d = b.u16();
		date.unpack(d == 0 ? 0xFFFF : d);
		date.hour = b.u8();
		date.minute = b.u8();
		flags = b.u8();
		b.u8();
		subject = b.str();
		from = b.str();
		to = b.str();
		cc = b.str();
		bcc = b.str();
		replyTo = b.str();
		sentTo = b.str();
		body = b.str();
	}

	public byte[] pack() {
		PalmBytes b = new PalmBytes();
		b.w16(date.noDate ? 0 : date.pack());
		b.w8(date.noDate ? 0 : date.hour);
		b.w8(date.noDate ? 0 : date.minute);
		b.w8(flags);
		b.w8(0);
		String[] s = { subject, from, to, cc, bcc, replyTo, sentTo, body };
		for (int i = 0; i < s.length; i++)
			b.wstr(s[i]);
		return b.toBytes();
	}

	private void setFlag(int bit, boolean on) {
		flags = on ? flags | bit : flags & ~bit;
	}

	/** 0 high, 1 normal, 2 low. */
	public void setPriority(int p) {
		flags = (flags & ~0x0C) | ((p & 3) << 2);
	}

	public int getPriority() {
		return (flags >> 2) & 3;
	}

	/** 0 to, 1 cc, 2 bcc. */
	public void setAddressing(int a) {
		flags = (flags & ~3) | (a & 3);
	}

	public int getAddressing() {
		return flags & 3;
	}

	public void setRead(boolean b) {
		setFlag(0x80, b);
	}

	public boolean isRead() {
		return (flags & 0x80) != 0;
	}

	public void setConfirmRead(boolean b) {
		setFlag(0x20, b);
	}

	public boolean isConfirmRead() {
		return (flags & 0x20) != 0;
	}

	public void setConfirmDelivery(boolean b) {
		setFlag(0x10, b);
	}

	public boolean isConfirmDelivery() {
		return (flags & 0x10) != 0;
	}
}
