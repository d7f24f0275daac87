package Todo;

import static all.MainJobsTest.*;
import static org.junit.Assert.*;


import java.awt.*;
import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;

import all.ConfigFile;

import org.junit.After;
import org.junit.Test;

/**
 * The TodoList jobs as a new user meets them on a fresh data path.
 */
public class TodoTest {
	@After
	public void tearDown() {
		for (Window w : Window.getWindows())
			w.dispose();
		// The Show Completed setting lives in ConfigFile and outlasts the windows, so it is
		// cleared here; otherwise a later test would start with completed to-dos listed.
		ConfigFile.setTodoShowCompleted(false);
	}

	/**
	 * Same steps as a user's New, text, priority, category and Done; the priority is picked by its
	 * digit label.
	 */
	private static void add(Container p, String text, String priority, String category) throws Exception {
		Container form = (Container) find(p, "EntryPanel1");
		press(find(p, "NewButton"));
		type(find(form, "TextArea"), text);
		pick(find(form, "PriorityChoice"), priority);
		pick(find(form, "CategoryChoice"), category);
		press(find(form, "doneButton"));
	}

	@Test
	public void createEditNoteCategoryFindDeleteAndRestart() throws Exception {
		fresh();
		MainPanel p = new MainPanel();
		show(p);
		Container browse = (Container) find(p, "BrowsePanel1"), form = (Container) find(p, "EntryPanel1");
		assertEquals("Unfiled", ((Choice) find(form, "CategoryChoice")).getItem(0));
		newCategory(p.getMenu(), "Garden");
		add(p, "Cut the hedge", "2", "Garden");
		// Each row has a mark column, blank for open to-dos and * for completed ones, then a
		// space, the priority, a space and the description.
		assertEquals("  2 Cut the hedge", rows(browse, 1)[0]);
		add(p, "Pay the rent", "1", "Unfiled");
		assertEquals(2, rows(browse, 2).length);

		type(find(browse, "LookupText"), "cut");
		assertEquals("Cut the hedge", ((TextComponent) find(form, "TextArea")).getText());
		pick(find(form, "PriorityChoice"), "3");
		// Note opens the NoteDialog, and its own Done closes it; the form's doneButton then stores
		// the new priority, and the note is read back after the restart below.
		press(find(form, "NoteButton"));
		Dialog note = (Dialog) window("NoteDialog");
		type(find(note, "TextArea"), "use the long shears");
		press(find(note, "DoneButton"));
		press(find(form, "doneButton"));
		pick(find(browse, "CategoryChoice"), "Garden");
		assertEquals("  3 Cut the hedge", rows(browse, 1)[0]);
		pick(find(browse, "CategoryChoice"), "Unfiled");
		assertEquals("  1 Pay the rent", rows(browse, 1)[0]);
		// pick selects any row that starts with the given text, so a prefix of the mark, priority
		// and first word is enough.
		pick(find(browse, "EntryList"), "  1 Pay");
		delete(browse);
		assertEquals(0, rows(browse, 0).length);
		p.writeData(); // what Exit does

		MainPanel q = new MainPanel();
		show(q);
		browse = (Container) find(q, "BrowsePanel1");
		form = (Container) find(q, "EntryPanel1");
		assertEquals("  3 Cut the hedge", rows(browse, 1)[0]);
		pick(find(browse, "EntryList"), "  3 Cut");
		assertEquals("Garden", ((Choice) find(form, "CategoryChoice")).getSelectedItem());
		press(find(form, "NoteButton"));
		assertEquals("use the long shears", ((TextComponent) find(window("NoteDialog"), "TextArea")).getText());
	}

	@Test
	public void showCompletedShowsAndHidesCompletedTodos() throws Exception {
		fresh();
		MainPanel p = new MainPanel();
		show(p);
		Container browse = (Container) find(p, "BrowsePanel1"), form = (Container) find(p, "EntryPanel1");
		add(p, "Water the plants", "1", "Unfiled");
		rows(browse, 1);
		add(p, "File the taxes", "1", "Unfiled");
		assertEquals(2, rows(browse, 2).length);
		pick(find(browse, "EntryList"), "  1 File");
		// Ticking Completed and storing drops the to-do from the list until Show Completed is
		// ticked, when it comes back with * as its mark.
		check(find(form, "CompletedCheckBox"), true);
		press(find(form, "doneButton"));
		assertArrayEquals(new String[] {"  1 Water the plants"}, rows(browse, 1));
		MenuItem show = item(p.getMenu(), "Show Completed");
		check(show, true);
		assertArrayEquals(new String[] {"  1 Water the plants", "* 1 File the taxes"}, rows(browse, 2));
		check(show, false);
		assertArrayEquals(new String[] {"  1 Water the plants"}, rows(browse, 1));
	}

	@Test
	public void standaloneWindowWritesOnExit() throws Exception {
		fresh();
		TodoFrame f = new TodoFrame();
		f.setVisible(true);
		add(f, "Pay the rent", "1", "Unfiled");
		assertEquals(1, rows(f, 1).length);
		exit(f);
		MainPanel q = new MainPanel();
		show(q);
		assertTrue(rows(q, 1)[0].startsWith("  1 Pay"));
	}

	@Test
	public void lowerPriorityNumbersAreListedFirst() throws Exception {
		fresh();
		MainPanel p = new MainPanel();
		show(p);
		add(p, "Mow", "3", "Unfiled");
		add(p, "Pay", "1", "Unfiled");
		add(p, "Read", "5", "Unfiled");
		add(p, "Call", "1", "Unfiled");
		// Waits for all four rows before writing; the reread list is ordered by priority, with
		// Call ahead of Pay although Pay was added first.
		rows(p, 4);
		p.writeData();
		MainPanel q = new MainPanel();
		show(q);
		assertArrayEquals(new String[] {"  1 Call", "  1 Pay", "  3 Mow", "  5 Read"}, rows(q, 4));
	}

	@Test
	public void aCutShortFileAndAMissingImportAreReportedAndExitKeepsTheFile() throws Exception {
		File dir = fresh(), dat = new File(dir, "todo" + File.separator + "todo.dat");
		TodoFile todos = new TodoFile();
		todos.saveEntry(new Entry());
		todos.write();
		// A one-entry file is written, then its last 10 bytes are dropped, so the next read meets
		// a file that ends early.
		byte[] cut = Arrays.copyOf(Files.readAllBytes(dat.toPath()), (int) dat.length() - 10); // as by a crash
		Files.write(dat.toPath(), cut);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// System.out is swapped for a buffer so the error reports can be asserted; the finally
		// puts the old stream back even when a step throws.
		System.setOut(new PrintStream(out, true));
		try {
			MainPanel p = new MainPanel();
			show(p);
			// answer runs on its own thread and waits for the file dialog that the import item
			// opens, then enters the missing path and presses the dialog's first button.
			answer(FileDialog.class, new File(dir, "missing.pdb"));
			press(item(p.getMenu(), "import .PDB"));
			p.writeData(); // what Exit does
		} finally {
			System.setOut(old);
		}
		// Both the uncaught-exception report and a message naming missing.pdb followed by a space
		// and a parenthesis must appear; the captured text serves as the failure message.
		assertTrue(out.toString(), out.toString().contains("UNCAUGHT EXCEPTION") && out.toString().contains("missing.pdb ("));
		// Writing on exit must leave the cut-short file byte for byte as it was.
		assertArrayEquals(cut, Files.readAllBytes(dat.toPath()));
	}
}
