/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

/**
 * An appointment: start and end time (0xFF when untimed), the date, a flag byte telling which
 * parts follow (0x40 alarm, 0x20 repeat, 0x10 note, 0x08 exceptions, 0x04 description), then
 * those parts in that order.
 */
public class DateBookRecord extends Record {
	public PilotDate begin = new PilotDate(), end = new PilotDate(), repeatEnd = new PilotDate();
	public PilotDate[] exceptDates = new PilotDate[0];
	public boolean isUntimed, isAlarmed, repeatForever;
	public boolean[] repeatDays = new boolean[7];
	public String description, note;
	/** alarmAdvType: 0 minutes, 1 hours, 2 days; repeatType: 0 none, 1 daily, 2 weekly,
	 * 3 monthly by weekday, 4 monthly by date, 5 yearly. */
	public int alarmAdvType, alarmDuration, repeatType, repeatFrequency, repeatDay, repeatWeekstart,
		exceptions;

	/** Takes r's id, attributes and data; unpack: reads the fields from the data. */
	public DateBookRecord(Record r, boolean unpack) {
		copyFrom(r);
		if (!unpack)
			return;
		PalmBytes b = new PalmBytes(data);
		begin.hour = b.u8();
		begin.minute = b.u8();
		end.hour = b.u8();
		end.minute = b.u8();
		isUntimed = begin.hour == 0xFF;
		if (isUntimed)
			begin.hour = begin.minute = end.hour = end.minute = 0;
		int date = b.u16();
		begin.unpack(date);
		end.unpack(date);
		int flags = b.u8();
		b.u8();
		isAlarmed = (flags & 0x40) != 0;
		if (isAlarmed) {
			alarmDuration = (byte) b.u8();
			alarmAdvType = b.u8();
		}
		if ((flags & 0x20) != 0) {
			repeatType = b.u8();
			b.u8();
			repeatEnd.unpack(b.u16());
			repeatForever = repeatEnd.noDate;
			repeatFrequency = b.u8();
			int on = b.u8();
			repeatWeekstart = b.u8();
			b.u8();
			if (repeatType == 2)
				for (int i = 0; i < 7; i++)
					repeatDays[i] = (on & (1 << i)) != 0;
			if (repeatType == 3)
				repeatDay = on;
		}
		if ((flags & 0x08) != 0) {
			exceptions = b.u16();
			exceptDates = new PilotDate[exceptions];
			for (int i = 0; i < exceptions; i++) {
				exceptDates[i] = new PilotDate();
				exceptDates[i].unpack(b.u16());
			}
		}
		if ((flags & 0x04) != 0)
			description = b.str();
		if ((flags & 0x10) != 0)
			note = b.str();
	}

	public byte[] pack() {
		PalmBytes b = new PalmBytes();
		b.w8(isUntimed ? 0xFF : begin.hour);
		b.w8(isUntimed ? 0xFF : begin.minute);
		b.w8(isUntimed ? 0xFF : end.hour);
		b.w8(isUntimed ? 0xFF : end.minute);
		b.w16(begin.pack());
		boolean hasNote = note != null && note.length() > 0;
		b.w8((isAlarmed ? 0x40 : 0) | (repeatType != 0 ? 0x20 : 0) | (hasNote ? 0x10 : 0)
			| (exceptions > 0 ? 0x08 : 0) | (description != null ? 0x04 : 0));
		b.w8(0);
		if (isAlarmed) {
			b.w8(alarmDuration);
			b.w8(alarmAdvType);
		}
		if (repeatType != 0) {
			b.w8(repeatType);
			b.w8(0);
			b.w16(repeatForever ? 0xFFFF : repeatEnd.pack());
			b.w8(repeatFrequency);
			int on = repeatType == 3 ? repeatDay : 0;
			for (int i = 0; i < 7 && repeatType == 2; i++)
				if (repeatDays[i])
					on |= 1 << i;
			b.w8(on);
			b.w8(repeatWeekstart);
			b.w8(0);
		}
		if (exceptions > 0) {
			b.w16(exceptions);
			for (int i = 0; i < exceptions; i++)
				b.w16(exceptDates[i].pack());
		}
		if (description != null)
			b.wstr(description);
		if (hasNote)
			b.wstr(note);
		return b.toBytes();
	}
}
