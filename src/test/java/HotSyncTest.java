import static org.junit.Assert.*;
import static all.MainJobsTest.*;

import all.ConfigFile;
import all.DatFile;
import all.MainJobsTest;
import all.MainPanelBase;

import ctag.pilot.DateBookRecord;
import ctag.pilot.MemoRecord;
import ctag.pilot.PilotDate;
import ctag.pilot.PilotFile;
import ctag.pilot.RecResBase;
import ctag.pilot.Record;
import ctag.pilot.ToDoRecord;
import ctag.types.Date;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * HotSync against the stand-in handheld (an empty folder named by ctag.handheld), started with the
 * HotSync button of Main; Install > Add; MemoPad and ToDo List > import .PDB, kept by Exit.
 */
public class HotSyncTest {
	/**
	 * data is the desktop data path; hand is the folder read and written as the handheld.
	 */
	private File data, hand;
	private Main main;

	@Before
	public void setUp() throws Exception {
		data = Files.createTempDirectory("hsdata").toFile();
		hand = Files.createTempDirectory("handheld").toFile();
		// The property, the data path and the config values are all set before Main is built, in
		// the order this method needs.
		System.setProperty("ctag.handheld", hand.getPath());
		ConfigFile.setDataPath(data.getPath());
		ConfigFile.setHotsyncModules("11111111");
		ConfigFile.setCompleteHotsync(false);
		main = new Main(new String[0]);
	}

	@After
	public void tearDown() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/**
	 * Calls a no-argument method by name even when it is private; getDeclaredMethod looks only at
	 * methods declared on the object's own class, not inherited ones.
	 */
	private Object get(Object o, String getter) throws Exception {
		Method m = o.getClass().getDeclaredMethod(getter);
		m.setAccessible(true);
		return m.invoke(o);
	}

	/**
	 * Returns the DatFile of the Main panel reached by the given getter, the same object that
	 * panel shows.
	 */
	private DatFile file(String panel) throws Exception {
		return ((MainPanelBase) get(main, panel)).getFile();
	}

