/*
 * Drives the Expense screens through their named AWT components, using the static helpers of
 * all.MainJobsTest, and each test starts on the data path that fresh() sets up. A test adds
 * expenses through the form with expense(), then checks the browse list rows, the ExpenseFile
 * entries, the text of the CSV and DIF exports, and what a new ExpenseFile or MainPanel reads back
 * after writeData or exit. The browse and form fields hold the two panels of the window under test
 * and must be set before expense() is called. Every window left open is disposed after each test.
 */
package Expense;

import static all.MainJobsTest.*;
import static org.junit.Assert.*;

import java.awt.*;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/**
 * The Expense jobs through Expense.MainPanel on a fresh data path: categories, new, edit, the CSV
 * and DIF exports, delete, and reading back what was written.
 */
public class ExpenseTest {
	/**
	 * Set by each test right after its panel is shown, and read by expense(); reassigned when a
	 * test opens a second panel.
	 */
	private Container browse, form;

	/**
	 * Disposing every window keeps the dialogs and frames of one test from being found by window()
	 * in the next.
	 */
	@After
	public void tearDown() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** New, the form filled in as a user does, Done. */
	private void expense(String amount, String type, String payment, String currency, String vendor, String city, String category, String note) {
		// New clears the form first; the four Choices are then picked by their item text, so each
		// given value must already be an item there.
		press(find(browse, "NewButton"));
		type(find(form, "amountField"), amount);
		pick(find(form, "TypeChoice"), type);
		pick(find(form, "PaymentChoice"), payment);
		pick(find(form, "CurrencyChoice"), currency);
		type(find(form, "vendorTextField"), vendor);
		type(find(form, "cityTextField"), city);
		pick(find(form, "CategoryChoice"), category);
		// The note is not a form field: NoteButton opens NoteDialog, whose Done must close it
		// before the form's doneButton stores the expense with the note.
		press(find(form, "NoteButton"));
		Dialog d = (Dialog) window("NoteDialog");
		type(find(d, "TextArea"), note);
		press(find(d, "DoneButton"));
		press(find(form, "doneButton"));
	}

	/**
	 * Builds the DIF text of one data row: "-1,0" and BOT open the row, then each cell is a string
	 * value "1,0" followed by the quoted text, every line ended by CRLF; for example dif("7.0")
	 * gives "-1,0\r\nBOT\r\n1,0\r\n\"7.0\"\r\n".
	 */
	private static String dif(String... cells) {
		String s = "-1,0\r\nBOT\r\n";
		for (String c : cells)
			s += "1,0\r\n\"" + c + "\"\r\n";
		return s;
	}

