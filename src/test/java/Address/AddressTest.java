/*
 * Drives the address book panel as a user would, by finding named components and pressing, typing
 * and picking through the helpers statically imported from MainJobsTest, each test starting from
 * the directory that fresh() returns. The tests cover adding, lookup, editing, notes, categories,
 * custom labels, deleting, file import and export, and the standalone window. Most of them save
 * with writeData, as leaving the program does, then build a second MainPanel and check that it
 * reads the same entries back from disk.
 */
package Address;

import static all.MainJobsTest.*;
import static org.junit.Assert.*;

import java.awt.*;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/**
 * The AddressBook jobs as a new user meets them on a fresh data path.
 */
public class AddressTest {
	@After
	public void tearDown() {
		// Every open window, dialogs included, is disposed, so no note or label dialog is left for
		// the next test's window lookups.
		for (Window w : Window.getWindows())
			w.dispose();
	}

	private static String text(Container c, String name) {
		return ((TextComponent) find(c, name)).getText();
	}

	private static void add(Container p, String last, String first, String phone, String category) {
		// New is pressed before any typing so the fields describe a new entry, and Done then
		// stores it; in EntryPanel1, TextField1 takes the last name and TextField the first name.
		Container form = (Container) find(p, "EntryPanel1");
		press(find(p, "NewButton"));
		type(find(form, "TextField1"), last);
		type(find(form, "TextField"), first);
		type(find(form, "phoneField1"), phone);
		pick(find(form, "CategoryChoice"), category);
		press(find(form, "DoneButton"));
	}

	@Test
	public void createEditNoteCategoryFindDeleteAndRestart() throws Exception {
		fresh();
		MainPanel p = new MainPanel();
		show(p);
		Container browse = (Container) find(p, "BrowsePanel1"), form = (Container) find(p, "EntryPanel1");
		Choice cat = (Choice) find(form, "CategoryChoice");
		// A fresh data path starts with only "Unfiled" at index 0, so the created category is
		// expected at index 1.
		assertEquals("Unfiled", cat.getItem(0));
		newCategory(p.getMenu(), "Work");
		assertEquals("Work", cat.getItem(1));

		add(p, "Smith", "Ann", "555-1", "Work");
		assertEquals(1, rows(browse, 1).length);
		add(p, "Brown", "Bob", "", "Unfiled");
		assertEquals(2, rows(browse, 2).length);

		// look up, then edit: company and a note
		type(find(browse, "LookupText"), "smi");
		// The lowercase prefix typed into the lookup field selects the matching entry and loads it
		// into the form, which is why the first-name field is checked here.
		assertEquals("Ann", text(form, "TextField"));
		type(find(form, "TextField3"), "Acme");
		press(find(form, "NoteButton"));
		Dialog note = (Dialog) window("NoteDialog");
		type(find(note, "TextArea"), "met at the fair");
		press(find(note, "DoneButton"));
		press(find(form, "DoneButton"));
		// The note dialog's Done closes it, then the form's Done stores company and note on the
		// same entry, so the row count stays at two.
		assertEquals(2, rows(browse, 2).length);
		// The browse category choice filters the rows: each category shows only its own entry, and
		// deleting the one under Unfiled leaves that view empty.
		pick(find(browse, "CategoryChoice"), "Work");
		assertTrue(rows(browse, 1)[0].startsWith("Smith, Ann"));
		pick(find(browse, "CategoryChoice"), "Unfiled");
		String[] brown = rows(browse, 1);
		assertTrue(brown[0].startsWith("Brown, Bob"));
		pick(find(browse, "EntryList"), "Brown");
		delete(browse);
		assertEquals(0, rows(browse, 0).length);
		p.writeData(); // what Exit does

		MainPanel q = new MainPanel();
		show(q);
		browse = (Container) find(q, "BrowsePanel1");
		form = (Container) find(q, "EntryPanel1");
		String[] left = rows(browse, 1);
		assertEquals(1, left.length);
		// A browse row starts with "last, first" and ends with the phone number.
		assertTrue(left[0], left[0].startsWith("Smith, Ann") && left[0].endsWith("555-1"));
		pick(find(browse, "EntryList"), "Smith");
		assertEquals("Acme", text(form, "TextField3"));
		assertEquals("Work", ((Choice) find(form, "CategoryChoice")).getSelectedItem());
		press(find(form, "NoteButton"));
		assertEquals("met at the fair", text(window("NoteDialog"), "TextArea"));
	}

