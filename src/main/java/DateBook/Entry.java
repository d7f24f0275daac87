package DateBook;

import all.ConfigFile;
import all.DatFile;

import ctag.calendar.Appointment;
import ctag.pilot.DateBookRecord;
import ctag.pilot.PilotDate;
import ctag.types.Date;

import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Entry data type.
 */
public final class Entry extends all.Entry implements Serializable {
	Date fieldStartDate = new Date();
	Date fieldEndDate = new Date();
	Date fieldRepeatEnd = new Date();
	boolean fieldIsUntimed = false;
	String fieldDescription = "";
	String fieldNote = "";
	boolean fieldIsAlarmed = false;
	AdvType fieldAlarmAdvType = null;
	int fieldAlarmDuration = 0;
	Repeat fieldRepeatType = Repeat.NONE;
	boolean fieldRepeatForever = false;
	int fieldRepeatFrequency = 1;
	int fieldRepeatDay = 0;
	boolean fieldRepeatDays[] = new boolean[7];

	int fieldRepeatWeekstart = 0;
	Date fieldExceptDates[] = new Date[0];
	
	/**
	 * Shared by all entries; SimpleDateFormat keeps state while formatting, so concurrent callers
	 * interfere.
	 */
	static DateFormat df = new SimpleDateFormat("kk:mm");
	static Calendar cal = new GregorianCalendar();
	
/** 
 * Constructor.
 */
public Entry(int category) {
  super(category);
}

/** 
 * Constructor from a DateBookRecord
 */ 
public Entry(DateBookRecord r) {
	super(r);

	// Set fields
	fieldStartDate = r.begin.toCtagDate();
	fieldEndDate = r.end.toCtagDate();
	fieldRepeatEnd = r.repeatEnd.toCtagDate();
	fieldIsUntimed = r.isUntimed;
	fieldDescription = r.description;
	fieldNote = r.note;
	fieldIsAlarmed = r.isAlarmed;
	fieldAlarmAdvType = AdvType.get(r.alarmAdvType);
	fieldAlarmDuration = r.alarmDuration;
	fieldRepeatType = Repeat.get(r.repeatType);
	fieldRepeatForever = r.repeatForever;
	fieldRepeatFrequency = r.repeatFrequency;
	fieldRepeatDay = r.repeatDay;

	// Exactly seven repeat days are copied; the record must hold at least seven.
	for (int i=0; i<7; i++)
		fieldRepeatDays[i] = r.repeatDays[i];

	fieldRepeatWeekstart = r.repeatWeekstart;

	// Add exceptions
	fieldExceptDates = new Date[r.exceptions];
	for (int i=0; i<fieldExceptDates.length; i++)
		fieldExceptDates[i] = r.exceptDates[i].toCtagDate();
}

/** 
 * Returns the value of the alarmAdvType property.
 */
public AdvType getAlarmAdvType() {
	// The getters with a null check replace a missing value with a default instead of returning
	// null.
	if (fieldAlarmAdvType == null) {
		try {
			fieldAlarmAdvType = AdvType.get(0);
		} catch(java.lang.Throwable exception) {
			System.err.println("Exception creating alarmAdvType property.");
		}
	}

	return fieldAlarmAdvType;
}

/** 
 * Returns the value of the alarmDuration property.
 */
public int getAlarmDuration() {
	return fieldAlarmDuration;
}

/** 
 * Get a string for this entry.
 */
public String getBrowseString( boolean start ) {
	// Returns null for a private entry while hiding is on, so callers must handle a missing
	// string.
	if ( ConfigFile.getHideState() && getIsPrivate() )
		return null;
	// Untimed entries show a marker on the start line and nothing on the end line.
	if ( getIsUntimed() ) {
		if ( start )
			return "* "+getDescription();
		else
			return "";
	} else if ( start )
		return "\u250c"+df.format( getStartDate().getTime()) + " "+getDescription();
	else
		return "\u2514"
			+ df.format( getEndDate().getTime());
	}

/**
 * Builds an appointment on day d keeping the start and end times of this entry.
 */
public Appointment getCalendarAppointment( Date d ) {
	Appointment a = new Appointment();
	a.setObject( this );
	a.setText( getDescription() );
	// Copies are made so setting the date does not change the stored start and end.
	Date m = new Date( getStartDate() );
	m.setDateOnly( d );
	a.setStart( m );
	m = new Date( getEndDate() );
	m.setDateOnly( d );
	a.setEnd( m );
	a.setIsUntimed( getIsUntimed() );
	return a;
	}

/** 
 * Get a record representing this Entry.
 */
public DateBookRecord getDateBookRecord() {
	// Prepare record
	DateBookRecord r = new DateBookRecord(super.getRecord(),false);

	// Insert fields
	r.description = fieldDescription;
	r.end.fromCtagDate(fieldEndDate);
	r.begin.fromCtagDate(fieldStartDate);

	r.isAlarmed = fieldIsAlarmed;
	r.isUntimed = fieldIsUntimed;
	r.note = fieldNote;
	r.repeatType = fieldRepeatType.getValue();
	r.repeatEnd.fromCtagDate(fieldRepeatEnd);
	r.repeatFrequency = fieldRepeatFrequency;
	r.alarmAdvType = getAlarmAdvType().getValue();
	r.alarmDuration = fieldAlarmDuration;
	r.repeatForever = fieldRepeatForever;
	r.repeatDay = fieldRepeatDay;
	for (int i=0; i<7; i++)
		r.repeatDays[i] = fieldRepeatDays[i];
	r.repeatWeekstart = fieldRepeatWeekstart;

	// The exception count is taken from the array length so the two always agree.
	r.exceptions = fieldExceptDates.length;

	// Add exceptions
	r.exceptDates = new PilotDate[r.exceptions];
	for (int i=0; i<r.exceptions; i++) {
			r.exceptDates[i] = new PilotDate();
			r.exceptDates[i].fromCtagDate(fieldExceptDates[i]);
	}
	return r;
}

/** 
 * Returns the value of the description property.
 */
public String getDescription() {
	if (fieldDescription == null) {
		try {
			fieldDescription = new String();
		} catch(java.lang.Throwable exception) {
			System.err.println("Exception creating description property.");
		}
	}

	return fieldDescription;
}

/** 
 * Returns the value of the endDate property.
 */
public Date getEndDate() {
	if (fieldEndDate == null) {
		try {
			fieldEndDate = new Date();
		} catch(java.lang.Throwable exception) {
			System.err.println("Exception creating endDate property.");
		}
	}

	return fieldEndDate;
}

/** 
 * Returns the value of the isAlarmed property.
 */
public boolean getIsAlarmed() {
	return fieldIsAlarmed;
}

/** 
 * Returns the value of the isUntimed property.
 */
public boolean getIsUntimed() {
	return fieldIsUntimed;
}

/** 
 * Returns the value of the note property.
 */
public String getNote() {
	if (fieldNote == null) {
		try {
			fieldNote = new String();
			} catch(java.lang.Throwable exception) {
				System.err.println("Exception creating note property.");
				}
			}

	return fieldNote;
	}

/** 
 * Returns the value of the repeatDays property in the form of an int.
 */
public int getRepeatDaysAsInt() {
	// Bit i carries day i, so Sunday and Tuesday give 1 + 4 = 5.
	int result = 0;
	for (int i=0; i< 7; i++)
		if (fieldRepeatDays[i])
			result |= 1 << i;
	return result;
	}

/** 
 * Returns the value of the repeatDays property.
 */
public boolean getRepeatDays(int index) {
	// The message is printed but the array access still runs, so an index of 7 or more throws.
	if (index >=7) System.out.print( "Wrong index!");
	return fieldRepeatDays[index];
	}

/** 
 * Returns the value of the repeatEnd property.
 */
public Date getRepeatEnd() {
	if (fieldRepeatEnd == null) {
		try {
			fieldRepeatEnd = new Date();
			} catch(java.lang.Throwable exception) {
				System.err.println("Exception creating repeatEnd property.");
				}
			}

	return fieldRepeatEnd;
	}

/** 
 * Returns the value of the repeatFrequency property.
 */
public int getRepeatFrequency() {
	return fieldRepeatFrequency;
	}

/** 
 * Returns the value of the repeatType property.
 */
public Repeat getRepeatType() {
	if (fieldRepeatType == null) {
		try {
			fieldRepeatType = Repeat.get(0);
			} catch(java.lang.Throwable exception) {
				System.err.println("Exception creating repeatType property.");
				}
			}

	return fieldRepeatType;
	}

/** 
 * Returns the value of the startDate property.
 */
public Date getStartDate() {
	if (fieldStartDate == null) {
		try {
			fieldStartDate = new Date();
			} catch(java.lang.Throwable exception) {
				System.err.println("Exception creating startDate property.");
				}
			}

	return fieldStartDate;
	}
	
