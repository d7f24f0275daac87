package Memo;

import all.ConfigFile;
import all.DatFile;

import ctag.pilot.MemoRecord;
import ctag.types.ByteBuffer;

import java.io.IOException;
import java.io.Serializable;

/**
 * An entry in the Memo class.
 * The other data field in this class is the text.
 */
public final class Entry extends all.Entry
implements Serializable {
	String fieldText = "";
	String fieldNote = "";

/**
 * Return the part of this entry's text that is appropriate
 * for showing in the browse box. The maximum length is about
 * twenty characters.
 */
public String getBrowseString() {
	// Private entries yield null while hiding is on, so the browse box must cope with a null
	// string.
	if (ConfigFile.getHideState() && getIsPrivate()) {
		return null;
	}
	// A carriage return is looked for before a newline, so "ab\r\ncd" gives "ab". With no line
	// break the first 20 characters are taken.
	int idx = fieldText.indexOf('\r');
	if (idx < 0) {
		idx = fieldText.indexOf('\n');
	}
	if (idx < 0) {
		idx = 20;
	}
	// Caps the 20-character default for short text, e.g. "hi" gives 2.
	if (idx > fieldText.length()) {
		idx = fieldText.length();
	}
	return new String(fieldText.substring(0, idx));
}
/**
 * Return the text of the this entry as a string. If the text is more
 * than one line long, trim the text so that it fits on a single
 * line.
 */
public String getListText() {
	int idx = fieldText.indexOf('\n');
	if (idx < 0) {
		return fieldText;
	}
	// A carriage return before the newline is dropped too.
	if (idx > 0 && fieldText.charAt(idx - 1) == '\r') {
		idx--;
	}
	return fieldText.substring(0, idx);
}
/**
 * Get the MemoRecord data for this entry to send to the Pilot.
 */
public MemoRecord getMemoRecord() {
	// The record is built from the superclass record, then the text is overlaid.
	MemoRecord rec = new MemoRecord(super.getRecord(), false);
	rec.text = fieldText;
	return rec;
}
/**
 * Get the note property.
 */
public String getNote() {
	if (fieldNote == null) {
		try {
			fieldNote = new String();
		} catch (Throwable e) {
			System.err.println("Exception creating note property.");
		}
	}
	return fieldNote;
}
/**
 * Get the text associated with this entry.
 */
public String getText() {
	if (fieldText == null) {
		try {
			fieldText = new String();
		} catch (Throwable e) {
			System.err.println("Exception creating text property.");
		}
	}
	return fieldText;
}
/**
 * Construct an Entry based on the record id passed as the argument.
 * This constructor can be used to create a record that
 * is already known to be in the archive based on that record's id.
 */
public Entry(int idValue) {
	super(idValue);
}
/**
 * Construct an Entry that duplicates the MemoRecord passed
 * as the argument.
 *	@param		rec			the MemoRecord to use
 */
public Entry(MemoRecord rec) {
	super(rec);
	// A null text leaves the "" default in place, so getText keeps returning a string.
	if (rec.text != null) {
		setText(rec.text);
	}
}
/**
 * Read this entry from the DatFile passed as the argument.
 */
public void read(DatFile df)
throws IOException {
	super.read(df);
	// The read order must match write exactly: text code, length, text, attribute code, private
	// flag, category code, category id. The codes and length are read but not checked.
	df.readLong();		/* text - type code */
	df.readLong();		/* length */
	setText(df.readCString(true));
	df.readLong();		/* attribute record */
	// Any nonzero value counts as private. write only emits 0 or 1.
	setIsPrivate(df.readLong() != 0);
	df.readLong();		/* category record */
	setCategoryId(df.readLong());
}
/**
 * Set the note property.
 */
public void setNote(String noteValue) {
	fieldNote = noteValue;
}
/**
 * Set the text of the entry.
 */
public void setText(String newText) {
	fieldText = newText;
}
/**
 * Put the text of this entry into a ByteBuffer.
 */
public ByteBuffer toBuffer() {
	ByteBuffer b = new ByteBuffer(1);
	b.appendString(getText());
	return b;
}
/**
 * Create a String to represent this object.
 */
public String toString() {
	StringBuffer sb = new StringBuffer("[MemoEntry: ");
	sb.append(super.toString()).append(",");
	sb.append(fieldText).append("]");
	return sb.toString();
}
/**
 * Constructs an Entry with all its bells and whistles set to default.
 */
public Entry() {
}
/**
 * Write the object as a series of records to the DatFile passed
 * as the argument.
 */
public void write(DatFile df)
throws IOException {
	super.write(df);
	// These type codes and the zero length are what read skips over. Changing the order or count
	// of values breaks reading existing files.
	df.writeLong(5);		/* text - type code */
	df.writeLong(0);		/* length unknown */
	// getText is used rather than the field, so a null text is written as empty.
	df.writeCString(getText(), true);
	df.writeLong(6);		/* attribute record */
	df.writeLong(getIsPrivate() ? 1 : 0);
	df.writeLong(1);		/* category record */
	df.writeLong(getCategoryId());
}
}