	@Test
	public void customLabelsSurviveARestart() throws Exception {
		fresh();
		MainPanel p = new MainPanel();
		show(p);
		press(item(p.getMenu(), "Custom Labels"));
		Container d = (Container) window("Dialog1");
		type(find(d, "TextField1"), "Birthday");
		type(find(d, "TextField3"), "Spouse");
		press(find(d, "DoneButton1"));
		p.writeData();
		MainPanel q = new MainPanel();
		show(q);
		Container form = (Container) find(q, "EntryPanel1");
		// The test expects dialog field TextField1 to rename CustomLabel1 and TextField3 to rename
		// CustomLabel4, both read back by the second panel.
		assertEquals("Birthday", ((Label) find(form, "CustomLabel1")).getText());
		assertEquals("Spouse", ((Label) find(form, "CustomLabel4")).getText());
	}

	@Test
	public void nokiaAndCsvFilesImportAndExportWhatIsHeld() throws Exception {
		File dir = fresh();
		MainPanel p = new MainPanel();
		show(p);
		File nokia = new File(dir, "in.txt"), csv = new File(dir, "in.csv");
		Files.write(nokia.toPath(), ("[RECORD]\n[FIELD]\nName\n[FIELD-NAME]\n[FIELD-DATA]\nMeier\n[FIELD-END]\n"
			+ "[FIELD]\nTel\n[FIELD-NAME]\nGSM/PCN\n[FIELD-DATA]\n0171 2345\n[FIELD-END]\n[RECORD-END]\n"
			+ "[RECORD]\n[FIELD]\nName\n[FIELD-NAME]\n[FIELD-DATA]\nKrause\n[FIELD-END]\n[RECORD-END]\n").getBytes("8859_1"));
		// The file is handed to answer before each press of a menu item that asks for a file
		// through a FileDialog.
		answer(FileDialog.class, nokia);
		press(item(p.getMenu(), "Import Nokia 9000"));
		assertEquals(2, rows(find(p, "BrowsePanel1"), 2).length);
		File out = new File(dir, "out.csv");
		answer(FileDialog.class, out);
		press(item(p.getMenu(), "Export CSV"));
		java.util.List<String> lines = Files.readAllLines(out.toPath());
		assertEquals(2, lines.size());
		// The exported line has 19 fields: the name first, the phone number in field 11, and 0 in
		// the last.
		assertTrue(lines.contains("Meier,,,,,,,,,,0171 2345,,,,,,,,0"));

		Files.write(csv.toPath(), ("Lang,Eva,Dr.,Acme,Main St. 1,12345,Bonn,NRW,Germany,0228 1,,,,eva@example.org,,,,,1\n"
			+ "Roth,Udo,,,,,,,,,,,,,,,,,\n").getBytes());
		answer(FileDialog.class, csv);
		press(item(p.getMenu(), "Import CSV"));
		assertEquals(2, rows(find(p, "BrowsePanel1"), 2).length);
		out = new File(dir, "out.txt");
		answer(FileDialog.class, out);
		press(item(p.getMenu(), "Export Nokia 9000"));
		String txt = new String(Files.readAllBytes(out.toPath()), "8859_1");
		// "[RECORD-END]" does not match the pattern, so two "[RECORD]" markers split the text into
		// three pieces and the count is 2; the export uses CRLF line ends although the input used
		// LF.
		assertEquals(2, txt.split("\\[RECORD\\]").length - 1);
		assertTrue(txt.contains("[FIELD]\r\nName\r\n[FIELD-NAME]\r\n[FIELD-DATA]\r\nLang\r\n[FIELD-END]\r\n[FIELD]\r\nCompany\r\n[FIELD-NAME]\r\n[FIELD-DATA]\r\nAcme\r\n"));
		assertTrue(txt.contains("Mail\r\n[FIELD-NAME]\r\n[FIELD-DATA]\r\neva@example.org\r\n"));
	}