	@Test
	public void categoriesNewEditExportDeleteAndReread() throws Exception {
		// The directory fresh() returns is used below as the place for the export files.
		File dir = fresh();
		MainPanel p = new MainPanel();
		show(p);
		browse = (Container) find(p, "BrowsePanel1");
		form = (Container) find(p, "EntryPanel1");

		// Expense > Categories: a new category "Travel"
		Menu menu = p.getMenu();
		// The Categories item is found by its label rather than by its position in the menu.
		for (int i = 0; i < menu.getItemCount(); i++)
			if (menu.getItem(i).getLabel().equals("Categories"))
				press(menu.getItem(i));
		Dialog cats = (Dialog) window("CategoriesDialog1");
		press(find(cats, "NewButton"));
		type(find(cats, "TextField2"), "Travel");
		press(find(cats, "DoneButton"));
		Choice cat = (Choice) find(form, "CategoryChoice");
		// The form's category choice is refilled after the dialog closes, so this polls up to 50
		// times 50 ms until it has at least two items, then expects the new category last.
		for (int i = 0; i < 50 && cat.getItemCount() < 2; i++)
			Thread.sleep(50);
		assertEquals("Travel", cat.getItem(cat.getItemCount() - 1));

		expense("12.50", "Taxi", "Cash", "DM", "Acme Cabs", "Berlin", "Travel", "to the fair");
		expense("7", "Lunch", "VISA", "FRF", "Chez Nous", "Paris", "Unfiled", "");
		String[] rows = rows(browse, 2);
		assertEquals(2, rows.length);
		// The amount typed as "12.50" shows as "12.5", so the row holds the parsed number, after
		// the currency.
		assertTrue(rows[0], rows[0].contains("Taxi") && rows[0].endsWith("DM 12.5"));

		// edit the lunch: attendees added
		pick(find(browse, "EntryList"), rows[1]);
		assertEquals("Chez Nous", ((TextComponent) find(form, "vendorTextField")).getText());
		type(find(form, "attendeesTextArea"), "Ann");
		press(find(form, "doneButton"));
		// Editing replaced the lunch in place, so the file still holds two entries.
		ExpenseFile file = (ExpenseFile) p.getFile();
		assertEquals(2, file.getEntries().size());

		// CSV: one line per expense; DIF: the header with 8 columns and 2 rows, then the rows
		file.exportCSV(new File(dir, "e.csv").getPath());
		java.util.List<String> csv = Files.readAllLines(new File(dir, "e.csv").toPath(), java.nio.charset.StandardCharsets.ISO_8859_1);
		assertEquals(2, csv.size());
		// Two lines for two expenses; the line of the lunch ends with amount, currency, city, the
		// attendees added by the edit, payment, type and vendor.
		assertTrue(csv.get(1), csv.get(1).endsWith(",7.0,FRF,Paris,Ann,VISA,Lunch,Chez Nous"));
		file.exportDif(new File(dir, "e.dif").getPath());
		String dif = new String(Files.readAllBytes(new File(dir, "e.dif").toPath()), "ISO-8859-1");
		// The header says 8 vectors (columns) and 2 tuples (rows); the cells of each row come in
		// the order amount, currency, payment, type, vendor, city, attendees, note, and EOD closes
		// the data.
		assertEquals("TABLE\r\n0,1\r\n\"\"\r\nVECTORS\r\n0,8\r\n\"\"\r\nTUPLES\r\n0,2\r\n\"\"\r\nDATA\r\n0,0\r\n\"\"\r\n"
			+ dif("12.5", "DM", "Cash", "Taxi", "Acme Cabs", "Berlin", "", "to the fair")
			+ dif("7.0", "FRF", "VISA", "Lunch", "Chez Nous", "Paris", "Ann", "")
			+ "-1,0\r\nEOD\r\n", dif);

		// delete the taxi, save, and read back
		pick(find(browse, "EntryList"), rows[0]);
		// The list drops the deleted row, but the file keeps the entry marked deleted, as the
		// read-back below shows.
		delete(browse);
		assertEquals(1, rows(browse, 1).length);
		p.writeData();
		ExpenseFile again = new ExpenseFile();
		again.read();
		// Both entries come back from disk, the deleted one included.
		assertEquals(2, again.getEntries().size());
		for (int i = 0; i < 2; i++) {
			Entry a = (Entry) file.getEntries().elementAt(i), b = (Entry) again.getEntries().elementAt(i);
			// All eight DIF columns are compared by value, then the date as its NLS string, the
			// deleted flag and the category id.
			for (int c = 0; c < 8; c++)
				assertEquals(a.getDifData(c).getValue(), b.getDifData(c).getValue());
			assertEquals(a.getDate().asNlsString(), b.getDate().asNlsString());
			assertEquals(a.isDeleted(), b.isDeleted());
			assertEquals(a.getCategoryId(), b.getCategoryId());
		}
		assertTrue(((Entry) again.getEntries().elementAt(0)).isDeleted());
		// The taxi keeps category id 1, the slot the new category got in the dialog above.
		assertEquals(1, ((Entry) again.getEntries().elementAt(0)).getCategoryId());
	}

	@Test
	public void standaloneWindowWritesOnExit() throws Exception {
		fresh();
		// The standalone frame; here only exit(f) can write the file that is read back below.
		ExpenseFrame f = new ExpenseFrame();
		f.setVisible(true);
		browse = (Container) find(f, "BrowsePanel1");
		form = (Container) find(f, "EntryPanel1");
		expense("3", "Bus", "Cash", "DM", "BVG", "Berlin", "Unfiled", "");
		assertEquals(1, rows(browse, 1).length);
		exit(f);
		ExpenseFile again = new ExpenseFile();
		again.read();
		// Column 4 of the DIF data is the vendor, as the column order asserted in the first test
		// shows.
		assertEquals("BVG", ((Entry) again.getEntries().elementAt(0)).getDifData(4).getValue());
	}