	/**
	 * whether this event occurs on a given Date
	 */
	public boolean isOnDate( Date d ) {
		// check if it occurs that day
		// repeats

		if ( getRepeatType() == Repeat.NONE &&
			d.isSameDay(getStartDate()) )
			return true;

		// A repeating entry is considered from its start day to its repeat end day, both included.
		if ( getRepeatType() != Repeat.NONE &&
			( getRepeatEnd().after(d) || d.isSameDay(getRepeatEnd()) ) &&
			( getStartDate().before(d) || d.isSameDay(getStartDate()) ) ) {

		// An occurrence deleted on its own day is kept as an exception date.
		for (int i=0; i<fieldExceptDates.length; i++)
			if ( d.isSameDay(fieldExceptDates[i]) )
				return false;

		// The case values match the read and write switches: 1 daily, 2 weekly, 3 monthly by
		// weekday, 4 monthly by date, 5 yearly.
		switch ( getRepeatType().getValue() ) {
		// daily
		case 1:
			// Counts whole days from the start, so with frequency 2 and a start on 30 Dec, 1 and
			// 3 Jan match while 31 Dec and 2 Jan do not.
			if ( ( dayNumber(d) - dayNumber(getStartDate()) ) %
				getRepeatFrequency() == 0 )
				return true;
			break;

		// weekly
		case 2:
			// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives index 0 to 6 into
			// the repeat days array.
			if ( getRepeatDays( d.get( Calendar.DAY_OF_WEEK )-1 ) &&
				( weekStart(d) - weekStart(getStartDate()) ) / 7 %
				getRepeatFrequency() == 0 )
				return true;
			break;

		// monthly by weekday
		case 3:
			// Matches the same weekday with the same ordinal in the month, such as the first
			// Monday, every frequency months counted from the start month.
			if ( d.get( Calendar.DAY_OF_WEEK ) ==
				getStartDate().get( Calendar.DAY_OF_WEEK ) &&
				d.get( Calendar.DAY_OF_WEEK_IN_MONTH ) ==
				getStartDate().get( Calendar.DAY_OF_WEEK_IN_MONTH ) &&
				( ( d.get( Calendar.YEAR ) - getStartDate().get( Calendar.YEAR ) ) * 12 +
				d.get( Calendar.MONTH ) - getStartDate().get( Calendar.MONTH ) ) %
				getRepeatFrequency() == 0 )
				return true;
			break;

		// monthly by date
		case 4:
			// Matches the same day of the month; a month without that day, such as the 31st, is
			// skipped.
			if ( d.get( Calendar.DATE ) ==
				getStartDate().get( Calendar.DATE ) &&
				( ( d.get( Calendar.YEAR ) - getStartDate().get( Calendar.YEAR ) ) * 12 +
				d.get( Calendar.MONTH ) - getStartDate().get( Calendar.MONTH ) ) %
				getRepeatFrequency() == 0 )
				return true;
			break;

		// yearly
		case 5:
			// Both day and month must equal the start's, with the year difference a multiple of
			// the frequency.
			if ( d.get( Calendar.DATE ) ==
				getStartDate().get( Calendar.DATE ) &&
				d.get( Calendar.MONTH ) ==
				getStartDate().get( Calendar.MONTH ) &&
				( d.get( Calendar.YEAR ) -
				getStartDate().get( Calendar.YEAR ) ) %
				getRepeatFrequency() == 0 )
				return true;
			break;

			} // switch
			}	// if repeat?

		return false;
	}			

