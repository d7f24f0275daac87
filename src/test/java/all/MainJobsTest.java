package all;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.*;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/**
 * The desktop's own jobs on a fresh data path: Options > Configuration (data path), Options >
 * Hide private records, switching modules and the writing that Exit does. The static helpers drive
 * the widgets the way a user's clicks reach the program; the module tests use them too.
 */
public class MainJobsTest {
	private Frame main;

	@After
	public void tearDown() {
		for (Window w : Window.getWindows())
			w.dispose();
		ConfigFile.setHideState(false);
	}

	private MainPanelBase module(String item, String panel) {
		press(item(main.getMenuBar(), item));
		return (MainPanelBase) find(main, panel);
	}

	private void startMain() throws Exception {
		java.lang.reflect.Constructor<?> c = Class.forName("Main").getConstructor(String[].class);
		c.setAccessible(true); // Main is not public
		main = (Frame) c.newInstance((Object) new String[0]);
		main.setVisible(true);
	}

	/** A memo, a to-do and an address written to the data path, each once open and once private. */
	private static void seed() {
		Memo.MemoFile memos = new Memo.MemoFile();
		Todo.TodoFile todos = new Todo.TodoFile();
		Address.AddressFile addresses = new Address.AddressFile();
		for (int i = 0; i < 2; i++) {
			Memo.Entry m = new Memo.Entry();
			m.setText(i == 0 ? "open memo" : "secret memo");
			Todo.Entry t = new Todo.Entry();
			t.setDescription(i == 0 ? "open todo" : "secret todo");
			Address.Entry a = new Address.Entry();
			a.setName(i == 0 ? "Open" : "Secret");
			a.setFirst("Pat");
			m.setIsPrivate(i == 1);
			t.setIsPrivate(i == 1);
			a.setIsPrivate(i == 1);
			memos.saveEntry(m);
			todos.saveEntry(t);
			addresses.saveEntry(a);
		}
		memos.write();
		todos.write();
		addresses.write();
	}

	@Test
	public void switchingModulesAndTheWritingOfExit() throws Exception {
		File dir = fresh();
		startMain();
		String[][] modules = {{"AddressBook", "AddressBookPanel", "Custom Labels"}, {"TodoList", "TodoPanel", "Show Completed"},
			{"MemoPad", "MemoPadPanel", "import .PDB"}, {"Expense", "ExpensePanel", "Export CSV"},
			{"DateBook", "DateBookPanel", null}, {"Mail", "MailPanel", "Categories"}};
		for (int i = 0; i < modules.length; i++) {
			MainPanelBase panel = module(modules[i][0], modules[i][1]);
			assertTrue(modules[i][0], panel.isVisible());
			assertSame(panel.getMenu(), main.getMenuBar().getMenu(main.getMenuBar().getMenuCount() - 1));
			if (modules[i][2] != null)
				assertNotNull(item(main.getMenuBar(), modules[i][2]));
		}
		MainPanelBase memo = module("MemoPad", "MemoPadPanel");
		press(find(memo, "NewButton"));
		type(find(memo, "TextArea"), "call Tom");
		press(find(memo, "DoneButton"));
		assertEquals(1, rows(memo, 1).length);
		// File > Exit: doExit writes every module, then ends the program
		for (Component panel : ((Container) find(main, "Panel2")).getComponents())
			((MainPanelBase) panel).writeData();
		assertTrue(new File(dir, "memopad" + File.separator + "memopad.dat").exists());
		assertFalse(new File(dir, "address" + File.separator + "address.dat").exists());
		Memo.MainPanel again = new Memo.MainPanel();
		again.readData();
		assertEquals("call Tom", ((Memo.Entry) again.getFile().getEntries().elementAt(0)).getText());
	}

	@Test
	public void configurationSaveReadsMemoTodoAddressFromTheNewPath() throws Exception {
		File other = fresh();
		seed();
		fresh();
		startMain();
		MainPanelBase memo = module("MemoPad", "MemoPadPanel"), todo = module("TodoList", "TodoPanel");
		MainPanelBase address = module("AddressBook", "AddressBookPanel");
		assertEquals(0, rows(address, 0).length);
		press(item(main.getMenuBar(), "Configuration"));
		Container dialog = (Container) window("ConfigDialog2");
		type(find(dialog, "DataPathField"), other.getPath());
		press(find(dialog, "SaveButton"));
		assertEquals(other.getPath() + File.separator, ConfigFile.getDataPath());
		assertEquals(2, rows(address, 2).length);
		assertEquals(2, memo.getFile().getEntries().size());
		assertEquals(2, todo.getFile().getEntries().size());
		assertEquals(2, rows(module("MemoPad", "MemoPadPanel"), 2).length);
	}