	@Test
	public void csvCommasSurviveExportAndImport() throws Exception {
		File csv = new File(fresh(), "out.csv");
		MainPanel p = new MainPanel();
		show(p);
		add(p, "Lang, Jr.", "Eva", "0228 1", "Unfiled");
		answer(FileDialog.class, csv);
		press(item(p.getMenu(), "Export CSV"));
		MainPanel q = new MainPanel();
		show(q);
		answer(FileDialog.class, csv);
		press(item(q.getMenu(), "Import CSV"));
		String[] rows = rows(q, 1);
		assertEquals(1, rows.length);
		assertTrue(rows[0], rows[0].startsWith("Lang, Jr., Eva") && rows[0].endsWith("0228 1"));
	}

	@Test
	public void standaloneWindowWritesOnExit() throws Exception {
		fresh();
		AddressFrame f = new AddressFrame();
		f.setVisible(true);
		add(f, "Lang", "Eva", "0228 1", "Unfiled");
		assertEquals(1, rows(f, 1).length);
		exit(f);
		MainPanel q = new MainPanel();
		show(q);
		assertTrue(rows(q, 1)[0].startsWith("Lang, Eva"));
	}

	@Test
	public void exportsLeaveDeletedAddressesOut() throws Exception {
		File dir = fresh();
		MainPanel p = new MainPanel();
		show(p);
		add(p, "Lang", "Eva", "0228 1", "Unfiled");
		add(p, "Roth", "Udo", "", "Unfiled");
		pick(find(p, "EntryList"), rows(p, 2)[1]);
		delete((Container) find(p, "BrowsePanel1"));
		rows(p, 1);
		// what Export CSV and Export Nokia 9000 do with the file chosen
		File csv = new File(dir, "out.csv"), txt = new File(dir, "out.txt");
		((AddressFile) p.getFile()).exportCSV(csv.getPath());
		((AddressFile) p.getFile()).exportCommunicatorTXT(txt.getPath());
		String both = new String(Files.readAllBytes(csv.toPath()), "8859_1") + new String(Files.readAllBytes(txt.toPath()), "8859_1");
		assertTrue(both, both.contains("Lang,Eva") && both.contains("Lang\r\n"));
		assertFalse(both, both.contains("Roth"));
	}

	@Test
	public void importsSurviveExit() throws Exception {
		File dir = fresh(), nokia = new File(dir, "in.txt"), csv = new File(dir, "in.csv");
		Files.write(nokia.toPath(), ("[RECORD]\n[FIELD]\nName\n[FIELD-NAME]\n[FIELD-DATA]\nMeier\n[FIELD-END]\n[RECORD-END]\n"
			+ "[RECORD]\n[FIELD]\nName\n[FIELD-NAME]\n[FIELD-DATA]\nKrause\n[FIELD-END]\n[RECORD-END]\n").getBytes());
		Files.write(csv.toPath(), "Lang,Eva,,,,,,,,,,,,,,,,,\nRoth,Udo,,,,,,,,,,,,,,,,,\n".getBytes());
		// Each row holds a menu label, the file given for the dialog, and the name the test
		// expects in the first row after reading back; fresh() is not called again, so both passes
		// share one data path.
		Object[][] imports = {{"Import Nokia 9000", nokia, "Krause"}, {"Import CSV", csv, "Lang"}};
		for (Object[] i : imports) {
			MainPanel p = new MainPanel();
			show(p);
			answer(FileDialog.class, i[1]);
			press(item(p.getMenu(), (String) i[0]));
			assertEquals(2, rows(p, 2).length);
			p.writeData(); // what Exit does
			MainPanel q = new MainPanel();
			show(q);
			String[] rows = rows(q, 2);
			assertEquals(2, rows.length);
			assertTrue(rows[0], rows[0].startsWith((String) i[2]));
		}
	}

	@Test
	public void aCutShortFileIsKeptOnExit() throws Exception {
		File dat = new File(fresh(), "address" + File.separator + "address.dat");
		AddressFile addresses = new AddressFile();
		addresses.getEntries().add(new Entry());
		addresses.setWriteOk(true);
		addresses.write();
		// One empty entry is written to get a complete file, which is then cut short by ten bytes.
		byte[] cut = java.util.Arrays.copyOf(Files.readAllBytes(dat.toPath()), (int) dat.length() - 10); // as by a crash
		Files.write(dat.toPath(), cut);
		MainPanel p = new MainPanel();
		p.readData();
		p.writeData(); // what Exit does
		// After reading the cut file and exiting, the test expects writeData to leave its bytes
		// exactly as they were.
		assertArrayEquals(cut, Files.readAllBytes(dat.toPath()));
	}
}