	/** Days from 1 Jan 1970 to the day of d, in d's own time zone. */
	private static long dayNumber( Date d ) {
		return Math.floorDiv( d.getTimeInMillis() + d.get( Calendar.ZONE_OFFSET ) + d.get( Calendar.DST_OFFSET ), 86400000L );
	}

	/** The day number of the first day of d's week, as the week view begins it. */
	private static long weekStart( Date d ) {
		return dayNumber(d) - ( d.get( Calendar.DAY_OF_WEEK ) - d.getFirstDayOfWeek() + 7 ) % 7;
	}

/** 
 * Read a record from a file.
 */
public void read(DatFile infile) throws IOException {
	// The base fields are read first; the order of reads below must mirror write exactly, or every
	// later value is misread.
	super.read(infile);

	// Each value is preceded by a type id, which is skipped
	infile.readLong();
	setStartDate(infile.readDate());

	infile.readLong();
	setEndDate(infile.readDate());

	infile.readLong();
	infile.readLong();
	setDescription(infile.readCString(true));

	infile.readLong();
	setAlarmDuration(infile.readLong());

	infile.readLong();
	infile.readLong();
	setNote(infile.readCString(true));

	// Flags
	infile.readLong();
	setIsUntimed(infile.readLong() != 0);
	
	infile.readLong();
	setIsPrivate(infile.readLong() != 0 ); 
	infile.readLong();
	setCategoryId(infile.readLong());
	infile.readLong();
	setIsAlarmed(infile.readLong() != 0 ); 
	
	// Two longs are skipped before the alarm type id; write puts a 1 and a 0 there.
	infile.readLong();
	infile.readLong();
	infile.readLong();
	setAlarmAdvType(AdvType.get(infile.readLong()));
	
	// Now the repeating elements
	infile.readLong();
	
	// If there is a repeat element, read it.
	if (infile.readLong() != 0) {
		// The short and string are the header write emits before the repeat element; their values
		// are not kept.
		infile.readShort();
		infile.readSString(false);
		setRepeatType(Repeat.get(infile.readLong()));
		// Assigned directly, so no property change event fires for the frequency.
		fieldRepeatFrequency = infile.readLong();
		setRepeatEnd(infile.readDate());
		
		// Now the repeat parameters
		switch (getRepeatType().getValue()) {
		// Each case must consume as many values as the matching case in write, including the
		// weekly days byte and the monthly weekday.
		case 1:
			infile.readLong();
			infile.readLong();
			break;

		case 2:
			infile.readLong();
			infile.readLong();
			setRepeatDaysFromInt(infile.readByte());
			break;
		
		case 3:
			infile.readLong();
			infile.readLong();
			fieldRepeatDay = infile.readLong();
			break;
			
		case 4:
			infile.readLong();
			infile.readLong();
			break;
		
		case 5:
			infile.readLong();
			infile.readLong();
			infile.readLong();
			break;

		default:
			break;
		}
	}
}
	public void setAlarmAdvType(AdvType value) {
		AdvType alarmAdvType = this.fieldAlarmAdvType;
		this.fieldAlarmAdvType = value;
		// Each setter fires a property change event with the old and new value after storing the
		// new one.
		firePropertyChange ("alarmAdvType", alarmAdvType, value);
	}
	
