/*
 * Part of the replacement for the ctag library: a plain stand-in for the handheld and its serial
 * link, written from what the program calls.
 */
package ctag.pilot.hotsync;

import ctag.comm.BaseSerialPort;
import ctag.pilot.AddressAppInfo;
import ctag.pilot.AppInfo;
import ctag.pilot.DateBookAppInfo;
import ctag.pilot.ExpenseAppInfo;
import ctag.pilot.MailAppInfo;
import ctag.pilot.MemoAppInfo;
import ctag.pilot.PilotFile;
import ctag.pilot.RecResBase;
import ctag.pilot.Record;
import ctag.pilot.ToDoAppInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * Carries out the conduits' calls on the handheld as the handheld would. The handheld is the
 * folder BaseSerialPort.getHandheld(), one .pdb file per database, named after the database.
 * An open database is held in memory and written back when it is closed.
 */
public class JSync {
	public static boolean isDebug = false;
	/** The built-in databases and their creators; one missing from the folder is made empty. */
	static final String[] BUILT_IN = { "AddressDB", "addr", "MemoDB", "memo", "ToDoDB", "todo",
		"ExpenseDB", "exps", "MailDB", "mail", "DatebookDB", "date" };

	private static class Db {
		PilotFile file;
		int next = 0;
		boolean write;
	}

	private Vector open = new Vector();
	private SyncListener listener = null;

	public JSync() {
	}

	public void setSyncListener(SyncListener l) {
		listener = l;
	}

	private void tell(String message, boolean always) {
		if (isDebug)
			System.out.println("JSync: " + message);
		if (always && listener != null)
			listener.syncStatus(message);
	}

	private static File handheld() throws SyncException {
		File dir = BaseSerialPort.getHandheld();
		if (dir == null)
			throw new SyncException("No handheld is connected");
		return dir;
	}

	/** mode: 0x80 read, 0x40 write. Returns the handle, or -1 when there is no such database. */
	public int openDB(int mode, String name) throws SyncException {
		Db db = new Db();
		db.write = (mode & 0x40) != 0;
		File f = new File(handheld(), name + ".pdb");
		try {
			if (f.exists()) {
				db.file = new PilotFile(f.getPath(), "r");
				try {
					db.file.read();
					for (int i = 0; i < db.file.getNumOfRecords(); i++)
						db.file.readRecord((RecResBase) db.file.getRecords().elementAt(i));
				} finally {
					db.file.close();
				}
			} else {
				int i = 0;
				while (i < BUILT_IN.length && !BUILT_IN[i].equals(name))
					i += 2;
				if (i == BUILT_IN.length)
					return -1;
				AppInfo[] ai = { new AddressAppInfo(), new MemoAppInfo(), new ToDoAppInfo(),
					new ExpenseAppInfo(), new MailAppInfo(), new DateBookAppInfo() };
				db.file = new PilotFile(f.getPath(), "w");
				db.file.name = name;
				db.file.creator = BUILT_IN[i + 1];
				db.file.appInfo = ai[i / 2].pack();
				db.write = true;
			}
		} catch (IOException e) {
			throw new SyncException("Could not open " + name + ": " + e.getMessage());
		}
		open.addElement(db);
		tell("Opened " + name, true);
		return open.size() - 1;
	}

	private Db db(int h) throws SyncException {
		if (h < 0 || h >= open.size() || open.elementAt(h) == null)
			throw new SyncException("Database handle " + h + " is not open");
		return (Db) open.elementAt(h);
	}

	private Db writable(int h) throws SyncException {
		Db d = db(h);
		if (!d.write)
			throw new SyncException(d.file.name + " is open read-only");
		return d;
	}

	private static Record record(Db d, int i) {
		return (Record) d.file.getRecords().elementAt(i);
	}

	private static int find(Db d, int id) {
		for (int i = 0; i < d.file.getNumOfRecords(); i++)
			if (record(d, i).getId() == id)
				return i;
		return -1;
	}

	/** Writes the database back to its file (when opened for writing). */
	public void closeDB(int h) throws SyncException {
		Db d = db(h);
		open.setElementAt(null, h);
		if (d.write) {
			d.file.modificationNumber++;
			try {
				d.file.write();
			} catch (IOException e) {
				throw new SyncException("Could not write " + d.file.name + ": " + e.getMessage());
			}
		}
		tell("Closed " + d.file.name, true);
	}