	@Test
	public void hidePrivateRecordsHidesThemAtTheNextRead() throws Exception {
		fresh();
		seed();
		startMain();
		check(item(main.getMenuBar(), "Hide private records"), true);
		assertTrue(ConfigFile.getHideState());
		String[] open = rows(module("AddressBook", "AddressBookPanel"), 1);
		assertEquals(1, open.length);
		assertTrue(open[0], open[0].startsWith("Open"));
		assertArrayEquals(new String[] {"open memo"}, rows(module("MemoPad", "MemoPadPanel"), 1));
		assertArrayEquals(new String[] {"  0 open todo"}, rows(module("TodoList", "TodoPanel"), 1));
		check(item(main.getMenuBar(), "Hide private records"), false);
		assertFalse(ConfigFile.getHideState());
	}

	@Test
	public void hidePrivateRecordsStartsTickedAndRedrawsTheShownLists() throws Exception {
		fresh();
		seed();
		ConfigFile.setHideState(true);
		startMain();
		MenuItem hide = item(main.getMenuBar(), "Hide private records");
		assertTrue(((CheckboxMenuItem) hide).getState());
		MainPanelBase memo = module("MemoPad", "MemoPadPanel"), address = module("AddressBook", "AddressBookPanel");
		assertEquals(1, rows(memo, 1).length);
		check(hide, false);
		assertEquals(2, rows(memo, 2).length);
		assertEquals(2, rows(address, 2).length);
		check(hide, true);
		assertTrue(rows(address, 1)[0].startsWith("Open"));
	}

	@Test
	public void configurationCancelLeavesTheSettingsShownAtTheNextOpen() throws Exception {
		String path = fresh().getPath() + File.separator;
		startMain();
		press(item(main.getMenuBar(), "Configuration"));
		Container dialog = (Container) window("ConfigDialog2");
		type(find(dialog, "DataPathField"), "/elsewhere");
		check(find(dialog, "CheckboxTodoList"), false);
		press(find(dialog, "CancelButton1"));
		press(item(main.getMenuBar(), "Configuration"));
		dialog = (Container) window("ConfigDialog2");
		assertEquals(path, ((TextField) find(dialog, "DataPathField")).getText());
		assertTrue(((Checkbox) find(dialog, "CheckboxTodoList")).getState());
	}

	/** A new empty data folder, made the data path. */
	public static File fresh() throws Exception {
		File dir = Files.createTempDirectory("jpdjobs").toFile();
		ConfigFile.setDataPath(dir.getPath());
		return dir;
	}

	/** Shows a module panel in a frame, as the desktop does, and starts its edit session. */
	public static Frame show(MainPanelBase panel) {
		Frame f = new Frame("test");
		f.add(panel);
		f.setSize(950, 600);
		f.setVisible(true);
		panel.readData();
		panel.beginEdit();
		return f;
	}

	public static Component find(Container c, String name) {
		for (Component k : c.getComponents()) {
			if (name.equals(k.getName()))
				return k;
			if (k instanceof Container && find((Container) k, name) != null)
				return find((Container) k, name);
		}
		return null;
	}

