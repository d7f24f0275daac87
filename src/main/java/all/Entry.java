package all;

import ctag.pilot.Record;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.Serializable;

/**
 * Base for records that carry an id, a status bit mask and a position. Subclasses extend read and
 * write.
 */
public abstract class Entry  implements Serializable {
	/**
	 * Status bits tested against fieldStatus. New entries start with only AttrDirty set.
	 */
	public static final int AttrDeleted = 4;
	public static final int AttrDirty = 2;
	public static final int AttrBusy = 32;
	public static final int AttrSecret = 16;
	public static final int AttrSaveBackup = 128;
	
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport (this);

	int fieldId = 0;
	int fieldStatus = AttrDirty;
	int fieldPosition = 0;
	int fieldCategoryId = 0;
	transient int fieldBrowseIndex = 0;
	boolean fieldIsPrivate = false;

	/**
	 * Compares this entry to the parameter e, based on the ID value. Returns the
	 * difference of the two IDs: positive if this entry has a greater ID, zero if
	 * they are the same, negative if this entry has a lesser ID.
	 */
	public synchronized int compare(Entry  e) {
		// Subtraction can overflow for ids of opposite sign and large magnitude, which gives the
		// wrong sign.
		return fieldId - e.getId();
	}

	/**
	 * Compares this entry to the parameter q, which must be an Entry, based on the
	 * ID value. Returns the difference of the two IDs: positive if this entry has a
	 * greater ID, zero if they are the same, negative if this entry has a lesser ID.
	 */
	public int compare(Object q) {
		return (fieldId - ((Entry)q).getId());
	}

	public Record getRecord() {
		Record record = new Record();
		record.setId(fieldId);
		record.category = (byte) fieldCategoryId;
		record.secret = fieldIsPrivate;
		record.modified = isModified();
		record.deleted = isDeleted();
		return record;
	}

	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.addPropertyChangeListener(listener);
	}

	public void firePropertyChange(String propName, Object oldValue , Object newValue) {
		propertyChange.firePropertyChange(propName, oldValue,newValue);
	}

	public int getBrowseIndex() {
		return fieldBrowseIndex;
	}

	public String getBrowseString() {
		return String.valueOf(fieldId);
	}

	public int getCategoryId() {
		return fieldCategoryId;
	}

	/**
	 * Returns the entry id of this entry.
	 */
	public int getId() {
		return fieldId;
	}

	public boolean getIsPrivate() {
		return fieldIsPrivate;
	}

	public String getLookupString() {
		return getBrowseString();
	}

	public int getPosition() {
		return fieldPosition;
	}

	public int getStatus() {
		return fieldStatus;
	}

	/**
	 * Returns true if this entry has been deleted.
	 */

	public boolean isDeleted() {
		return ((fieldStatus & AttrDeleted) != 0);
	}

	/**
	 * Returns true if this entry has been modified since the last HotSync.
	 */
	public boolean isModified() {
		return ((fieldStatus & AttrDirty) != 0);
	}

	/**
	* Returns true if this entry should be backedup on next HotSync
	*/
	public boolean isSaveBackup() {
		return ((fieldStatus & AttrSaveBackup) != 0);
	}

    /**
     * A category of -1 is stored as 0.
     */
    public Entry(int category) {
		if (category == -1)
			category = 0; 
		fieldCategoryId = category;
	}

    public Entry(Entry entry) {
		fieldId = entry.fieldId;
		fieldStatus = entry.fieldStatus;
		fieldPosition = entry.fieldPosition;
		fieldCategoryId = entry.fieldCategoryId;
		fieldIsPrivate = entry.fieldIsPrivate;
	}

    /**
     * Only the deleted and dirty bits are taken from the record. Other status bits keep their
     * defaults.
     */
    public Entry(Record record) {
		this.fieldId = record.getId();
		this.fieldCategoryId = record.category;
		this.fieldIsPrivate = record.secret;
		this.setModified(record.modified);
		this.setDeleted(record.deleted);
    }

    public Entry() {
    }

    /**
     * Each of id, status and position is preceded by a marker long that must equal 1. Any other
     * value stops reading with an IOException. write() emits the same layout.
     */
    public void read(DatFile df) throws IOException  {
		long value = df.readLong();
		if (value != 1) {
			// explodes !!!
			throw new IOException("Wrong File Format: (id) Long expected!");
		}
		this.setId(df.readLong());
		
		value = df.readLong();
		if (value != 1) {
			// explodes !!!
			throw new IOException("Wrong File Format: (status) Long expected!");
		}
		this.setStatus(df.readLong());
		
		value = df.readLong();
		if (value != 1) {
			// explodes !!!
			throw new IOException("Wrong File Format: (position) Long expected!");
		}
		this.setPosition(df.readLong());
    }

	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.removePropertyChangeListener(listener);
	}

	public void setBrowseIndex(int index) {
		this.fieldBrowseIndex = index;
	}

	public void setCategoryId(int categoryId) {
		this.fieldCategoryId = categoryId;
	}

	/**
	 * Changes only the AttrDeleted bit and keeps the other status bits.
	 */
	public void setDeleted(boolean deleted) {
		if (deleted)
			this.fieldStatus |= AttrDeleted;
		else
			this.fieldStatus &= ~AttrDeleted;
	}

	public void setId(int id) {
		this.fieldId = id;
	}

	public void setIsPrivate(boolean isPrivate) {
		this.fieldIsPrivate = isPrivate;
	}

	public void setModified(boolean modified) {
		if (modified)
			this.fieldStatus |= AttrDirty;
		else
			this.fieldStatus &= ~AttrDirty;
	}

	public void setPosition(int position) {
		this.fieldPosition = position;
	}

	public void setStatus(int status) {
		this.fieldStatus = status;
	}

    public String toString() {
	  	return this.fieldId + ",D:" + this.isDeleted() + ",M:" + this.isModified();
    }
 
  	public void write(DatFile df) throws IOException {
		df.writeLong(1);
		df.writeLong(this.getId());
		df.writeLong(1);
		df.writeLong(this.getStatus());
		df.writeLong(1);
		df.writeLong(this.getPosition());
	}
} // end of Entry.
