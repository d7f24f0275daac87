package Mail;

import all.Category;
import all.ConfigFile;
import all.DatFile;
import all.EntryList;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MailFile extends DatFile {
	/**
	 * Path relative to the data directory; read and write both prefix it with
	 * ConfigFile.getDataPath().
	 */
	private String fieldFile = "mail" + File.separator + "mail.dat";

	public MailFile() {
		super();
		
		Token = 0x00000000;
		Cat0 = 0x00000080;
		// Category ids 1 to 5 are set here as defaults and can be replaced by readCategories.
		getCategories().add ( new Category( 1, 1, false, "Inbox", "Inbox" ) );
		getCategories().add ( new Category( 2, 2, false, "Outbox", "Outbox" ) );
		getCategories().add ( new Category( 3, 3, false, "Deleted", "Deleted" ) );
		getCategories().add ( new Category( 4, 4, false, "Filed", "Files" ) );
		getCategories().add ( new Category( 5, 5, false, "Draft", "Draft" ) );
	
		// Fifteen field types, matching the 15 in TabDesc and the divisor used in read and write.
		FieldTypes = new short[15];
		short i = 0;
		FieldTypes[ i++ ] = 1;
		FieldTypes[ i++ ] = 1;
		FieldTypes[ i++ ] = 1;
		FieldTypes[ i++ ] = 3;
		FieldTypes[ i++ ] = 1;
		FieldTypes[ i++ ] = 1;
		FieldTypes[ i++ ] = 1;
		FieldTypes[ i++ ] = 5;
		FieldTypes[ i++ ] = 5;
		FieldTypes[ i++ ] = 5;
		FieldTypes[ i++ ] = 5;
		FieldTypes[ i++ ] = 5;
		FieldTypes[ i++ ] = 6;
		FieldTypes[ i ] = 1;
		FieldTypes[ 14 ] = 1; // category

		TabDesc = new long[5];
		i = 0;
		TabDesc[ i++ ] = 74L;
		TabDesc[ i++ ] = 15L;
		TabDesc[ i++ ] = 0L;
		TabDesc[ i++ ] = 0x01;
		TabDesc[ i ] = 0x02;
		
		Header = "\n\n\n\n\n\n\n\n\n\n\n\n";
	}
	
	
public final Entry makeNewEntry( int uniqueId ) {
	
	return new Entry( uniqueId );
}
/**
 * Reads all entries from the mail data file.
 */
public void read() {
	
	try	{
		open( ConfigFile.getDataPath() + fieldFile, true ); 
		readHeader();
		readCategories();
		readTableDescription();
		// The stored count is records times 15, the number of fields per record; e.g. 45 means 3
		// entries.
		int nrOfRecords = readLong() / 15;
		
		EntryList entryList = new EntryList( nrOfRecords, 1 );
		Entry entry = null;
		for ( int i=0; i< nrOfRecords; i++ ) {
			entry = new Entry();
			entry.read( this );
			entryList.add( entry );
		}
		fis.close();
		// The list just read replaces the entries, and writeOk is cleared because disk and memory
		// now match.
		setEntries( entryList );
		setWriteOk( false );
		}
	catch ( FileNotFoundException e ) { }
	// Es ist fast kein Fehler wenn diese Datei nicht gefunden wird.
	catch ( IOException e ) {
		System.out.println("Could not read Mail-Data!");
		System.out.println(e.getMessage());
		}
	finally {
		try { if ( fis != null ) fis.close(); } catch ( IOException e ) { }
		}
	}
/**
 * Adds the entry if it is not yet in the list and marks the file for writing.
 */
public void saveEntry( Entry newEntry ) {
	
	
	// Relies on EntryList.contains; an entry already present is not added twice, but the file is
	// still marked for writing.
	if ( getEntries().contains( newEntry ) == false )
		getEntries().add(newEntry);
	setWriteOk( true );
}
/**
 * Writes all entries to the mail data file.
 */
public void write() {
	
	// Skips writing when nothing was saved since the last read, leaving the file untouched.
	if ( getWriteOk() == false )
		return;
	
	try	{
		open( new File ( ConfigFile.getDataPath(), fieldFile ).toString(), false );
		writeHeader();
		writeCategories();
		writeTableDescription();
		// Stored as count times 15 to match the division in read.
		writeLong( getEntries().size() * 15 );
		Entry tmpEntry;
		java.util.Enumeration en = getEntries().elements();
		while ( en.hasMoreElements() ) {
			tmpEntry = ((Entry) en.nextElement());
			tmpEntry.write( this );
		}
		fos.close(); 	
	} catch( Exception e ) { System.out.println( "EXPECTION during write! " + e.getMessage() ); e.printStackTrace(); }
	finally {
		try { if ( fos != null ) fos.close(); } catch ( IOException e ) { }
		}
}
}