	/** Clicks a button: its own action listeners run, whether or not it was enabled at start. */
	private void press(Button b) {
		// Calling the listeners directly skips the enabled check and the event queue, so the
		// action has run when press returns.
		for (ActionListener l : b.getActionListeners())
			l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	private void hotSync() throws Exception {
		press((Button) get(main, "getHotSyncButton"));
	}

	/**
	 * Opens the file read-only, reads the header and the record list, then the body of each
	 * record, and closes it; the PilotFile returned keeps the records in memory.
	 */
	private static PilotFile read(File f) throws IOException {
		PilotFile p = new PilotFile(f.getPath(), "r");
		p.read();
		for (int i = 0; i < p.getNumOfRecords(); i++)
			p.readRecord((RecResBase) p.getRecords().elementAt(i));
		p.close();
		return p;
	}

	private PilotFile pdb(String db) throws IOException {
		return read(new File(hand, db + ".pdb"));
	}

	private static Record rec(PilotFile p, int i) {
		return (Record) p.getRecords().elementAt(i);
	}

	/**
	 * Date takes Calendar field constants, and getTimeInMillis makes it compute the time from the
	 * fields set above before the date is used.
	 */
	private static Date date(int y, int m, int d, int h, int min) {
		Date r = new Date(y, m, d);
		r.set(Calendar.HOUR_OF_DAY, h);
		r.set(Calendar.MINUTE, min);
		r.getTimeInMillis();
		return r;
	}

	@Test
	public void desktopDataReachesTheSixDatabases() throws Exception {
		// One entry per module is saved on the desktop, then a single HotSync must carry all six.
		Memo.Entry memo = new Memo.Entry(0);
		memo.setText("Buy milk\nand bread \u00e4");
		file("getMemoPadPanel").saveEntry(memo);
		Todo.Entry todo = new Todo.Entry(0);
		todo.setDescription("Call Bob");
		todo.setPriority(2);
		todo.setDueDate(date(2000, 4, 17, 0, 0));
		file("getTodoPanel").saveEntry(todo);
		Address.Entry addr = new Address.Entry(0);
		addr.setName("Miller");
		addr.setCompany("ACME");
		addr.setPhone(0, "555-1234");
		file("getAddressBookPanel").saveEntry(addr);
		Expense.Entry exp = new Expense.Entry(0);
		exp.setAmount("12.50");
		exp.setVendor("Cafe");
		file("getExpensePanel").saveEntry(exp);
		Mail.Entry mail = new Mail.Entry(0);
		mail.setSubject("Hello");
		mail.setTo("bob@example.org");
		mail.setDate(date(2000, 4, 17, 10, 30));
		file("getMailPanel").saveEntry(mail);
		DateBook.Entry appt = new DateBook.Entry(0);
		appt.setDescription("Meeting");
		appt.setStartDate(date(2000, 4, 18, 9, 0));
		appt.setEndDate(date(2000, 4, 18, 10, 15));
		// The alarm advance type is set explicitly on the appointment.
		appt.setAlarmAdvType(DateBook.AdvType.get(0));
		file("getDateBookPanel").saveEntry(appt);

		hotSync();

		// dbs and entries pair up by index.
		String[] dbs = { "MemoDB", "ToDoDB", "AddressDB", "ExpenseDB", "MailDB", "DatebookDB" };
		all.Entry[] entries = { memo, todo, addr, exp, mail, appt };
		for (int i = 0; i < dbs.length; i++) {
			PilotFile p = pdb(dbs[i]);
			assertEquals(dbs[i], p.name);
			assertEquals(dbs[i], 1, p.getNumOfRecords());
			// Each entry now carries the id of its handheld record, which is non-zero, and is no
			// longer marked modified.
			assertEquals(dbs[i], entries[i].getId(), rec(p, 0).getId());
			assertTrue(dbs[i], entries[i].getId() != 0 && !entries[i].isModified());
		}
		// The non-ASCII letter checks that the memo text keeps its characters through the record.
		assertEquals("Buy milk\nand bread \u00e4", new MemoRecord(rec(pdb("MemoDB"), 0), true).text);
		ToDoRecord t = new ToDoRecord(rec(pdb("ToDoDB"), 0), true);
		assertEquals("Call Bob", t.description);
		assertEquals(2, t.priority);
		assertTrue(t.due.toCtagDate().isSameDay(date(2000, 4, 17, 0, 0)));
		ctag.pilot.AddressRecord a = new ctag.pilot.AddressRecord(rec(pdb("AddressDB"), 0), true);
		// Address fields by index: 0 the name, 2 the company, 3 the first phone.
		assertEquals("Miller", a.entries[0]);
		assertEquals("ACME", a.entries[2]);
		assertEquals("555-1234", a.entries[3]);
		ctag.pilot.ExpenseRecord e = new ctag.pilot.ExpenseRecord(rec(pdb("ExpenseDB"), 0), true);
		assertEquals("12.50", e.amount);
		assertEquals("Cafe", e.vendor);
		ctag.pilot.MailRecord m = new ctag.pilot.MailRecord(rec(pdb("MailDB"), 0), true);
		assertEquals("Hello", m.subject);
		assertEquals("bob@example.org", m.to);
		// Exact milliseconds are compared, so hours and minutes must survive the record's date
		// format.
		assertEquals(date(2000, 4, 17, 10, 30).getTimeInMillis(), m.date.toCtagDate().getTimeInMillis());
		DateBookRecord d = new DateBookRecord(rec(pdb("DatebookDB"), 0), true);
		assertEquals("Meeting", d.description);
		assertEquals(date(2000, 4, 18, 9, 0).getTimeInMillis(), d.begin.toCtagDate().getTimeInMillis());
		assertEquals(date(2000, 4, 18, 10, 15).getTimeInMillis(), d.end.toCtagDate().getTimeInMillis());
		ctag.pilot.MemoAppInfo ai = new ctag.pilot.MemoAppInfo();
		ai.unpack(pdb("MemoDB").appInfo);
		// The MemoDB app info must name category slot 0 Unfiled.
		assertEquals("Unfiled", ai.getCategoryAppInfo().names[0]);
	}

	@Test
	public void changesAndDeletionsCrossBothWays() throws Exception {
		DatFile memos = file("getMemoPadPanel"), todos = file("getTodoPanel");
		Memo.Entry keep = new Memo.Entry(0), gone = new Memo.Entry(0);
		keep.setText("keep me");
		gone.setText("delete me on the handheld");
		memos.saveEntry(keep);
		memos.saveEntry(gone);
		Todo.Entry todo = new Todo.Entry(0);
		todo.setDescription("delete me on the desktop");
		todos.saveEntry(todo);
		hotSync();
		// After the first sync the to-do is on the handheld, so its deletion on the desktop later
		// must remove it there.
		assertEquals(1, pdb("ToDoDB").getNumOfRecords());

		// On the handheld: one memo changed, one added, one deleted; an appointment with an
		// exception date added.
		PilotFile p = pdb("MemoDB");
		// In the handheld copy the kept memo is replaced by a changed MemoRecord, and every other
		// record, here only the second memo, is marked deleted and modified.
		for (int i = 0; i < p.getNumOfRecords(); i++) {
			MemoRecord r = new MemoRecord(rec(p, i), true);
			if (r.getId() == keep.getId()) {
				r.text = "changed on the handheld";
				r.modified = true;
				p.getRecords().setElementAt(r, i);
			} else {
				rec(p, i).deleted = rec(p, i).modified = true;
			}
		}
		// A new memo with its own id, marked modified so the next sync brings it to the desktop.
		MemoRecord added = new MemoRecord(new Record(), false);
		added.setId(0x4242);
		added.text = "added on the handheld";
		added.modified = true;
		p.getRecords().addElement(added);
		p.write();
		PilotFile db = pdb("DatebookDB");
		DateBookRecord d = new DateBookRecord(new Record(), false);
		d.setId(0x5151);
		d.modified = true;
		d.description = "Weekly";
		d.begin.fromCtagDate(date(2000, 4, 1, 8, 0));
		d.end.fromCtagDate(date(2000, 4, 1, 9, 0));
		// A weekly repeat with frequency 1, repeatDays[1] set, no end date and one exception date.
		d.repeatType = 2;
		d.repeatFrequency = 1;
		d.repeatDays[1] = d.repeatForever = true;
		d.exceptions = 1;
		d.exceptDates = new PilotDate[] { new PilotDate() };
		d.exceptDates[0].fromCtagDate(date(2000, 4, 8, 0, 0));
		db.getRecords().addElement(d);
		db.write();
		// On the desktop: the to-do deleted as the list's Delete does.
		todo.setDeleted(true);
		todo.setModified(true);
		todos.setWriteOk(true);

		hotSync();

		// The deleted to-do is gone on both sides; memos: one removed, one changed, one added, so
		// two remain.
		assertEquals(0, pdb("ToDoDB").getNumOfRecords());
		assertEquals(0, todos.getEntries().size());
		assertEquals(2, pdb("MemoDB").getNumOfRecords());
		String[] texts = new String[2];
		for (int i = 0; i < 2; i++)
			texts[i] = ((Memo.Entry) memos.getEntries().elementAt(i)).getText();
		// The order of the entries is not fixed, so the texts are sorted before comparing.
		Arrays.sort(texts);
		assertArrayEquals(new String[] { "added on the handheld", "changed on the handheld" }, texts);
		DateBook.Entry weekly = (DateBook.Entry) file("getDateBookPanel").getEntries().elementAt(0);
		assertEquals("Weekly", weekly.getDescription());

		// The appointment, changed on the desktop, goes back with its exception date.
		weekly.setDescription("Weekly, moved");
		weekly.setModified(true);
		hotSync();
		d = new DateBookRecord(rec(pdb("DatebookDB"), 0), true);
		assertEquals("Weekly, moved", d.description);
		assertEquals(1, d.exceptions);
		assertTrue(d.exceptDates[0].toCtagDate().isSameDay(date(2000, 4, 8, 0, 0)));
		assertTrue(d.repeatForever && d.repeatDays[1] && d.repeatType == 2);

		// After exit the .dat files hold the synced data.
		((MainPanelBase) get(main, "getMemoPadPanel")).writeData();
		Memo.MemoFile saved = new Memo.MemoFile();
		saved.read();
		assertEquals(2, saved.getEntries().size());
		assertEquals(0x4242, saved.getEntries().searchForID(0x4242).getId());
		assertEquals("added on the handheld", ((Memo.Entry) saved.getEntries().searchForID(0x4242)).getText());
	}

	@Test
	public void installAddCopiesTheFileAndHotSyncPutsItOnTheHandheld() throws Exception {
		// Builds a .prc with a single code resource in the data folder.
		File prc = new File(data, "Game.prc");
		PilotFile game = new PilotFile(prc.getPath(), "w");
		game.name = "Game";
		game.type = "appl";
		game.creator = "GAME";
		game.attributes = 1;
		PilotFile.Resource code = new PilotFile.Resource();
		code.type = "code";
		game.getRecords().addElement(code);
		game.write();
		// The resource's code: every byte value, the last block running to the end of the file.
		byte[] bytes = Files.readAllBytes(prc.toPath());
		// 256 bytes with values 0 to 255 are appended after the written file, so the code block
		// runs to its end and any byte value must be copied unchanged.
		bytes = Arrays.copyOf(bytes, bytes.length + 256);
		for (int i = 0; i < 256; i++)
			bytes[bytes.length - 256 + i] = (byte) i;
		Files.write(prc.toPath(), bytes);

		// The Install button opens the install panel; Add copies the named file into data/install.
		press((Button) get(main, "getInstallButton"));
		Object panel = get(main, "getInstallPanel");
		((TextField) get(panel, "getFileNameField")).setText(prc.getPath());
		press((Button) get(panel, "getAddButton"));
		File queued = new File(new File(data, "install"), "Game.prc");
		assertArrayEquals(bytes, Files.readAllBytes(queued.toPath()));

		hotSync();
		// After the sync the handheld folder holds a byte-identical copy and the queued copy is
		// gone.
		assertArrayEquals(bytes, Files.readAllBytes(new File(hand, "Game.prc").toPath()));
		assertFalse(queued.exists());
		// The installed copy must still parse as a PilotFile with its name and resource.
		PilotFile installed = read(new File(hand, "Game.prc"));
		assertEquals("Game", installed.name);
		assertEquals("code", ((PilotFile.Resource) installed.getRecords().elementAt(0)).type);
	}

	@Test
	public void hotSyncEmptiesTheInstallList() throws Exception {
		// The file is put straight into data/install before the panel opens, so the list shows one
		// item.
		File install = new File(data, "install");
		install.mkdirs();
		PilotFile game = new PilotFile(new File(install, "Game.pdb").getPath(), "w");
		game.name = "Game";
		game.write();
		press((Button) get(main, "getInstallButton"));
		java.awt.List list = (java.awt.List) get(get(main, "getInstallPanel"), "getFileList");
		assertEquals(1, list.getItemCount());
		hotSync();
		// The same list object shows nothing after the sync.
		assertEquals(0, list.getItemCount());
	}

	/**
	 * Searches the tree depth-first for a java.awt.List named EntryList and returns its item
	 * count; -1 when none is found, and the largest count when there are several.
	 */
	private static int listed(Component c) {
		if (c instanceof java.awt.List && "EntryList".equals(c.getName()))
			return ((java.awt.List) c).getItemCount();
		int n = -1;
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents())
				n = Math.max(n, listed(k));
		return n;
	}

