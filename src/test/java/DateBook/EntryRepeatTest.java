package DateBook;

import static org.junit.Assert.*;

import ctag.pilot.DateBookRecord;
import ctag.pilot.PilotDate;
import ctag.pilot.Record;
import ctag.types.Date;

import org.junit.Test;

/**
 * Appointments as a HotSync hands them over (DateBookConduit's makeEntry and makeRecord), and the
 * days their repeats fall on, as the views ask Entry.isOnDate for each day.
 */
public class EntryRepeatTest {
	private final DateBookConduit conduit = new DateBookConduit();

	/** From the handheld: 09:00 on Monday 7 Dec 2026, repeating every 1 until the end of 2027. */
	private Entry fromHandheld(int repeatType, Date... except) {
		DateBookRecord r = new DateBookRecord(new Record(), false);
		r.description = "Club";
		// Months count from 0, so 11 is December: 7 Dec 2026 is the first Monday of that month.
		Date start = new Date(2026, 11, 7);
		start.set(Date.HOUR_OF_DAY, 9);
		r.begin.fromCtagDate(start);
		r.end.fromCtagDate(start);
		r.repeatType = repeatType;
		r.repeatFrequency = 1;
		// repeatDays is indexed from 0, so the weekday constant is shifted down by one.
		r.repeatDays[Date.MONDAY - 1] = true;
		r.repeatEnd.fromCtagDate(new Date(2027, 11, 31));
		r.exceptions = except.length;
		r.exceptDates = new PilotDate[except.length];
		for (int i = 0; i < except.length; i++) {
			r.exceptDates[i] = new PilotDate();
			r.exceptDates[i].fromCtagDate(except[i]);
		}
		return (Entry) conduit.makeEntry(r);
	}

	@Test
	public void monthlyByWeekdayKeepsTheWeekdaysOrdinal() {
		// the first Monday: 4 Jan and 1 Feb 2027, not the Monday of the month's second week
		Entry e = fromHandheld(3);
		assertTrue(e.isOnDate(new Date(2027, 0, 4)));
		assertTrue(e.isOnDate(new Date(2027, 1, 1)));
		assertFalse(e.isOnDate(new Date(2027, 1, 8)));
	}

	@Test
	public void aDeletedOccurrenceIsNotShown() {
		// A weekly repeat (type 2) with one exception date drops that week only; the weeks before
		// and after stay.
		Entry e = fromHandheld(2, new Date(2026, 11, 14));
		assertTrue(e.isOnDate(new Date(2026, 11, 7)));
		assertFalse(e.isOnDate(new Date(2026, 11, 14)));
		assertTrue(e.isOnDate(new Date(2026, 11, 21)));
	}

	@Test
	public void anAppointmentWithNoAlarmTypeSetGoesToTheHandheld() {
		// An entry with no alarm type still gets MINUTES as its record's alarm unit.
		Entry e = new Entry(0);
		e.setDescription("Meeting");
		DateBookRecord r = (DateBookRecord) conduit.makeRecord(e);
		assertEquals(AdvType.MINUTES.getValue(), r.alarmAdvType);
		assertEquals("Meeting", ((Entry) conduit.makeEntry(r)).getDescription());
	}
}