	/** Fills ai from the AppInfo block; a database without one leaves ai as it is. */
	public void readAppInfo(int h, AppInfo ai) throws SyncException {
		Db d = db(h);
		tell("readAppInfo " + d.file.name, false);
		if (d.file.appInfo != null)
			ai.unpack(d.file.appInfo);
	}

	public void writeAppInfo(int h, AppInfo ai) throws SyncException {
		Db d = writable(h);
		tell("writeAppInfo " + d.file.name, false);
		d.file.appInfo = ai.pack();
	}

	public int readOpenRecordCount(int h) throws SyncException {
		return db(h).file.getNumOfRecords();
	}

	/** Starts readNextModifiedRecord again at the first record. */
	public void resetDBIndex(int h) throws SyncException {
		db(h).next = 0;
	}

	/** Copies record i into out; false past the last record. */
	public boolean readRecordByIndex(int h, int i, Record out) throws SyncException {
		Db d = db(h);
		if (i < 0 || i >= d.file.getNumOfRecords())
			return false;
		out.copyFrom(record(d, i));
		tell("readRecordByIndex " + d.file.name + " " + i + ": id " + out.getId(), false);
		return true;
	}

	/** Copies the next dirty (or deleted) record into out; false when none is left. */
	public boolean readNextModifiedRecord(int h, Record out) throws SyncException {
		Db d = db(h);
		while (d.next < d.file.getNumOfRecords()) {
			Record r = record(d, d.next++);
			if (r.modified || r.isDeleted()) {
				out.copyFrom(r);
				tell("readNextModifiedRecord " + d.file.name + ": id " + out.getId(), false);
				return true;
			}
		}
		return false;
	}

	/** Removes the record with that id (all: every record); an unknown id is no error. */
	public void deleteRecord(int h, int id, boolean all) throws SyncException {
		Db d = writable(h);
		tell("deleteRecord " + d.file.name + ": id " + id, false);
		for (int i = d.file.getNumOfRecords() - 1; i >= 0; i--)
			if (all || record(d, i).getId() == id)
				d.file.getRecords().removeElementAt(i);
	}

	/**
	 * Stores r (packed) in place of the record with its id, or as a new record; a record with id 0
	 * gets a new unique id. Returns the record's id.
	 */
	public int writeRecord(int h, Record r) throws SyncException {
		Db d = writable(h);
		Record s = new Record();
		s.copyFrom(r);
		if (s.getId() == 0) {
			do
				d.file.uniqueIDSeed = (d.file.uniqueIDSeed + 1) & 0xFFFFFF;
			while (d.file.uniqueIDSeed == 0 || find(d, d.file.uniqueIDSeed) != -1);
			s.setId(d.file.uniqueIDSeed);
		}
		int i = find(d, s.getId());
		if (i == -1)
			d.file.getRecords().addElement(s);
		else
			d.file.getRecords().setElementAt(s, i);
		tell("writeRecord " + d.file.name + ": id " + s.getId(), false);
		return s.getId();
	}

	/** Clears the dirty bit of every record. */
	public void resetSyncFlags(int h) throws SyncException {
		Db d = writable(h);
		for (int i = 0; i < d.file.getNumOfRecords(); i++)
			record(d, i).modified = false;
	}

	/** Purges the deleted and archived records. */
	public void cleanUpDatabase(int h) throws SyncException {
		Db d = writable(h);
		for (int i = d.file.getNumOfRecords() - 1; i >= 0; i--)
			if (record(d, i).isDeleted() || record(d, i).isArchived())
				d.file.getRecords().removeElementAt(i);
	}

	/** Puts a .pdb or .prc file onto the handheld under its own file name. */
	public void installFile(File f) throws SyncException {
		File target = new File(handheld(), f.getName());
		try {
			// Only a readable Palm database goes onto the handheld.
			PilotFile p = new PilotFile(f.getPath(), "r");
			try {
				p.read();
			} finally {
				p.close();
			}
			InputStream in = new FileInputStream(f);
			try {
				OutputStream out = new FileOutputStream(target);
				try {
					byte[] buf = new byte[4096];
					int n;
					while ((n = in.read(buf)) != -1)
						out.write(buf, 0, n);
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new SyncException("Could not install " + f.getName() + ": " + e.getMessage());
		}
		tell("Installed " + f.getName(), true);
	}
}
