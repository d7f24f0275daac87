/*
 * Drives the Mail screens as a user would: the list and form of MainPanel, Send, the Categories
 * menu and the standalone MailFrame. setUp points ConfigFile's data path at a new temporary
 * folder, and seed writes mail.dat there before a panel reads it. Clicks and item picks are
 * dispatched on the AWT event thread with invokeAndWait, while results that other threads fill in,
 * such as list rows and choices, are awaited by polling with waitFor. tearDown removes MailFrame's
 * own window listener before disposing it, then disposes every window left.
 */
package Mail;

import static org.junit.Assert.*;

import all.ConfigFile;
import all.CategoriesDialog;

import java.awt.*;
import java.awt.event.*;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.Enumeration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The Mail jobs as a user meets them: the list and form (read, edit, Done, delete, filter), Send,
 * the Categories menu and the standalone MailFrame, all on a fresh data path.
 */
public class MailTest {
	/**
	 * The temporary data path, also used to find mail/mail.dat.
	 */
	private File dir;
	/**
	 * The frame shown by the test, closed in tearDown.
	 */
	private Frame frame;

	@Before
	public void setUp() throws Exception {
		dir = Files.createTempDirectory("mailtest").toFile();
		ConfigFile.setDataPath(dir.getPath());
	}

	@After
	public void tearDown() {
		if (frame != null) {
			// MailFrame exits the JVM when it is closed; its own listener goes first.
			if (frame instanceof MailFrame)
				frame.removeWindowListener((MailFrame) frame);
			// Disposing after the listener is removed closes the frame without its own exit.
			frame.dispose();
		}
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** Writes mail.dat with one message per subject, dated 1000*(i+1) seconds after 1 Jan 2000. */
	private void seed(String[] subjects) {
		MailFile file = new MailFile();
		for (int i = 0; i < subjects.length; i++) {
			Entry e = new Entry();
			e.setSubject(subjects[i]);
			e.setTo("to" + i + "@example.org");
			e.setDate(new ctag.types.Date(946684800000L + 1000000L * (i + 1)));
			file.saveEntry(e);
		}
		// Each call overwrites mail.dat with only the subjects given, which aCutMailFileIsReported
		// relies on.
		file.write();
	}

	private MainPanel showPanel() {
		MainPanel p = new MainPanel();
		// A plain Frame sized 900 by 560 makes the panel displayable so its lists and choices
		// fill.
		frame = new Frame("Mail test");
		frame.add(p);
		frame.setSize(900, 560);
		frame.setVisible(true);
		return p;
	}

	/**
	 * Depth-first by component name; the first match in component order wins, null when none.
	 */
	static Component find(Container c, String name) {
		Component[] all = c.getComponents();
		for (int i = 0; i < all.length; i++) {
			if (name.equals(all[i].getName()))
				return all[i];
			if (all[i] instanceof Container) {
				Component f = find((Container) all[i], name);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	interface Cond { boolean ok() throws Exception; }

	/**
	 * Tries up to 100 times 50 ms, about 5 s, then fails naming what was awaited.
	 */
	static void waitFor(String what, Cond c) throws Exception {
		for (int i = 0; i < 100; i++) {
			if (c.ok())
				return;
			Thread.sleep(50);
		}
		fail("timed out waiting for " + what);
	}

	static void click(Component b) throws Exception {
		// invokeAndWait blocks until the action listeners have run on the event thread.
		EventQueue.invokeAndWait(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, "")));
	}

	/** Picks the row with the given text, as a mouse click on a List or Choice would. */
	static void pick(Component c, String text) throws Exception {
		// Lists are read with getItems, anything else is cast to Choice; the first row with
		// exactly that text is used, and the test fails when none matches.
		String[] items = c instanceof List ? ((List) c).getItems() : null;
		int n = items != null ? items.length : ((Choice) c).getItemCount();
		for (int i = 0; i < n; i++) {
			String s = items != null ? items[i] : ((Choice) c).getItem(i);
			if (s.equals(text)) {
				final int row = i;
				EventQueue.invokeAndWait(() -> {
					if (c instanceof List) ((List) c).select(row); else ((Choice) c).select(row);
					// select alone does not notify item listeners in AWT, so the
					// ITEM_STATE_CHANGED event is sent by hand.
					c.dispatchEvent(new ItemEvent((ItemSelectable) c, ItemEvent.ITEM_STATE_CHANGED, text, ItemEvent.SELECTED));
				});
				return;
			}
		}
		fail("no row " + text);
	}

	/** Clicks the row until the form shows its message (the list's row numbers are set by a thread). */
	static void open(Component list, Container form, String row, String subject) throws Exception {
		// The row is picked again on every try until the form's subject field shows the expected
		// subject.
		waitFor(row + " in the form", () -> {
			pick(list, row);
			return ((TextField) find(form, "subjectTextField")).getText().equals(subject);
		});
	}

	/**
	 * Joins the rows with "|"; an empty list gives "".
	 */
	static String items(Component c) {
		if (c instanceof List)
			return String.join("|", ((List) c).getItems());
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < ((Choice) c).getItemCount(); i++)
			b.append(i == 0 ? "" : "|").append(((Choice) c).getItem(i));
		return b.toString();
	}

	/**
	 * First entry in the file with that subject, null when none.
	 */
	static Entry entry(MainPanel p, String subject) {
		for (Enumeration en = p.getFile().getEntries().elements(); en.hasMoreElements();) {
			Entry e = (Entry) en.nextElement();
			if (e.getSubject().equals(subject))
				return e;
		}
		return null;
	}

	@Test
	public void dateSurvivesSaveAndRestart() throws Exception {
		seed(new String[] { "Synced" });
		MainPanel p = new MainPanel();
		p.readData();
		long synced = entry(p, "Synced").getDate().getTimeAsLong();
		// seed dates message 0 at the base milliseconds plus 1,000,000 ms.
		assertEquals(946684800000L + 1000000L, synced);
		// A message typed into the blank form and saved with Done.
		((TextField) find(p, "subjectTextField")).setText("Typed");
		click(find(p, "DoneButton"));
		long typed = entry(p, "Typed").getDate().getTimeAsLong();
		p.writeData();

		MainPanel q = new MainPanel();
		q.readData();
		assertEquals(synced, entry(q, "Synced").getDate().getTimeAsLong());
		// The typed message's date is compared in whole seconds after the restart.
		assertEquals(typed / 1000, entry(q, "Typed").getDate().getTimeAsLong() / 1000);
	}

	@Test
	public void sendDeliversToTheServer() throws Exception {
		// Port 25 on localhost must be free to bind; the test fails at once when it cannot listen.
		ServerSocket server = new ServerSocket();
		try {
			server.bind(new InetSocketAddress(InetAddress.getByName("localhost"), 25));
		} catch (IOException e) {
			server.close();
			fail("cannot listen on localhost:25 for the SMTP test: " + e);
		}
		final StringBuffer rcpt = new StringBuffer(), body = new StringBuffer();
		// A small SMTP listener: it records RCPT TO and the DATA body.
		Thread listener = new Thread(() -> {
			try (Socket s = server.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
				PrintStream out = new PrintStream(s.getOutputStream(), true, "ISO-8859-1");
				out.print("220 localhost test\r\n");
				String line;
				while ((line = in.readLine()) != null) {
					String cmd = line.toLowerCase();
					if (cmd.startsWith("rcpt to:"))
						rcpt.append(line.substring(8).trim());
					if (cmd.startsWith("data")) {
						out.print("354 go ahead\r\n");
						while (!(line = in.readLine()).equals("."))
							body.append(line).append("\n");
					}
					if (cmd.startsWith("quit")) {
						out.print("221 bye\r\n");
						break;
					}
					// Also sent after the DATA body has been read.
					out.print("250 ok\r\n");
				}
			} catch (IOException e) {
				body.append("listener failed: " + e);
			}
		});
		listener.start();
		try {
			ConfigFile.setSmtpServer("localhost");
			MainPanel p = new MainPanel();
			// The server label shows the value set in ConfigFile.
			assertEquals("localhost", ((Label) find(p, "serverLabel")).getText());
			((TextField) find(p, "fromTextField")).setText("me@example.org");
			((TextArea) find(p, "toTextArea")).setText("bob@example.org");
			((TextField) find(p, "subjectTextField")).setText("Hi");
			((TextArea) find(p, "bodyTextArea")).setText("Hello Bob,\nsee you at noon.");
			click(find(p, "SendButton"));
			// Waits up to 5 s; a live listener means the client never sent QUIT.
			listener.join(5000);
			assertFalse("listener still waiting", listener.isAlive());
		} finally {
			server.close();
		}
		// One recipient in angle brackets, and the body starts with the From, To and Subject
		// headers, a blank line, then the text line by line.
		assertEquals("<bob@example.org>", rcpt.toString());
		assertTrue(body.toString(), body.toString().startsWith("From: me@example.org\nTo: bob@example.org\nSubject: Hi\n\nHello Bob,\nsee you at noon.\n"));
	}

	@Test
	public void categoriesMenuAddsACategoryToTheFilter() throws Exception {
		MainPanel p = showPanel();
		MenuItem item = p.getMenu().getItem(0);
		// Categories is the first item of the Mail menu.
		assertEquals("Categories", item.getLabel());
		EventQueue.invokeAndWait(() -> item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, "Categories")));
		CategoriesDialog d = null;
		for (Window w : Window.getWindows())
			if (w instanceof CategoriesDialog && w.isVisible())
				d = (CategoriesDialog) w;
		assertNotNull("the Categories dialog is open", d);
		assertTrue(items(find(d, "categoryList")), items(find(d, "categoryList")).contains("Outbox"));
		click(find(d, "NewButton"));
		final TextField longName = (TextField) find(d, "TextField2");
		EventQueue.invokeAndWait(() -> {
			longName.setText("Work");
			// Leaving the field commits the name, as the focus listeners are told on a real focus loss.
			FocusListener[] ls = longName.getFocusListeners();
			for (int i = 0; i < ls.length; i++)
				ls[i].focusLost(new FocusEvent(longName, FocusEvent.FOCUS_LOST));
		});
		click(find(d, "DoneButton"));
		final Component filter = find((Container) find(p, "BrowsePanel1"), "CategoryChoice");
		// The filter in the list and the choice in the form are refilled after Done, so both are
		// awaited.
		waitFor("Work in the filter", () -> items(filter).endsWith("|Work"));
		final Component form = find((Container) find(p, "EntryPanel1"), "CategoryChoice");
		waitFor("Work in the form", () -> items(form).endsWith("|Work"));
	}

	@Test
	public void listReadEditDoneFilterDelete() throws Exception {
		seed(new String[] { "A", "B", "C" });
		MainPanel p = showPanel();
		p.readData();
		Container browse = (Container) find(p, "BrowsePanel1"), form = (Container) find(p, "EntryPanel1");
		final Component list = find(browse, "EntryList"), filter = find(browse, "CategoryChoice");
		// Rows show "* " and the subject, in seed order.
		waitFor("3 rows", () -> items(list).equals("* A|* B|* C"));

		// Read and edit: the row opens in the form; Done stores the edit and the list shows it.
		open(list, form, "* B", "B");
		assertEquals("to1@example.org", ((TextArea) find(form, "toTextArea")).getText());
		((TextField) find(form, "subjectTextField")).setText("B2");
		pick(find(form, "CategoryChoice"), "Outbox");
		click(find(form, "DoneButton"));
		waitFor("edited row", () -> items(list).equals("* A|* B2|* C"));

		// Filter by category.
		pick(filter, "Outbox");
		waitFor("Outbox only", () -> items(list).equals("* B2"));
		pick(filter, "Inbox");
		waitFor("empty Inbox", () -> items(list).equals(""));
		// Item 0 of the filter shows all rows again.
		pick(filter, ((Choice) filter).getItem(0));
		waitFor("all rows", () -> items(list).equals("* A|* B2|* C"));

		// Delete, answering Yes in the confirmation box.
		open(list, form, "* C", "C");
		final Component delete = find(browse, "DeleteButton");
		// Delete runs on a thread of its own, because the modal confirmation box blocks the thread
		// that dispatched the event until it is answered.
		Thread t = new Thread(() -> delete.dispatchEvent(new ActionEvent(delete, ActionEvent.ACTION_PERFORMED, "")));
		t.start();
		Dialog box = null;
		// Looks every 50 ms, up to 100 times, for a visible modal dialog.
		for (int i = 0; i < 100 && box == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isVisible() && ((Dialog) w).isModal())
					box = (Dialog) w;
		}
		assertNotNull("the confirmation box", box);
		click(yesButton(box));
		// Gives the delete thread up to 5 s to return after Yes.
		t.join(5000);
		waitFor("C gone", () -> items(list).equals("* A|* B2"));
		p.writeData();

		MainPanel q = new MainPanel();
		q.readData();
		// The deleted message stays in the file flagged deleted, and the edited one keeps its
		// recipient.
		assertTrue(entry(q, "C").isDeleted());
		assertEquals("to1@example.org", entry(q, "B2").getTo());
	}

	/**
	 * Depth-first search for a Button whose label is the NLS text for "Yes"; a matching
	 * subcontainer is searched twice, once to test and once to return.
	 */
	private static Button yesButton(Container c) {
		Component[] all = c.getComponents();
		for (int i = 0; i < all.length; i++) {
			if (all[i] instanceof Button && ((Button) all[i]).getLabel().equals(ctag.config.Settings.getNLSString("Yes")))
				return (Button) all[i];
			if (all[i] instanceof Container && yesButton((Container) all[i]) != null)
				return yesButton((Container) all[i]);
		}
		return null;
	}

	@Test
	public void mailFrameStartsWithTheSavedMessages() throws Exception {
		seed(new String[] { "First", "Second" });
		MailFrame f = new MailFrame();
		frame = f;
		f.setVisible(true);
		final Component list = find(f, "EntryList");
		waitFor("saved messages listed", () -> items(list).equals("* First|* Second"));
	}

	@Test
	public void newGivesAnEmptyMessageThatDoneSaves() throws Exception {
		seed(new String[] { "A" });
		MainPanel p = showPanel();
		p.readData();
		Container browse = (Container) find(p, "BrowsePanel1"), form = (Container) find(p, "EntryPanel1");
		final Component list = find(browse, "EntryList");
		waitFor("the row", () -> items(list).equals("* A"));
		open(list, form, "* A", "A");
		click(find(browse, "NewButton"));
		assertEquals("", ((TextArea) find(form, "toTextArea")).getText());
		((TextField) find(form, "subjectTextField")).setText("Fresh");
		click(find(form, "DoneButton"));
		waitFor("the new row", () -> items(list).equals("* A|* Fresh"));
	}

	@Test
	public void formShowsTheMessageDate() throws Exception {
		seed(new String[] { "A" });
		MainPanel p = showPanel();
		p.readData();
		Container form = (Container) find(p, "EntryPanel1");
		final Component list = find(p, "EntryList");
		waitFor("the row", () -> items(list).equals("* A"));
		open(list, form, "* A", "A");
		assertEquals(entry(p, "A").getDate().toString(), ((TextField) find(form, "dateTextField")).getText());
	}

	@Test
	public void categoryKeptOverANewStart() throws Exception {
		seed(new String[] { "A" });
		MainPanel p = showPanel();
		p.readData();
		Container form = (Container) find(p, "EntryPanel1");
		final Component list = find(p, "EntryList");
		waitFor("the row", () -> items(list).equals("* A"));
		open(list, form, "* A", "A");
		pick(find(form, "CategoryChoice"), "Outbox");
		click(find(form, "DoneButton"));
		p.writeData();
		MainPanel q = new MainPanel();
		q.readData();
		// The Outbox category is stored as id 2 and read back so.
		assertEquals(2, entry(q, "A").getCategoryId());
	}

	@Test
	public void mailFrameCloseBoxAndExitWrite() throws Exception {
		// Two passes, one per way of closing; each adds one message, so the file holds i + 1 of
		// them, the newest last.
		String[] how = { "close box", "Exit" };
		for (int i = 0; i < how.length; i++) {
			MailFrame f = new MailFrame();
			frame = f;
			f.setVisible(true);
			((TextField) find(f, "subjectTextField")).setText(how[i]);
			click(find(f, "DoneButton"));
			// The frame's own listener is removed so no real close runs; pass 0 calls
			// windowClosing directly, pass 1 uses Exit.
			f.removeWindowListener(f);
			if (i == 0)
				f.windowClosing(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
			else
				all.MainJobsTest.exit(f);
			// Either way the frame is disposed.
			assertFalse(f.isDisplayable());
			MailFile again = new MailFile();
			again.read();
			assertEquals(i + 1, again.getEntries().size());
			assertEquals(how[i], ((Entry) again.getEntries().elementAt(i)).getSubject());
		}
	}

	@Test
	public void aCutMailFileIsReported() throws Exception {
		File dat = new File(dir, "mail" + File.separator + "mail.dat");
		seed(new String[] { "A" });
		// The length of a file with one message, then a second file with two is cut back to it.
		long oneMessage = dat.length();
		seed(new String[] { "A", "B" });
		// The second message is cut off.
		try (RandomAccessFile f = new RandomAccessFile(dat, "rw")) { f.setLength(oneMessage); }
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true));
		try {
			new MainPanel().readData();
		} finally {
			System.setOut(out);
		}
		// readData reports the cut file on System.out with this message.
		assertTrue(seen.toString(), seen.toString().contains("Could not read Mail-Data!"));
	}
}