	public void setAlarmDuration(int value) {
		int alarmDuration = this.fieldAlarmDuration;
		this.fieldAlarmDuration = value;
		firePropertyChange ("alarmDuration", new Integer (alarmDuration), new Integer (value));
	}
	
	public void setDescription(String value) {
		String description = this.fieldDescription;
		this.fieldDescription = value;
		firePropertyChange ("description", description, value);
	}
	
	public void setEndDate(Date value) {
		Date endDate = this.fieldEndDate;
		this.fieldEndDate = value;
		firePropertyChange ("endDate", endDate, value);
	}
	
	public void setIsAlarmed(boolean value) {
		boolean isAlarmed = this.fieldIsAlarmed;
		this.fieldIsAlarmed = value;
		firePropertyChange ("isAlarmed", new Boolean (isAlarmed), new Boolean (value));
	}
	
	public void setIsUntimed(boolean value) {
		boolean isUntimed = this.fieldIsUntimed;
		this.fieldIsUntimed = value;
		firePropertyChange ("isUntimed", new Boolean (isUntimed), new Boolean (value));
	}
	
	public void setNote(String value) {
		String note = this.fieldNote;
		this.fieldNote = value;
		firePropertyChange ("note", note, value);
	}

  /**
	 * Sets the RepeatDays by an integer in the range 0 to 127
	 */
	public void setRepeatDaysFromInt(int days) {
		// Only the low seven bits are used; higher bits of days are ignored.
		for (int i=0; i<7; i++)
			fieldRepeatDays[i] = ((days & (1<<i)) != 0);
	}
 
	/** 
	 * Sets the value of the repeatDays property.
	 */
	public void setRepeatDays(int index,boolean fieldRepeatDays) {
		this.fieldRepeatDays[index] = fieldRepeatDays;
	}
	
	public void setRepeatEnd(Date value) {
		Date repeatEnd = this.fieldRepeatEnd;
		this.fieldRepeatEnd = value;
		firePropertyChange ("repeatEnd", repeatEnd, value);
	}
	