	@Test
	public void importPdbListsEveryRecordAndExitKeepsThem() throws Exception {
		String[] kinds = { "getMemoPadPanel", "getTodoPanel" };
		for (int k = 0; k < 2; k++) {
			// For each kind a .pdb with three records, ids 1 to 3, is written in the data folder.
			File f = new File(data, "import" + k + ".pdb");
			PilotFile p = new PilotFile(f.getPath(), "w");
			p.name = k == 0 ? "MemoDB" : "ToDoDB";
			for (int i = 1; i <= 3; i++) {
				Record r;
				if (k == 0) {
					MemoRecord m = new MemoRecord(new Record(), false);
					m.text = "memo " + i;
					r = m;
				} else {
					ToDoRecord t = new ToDoRecord(new Record(), false);
					t.description = "todo " + i;
					r = t;
				}
				r.setId(i);
				p.getRecords().addElement(r);
			}
			p.write();
			MainPanelBase panel = (MainPanelBase) get(main, kinds[k]);
			// The file is set as the answer to the FileDialog before the menu item is pressed.
			answer(java.awt.FileDialog.class, f);
			MainJobsTest.press(item(panel.getMenu(), "import .PDB"));
			assertEquals(3, panel.getFile().getEntries().size());
			// The list is filled on a thread of its own.
			for (int t = 0; t < 50 && listed(panel) != 3; t++)
				Thread.sleep(100);
			assertEquals(kinds[k], 3, listed(panel));
			assertNotNull(panel.getFile().getEntries().searchForID(1));
			panel.writeData(); // what Exit does
			// A new panel of the same kind reads what writeData wrote, so the three records must
			// be in the .dat file.
			MainPanelBase again = k == 0 ? (MainPanelBase) new Memo.MainPanel() : new Todo.MainPanel();
			again.readData();
			assertEquals(kinds[k], 3, again.getFile().getEntries().size());
			assertNotNull(again.getFile().getEntries().searchForID(1));
		}
	}

