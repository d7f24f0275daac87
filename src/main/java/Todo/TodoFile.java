/*
 * Loads and saves the to-do list in a data file under ConfigFile's data path, using DatFile's
 * header, category and table-description helpers followed by one block per Entry. A writeOk flag
 * ties the operations together: read clears it, saveEntry and importPDB set it, and write does
 * nothing while it is false. importPDB builds a fresh sorted list from a .PDB file and replaces
 * the current entries with it.
 */
package Todo;

import all.ConfigFile;
import all.DatFile;
import all.EntryList;

import ctag.pilot.PilotFile;
import ctag.pilot.Record;
import ctag.pilot.ToDoRecord;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;

public final class TodoFile extends DatFile {

	/**
	 * Path relative to ConfigFile.getDataPath(); read and write both resolve it against that
	 * directory.
	 */
	private String fieldFile = "todo" + File.separator+"todo.dat";
	public void importPDB( String importFilename ) {
		try {
			System.out.println( "Importing " + importFilename );
			PilotFile p = new PilotFile( importFilename, "r" );
			EntryList newlist;
			Record rec;
			p.read();

			newlist = new EntryList(p.getNumOfRecords(), 1);
			for ( int i=0; i<p.getNumOfRecords() ; i++) {
				rec = (Record)p.getRecords().elementAt(i);
				p.readRecord( rec );
				newlist.add( new Entry( new ToDoRecord( rec, true ) ));
			}
			p.close();
			newlist.sort();
			// setEntries runs only after every record loads, so any exception caught below leaves
			// the current entries unchanged.
			setEntries(newlist);
			// An import is a change: write() saves it.
			setWriteOk(true);
		} catch (FileNotFoundException e) {
			System.out.println(e.getMessage());
		} catch (IOException e) {
			System.out.println("Could not read Memo-Data!");
			System.out.println(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public final Entry makeNewEntry(int category)
	{
		return new Entry( category );
	}
	public void read()
		{
		try
			{
			// A missing data file raises FileNotFoundException, which is silently ignored and
			// leaves the current entries and writeOk untouched.
			open(ConfigFile.getDataPath() + fieldFile, true);
			readHeader();
			readCategories();
			readTableDescription();
			Entry entry;
			// The stored count is in fields, ten per entry, matching the ten FieldTypes,
			// TabDesc[1] and write's size times 10; a stored 30 gives 3 entries.
			int	num = readLong() / 10;
			EntryList vectEntry = new EntryList(num,1);
			entry = null;
			for (int i = 0; i < num; i++)
				{
				entry = new Entry();
				entry.read(this);
				vectEntry.add(entry);
				}
			fis.close();
			vectEntry.sort();
			setEntries(vectEntry);
			// A freshly read file matches the disk, so writeOk is cleared and write() skips it
			// until something changes.
			setWriteOk( false );
			}
		catch (FileNotFoundException e)
			{
			}
		catch (IOException e)
			{
			System.out.println("Could not read Todo-Data!");
			}
		finally
			{
			try { if (fis != null) fis.close(); } catch (IOException e) { }
			}
		}
	public void saveEntry( Entry ent ) {
		// A duplicate is not added again, but writeOk is still set, so an edited entry already in
		// the list gets saved.
		if( !getEntries().contains( ent ) )
			getEntries().add( ent );

		setWriteOk( true );
	}
	public TodoFile()
	{
		Token		= 1094844672L;
		Header		= "16 0 0 1 1 0 0 1 0 XOOOOOO";
		FieldTypes	= new short[10];
		FieldTypes[8]	= 1;
		FieldTypes[6]	= 1;
		FieldTypes[2]	= 1;
		FieldTypes[1]	= 1;
		FieldTypes[0]	= 1;
		FieldTypes[9]	= 5;
		FieldTypes[3]	= 5;
		FieldTypes[7]	= 6;
		FieldTypes[5]	= 6;
		FieldTypes[4]	= 3;
		// Ten columns per entry, the same 10 used by read's division and write's multiplication.
		TabDesc[1]	= 10L;
	}
	public void write()
	{
		// Nothing is opened or written while writeOk is false.
		if (!getWriteOk())
			return;
		try
			{
			open( new File( ConfigFile.getDataPath(), fieldFile ).toString(), false );
			writeHeader();
			writeCategories();
			writeTableDescription();
			// For example, 4 entries write a count of 40, which read divides back to 4.
			writeLong(getEntries().size() * 10);
			Enumeration e = getEntries().elements();
			while (e.hasMoreElements())
				((Entry) e.nextElement()).write(this);
			fos.close();
			}
		catch (Exception ioex)
			{
			// Any failure is logged to standard output; the finally block still closes the stream.
			System.out.println("EXPECTION during write! " + ioex.getMessage());
			ioex.printStackTrace();
			}
		finally
			{
			try { if (fos != null) fos.close(); } catch (IOException e) { }
			}
	}
}