	public void setRepeatFrequency(int value) {
		int repeatFrequency = this.fieldRepeatFrequency;
		this.fieldRepeatFrequency = value;
		firePropertyChange ("repeatFrequency", new Integer (repeatFrequency), new Integer (value));
	}
	
	public void setRepeatType(Repeat value) {
		Repeat repeatType = this.fieldRepeatType;
		this.fieldRepeatType = value;
		firePropertyChange ("repeatType", repeatType, value);
	}
	
	public void setStartDate(Date value) {
		Date startDate = this.fieldStartDate;
		this.fieldStartDate = value;
		firePropertyChange ("startDate", startDate, value);
	}
	
	// Representation of this Entry
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append(fieldDescription).append(";");
		sb.append(fieldStartDate).append(";");
		sb.append(fieldEndDate).append(";");
		sb.append(fieldRepeatEnd).append(";");
		sb.append(fieldIsUntimed).append(";");
		sb.append(fieldNote).append(";");
		sb.append(fieldIsAlarmed).append(";");
		sb.append(getAlarmAdvType().getName()).append(";");
		sb.append(fieldAlarmDuration).append(";");
		sb.append(fieldRepeatType).append(";");
		sb.append(fieldRepeatForever).append(";");
		sb.append(fieldRepeatFrequency).append(";");
		sb.append(fieldRepeatDay).append(";");
		for (int i=0; i<7; i++)
			sb.append(fieldRepeatDays[i]).append(";");
		sb.append(fieldRepeatWeekstart).append(";");
		for (int i=0; i<fieldExceptDates.length; i++)
			sb.append(fieldExceptDates[i]).append(";");

		return sb.toString();
	}

/** 
 * Constructor.
 */
public Entry() {}
	
/** 
 * Write one record to a file.
 */
public void write(DatFile outfile) throws IOException {
	// The base fields are written first; read expects this same layout.
	super.write(outfile);

	// Each value is preceded by a type id
	outfile.writeLong(3);
	outfile.writeDate(getStartDate());

	outfile.writeLong(1);
	outfile.writeDate(getEndDate());

	outfile.writeLong(5);
	outfile.writeLong(0);
		outfile.writeCString(getDescription(),true);

	outfile.writeLong(1);
	outfile.writeLong(getAlarmDuration());

	outfile.writeLong(5);
	outfile.writeLong(0);
		outfile.writeCString(getNote(),true);

	// Flags
	outfile.writeLong(6);
	outfile.writeLong(getIsUntimed() ? 1 : 0);
	outfile.writeLong(6);
	outfile.writeLong(getIsPrivate() ? 1 : 0);
	
	outfile.writeLong( 1 );
	outfile.writeLong( getCategoryId() );
	outfile.writeLong( 6 );
	outfile.writeLong( getIsAlarmed() ? 1 : 0 );
	
	outfile.writeLong( 1 );
	outfile.writeLong( 0 );
	outfile.writeLong( 1 );
	outfile.writeLong( getAlarmAdvType().getValue() );
	
	// Writes the repeat type as the flag read tests; NONE must have value 0 for read to skip the
	// repeat element.
	outfile.writeLong(8);
	outfile.writeLong(getRepeatType().getValue());
	
	// Repeat element, only if the entry repeats
	if (getRepeatType() != Repeat.NONE) {
		outfile.writeShort(1);
		outfile.writeSString(getRepeatType().getToken(),false);
		
		outfile.writeLong(getRepeatType().getValue());
		outfile.writeLong(fieldRepeatFrequency);
		outfile.writeDate(getRepeatEnd());
		
		switch (getRepeatType().getValue()) {
			case 1:
				outfile.writeLong(0);
				outfile.writeLong(0);
				break;
		
			case 2:
				outfile.writeLong(0);
				outfile.writeLong(0);
				// Bit i is set when day i repeats, index 0 being Sunday; the result fits in one
				// byte as it never exceeds 127.
				outfile.writeByte((byte)(getRepeatDaysAsInt()));
				break;

			case 3:
				outfile.writeLong(0);
				outfile.writeLong(0);
				outfile.writeLong(fieldRepeatDay);
			break;

			case 4:
				outfile.writeLong(0);
				outfile.writeLong(0);
				break;

			case 5:
				outfile.writeLong(0);
				outfile.writeLong(0);
				outfile.writeLong(0);
				break;

			default:
				break;
		}
	}
	
}


}
