/*
 * Builds a real DateBook MainPanel inside an AWT frame over a temporary data path, and drives it
 * by component name, dispatching action, item and mouse events straight to the components rather
 * than through the event queue. Helpers find components depth first, create appointments through
 * the form, and read back what the day, week and month canvases show through their hit-testing and
 * label methods, joined as "label|" strings. Months given to Date count from 0, so Date(2026, 2,
 * 11) is 11 March 2026, a Wednesday. Some tests save with writeData and open a new panel to check
 * what is on disk.
 */
package DateBook;

import static org.junit.Assert.*;

import all.Category;
import all.ConfigFile;
import ctag.calendar.Appointment;
import ctag.calendar.CtagViewCanvas;
import ctag.calendar.DayViewCanvas;
import ctag.calendar.MonthViewCanvas;
import ctag.calendar.WeekViewCanvas;
import ctag.pilot.DateBookAppInfo;
import ctag.pilot.PilotFile;
import ctag.pilot.hotsync.JSync;
import ctag.types.Date;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The DateBook jobs, done through the program's own panels: new, times, Done, the three views,
 * paging, clicks in the views, editing and saving.
 */
public class DateBookTest {
	private File dir;
	private Frame frame;
	private MainPanel panel;

	@Before
	public void setUp() throws Exception {
		dir = Files.createTempDirectory("datebook").toFile();
		ConfigFile.setDataPath(dir.getPath());
		panel = open();
	}

	@After
	public void tearDown() {
		// DateFrame exits when it is closed
		WindowListener[] l = frame.getWindowListeners();
		// Every listener is removed before dispose, so closing the frame runs none of them.
		for (int i = 0; i < l.length; i++)
			frame.removeWindowListener(l[i]);
		frame.dispose();
	}

	private MainPanel open() throws Exception {
		// A frame left from earlier is disposed first, so only one panel is shown and panel can be
		// rebuilt from disk.
		if (frame != null)
			tearDown();
		MainPanel p = new MainPanel();
		p.readData();
		frame = new Frame("DateBookTest");
		frame.add(p);
		// The fixed size and validate give the canvases real dimensions, which weekColumn,
		// monthCell and the click tests sample.
		frame.setSize(950, 560);
		frame.setVisible(true);
		frame.validate();
		return p;
	}

	private Component find(String name) {
		return find(panel, name);
	}

