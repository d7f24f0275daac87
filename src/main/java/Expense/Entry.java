/*
 * Holds one expense record as bean properties that fire change events and converts it between
 * several forms. It is built from or turned into a pilot ExpenseRecord, read from and written to a
 * DatFile as a tagged field stream, exported as DIF columns and shown as a fixed-width browse
 * line. Getters replace a null field with a default: an empty string, a new Date, or the index-0
 * currency, payment or type. read and write must list the fields in the same order, each with its
 * same leading longs.
 */
package Expense;

import all.ConfigFile;
import all.DatFile;

import ctag.exchange.DifDataColoum;
import ctag.exchange.DifEntry;
import ctag.pilot.ExpenseRecord;
import ctag.types.ByteBuffer;
import ctag.types.Date;

import java.io.IOException;
import java.text.DateFormat;

public final class Entry extends all.Entry implements DifEntry {
	/**
	 * Null is allowed here; the getters substitute defaults when read.
	 */
	Date fieldDate = null;
	String fieldAmount = "";
	String fieldVendor = "";
	String fieldCity = "";
	String fieldAttendees = "";
	String fieldNote = "";
	Currency fieldCurrency = null;
	Payment fieldPayment = null;
	Type fieldType = null;
public String getAmount() { // getter method 
	// A setter may have stored null; the getter then stores and returns an empty string.
	if (fieldAmount == null) {
		try {
			fieldAmount = new String();
		} catch (Throwable t) {
			System.err.println("Exception creating amount property.");
		}
	}
	return(fieldAmount);
}
public String getAttendees() { // getter method 
	if (fieldAttendees == null) {
		try {
			fieldAttendees = new String();
		} catch (Throwable t) {
			System.err.println("Exception creating attendees property.");
		}
	}
	return(fieldAttendees);
}
public String getBrowseString() {
	// A private entry gives null instead of a line while the configured hide state is on.
	if (ConfigFile.getHideState() && getIsPrivate())
		return(null);
	else {
		StringBuffer buf = new StringBuffer();
		String dateStr = DateFormat.getDateInstance(DateFormat.SHORT).format(getDate().getTime());
		// The date is padded and cut to 8 characters and the type name to 10, so columns line up:
		// "12/31/1999" becomes "12/31/19", and a 4-letter type name gets 6 trailing spaces.
		buf.append((dateStr + "    ").substring(0, 8)).append(" ");
		buf.append((getType().getName() + "                   ").substring(0, 10)).append(" ");
		buf.append(getCurrency().getSymbol()).append(" ");
		buf.append(getAmount());
		return(new String(buf));
	}
}
public String getCity() { // getter method 
	if (fieldCity == null) {
		try {
			fieldCity = new String();
		} catch (Throwable t) {
			System.err.println("Exception creating city property.");
		}
	}
	return(fieldCity);
}
public Currency getCurrency() { // getter method 
	if (fieldCurrency == null) {
		try {
			fieldCurrency = Currency.get(0);
		} catch (Throwable t) {
			System.err.println("Exception creating currency property.");
		}
	}
	return(fieldCurrency);
}
public Date getDate() { // getter method 
	if (fieldDate == null) {
		try {
			fieldDate = new Date();
		} catch (Throwable t) {
			System.err.println("Exception creating date property.");
		}
	}
	return(fieldDate);
}
public DifDataColoum getDifData(int i) {
	// Column order is amount, currency symbol, payment, type, vendor, city, attendees, note; the
	// date is not exported and other indices give null. Fields are read directly, so getter
	// defaults do not apply.
	switch(i) {
		case 0:
			return(new DifDataColoum(1, fieldAmount));
		case 1:
			return(new DifDataColoum(1, fieldCurrency.getSymbol()));
		case 2:
			return(new DifDataColoum(1, fieldPayment.getName()));
		case 3:
			return(new DifDataColoum(1, fieldType.getName()));
		case 4:
			return(new DifDataColoum(1, fieldVendor));
		case 5:
			return(new DifDataColoum(1, fieldCity));
		case 6:
			return(new DifDataColoum(1, fieldAttendees));
		case 7:
			return(new DifDataColoum(1, fieldNote));
		default:
			return(null);
	}
}
public ExpenseRecord getExpenseRecord() {
	// Getters are used, so null fields are written as their defaults.
	ExpenseRecord pr = new ExpenseRecord(super.getRecord(), false);
	pr.date.fromCtagDate(getDate());
	pr.typeId = getType().getValue();
	pr.paymentId = getPayment().getValue();
	pr.currencyId = getCurrency().getValue();
	pr.amount = getAmount();
	pr.vendor = getVendor();
	pr.city = getCity();
	pr.attendees = getAttendees();
	pr.note = getNote();
	return(pr);
}
public String getNote() { // getter method 
	if (fieldNote == null) {
		try {
			fieldNote = new String();
		} catch (Throwable t) {
			System.err.println("Exception creating note property.");
		}
	}
	return(fieldNote);
}
public Payment getPayment() { // getter method 
	if (fieldPayment == null) {
		try {
			fieldPayment = Payment.get(0);
		} catch (Throwable t) {
			System.err.println("Exception creating payment property.");
		}
	}
	return(fieldPayment);
}
public Type getType() { // getter method 
	if (fieldType == null) {
		try {
			fieldType = Type.get(0);
		} catch (Throwable t) {
			System.err.println("Exception creating type property.");
		}
	}
	return(fieldType);
}
public String getVendor() { // getter method 
	if (fieldVendor == null) {
		try {
			fieldVendor = new String();
		} catch (Throwable t) {
			System.err.println("Exception creating vendor property.");
		}
	}
	return(fieldVendor);
}
public Entry(int i) {
	super(i);
}
public Entry(ExpenseRecord r) {
	super(r);
	setDate(r.date.toCtagDate());
	setType(Type.get(r.typeId));
	setPayment(Payment.get(r.paymentId));
	// An id of 24 or more gives null here, which getCurrency later turns into the index-0
	// currency.
	setCurrency(Currency.get(r.currencyId));
	setAmount(r.amount);
	setVendor(r.vendor);
	setCity(r.city);
	setAttendees(r.attendees);
	setNote(r.note);
}
public void read(DatFile df) throws IOException {
	super.read(df);
	// Each value is preceded by leading longs that are read and discarded: write puts 3 before the
	// date, 1 before each number and 5 then 0 before each string.
	df.readLong();
	setDate(df.readDate());
	df.readLong();
	setType(Type.get(df.readLong()));
	df.readLong();
	setPayment(Payment.get(df.readLong()));
	df.readLong();
	setCurrency(Currency.get(df.readLong()));
	df.readLong();
	df.readLong();
	setAmount(df.readCString(true));
	df.readLong();
	df.readLong();
	setVendor(df.readCString(true));
	df.readLong();
	df.readLong();
	setCity(df.readCString(true));
	df.readLong();
	df.readLong();
	setAttendees(df.readCString(true));
	df.readLong();
	df.readLong();
	setNote(df.readCString(true));
	df.readLong();
	// Any nonzero value marks the entry private.
	setIsPrivate(df.readLong() != 0);
	df.readLong();
	setCategoryId(df.readLong());
}
public  void setAmount(String newValue) {
	// Each setter keeps the old value so the change event carries both old and new.
	String oldValue = fieldAmount;
	fieldAmount = newValue;
	firePropertyChange("amount", oldValue, newValue);
}
public  void setAttendees(String newValue) {
	String oldValue = fieldAttendees;
	fieldAttendees = newValue;
	firePropertyChange("attendees", oldValue, newValue);
}
public  void setCity(String newValue) {
	String oldValue = fieldCity;
	fieldCity = newValue;
	firePropertyChange("city", oldValue, newValue);
}
public  void setCurrency(Currency newValue) {
	Currency oldValue = fieldCurrency;
	fieldCurrency = newValue;
	firePropertyChange("currency", oldValue, newValue);
}
public  void setDate(Date newValue) {
	Date oldValue = fieldDate;
	fieldDate = newValue;
	firePropertyChange("date", oldValue, newValue);
}
public  void setNote(String newValue) {
	String oldValue = fieldNote;
	fieldNote = newValue;
	firePropertyChange("note", oldValue, newValue);
}
public  void setPayment(Payment newValue) {
	Payment oldValue = fieldPayment;
	fieldPayment = newValue;
	firePropertyChange("payment", oldValue, newValue);
}
public  void setType(Type newValue) {
	Type oldValue = fieldType;
	fieldType = newValue;
	firePropertyChange("type", oldValue, newValue);
}
public  void setVendor(String newValue) {
	String oldValue = fieldVendor;
	fieldVendor = newValue;
	firePropertyChange("vendor", oldValue, newValue);
}
public ByteBuffer toBuffer() {
	String a = getAmount();
	String v = getVendor();
	getCity();
	ByteBuffer ret = new ByteBuffer(1);	
	// The type, payment and currency indices go into single bytes at offsets 2, 3 and 4; all
	// current indices are below 24 and fit.
	ret.setByte(2, (byte) getType().getValue());
	ret.setByte(3, (byte) getPayment().getValue());
	ret.setByte(4, (byte) getCurrency().getValue());
	ret.setString(6, a);
	// The vendor string starts one byte past the end of the amount: an amount of "12.50" (5
	// characters) at offset 6 puts the vendor at 12.
	ret.setString(6 + a.length() + 1, v);	
	return(ret);
}
/**
 * Leaves every field at its declared value, so the getters supply defaults on first read.
 */
public Entry() {}
public void write(DatFile df) throws IOException {
	// Field order and leading longs must mirror read exactly, or reading back shifts every later
	// field.
	super.write(df);
	df.writeLong(3);
	df.writeDate(getDate());
	df.writeLong(1);
	df.writeLong(getType().getValue());
	df.writeLong(1);
	df.writeLong(getPayment().getValue());
	df.writeLong(1);
	df.writeLong(getCurrency().getValue());
	df.writeLong(5);
	df.writeLong(0);
	df.writeCString(getAmount(), true);
	df.writeLong(5);
	df.writeLong(0);
	df.writeCString(getVendor(), true);
	df.writeLong(5);
	df.writeLong(0);
	df.writeCString(getCity(), true);
	df.writeLong(5);
	df.writeLong(0);
	df.writeCString(getAttendees(), true);
	df.writeLong(5);
	df.writeLong(0);
	df.writeCString(getNote(), true);
	df.writeLong(1);
	// Stored as 1 or 0; read treats any nonzero as private.
	df.writeLong(getIsPrivate() ? 1 : 0);
	df.writeLong(1);
	df.writeLong(getCategoryId());
}
}
