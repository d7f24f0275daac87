package Memo;

import all.ConfigFile;
import all.DatFile;
import all.EntryList;

import ctag.pilot.MemoRecord;
import ctag.pilot.PilotFile;
import ctag.pilot.Record;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;

/**
 * This class holds methods to read,write .memo databases and hold the current values in memory.
 * <i>MemoPad</i>
 */
public final class MemoFile extends DatFile {
	private String fieldFile = "memopad"+File.separator+"memopad.dat";
	
	/**
	 * This method imports a pdb format memopad file.
	 */
	public void importPDB(String aFileName) {
		try {
			System.out.println("Importing "+aFileName);
		
			PilotFile f = new PilotFile(aFileName, "r");
			f.read();
			int numOfRecords = f.getNumOfRecords();
		
			// Do Entries
			EntryList memoList = new EntryList(numOfRecords, 1);
			Record rec;
			for (int n = 0; n < numOfRecords; n++) {
				rec = (Record)f.getRecords().elementAt(n);
				f.readRecord(rec);
				memoList.add(new Entry(new MemoRecord(rec, true)));
			}
			f.close();
			memoList.sort();
			this.setEntries(memoList);
			// The imported data is a change: write() saves it.
			setWriteOk(true);
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			System.out.println("Could not read Memo-Data!");
			System.out.println(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public final Entry makeNewEntry(int category) {
		return new Entry(category);
	}
/**
* readData method comment.
*/
public static final synchronized MemoFile readData() {
	MemoFile file = null;
	try {
		FileInputStream fis = new FileInputStream("memo.ser");
		ObjectInputStream ois = new ObjectInputStream(fis);
		file = (MemoFile) ois.readObject();
		fis.close();
	} catch (Throwable e) {
		System.err.println(e);
	};
	
	return file;
}
	/**
	 * This method reads the memopad data file
	 */
	public void read() {
		try {
			open(ConfigFile.getDataPath() + fieldFile, true);
	
			/* read Header */
			readHeader();
	
			/* Read Categories*/
			readCategories();
	
			/* Read Table Description */
			readTableDescription();
			
			/* Field count, six fields per entry */
			int numberOfEntries = readLong() / 6; 
			
			EntryList memoList = new EntryList(numberOfEntries, 1);
			Entry memoEntry = null;
			for (int n=0;n<numberOfEntries;n++) {
				memoEntry = new Entry();
				memoEntry.read(this);
				memoList.add(memoEntry);
		    }
		    fis.close();
			this.setEntries(memoList);
			// A fresh read leaves nothing to save; a missing data file is ignored and leaves the
			// current entries as they were.
			setWriteOk(false);
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			System.out.println("Could not read Memopad-Data!");
		} finally {
			try { if (fis != null) fis.close(); } catch (IOException e) { }
		}
	
	}
	public void saveEntry(Entry argEntry) {
		// Adds only entries not already in the list; edited existing entries are kept by reference
		// and only flag a write.
		if (!getEntries().contains(argEntry)) {
			getEntries().add(argEntry);
		}
		setWriteOk(true);
	}
public MemoFile() {
	Token = 1297088768L;
	Header = new String("0 0 0 0 1 XOOO");
	FieldTypes = new short[6];
	// Six field type codes, one per entry field, matching the six-field count used by read and
	// write.
	FieldTypes[5] = 1;
	FieldTypes[2] = 1;
	FieldTypes[1] = 1;
	FieldTypes[0] = 1;
	FieldTypes[3] = 5;
	FieldTypes[4] = 6;
	TabDesc[1] = 6;
}
/**
* writeData method comment.
*/
public final synchronized void writeData() {
	try {
		FileOutputStream fos = new FileOutputStream("memo.ser");
		ObjectOutputStream oos = new ObjectOutputStream(fos);
		oos.writeObject(this);
		oos.flush();
		fos.close();
	} catch (Throwable e) {
		System.err.println(e);
	};
}
	/**
	 * This method writes a memopad file.
	 */
	public void write() {
		
		// Writes are skipped when nothing changed since the last read or save.
		if (!getWriteOk())	// Only write if something has changed
			return;
			
		try {
			open(new File(ConfigFile.getDataPath(), fieldFile).toString(), false);

			/*Save Header */
			writeHeader();
	
			/* WRITE CATEGORIES */
			writeCategories();
	
			/* WRITE TABLE DESCRIPTION */
			writeTableDescription();
	
			/* Field count, six fields per entry */
			writeLong(getEntries().size() * 6);
	
			for (Enumeration entries = getEntries().elements(); entries.hasMoreElements();) {
				((Entry) entries.nextElement()).write(this);
			}
			
			fos.close();
			
		} catch (Exception e) {
			System.out.println("IOEXPECTION during write! " + e.getMessage());
			e.printStackTrace();
		} finally {
			try { if (fos != null) fos.close(); } catch (IOException e) { }
		}
	}
}
