/*
 * Drives the MemoPad module through its widgets with the shared MainJobsTest helpers, each test on
 * an empty data path from fresh. One test adds, edits and deletes memos in an embedded MainPanel,
 * writes them, then reads them back in a second panel. The other adds a memo in the standalone
 * MemoFrame and reads back what its Exit wrote. Row checks go through rows, which waits for the
 * browse list to reach the given count.
 */
package Memo;

import static all.MainJobsTest.*;
import static org.junit.Assert.*;


import java.awt.*;

import org.junit.After;
import org.junit.Test;

/**
 * The MemoPad jobs as a new user meets them on a fresh data path.
 */
public class MemoTest {
	@After
	public void tearDown() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/**
	 * Adds one memo as a user does: New starts an entry, then the text and category are set, and
	 * Done stores it.
	 */
	private static void add(Container p, String text, String category) throws Exception {
		Container form = (Container) find(p, "EntryPanel1");
		press(find(p, "NewButton"));
		type(find(form, "TextArea"), text);
		pick(find(form, "CategoryChoice"), category);
		press(find(form, "DoneButton"));
	}

	@Test
	public void createEditCategoryFindDeleteAndRestart() throws Exception {
		fresh();
		MainPanel p = new MainPanel();
		show(p);
		Container browse = (Container) find(p, "BrowsePanel1"), form = (Container) find(p, "EntryPanel1");
		assertEquals("Unfiled", ((Choice) find(form, "CategoryChoice")).getItem(0));
		newCategory(p.getMenu(), "Recipes");
		add(p, "Pancakes\nflour, milk, eggs", "Recipes");
		// Only the first line of the memo text is listed, so the two-line memo shows as Pancakes.
		assertEquals("Pancakes", rows(browse, 1)[0]);
		add(p, "Shopping", "Unfiled");
		assertEquals(2, rows(browse, 2).length);

		type(find(browse, "LookupText"), "pan");
		assertEquals("Pancakes\nflour, milk, eggs", ((TextComponent) find(form, "TextArea")).getText());
		type(find(form, "TextArea"), "Pancakes\nflour, milk, eggs, sugar");
		press(find(form, "DoneButton"));
		pick(find(browse, "CategoryChoice"), "Recipes");
		assertEquals("Pancakes", rows(browse, 1)[0]);
		pick(find(browse, "CategoryChoice"), "Unfiled");
		assertEquals("Shopping", rows(browse, 1)[0]);
		pick(find(browse, "EntryList"), "Shopping");
		delete(browse);
		assertEquals(0, rows(browse, 0).length);
		p.writeData(); // what Exit does

		// A second panel reads from the same data path, so the edited text and its Recipes
		// category must have come through the write.
		MainPanel q = new MainPanel();
		show(q);
		browse = (Container) find(q, "BrowsePanel1");
		assertEquals("Pancakes", rows(browse, 1)[0]);
		pick(find(browse, "EntryList"), "Pancakes");
		form = (Container) find(q, "EntryPanel1");
		assertEquals("Pancakes\nflour, milk, eggs, sugar", ((TextComponent) find(form, "TextArea")).getText());
		assertEquals("Recipes", ((Choice) find(form, "CategoryChoice")).getSelectedItem());
	}

	@Test
	public void standaloneWindowWritesOnExit() throws Exception {
		fresh();
		MemoFrame f = new MemoFrame();
		f.setVisible(true);
		add(f, "Pancakes", "Unfiled");
		assertEquals(1, rows(f, 1).length);
		// exit detaches the frame's window listener before pressing Exit, so closing the frame
		// does not end the test JVM.
		exit(f);
		MainPanel q = new MainPanel();
		show(q);
		assertTrue(rows(q, 1)[0].startsWith("Pancakes"));
	}
}