	private static Component find(Container c, String name) {
		// Depth-first search: a child's own name is checked before its descendants, the first
		// match in child order wins, and null comes back when nothing matches.
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component k = c.getComponent(i);
			if (name.equals(k.getName()))
				return k;
			if (k instanceof Container && find((Container) k, name) != null)
				return find((Container) k, name);
		}
		return null;
	}

	private void press(String button) {
		Component b = find(button);
		// dispatchEvent delivers the event synchronously, so the button's listeners have finished
		// before the next line runs.
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));
	}

	private void type(String field, String text) {
		((TextComponent) find(field)).setText(text);
	}

	private String text(String field) {
		return ((TextComponent) find(field)).getText();
	}

	private DateBrowerPanel browser() {
		return (DateBrowerPanel) find("DateBrowerPanel");
	}

	private CtagViewCanvas canvas(String name) {
		return (CtagViewCanvas) find(name);
	}

	/** Browses to a day at 08:00 the way the paging buttons do. */
	private void goTo(int year, int month, int day) {
		Date d = new Date(year, month, day);
		d.set(Date.HOUR_OF_DAY, 8);
		browser().setTheDate(d);
		browser().convertAppointments();
	}

	/** new, times, text, Done. */
	private void make(String start, String end, String what) {
		press("NewButton");
		type("StartTimeField", start);
		type("EndTimeField", end);
		type("TextArea", what);
		press("DoneButton");
	}

	private static String labels(Vector v) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < v.size(); i++)
			sb.append(CtagViewCanvas.label((Appointment) v.elementAt(i), true)).append('|');
		return sb.toString();
	}

	/** What the week view shows in the column at x, found by its hit-testing. */
	private String weekColumn(int weekday) {
		WeekViewCanvas w = (WeekViewCanvas) canvas("WeekViewCanvas1");
		int width = w.getSize().width;
		// Steps by width/14, taking fourteen sample points across the canvas at height 50, and
		// returns "day:labels" for the first sample whose date falls on the weekday, or null when
		// none does.
		for (int x = 0; x < width; x += width / 14) {
			Date d = w.getDayAt(x, 50);
			if (d.get(Date.DAY_OF_WEEK) == weekday)
				return d.get(Date.DAY_OF_MONTH) + ":" + labels(w.getAppointments(d));
		}
		return null;
	}

	/** A point of the month view's cell for a day. */
	private int[] monthCell(int day) {
		MonthViewCanvas m = (MonthViewCanvas) canvas("MonthViewCanvas1");
		// Scans the canvas row by row in 5-pixel steps, skipping points where getDayAt gives null,
		// and returns a point 5 pixels further into the first cell that shows that day of month.
		for (int y = 0; y < m.getSize().height; y += 5)
			for (int x = 0; x < m.getSize().width; x += 5) {
				Date d = m.getDayAt(x, y);
				if (d != null && d.get(Date.DAY_OF_MONTH) == day)
					return new int[] { x + 5, y + 5 };
			}
		return null;
	}

	private static void click(Component c, int x, int y) {
		// Only a button-1 press is sent; the tests expect the canvases to react to the press
		// alone, with no release or click event.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void newAppointmentsShowInDayWeekAndMonthView() {
		goTo(2026, 2, 11);
		make("10:00", "11:30", "Dentist");
		press("NewButton");
		// NoTimeButton makes this appointment untimed: its label is only its text, and it is
		// listed before the timed one.
		press("NoTimeButton");
		type("TextArea", "Holiday");
		press("DoneButton");
		Date day = new Date(2026, 2, 11);
		assertEquals("Holiday|10:00-11:30 Dentist|", labels(canvas("DayViewCanvas").getAppointments(day)));
		press("WeekButton");
		assertEquals("11:Holiday|10:00-11:30 Dentist|", weekColumn(Date.WEDNESDAY));
		assertEquals("12:", weekColumn(Date.THURSDAY));
		press("MonthButton");
		int[] p = monthCell(11);
		Date d = ((MonthViewCanvas) canvas("MonthViewCanvas1")).getDayAt(p[0], p[1]);
		assertEquals("Holiday|10:00-11:30 Dentist|", labels(canvas("MonthViewCanvas1").getAppointments(d)));
		assertEquals("", labels(canvas("MonthViewCanvas1").getAppointments(new Date(2026, 2, 10))));
	}

	@Test
	public void weeklyAppointmentShowsOnBothWeekdaysOfEachWeek() {
		goTo(2026, 2, 2);
		press("NewButton");
		type("StartTimeField", "09:00");
		type("EndTimeField", "10:00");
		type("TextArea", "Gym");
		Choice repeat = (Choice) find("RepeatChoice");
		// Index 2 is the weekly repeat. Choice.select raises no ItemEvent, so the test dispatches
		// one itself to let the panel react and show the weekday selector.
		repeat.select(2);
		repeat.dispatchEvent(new ItemEvent(repeat, ItemEvent.ITEM_STATE_CHANGED, repeat.getSelectedItem(), ItemEvent.SELECTED));
		assertTrue(find("WeekDaysSelector1").isVisible());
		((Checkbox) find("Day1")).setState(true);
		((Checkbox) find("Day4")).setState(true);
		// The end date, 30 April 2026, is typed in the default locale's short format, so the panel
		// parses it with the running locale.
		type("EndOnDateField", DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(2026, 3, 30).getTime()));
		press("DoneButton");
		assertEquals(1, panel.getFile().getEntries().size());
		press("WeekButton");
		// four weeks of March, then one that crosses into April
		int[] mondays = { 2, 9, 16, 23, 30 };
		for (int i = 0; i < mondays.length; i++) {
			assertEquals(mondays[i] + ":09:00-10:00 Gym|", weekColumn(Date.MONDAY));
			// Thursday is three days after Monday, wrapped at 31 for March: the last Monday, 30,
			// gives 33 % 31 = 2, that is 2 April.
			assertEquals((mondays[i] + 3) % 31 + ":09:00-10:00 Gym|", weekColumn(Date.THURSDAY));
			assertEquals((mondays[i] + 1) + ":", weekColumn(Date.TUESDAY));
			press("RightButton");
		}
		// the repeat ends on 30 April
		goTo(2026, 4, 4);
		// Month 4 is May; 4 May 2026 is the first Monday after the 30 April end, so its column is
		// empty.
		assertEquals("4:", weekColumn(Date.MONDAY));
	}

	@Test
	public void pagingAndTodayMoveTheShownDate() {
		goTo(2026, 2, 11);
		CtagViewCanvas day = canvas("DayViewCanvas");
		// Right moves the day view one day; later Right in the week view moves seven days, and
		// Left in the month view one month, keeping day 17.
		press("RightButton");
		assertTrue(day.getActDate().isSameDay(new Date(2026, 2, 12)));
		press("LeftButton");
		press("LeftButton");
		assertTrue(day.getActDate().isSameDay(new Date(2026, 2, 10)));
		press("WeekButton");
		press("RightButton");
		assertTrue(canvas("WeekViewCanvas1").getActDate().isSameDay(new Date(2026, 2, 17)));
		press("MonthButton");
		press("LeftButton");
		assertTrue(canvas("MonthViewCanvas1").getActDate().isSameDay(new Date(2026, 1, 17)));
		// "new" starts on the shown day
		press("NewButton");
		press("DoneButton");
		assertEquals("1 entry on 17 Feb", 1, canvas("MonthViewCanvas1").getAppointments(new Date(2026, 1, 17)).size());
		press("TodayButton");
		assertTrue(canvas("MonthViewCanvas1").getActDate().isSameDay(new Date()));
		assertTrue(day.getActDate().isSameDay(new Date()));
	}

	@Test
	public void clickOnAMonthDayShowsThatDay() {
		goTo(2026, 2, 20);
		make("14:00", "15:00", "Concert");
		goTo(2026, 2, 1);
		press("MonthButton");
		MonthViewCanvas month = (MonthViewCanvas) canvas("MonthViewCanvas1");
		DayViewCanvas day = (DayViewCanvas) canvas("DayViewCanvas");
		// Only one canvas is visible at a time; a click on a month cell switches to the day view
		// on that date.
		assertFalse(day.isVisible());
		int[] p = monthCell(20);
		click(month, p[0], p[1]);
		assertTrue(day.isVisible());
		assertFalse(month.isVisible());
		assertTrue(day.getActDate().isSameDay(new Date(2026, 2, 20)));
		assertEquals("14:00-15:00 Concert|", labels(day.getAppointments(day.getActDate())));
		// a click on a day of the week view does the same
		press("WeekButton");
		WeekViewCanvas week = (WeekViewCanvas) canvas("WeekViewCanvas1");
		// x = width/14 falls in the first column, so the day view is expected on the week's first
		// day.
		click(week, week.getSize().width / 14, 100);
		assertTrue(day.isVisible());
		assertTrue(day.getActDate().isSameDay(week.getFirstDay()));
	}

	@Test
	public void aDayPickedInTheNextMonthShowsThatMonthsAppointments() {
		goTo(2026, 3, 20);
		make("14:00", "15:00", "Concert");
		goTo(2026, 2, 30);
		press("WeekButton");
		WeekViewCanvas week = (WeekViewCanvas) canvas("WeekViewCanvas1");
		int x = 0;
		// Steps right 5 pixels at a time until the hit-tested day is 2 April, which lies in the
		// shown week but in the next month.
		while (!week.getDayAt(x, 100).isSameDay(new Date(2026, 3, 2)))
			x += 5;
		click(week, x, 100);
		press("MonthButton");
		assertEquals("14:00-15:00 Concert|", labels(canvas("MonthViewCanvas1").getAppointments(new Date(2026, 3, 20))));
	}

	@Test
	public void clickedAppointmentIsEditedAndSaved() throws Exception {
		goTo(2026, 2, 11);
		make("08:00", "09:00", "Breakfast");
		make("10:00", "11:30", "Dentist");
		DayViewCanvas day = (DayViewCanvas) canvas("DayViewCanvas");
		int y = 0;
		// Walks down the canvas at x = 10 one pixel at a time until the hit-test finds the Dentist
		// appointment.
		while (day.getAppointmentAt(10, y) == null || !"Dentist".equals(day.getAppointmentAt(10, y).getText()))
			y++;
		click(day, 10, y);
		assertSame(day.getAppointmentAt(10, y), day.getSelectedAppointment());
		assertEquals("Dentist", text("TextArea"));
		assertEquals("10:00", text("StartTimeField"));
		assertEquals("11:30", text("EndTimeField"));
		type("TextArea", "Dentist, moved");
		type("StartTimeField", "15:00");
		type("EndTimeField", "16:00");
		press("DoneButton");
		Date d = new Date(2026, 2, 11);
		// Done on a selected appointment changes it in place: the file still holds two entries,
		// and the moved one now comes after Breakfast.
		assertEquals("08:00-09:00 Breakfast|15:00-16:00 Dentist, moved|", labels(day.getAppointments(d)));
		assertEquals(2, panel.getFile().getEntries().size());
		panel.writeData();
		String dat = new String(Files.readAllBytes(new File(dir, "datebook/datebook.dat").toPath()), "ISO-8859-1");
		assertTrue(dat.contains("Dentist, moved"));
		// a new window reads it back
		panel = open();
		goTo(2026, 2, 11);
		assertEquals("08:00-09:00 Breakfast|15:00-16:00 Dentist, moved|", labels(canvas("DayViewCanvas").getAppointments(d)));
	}

	@Test
	public void dateFrameSavesOnExitAndShowsItAgain() throws Exception {
		tearDown();
		frame = new DateFrame();
		frame.setVisible(true);
		panel = (MainPanel) find(frame, "MainPanel1");
		goTo(2026, 5, 1);
		make("12:00", "13:00", "Lunch");
		// Listeners are removed so closing the window cannot end the test run; the test expects
		// the Exit item, the first menu's second item, still to save and dispose the window.
		WindowListener[] l = frame.getWindowListeners();
		for (int i = 0; i < l.length; i++)
			frame.removeWindowListener(l[i]);
		MenuItem exit = frame.getMenuBar().getMenu(0).getItem(1);
		exit.dispatchEvent(new ActionEvent(exit, ActionEvent.ACTION_PERFORMED, ""));
		assertFalse(frame.isDisplayable());
		frame = new DateFrame();
		frame.setVisible(true);
		panel = (MainPanel) find(frame, "MainPanel1");
		goTo(2026, 5, 1);
		assertEquals("12:00-13:00 Lunch|", labels(canvas("DayViewCanvas").getAppointments(new Date(2026, 5, 1))));
	}

	@Test
	public void hotSyncSendsALocalCategoryToTheHandheld() throws Exception {
		File hand = Files.createTempDirectory("handheld").toFile();
		// The ctag.handheld property points the sync at a temporary directory, where the run
		// leaves DatebookDB.pdb.
		System.setProperty("ctag.handheld", hand.getPath());
		goTo(2026, 2, 11);
		make("10:00", "11:00", "Dentist");
		// The category exists only on the desktop; after the conduit runs, the handheld database's
		// app info must hold it at slot 1.
		panel.getFile().getCategories().add(new Category(0, 1, false, "Work", "Work"));
		panel.getConduit().run(new JSync());
		PilotFile p = new PilotFile(new File(hand, "DatebookDB.pdb").getPath(), "r");
		p.read();
		p.close();
		DateBookAppInfo ai = new DateBookAppInfo();
		ai.unpack(p.appInfo);
		assertEquals("Work", ai.getCategoryAppInfo().names[1]);
	}

	@Test
	public void repeatsCountWholeDaysWeeksAndMonthsAcrossAYearEnd() {
		// start month and day in 2026, repeat kind, every, end month and day in 2027: daily every
		// 2 days from 30 Dec, weekly every 3 weeks on Wednesday from 9 Dec, monthly on the 15th
		// every 5 months from 15 Oct
		int[][] r = { { 11, 30, 1, 2, 0, 5 }, { 11, 9, 2, 3, 2, 31 }, { 9, 15, 4, 5, 2, 31 } };
		for (int i = 0; i < r.length; i++) {
			goTo(2026, r[i][0], r[i][1]);
			press("NewButton");
			press("NoTimeButton");
			type("TextArea", "R" + i);
			Choice repeat = (Choice) find("RepeatChoice");
			repeat.select(r[i][2]);
			repeat.dispatchEvent(new ItemEvent(repeat, ItemEvent.ITEM_STATE_CHANGED, repeat.getSelectedItem(), ItemEvent.SELECTED));
			((Checkbox) find("Day3")).setState(true);
			type("FrequencyIntegerField", "" + r[i][3]);
			type("EndOnDateField", DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(2027, r[i][4], r[i][5]).getTime()));
			press("DoneButton");
		}
		// Worked out: every 2 days from 30 Dec gives 1, 3 and 5 Jan and stops at the 5 Jan end;
		// every 3 weeks from 9 Dec gives 30 Dec and 20 Jan, but not 13 or 27 Jan; every 5 months
		// from 15 Oct gives 15 Mar, but not 15 Feb.
		int[][] days = { { 0, 1 }, { 0, 2 }, { 0, 3 }, { 0, 4 }, { 0, 5 }, { 0, 13 }, { 0, 20 }, { 0, 27 }, { 1, 15 }, { 2, 15 } };
		String shown = "";
		for (int i = 0; i < days.length; i++) {
			goTo(2027, days[i][0], days[i][1]);
			shown += (days[i][0] + 1) + "/" + days[i][1] + ":" + labels(canvas("DayViewCanvas").getAppointments(new Date(2027, days[i][0], days[i][1]))) + " ";
		}
		assertEquals("1/1:R0| 1/2: 1/3:R0| 1/4: 1/5:R0| 1/13: 1/20:R1| 1/27: 2/15: 3/15:R2| ", shown);
	}
}
