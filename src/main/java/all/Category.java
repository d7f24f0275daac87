package all;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;

/**
 * A category record with bound shortName and longName properties. nameDirty marks edited names.
 * browseIndex is the row shown in CategoriesDialog's list.
 */
public class Category {
	public int index;
	public int id;
	public boolean nameDirty;
	
/**
 * support for bound properties
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
public void firePropertyChange(java.lang.String propertyName, java.lang.Object oldValue, java.lang.Object newValue) {
	propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}

	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

/**
 * Add a property change listener
 * @param listener java.beans.PropertyChangeListener
 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.addPropertyChangeListener(listener);
	}

	String fieldLongName = "";
	String fieldShortName = "";
	int fieldBrowseIndex = 0;

	public int getBrowseIndex() {
		return fieldBrowseIndex;
	}
	/**
	 * Returns the longName property value.
	 * @return java.lang.String
	 * @see #setLongName
	 */
	public String getLongName() {
		if (fieldLongName == null) {
			try {
				fieldLongName =  new String();
			} catch (Throwable exc) {
				System.err.println("Exception creating longName property.");
			};
		}
		return fieldLongName;
	}
	/**
	 * Returns the shortName property value.
	 * @return java.lang.String
	 * @see #setShortName
	 */
	public String getShortName() {
		if (fieldShortName == null) {
			try {
				fieldShortName =  new String();
			} catch (Throwable exc) {
				System.err.println("Exception creating shortName property.");
			};
		}
		return fieldShortName;
	}
	public Category(int aIndex, int aId, boolean aNameDirty, String aShortName, String aLongName) {
		index = aIndex;
		id = aId;
		nameDirty = aNameDirty;
		fieldShortName = aShortName;
		fieldLongName = aLongName;
	}
	public boolean isNameDirty() {
		return nameDirty;
	}
	/**
	 * Copy constructor. The name strings are copied, but listeners are not: the copy gets its own
	 * empty PropertyChangeSupport.
	 */
	public Category(Category Category) {
		index = Category.index;
		id = Category.id;
		nameDirty = Category.nameDirty;
		fieldLongName = new String(Category.fieldLongName);
		fieldShortName = new String(Category.fieldShortName);
		fieldBrowseIndex = Category.fieldBrowseIndex;
	}
	public void read(DatFile datFile) throws IOException {
		index = datFile.readLong();
		id = datFile.readLong();
		// The dirty flag is stored as a long. Only the value 1 means true.
		nameDirty = datFile.readLong() == 1;
		// Uses the setters, so registered listeners are notified of the loaded names.
		setLongName(datFile.readCString(true));
		setShortName(datFile.readCString(true));
	}
	/**
	 * Remove a property change listener.
	 * @param listener java.beans.PropertyChangeListener
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.removePropertyChangeListener(listener);
	}
	public void setBrowseIndex(int aInt) {
		fieldBrowseIndex = aInt;
	}
	/**
	 * Sets the longName property value.
	 * @param longName java.lang.String
	 * @see #getLongName
	 */
	public void setLongName(String longName) {
		String oldValue = fieldLongName;
		fieldLongName = longName;
		firePropertyChange("longName", oldValue, longName);
	}
	public void setNameDirty() {
		nameDirty = true;
	}
	/**
	 * Sets the shortName property value.
	 * @param shortName java.lang.String
	 * @see #getShortName
	 */
	public void setShortName(String shortName) {
		String oldValue = fieldShortName;
		fieldShortName = shortName;
		firePropertyChange("shortName", oldValue, shortName);
	}
	/**
	 * Returns the default string form inherited from Object.
	 */
	public String superToString() {
		return super.toString();
	}
	public String toString() {
		return "[Category: " + id + "," + nameDirty + "," + fieldLongName + "]";
	}
	public Category() {
		index = 0;
		id = 0;
		// Default categories start dirty, with empty names.
		nameDirty = true;
	}
	/**
	 * The field order must match read(): index, id, dirty flag, long name, short name.
	 */
	public void write(DatFile datFile) throws IOException {
		datFile.writeLong(index);
		datFile.writeLong(id);
		datFile.writeLong(nameDirty ? 1 : 0);
		datFile.writeCString(getLongName(), true);
		datFile.writeCString(getShortName(), true);
	}
}