	/** Runs a user's action on the event thread, as a click does, and lets the events it posts run. */
	public static void edt(Runnable r) {
		try {
			if (EventQueue.isDispatchThread())
				r.run();
			else {
				EventQueue.invokeAndWait(r);
				EventQueue.invokeAndWait(new Runnable() { public void run() {} });
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** A click on a button or menu item. */
	public static void press(final Object o) {
		edt(new Runnable() { public void run() {
			ActionListener[] ls = o instanceof Button ? ((Button) o).getActionListeners() : ((MenuItem) o).getActionListeners();
			for (ActionListener l : ls)
				l.actionPerformed(new ActionEvent(o, ActionEvent.ACTION_PERFORMED, ""));
		}});
	}

	/** Typing into a text component, then leaving it. */
	public static void type(final Component c, final String text) {
		edt(new Runnable() { public void run() {
			((TextComponent) c).setText(text);
			for (TextListener l : c.getListeners(TextListener.class))
				l.textValueChanged(new TextEvent(c, TextEvent.TEXT_VALUE_CHANGED));
			for (FocusListener l : c.getFocusListeners())
				l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
		}});
	}

	/** Ticks or clears a check box or a checkbox menu item, as a click does. */
	public static void check(final Object c, final boolean on) {
		edt(new Runnable() { public void run() {
			int state = on ? ItemEvent.SELECTED : ItemEvent.DESELECTED;
			if (c instanceof Checkbox)
				((Checkbox) c).setState(on);
			else {
				((CheckboxMenuItem) c).setState(on);
				((CheckboxMenuItem) c).dispatchEvent(new ItemEvent((ItemSelectable) c, ItemEvent.ITEM_STATE_CHANGED, c, state));
			}
		}});
	}

	/** Picks a row of a Choice or a List, as a click does. */
	public static void pick(final Component c, final String item) {
		edt(new Runnable() { public void run() {
			if (c instanceof Choice)
				((Choice) c).select(item);
			else
				for (int i = 0; i < ((List) c).getItemCount(); i++)
					if (((List) c).getItem(i).startsWith(item))
						((List) c).select(i);
			for (ItemListener l : c.getListeners(ItemListener.class))
				l.itemStateChanged(new ItemEvent((ItemSelectable) c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
		}});
	}

	/** The rows of the browse list once its filler thread has shown n of them. */
	public static String[] rows(Component browse, int n) throws Exception {
		List l = (List) find((Container) browse, "EntryList");
		for (int i = 0; i < 100 && l.getItemCount() != n; i++)
			Thread.sleep(50);
		Thread.sleep(100);
		return l.getItems();
	}

	/** Answers the next dialog of the type that shows: a file dialog with the file, another one with the button so labelled. */
	public static void answer(final Class type, final Object answer) {
		new Thread() {
			public void run() {
				for (int i = 0; i < 200; i++) {
					for (Window w : Window.getWindows())
						if (type.isInstance(w) && w.isShowing()) {
							try { Thread.sleep(200); } catch (InterruptedException e) {}
							if (answer instanceof File) {
								// the plain AWT file dialog (sun.awt.disableGtkFileDialogs): the path typed, then its
								// first button, Open or Save, which closes it on the event thread
								final FileDialog fd = (FileDialog) w;
								edt(new Runnable() { public void run() {
									fd.setFile(((File) answer).getPath());
									Button ok = button(fd, null);
									for (ActionListener l : ok.getActionListeners())
										l.actionPerformed(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, ok.getLabel()));
								}});
							} else
								press(button((Container) w, (String) answer));
							return;
						}
					try { Thread.sleep(50); } catch (InterruptedException e) {}
				}
			}
		}.start();
	}

	/** Presses Delete in a browse panel and answers "Are you sure?" with Yes. */
	public static void delete(Container browse) {
		answer(ctag.input.MsgBoxYesNo.class, "Yes");
		press(find(browse, "DeleteButton"));
	}

	/** Module menu > Categories: New, the names typed, Done. */
	public static void newCategory(Menu menu, String name) {
		press(item(menu, "Categories"));
		Container d = null;
		for (Window w : Window.getWindows())
			if (w instanceof CategoriesDialog && w.isShowing())
				d = w;
		press(find(d, "NewButton"));
		type(find(d, "TextField1"), name);
		type(find(d, "TextField2"), name);
		press(find(d, "DoneButton"));
	}

	/** File > Exit of a standalone module window: it writes, then closes (its windowClosed would end the JVM). */
	public static void exit(Frame f) {
		f.removeWindowListener((WindowListener) f);
		press(item(f.getMenuBar(), "Exit"));
		assertFalse(f.isDisplayable());
	}

	/** A button by its label, or the first one for null. */
	public static Button button(Container c, String label) {
		for (Component k : c.getComponents()) {
			if (k instanceof Button && (label == null || label.equals(((Button) k).getLabel())))
				return (Button) k;
			if (k instanceof Container && button((Container) k, label) != null)
				return button((Container) k, label);
		}
		return null;
	}

	/** A showing window by its name. */
	public static Window window(String name) {
		for (Window w : Window.getWindows())
			if (w.isShowing() && name.equals(w.getName()))
				return w;
		return null;
	}

	/** A menu item by its label, in a menu or a whole menu bar. */
	public static MenuItem item(Object menu, String label) {
		if (menu instanceof MenuBar) {
			for (int m = 0; m < ((MenuBar) menu).getMenuCount(); m++)
				if (item(((MenuBar) menu).getMenu(m), label) != null)
					return item(((MenuBar) menu).getMenu(m), label);
			return null;
		}
		for (int i = 0; i < ((Menu) menu).getItemCount(); i++)
			if (label.equals(((Menu) menu).getItem(i).getLabel()))
				return ((Menu) menu).getItem(i);
		return null;
	}

	@Test
	public void aPlainReadLeavesTheFilesAloneAndCategoryEditsSurviveExit() throws Exception {
		File dir = fresh();
		seed();
		String[] dats = {"memopad", "todo", "address"};
		for (String d : dats)
			new File(dir, d + File.separator + d + ".dat").setLastModified(1000000000000L);
		startMain();
		String[][] modules = {{"AddressBook", "AddressBookPanel", "Address"}, {"MemoPad", "MemoPadPanel", "Memo"},
			{"Expense", "ExpensePanel", "Expense"}, {"Mail", "MailPanel", "Mail"}, {"TodoList", "TodoPanel", "Todo"}};
		for (String[] m : modules)
			module(m[0], m[1]);
		// File > Exit: doExit writes every module
		for (Component panel : ((Container) find(main, "Panel2")).getComponents())
			((MainPanelBase) panel).writeData();
		for (String d : dats)
			assertEquals(d, 1000000000000L, new File(dir, d + File.separator + d + ".dat").lastModified());
		for (String[] m : modules)
			newCategory(module(m[0], m[1]).getMenu(), "Travel");
		for (Component panel : ((Container) find(main, "Panel2")).getComponents())
			((MainPanelBase) panel).writeData();
		for (String[] m : modules) {
			MainPanelBase again = (MainPanelBase) Class.forName(m[2] + ".MainPanel").newInstance();
			again.readData();
			CategoryList cats = again.getFile().getCategories();
			assertEquals(m[0], "Travel", cats.elementAt(cats.size() - 1).getLongName());
		}
	}

	@Test
	public void installAddCopiesTheFileAndListsOnlyWhatItCopied() throws Exception {
		File dir = fresh();
		startMain();
		press(find(main, "InstallButton"));
		Container install = (Container) find(main, "InstallPanel");
		byte[] bytes = {0, (byte) 0xFF, (byte) 0xC3, 0x28, 10};
		File app = new File(dir, "app.prc"), installed = new File(dir, "install" + File.separator + "app.prc");
		Files.write(app.toPath(), bytes);
		// the file, then the copy in the install folder itself, then a missing file
		String[] adds = {app.getPath(), installed.getPath(), new File(dir, "gone.prc").getPath()};
		for (String path : adds) {
			type(find(install, "FileNameField"), path);
			press(find(install, "AddButton"));
			assertArrayEquals(path, bytes, Files.readAllBytes(installed.toPath()));
		}
		assertFalse(java.util.Arrays.asList(((List) find(install, "FileList")).getItems()).contains("gone.prc"));
		assertEquals(adds[2], ((TextField) find(install, "FileNameField")).getText());
	}

	@Test
	public void aMemoDeletedBeforeItsFirstHotSyncIsNotWrittenToTheHandheld() throws Exception {
		fresh();
		System.setProperty("ctag.handheld", Files.createTempDirectory("handheld").toString());
		Memo.MainPanel memos = new Memo.MainPanel();
		Memo.Entry gone = new Memo.Entry();
		gone.setText("never synced");
		memos.getFile().saveEntry(gone);
		gone.setDeleted(true); // as the list's Delete does
		gone.setModified(true);
		final int[] writes = {0};
		memos.getConduit().run(new ctag.pilot.hotsync.JSync() {
			public int writeRecord(int h, ctag.pilot.Record r) throws ctag.pilot.hotsync.SyncException {
				writes[0]++;
				return super.writeRecord(h, r);
			}
		});
		assertEquals(0, writes[0]);
		assertEquals(0, memos.getFile().getEntries().size());
	}

	@Test
	public void aCategoryRemovedFromTheAppInfoListStaysRemoved() {
		ctag.pilot.CategoryAppInfo cai = new ctag.pilot.CategoryAppInfo();
		cai.names[1] = "Travel";
		CategoryList cats = CategoryList.convert(cai);
		cats.remove(cats.searchForID(1));
		cats.convertTo(cai);
		assertNull(CategoryList.convert(cai).searchForID(1));
		assertNotNull(CategoryList.convert(cai).searchForID(0));
	}

	@Test
	public void datFilesTakeAPlainFileNameAndA255CharacterText() throws Exception {
		String name = "jpd" + System.nanoTime() + ".dat";
		DatFile plain = new DatFile();
		try {
			assertTrue(plain.open(name, false));
			plain.fos.close();
		} finally {
			new File(name).delete();
		}
		fresh();
		Memo.MemoFile memos = new Memo.MemoFile();
		Memo.Entry m = new Memo.Entry();
		m.setText("x".repeat(255));
		memos.saveEntry(m);
		memos.write();
		Memo.MemoFile again = new Memo.MemoFile();
		again.read();
		assertEquals("x".repeat(255), ((Memo.Entry) again.getEntries().elementAt(0)).getText());
	}
}
