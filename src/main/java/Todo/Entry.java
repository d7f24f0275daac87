package Todo;

import all.ConfigFile;
import all.DatFile;

import ctag.pilot.ToDoRecord;
import ctag.types.ByteBuffer;
import ctag.types.Date;

import java.io.IOException;

/**
 * One record of the ToDo database or file.
 */
public final class Entry extends all.Entry
{
	String fieldDescription = "";
	boolean fieldCompleted = false;
	int fieldPriority = 0;
	String fieldNote = "";
	Date fieldDueDate = new Date();

    /**
     * Compares two Entry objects by priority, then by description.
     * 
     * @param o the object to compare with.
     * @return the priority difference, or the reverse order of the descriptions if it is equal.
     */
    public int compare(Object o) 
    {
        // EntryList.sort puts greater results first, so both comparisons are reversed: lower
        // priority numbers, then descriptions, sort first. Subtraction is safe while priorities
        // stay small.
        int priority = ((Entry)o).fieldPriority - fieldPriority;
        
        if(priority==0) 
        {
        	return ((Entry)o).fieldDescription.compareTo(fieldDescription);
        }

        return priority;
    }

	/**
	 * Retrieve a string that describes this object, in a format that will be
	 * suitable for printing. If ConfigFile.getHideState() is true, then nothing
	 * will be returned for private records
	 */
	public String getBrowseString()
	{
		// Returns null, not an empty string, when the entry is private and private records are
		// hidden, or when it is completed and completed items are not shown, so callers must skip
		// null. Otherwise a completed priority-2 item "Call" gives "* 2 Call", and an open one
		// gives "  2 Call".
		if (ConfigFile.getHideState() && getIsPrivate())
			return null;

		if ((ConfigFile.getTodoShowCompleted()==false) && (getCompleted()))
			return null;

		return new String(	(fieldCompleted ? "*" : " ")+
							" "+
							fieldPriority+
							" "+
							fieldDescription);
	}

	public boolean getCompleted()
	{
		return fieldCompleted;
	}

	public String getDescription()
	{
		// Turns a null description into an empty string, so a read after setDescription(null)
		// returns "" rather than null.
		if (fieldDescription == null)
		{
			try
			{
				fieldDescription = new String();
			}
			catch (Throwable e)
			{
				System.err.println("Exception creating description property.");
			}
		}
		return fieldDescription;
	}

	public Date getDueDate()
	{
		return fieldDueDate;
	}

	public String getLookupString()
	{
		return new String(fieldDescription);
	}

	public String getNote()
	{
		if (fieldNote == null)
		{
			try
			{
				fieldNote = new String();
			}
			catch (Throwable e)
			{
				System.err.println("Exception creating note property.");
			}
		}
		return fieldNote;
	}

	public int getPriority()
	{
		return fieldPriority;
	}

	public ToDoRecord getTodoRecord()
	{
		ToDoRecord theRecord = new ToDoRecord(super.getRecord(), false);
		theRecord.description = getDescription();
		theRecord.note = getNote();
		// The priority is narrowed to a byte, so values above 127 wrap; for example, 300 becomes
		// 44.
		theRecord.priority = (byte) getPriority();
		theRecord.completed = getCompleted();
		theRecord.due.fromCtagDate(getDueDate());
		return theRecord;
	}

	public Entry(int id)
	{
		super(id);
	}

	public Entry(ToDoRecord theRecord)
	{
		super(theRecord);
		setDescription(theRecord.description);
		setNote(theRecord.note);
		setPriority(theRecord.priority);
		setCompleted(theRecord.completed);
		setDueDate(theRecord.due.toCtagDate());
	}

	public void read(DatFile theFile) throws IOException
	{
		// The base fields come first, then the to-do fields in the same order write uses. Each
		// value is preceded by a long that is read and dropped, and each string has one more long
		// before it, so read and write must be changed together.
		super.read(theFile);
		theFile.readLong();
		theFile.readLong();
		setDescription(theFile.readCString(true));
		theFile.readLong();
		setDueDate(theFile.readDate());
		theFile.readLong();
		setCompleted(theFile.readLong() != 0);
		theFile.readLong();
		setPriority(theFile.readLong());
		theFile.readLong();
		setIsPrivate(theFile.readLong() != 0);
		theFile.readLong();
		setCategoryId(theFile.readLong());
		theFile.readLong();
		theFile.readLong();
		setNote(theFile.readCString(true));
	}
	/**
	 * Each setter stores the value before firing, so listeners that read the entry during the
	 * event see the new value; primitive values are boxed for the event.
	 */
	public void setCompleted(boolean value)
	{
		boolean oldValue = fieldCompleted;
		fieldCompleted = value;
		firePropertyChange("completed", new Boolean(oldValue), new Boolean(value));
	}
	public void setDescription(String value)
	{
		String oldValue = fieldDescription;
		fieldDescription = value;
		firePropertyChange("description", oldValue, value);
	}
	public void setDueDate(Date value)
	{
		Date oldValue = fieldDueDate;
		fieldDueDate = value;
		firePropertyChange("dueDate", oldValue, value);
	}
	public void setNote(String value)
	{
		String oldValue = fieldNote;
		fieldNote = value;
		firePropertyChange("note", oldValue, value);
	}
	public void setPriority(int value)
	{
		int oldValue = fieldPriority;
		fieldPriority = value;
		firePropertyChange("priority", new Integer(oldValue), new Integer(value));
	}
	public ByteBuffer toBuffer()
	{
		// Only the description and the note are packed into this buffer.
		ByteBuffer theBuffer = new ByteBuffer(1);
		theBuffer.appendString(getDescription());
		theBuffer.appendString(getNote());

		return theBuffer;
	}
	public String toString()
	{

		return "[MemoEntry: " + super.toString() + "," + String.valueOf(getCompleted()) + "," + String.valueOf(getPriority()) + "]";

	}
	public Entry()
	{
		super();
	}
	public void write(DatFile theFile) throws IOException
	{
		super.write(theFile);
		theFile.writeLong(5);
		theFile.writeLong(0);
		theFile.writeCString(getDescription(), true);
		theFile.writeLong(3);
		theFile.writeDate(getDueDate());
		theFile.writeLong(6);
		// Booleans are stored as 1 or 0, and read treats any nonzero long as true.
		theFile.writeLong(getCompleted() ? 1 : 0);
		theFile.writeLong(1);
		theFile.writeLong(getPriority());
		theFile.writeLong(6);
		theFile.writeLong(getIsPrivate() ? 1 : 0);
		theFile.writeLong(1);
		theFile.writeLong(getCategoryId());
		theFile.writeLong(5);
		theFile.writeLong(0);
		theFile.writeCString(getNote(), true);
	}
}