	@Test
	public void exportsLeaveDeletedExpensesOut() throws Exception {
		File dir = fresh();
		MainPanel p = new MainPanel();
		show(p);
		browse = (Container) find(p, "BrowsePanel1");
		form = (Container) find(p, "EntryPanel1");
		// A non-ASCII currency; the files are read as ISO-8859-1 below, so the check expects it as
		// that one character between commas.
		expense("3", "Bus", "Cash", "\u00a3", "BVG", "Berlin", "Unfiled", "");
		expense("9", "Taxi", "Cash", "DM", "Acme Cabs", "Berlin", "Unfiled", "");
		// rows(browse, 2) waits for both rows; row 1 is the second expense, which is deleted.
		pick(find(browse, "EntryList"), rows(browse, 2)[1]);
		delete(browse);
		// Waits for the list to settle at one row before exporting.
		rows(browse, 1);
		// what Export CSV and Export data as .DIF do with the file chosen
		File csv = new File(dir, "e.csv"), dif = new File(dir, "e.dif");
		((ExpenseFile) p.getFile()).exportCSV(csv.getPath());
		((ExpenseFile) p.getFile()).exportDif(dif.getPath());
		String both = new String(Files.readAllBytes(csv.toPath()), "8859_1") + new String(Files.readAllBytes(dif.toPath()), "8859_1");
		// TUPLES 0,1 means the DIF counts one row: the deleted expense is in neither export.
		assertTrue(both, both.contains("BVG") && both.contains(",\u00a3,Berlin,") && both.contains("TUPLES\r\n0,1\r\n"));
		assertFalse(both, both.contains("Acme"));
	}

	@Test
	public void expenseKeepsItsCategoryAfterADeletedOne() throws Exception {
		fresh();
		MainPanel p = new MainPanel();
		show(p);
		browse = (Container) find(p, "BrowsePanel1");
		form = (Container) find(p, "EntryPanel1");
		// Three categories, so deleting one still leaves others to choose.
		newCategory(p.getMenu(), "Travel");
		newCategory(p.getMenu(), "Meals");
		newCategory(p.getMenu(), "Office");
		expense("20", "Taxi", "Cash", "DM", "Acme Cabs", "Berlin", "Travel", "");
		// The category of the taxi is deleted while the taxi still refers to it.
		press(item(p.getMenu(), "Categories"));
		Dialog cats = (Dialog) window("CategoriesDialog1");
		pick(find(cats, "categoryList"), "Travel");
		press(find(cats, "DeleteButton"));
		press(find(cats, "DoneButton"));
		// Polls up to 50 times 50 ms for the form's choice to hold exactly three items after the
		// deletion.
		for (int i = 0; i < 50 && ((Choice) find(form, "CategoryChoice")).getItemCount() != 3; i++)
			Thread.sleep(50);
		expense("9", "Lunch", "Cash", "DM", "Mensa", "Berlin", "Meals", "");
		// Categories closed again, then Done on the lunch still shown: it stays in Meals
		press(item(p.getMenu(), "Categories"));
		press(find(window("CategoriesDialog1"), "DoneButton"));
		press(find(form, "doneButton"));
		// the taxi, whose category is gone, opened after the lunch and saved: it does not take Meals
		String[] rows = rows(browse, 2);
		// The row order is not fixed here, so whichever row holds Taxi is opened.
		pick(find(browse, "EntryList"), rows[rows[0].contains("Taxi") ? 0 : 1]);
		press(find(form, "doneButton"));
		rows(browse, 2); // the list's refill after Done, before the filter's own
		pick(find(browse, "CategoryChoice"), "Meals");
		// Only the lunch is filed under Meals: opening and saving the taxi did not give it the
		// lunch's category.
		assertEquals(1, rows(browse, 1).length);
		p.writeData();

		// A second panel reads what writeData wrote, so the same filter must still give one row
		// from the file alone.
		MainPanel q = new MainPanel();
		show(q);
		browse = (Container) find(q, "BrowsePanel1");
		// Waits for the one visible row before the filter is changed.
		rows(browse, 1);
		pick(find(browse, "CategoryChoice"), "Meals");
		assertEquals(1, rows(browse, 1).length);
	}

	@Test
	public void unreadableFileIsReported() throws Exception {
		File dir = fresh();
		ExpenseFile file = new ExpenseFile();
		// A file with one blank entry is written so that expense/expense.dat exists under the data
		// path.
		file.saveEntry(new Entry(0));
		file.write();
		// the file cut short, then read by a panel as the Expense button does
		File dat = new File(dir, "expense/expense.dat");
		// Keeps the first half of the bytes; length / 2 is integer division, so an odd length
		// drops the middle byte too.
		Files.write(dat.toPath(), java.util.Arrays.copyOf(Files.readAllBytes(dat.toPath()), (int) dat.length() / 2));
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		java.io.PrintStream old = System.out;
		// readData reports on System.out; the output is captured and the old stream put back in
		// finally so later tests print normally.
		System.setOut(new java.io.PrintStream(out, true));
		try {
			new MainPanel().readData();
		} finally {
			System.setOut(old);
		}
		// The report must name ExpenseFile.read.
		assertTrue(out.toString(), out.toString().contains("ExpenseFile.read"));
	}
}