	@Test
	public void aHandheldCategoryListsItsMemoOnTheDesktop() throws Exception {
		// The handheld MemoDB gets category slot 1 named Travel with ID 17, and one memo filed in
		// slot 1.
		PilotFile p = new PilotFile(new File(hand, "MemoDB.pdb").getPath(), "w");
		p.name = "MemoDB";
		ctag.pilot.MemoAppInfo ai = new ctag.pilot.MemoAppInfo();
		ai.getCategoryAppInfo().names[1] = "Travel";
		ai.getCategoryAppInfo().IDs[1] = 17;
		p.appInfo = ai.pack();
		MemoRecord m = new MemoRecord(new Record(), false);
		m.setId(0x1717);
		m.text = "Hotel";
		m.category = 1;
		p.getRecords().addElement(m);
		p.write();

		hotSync();
		Container memos = (Container) get(main, "getMemoPadPanel");
		// Waits for the one row before changing the filter.
		rows(memos, 1);
		pick(find(memos, "CategoryChoice"), "Travel");
		assertArrayEquals(new String[] { "Hotel" }, rows(memos, 1));
	}

	@Test
	public void aDesktopCategoryReachesItsSlotOnTheHandheld() throws Exception {
		MainPanelBase memos = (MainPanelBase) get(main, "getMemoPadPanel");
		// A and B are made, A deleted, then C made, so slots on the desktop have a gap.
		newCategory(memos.getMenu(), "A");
		newCategory(memos.getMenu(), "B");
		MainJobsTest.press(item(memos.getMenu(), "Categories"));
		Container cats = (Container) window("CategoriesDialog1");
		pick(find(cats, "categoryList"), "A");
		MainJobsTest.press(find(cats, "DeleteButton"));
		MainJobsTest.press(find(cats, "DoneButton"));
		newCategory(memos.getMenu(), "C");
		MainJobsTest.press(find(memos, "NewButton"));
		Container form = (Container) find(memos, "EntryPanel1");
		type(find(form, "TextArea"), "under B");
		pick(find(form, "CategoryChoice"), "B");
		MainJobsTest.press(find(form, "DoneButton"));

		hotSync();
		ctag.pilot.MemoAppInfo ai = new ctag.pilot.MemoAppInfo();
		ai.unpack(pdb("MemoDB").appInfo);
		// Whatever slot index the memo's record gets, the handheld app info must name it B.
		assertEquals("B", ai.getCategoryAppInfo().names[rec(pdb("MemoDB"), 0).category]);
	}
}
