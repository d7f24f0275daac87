/*
 * Reads and writes a binary data file through one input or one output stream at a time, with every
 * number little-endian: a long is four bytes and a short two. open chooses the direction and
 * handles the token at the start. Callers then read or write the header, table description,
 * categories and entries in matching order, with Category and Entry objects calling back into
 * these primitives. Categories, entries and the writeOk flag are bean properties whose changes go
 * to registered listeners.
 */
package all;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;

public class DatFile {
	// Value stored in the file in place of a missing date
	public static int NoDateLong = 1956520799;
	public static Date NoDate = new Date(0);
	
	protected  int CodePage = 850;
	protected  FileInputStream fis;
	protected  FileOutputStream fos;
	protected  String FileName;
	protected  String Header;
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	
	CategoryList fieldCategories = null;
	protected long[]  TabDesc;
	protected short[] FieldTypes;
	/**
	 * This four-byte value is read first by readToken and written back first by writeToken.
	 */
	protected long    Token;
	protected long    Cat0;
	boolean fieldWriteOk = false;
	protected EntryList fieldEntries = new EntryList();
	
	public DatFile() {
		TabDesc = new long[5];
		TabDesc[0] = TabDesc[1] = TabDesc[2] = TabDesc[3] = TabDesc[4] = 0;
	}
	
	
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.addPropertyChangeListener(listener);
	}
	
	public void firePropertyChange(String propName, Object oldValue , Object newValue) {
		propertyChange.firePropertyChange(propName, oldValue,newValue);
	}
	
	public CategoryList getCategories() {
		if( fieldCategories == null )
			try	{
				this.fieldCategories = new CategoryList(16 , 1);
				
			}
			catch (Throwable E)	{
				System.err.println("Exception creating categories property.");
			}
			// An empty list gets the handheld's default category, so a category can always be chosen.
			if (fieldCategories.size() == 0)
				fieldCategories.add(new Category(0, 0, false, "Unfiled", ctag.config.Settings.getNLSString("Unfiled")));
			return fieldCategories;
		}



	public EntryList getEntries() {
		if( fieldEntries == null )
			try	{
				this.fieldEntries = new EntryList();
			}
			catch (Throwable E)	{
				System.err.println("Exception creating Entries property.");
			}
			
		return fieldEntries;
		}

	public boolean  getWriteOk() {
			return fieldWriteOk;
		}


	
	public boolean  open(String FName, boolean forReading) throws IOException {
			if (forReading)	{
				fis = new FileInputStream(FName);
				// Reading starts with the token, so the stream is already past it when open
				// returns true.
				this.readToken();
			}
			else {
				// Create BackupCopy
				// First delete old BackupFile
				File FF = new File(FName+".BAK");
				// mkdirs creates the target's missing parent directories. The old .BAK is then
				// deleted so the rename can succeed, and the previous file survives as FName.BAK
				// while a new file is written.
				FF.getAbsoluteFile().getParentFile().mkdirs();
				FF.delete();
				// Now rename old File
				FF = new File(FName);
				FF.renameTo(new File(FName + ".BAK"));
				// Now really open the .DAT
				fos = new FileOutputStream(FName);
				FileName = FF.getPath();
				this.writeToken();
			}
			return true;
		}


	public byte     readByte() throws IOException {
		// At end of stream read returns -1, which the cast turns into the byte -1 rather than an
		// error.
		return (byte)  fis.read();
	}

	public void readCategories() throws IOException {
		int len,j;
		
		Cat0 = readLong();
		len = readLong();
		CategoryList cats = new CategoryList(len,1);
		Category cat = null;
		
		for (j = 0; j < len; j++) {
			cat = new Category();
			cat.read(this);
			cats.add(cat);
		}
		
		// The panels hand the new list back at once; that echo is no edit, so writeOk stays as it
		// was, also when the rest of the read fails.
		boolean writeOk = getWriteOk();
		this.setCategories(cats);
		setWriteOk(writeOk);
		return;
	}

	public String   readCString(boolean isToken) throws IOException {
		// The first byte is the length; 255 means the real length follows as a short, so strings
		// of 255 or more characters use three length bytes.
		int  len  = fis.read();
		byte[] buffer;
		
		if (len == 255) {
			len = readShort();
		}
		
		buffer = new byte[len];
		fis.read(buffer,0, len);
		return new String(buffer,0,buffer.length,"8859_1");
	}

	public ctag.types.Date     readDate() throws IOException {
		// The four bytes are assembled as an unsigned value in a long. Any value other than
		// NoDateLong counts as seconds and is turned into milliseconds by the factor 1000.
		long d = ((fis.read() & 0xFF)) |
			((fis.read() & 0xFF) << 8) |
			((fis.read() & 0xFF) << 16) |
			(((long)fis.read() & 0xFF) << 24);
		
		if (d == NoDateLong)
			return ctag.types.Date.NODATE;
		else
			return new ctag.types.Date(1000*d);
	}

	public void     readHeader() throws IOException	{
		Header = this.readCString(false);
	}

	public int      readLong() throws IOException	{
		// Bytes come least significant first: 01 02 00 00 gives 1 + 512 = 513. A top byte of 128
		// or more makes the int negative.
		return fis.read() + (fis.read() << 8) + (fis.read() << 16) + (fis.read() << 24);
	}

	public int      readShort() throws IOException {
		return fis.read() + (fis.read() << 8);
	}

	public String   readSString(boolean isToken) throws IOException	{
		int  len;
		byte[] buffer;
		
		len = readShort();
		buffer = new byte[len];
		fis.read(buffer,0, len);
		return new String(buffer,0,buffer.length,"8859_1");
	}

	public void     readTableDescription() throws IOException {
		int  len, j;
		
		// The layout is five longs, then a short count and that many field-type shorts;
		// writeTableDescription writes the same layout.
		TabDesc = new long[5];
		
		TabDesc[0] = readLong();
		TabDesc[1] = readLong();
		TabDesc[2] = readLong();
		TabDesc[3] = readLong();
		TabDesc[4] = readLong();
		len = readShort();
		FieldTypes = new short[len];
		for (j = 0; j < len; j++)
			FieldTypes[j] = (short)readShort();
		return;
	}

	public void     readToken() throws IOException {
		Token = readLong();
		FileName = readCString(true);
		return;
	}
 	
 	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
 		propertyChange.removePropertyChangeListener(listener);
 	}
 	
	public void saveEntry(Entry Entry) {
		// contains compares by identity, so only an Entry object not already in the list is
		// appended; writeOk is set to true either way.
		if(! this.getEntries().contains(Entry))
			this.getEntries().add(Entry);
			this.setWriteOk(true);
		}

	public void setCategories(CategoryList newCategories )
	{
			CategoryList old = fieldCategories;
			fieldCategories = newCategories;
			// The categories dialog hands back the same list, edited: it is announced all the same
			// and marks the file for writing. A read brings a new list and marks nothing.
			firePropertyChange ("categories", old == newCategories ? null : old, newCategories);
			if (old == newCategories)
				setWriteOk(true);
			return;
	}

	public void setEntries(EntryList newEntries) {
			EntryList old = fieldEntries;
			fieldEntries = newEntries;
			
			// PropertyChangeSupport skips events whose old and new values are equal and non-null,
			// so passing the list already held fires nothing here.
			firePropertyChange ("entries", old, newEntries);
			return;
			}


	public void setWriteOk(boolean newWriteOk) {
			boolean old = fieldWriteOk;
			fieldWriteOk = newWriteOk;
			
			// The same rule applies here: setting the value already held fires no event, because
			// the two Boolean objects are equal.
			firePropertyChange ("writeOk", new Boolean(old), new Boolean(newWriteOk));
			return;
	}

	public void     writeByte(byte value) throws IOException {
		this.fos.write(value);
	}

	public void     writeCategories() throws IOException {
		writeLong(this.Cat0);
		// The count comes from getCategories, which adds the default category to an empty list, so
		// at least one category is written.
		this.writeLong(this.getCategories().size());
		
		Enumeration e = this.getCategories().elements();
		while (e.hasMoreElements()) {
			Category category = (Category) e.nextElement();
			category.write(this);
		}
	}

	/**
	 * Lengths of 255 and above are written as the byte 255 followed by a short. Characters are encoded
	 * one byte each as ISO-8859-1.
	 */
	public void     writeCString(String value, boolean isToken) throws IOException	{
		int  len  = value.length();
		byte[] buffer;
		
		if (len >= 255) {  // unsigned char
			this.fos.write(255);// unsigned char
			writeShort(len);
		}
		else
			this.fos.write(len);
		
		buffer = value.getBytes("8859_1");
		// Writes len bytes of the encoded buffer; ISO-8859-1 gives one byte per character, so the
		// buffer length equals len.
		fos.write(buffer, 0, len);
	}

	public void     writeDate(ctag.types.Date d) throws IOException{
		if (d == ctag.types.Date.NODATE)
			writeLong(NoDateLong);
		else
			writeLong(d.getTimeAsLong()/1000L);
	}

	public void     writeHeader() throws IOException{
		this.writeCString(this.Header,false);
	}

	public void     writeLong(long value) throws IOException{
		fos.write((int)((value)       & 0xFF));
		fos.write((int)((value >> 8)  & 0xFF));
		fos.write((int)((value >> 16) & 0xFF));
		fos.write((int)((value >> 24) & 0xFF));
	}

	public void     writeShort(int value) throws IOException{
		fos.write(value & 0xFF);
		fos.write((value >> 8) & 0xFF);
	}

	public void     writeSString(String value, boolean isToken) throws IOException	{
		int  len  = value.length();
		byte[] buffer;
		
		writeShort(len);
		buffer = value.getBytes("8859_1");
		fos.write(buffer, 0, len);
	}

	public void     writeTableDescription() throws IOException {
		int  len;
		this.writeLong(TabDesc[0]);
		this.writeLong(TabDesc[1]);
		this.writeLong(TabDesc[2]);
		this.writeLong(TabDesc[3]);
		this.writeLong(TabDesc[4]);
		// FieldTypes is only set by readTableDescription; without a prior read this line throws
		// NullPointerException.
		this.writeShort(FieldTypes.length);
		for (len=0; len<FieldTypes.length; len++ )
			this.writeShort(FieldTypes[len]);
	}

	public void     writeToken() throws IOException {
		this.writeLong(Token);
		// A name that is null or under two characters long is replaced by "test.dat" in the file.
		if (this.FileName == null || this.FileName.length() < 2)
			this.writeCString("test.dat",true);
		else
			this.writeCString(FileName,true);
	}
}
