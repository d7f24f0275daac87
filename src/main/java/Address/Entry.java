package Address;

import all.ConfigFile;
import all.DatFile;

import ctag.pilot.AddressRecord;

import java.io.IOException;

/**
 * One address-book entry: names, company, address fields, five phone slots with type ids, four
 * custom fields and a note. It converts to and from AddressRecord and reads and writes itself to a
 * DatFile, and both layouts depend on a fixed field order.
 */
public final class Entry extends all.Entry {
	String fieldName = "";
	String fieldFirst = "";
	String fieldTitle = "";
	String fieldCompany = "";
	String fieldCity = "";
	String fieldState = "";
	String fieldZipCode = "";
	String fieldAddress = "";
	String fieldCountry = "";
	String fieldNote = "";
	/**
	 * fieldDisplayPhoneId is one-based, so 1 selects fieldPhone[0]. AddressRecord.showPhoneId is
	 * zero-based, so the two conversions add and subtract 1.
	 */
	int fieldDisplayPhoneId = 0;
	int[] fieldPhoneId = new int[5];
	/**
	 * Elements of fieldPhone and fieldCustom are empty until set. The AddressRecord constructor
	 * fills every slot, using an empty string for a missing value.
	 */
	String[] fieldPhone = {"", "", "", "", ""};
	String[] fieldCustom = {"", "", "", ""};
/**
 * Returns an integer, positive or negative, with respect to the passed object.
 * @param objIn java.lang.Object
 */
public int compare(Object objIn) {
	
	// The other entry's browse string is compared against this one, so the sign is reversed. If
	// this is "Adams" and the other is "Baker", the result is positive. A hidden private entry has
	// no browse string and sorts as "null".
	return String.valueOf(((Entry)objIn).getBrowseString()).compareTo(String.valueOf(this.getBrowseString()));
}
/**
 * Gets the address property (java.lang.String) value.
 * @return The address property value.
 * @see #setAddress
 */
public java.lang.String getAddress() {
	// A null field is replaced by an empty string on first read. This and the other single string
	// getters therefore never hand null to write.
	if (fieldAddress == null) {
		try {
			fieldAddress = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating address property.");
		}
	}
	return fieldAddress;
}
/**
 * Builds the pilot record from this entry.
 * @return ctag.pilot.AddressRecord
 */
public AddressRecord getAddressRecord() {
	// Entry index order 0 to 18 must match the switch in the AddressRecord constructor. Title is
	// entry 13 here, not next to the names as in the file layout.
	AddressRecord out=new AddressRecord(super.getRecord(),false);
	// One-based display id to the record's zero-based index, e.g. 3 becomes 2.
	out.showPhoneId=fieldDisplayPhoneId-1;
	out.phoneLabelId[0]=fieldPhoneId[0];
	out.phoneLabelId[1]=fieldPhoneId[1];
	out.phoneLabelId[2]=fieldPhoneId[2];
	out.phoneLabelId[3]=fieldPhoneId[3];
	out.phoneLabelId[4]=fieldPhoneId[4];
	out.entries[0]=fieldName;
	out.entries[1]=fieldFirst;
	out.entries[2]=fieldCompany;
	out.entries[3]=fieldPhone[0];
	out.entries[4]=fieldPhone[1];
	out.entries[5]=fieldPhone[2];
	out.entries[6]=fieldPhone[3];
	out.entries[7]=fieldPhone[4];
	out.entries[8]=fieldAddress;
	out.entries[9]=fieldCity;
	out.entries[10]=fieldState;
	out.entries[11]=fieldZipCode;
	out.entries[12]=fieldCountry;
	out.entries[13]=fieldTitle;
	out.entries[14]=fieldCustom[0];
	out.entries[15]=fieldCustom[1];
	out.entries[16]=fieldCustom[2];
	out.entries[17]=fieldCustom[3];
	out.entries[18]=fieldNote;
	return out;
}
/**
 * Returns the line shown in the list, or null for hidden private entries.
 * @return java.lang.String
 */
public String getBrowseString() {
	// Hidden private entries yield null here.
	if(ConfigFile.getHideState() && getIsPrivate()) return null;
	try {
		String out="-???-";
		// The company only prefixes the line when one of the names is empty, and with no company
		// the prefix is "-???-". The name part is padded with 19 spaces and cut to 20 characters
		// before the display phone is appended. For example, company "Acme", name "" and first
		// "Bob" give "Acme, Bob" plus 11 spaces, then the phone.
		if(fieldCompany!=null && !fieldCompany.equals("")) out=fieldCompany+", ";
		if(fieldName.equals("")) {
			return (out+fieldFirst+"                   ").substring(0,20)
				+getPhone(getDisplayPhoneId()-1);
		} else if(fieldFirst.equals("")) {
			return (out+fieldName+"                   ").substring(0,20)
				+getPhone(getDisplayPhoneId()-1);
		} else {
			return (fieldName+", "+fieldFirst+"                   ").substring(0,20)
				+getPhone(getDisplayPhoneId()-1);
		}
	}
	catch (java.lang.Throwable ivjExc) {
		return fieldName;
	}
}
/**
 * Gets the city (java.lang.String) value.
 * @return The city value.
 * @see #setCity
 */
public java.lang.String getCity() {
	if (fieldCity == null) {
		try {
			fieldCity = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating city property.");
		}
	}
	return fieldCity;
}
/**
 * Gets the company property (java.lang.String) value.
 * @return The company property value.
 * @see #setCompany
 */
public java.lang.String getCompany() {
	if (fieldCompany == null) {
		try {
			fieldCompany = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating company property.");
		}
	}
	return fieldCompany;
}
/**
 * Gets the country property (java.lang.String) value.
 * @return The country property value.
 * @see #setCountry
 */
public java.lang.String getCountry() {
	if (fieldCountry == null) {
		try {
			fieldCountry = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating country property.");
		}
	}
	return fieldCountry;
}
/**
 * Gets the custom property (java.lang.String[]) value.
 * @return The custom property value.
 * @see #setCustom
 */
public java.lang.String getCustom(int i) {
	return getCustom()[i];
}
/**
 * Gets the custom property (java.lang.String[]) value.
 * @return The custom property value.
 * @see #setCustom
 */
public java.lang.String[] getCustom() {
	return fieldCustom;
}
/**
 * Gets the displayPhoneId property (int) value.
 * @return The displayPhoneId property value.
 * @see #setDisplayPhoneId
 */
public int getDisplayPhoneId() {
	return fieldDisplayPhoneId;
}
/**
 * Gets the first property (java.lang.String) value.
 * @return The first property value.
 * @see #setFirst
 */
public java.lang.String getFirst() {
	if (fieldFirst == null) {
		try {
			fieldFirst = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating first property.");
		}
	}
	return fieldFirst;
}
/**
 * Gets the name property (java.lang.String) value.
 * @return The name property value.
 * @see #setName
 */
public java.lang.String getName() {
	if (fieldName == null) {
		try {
			fieldName = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating name property.");
		}
	}
	return fieldName;
}
/**
 * Gets the note property (java.lang.String) value.
 * @return The note property value.
 * @see #setNote
 */
public java.lang.String getNote() {
	if (fieldNote == null) {
		try {
			fieldNote = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating note property.");
		}
	}
	return fieldNote;
}
/**
 * Gets the phoneId property (int[]) value.
 * @return The phoneId property value.
 * @see #setPhoneId
 */
public int[] getPhoneId() {
	return fieldPhoneId;
}
/**
 * Gets the phoneId property (int) value.
 * @param i Index of the value.
 * @return The phoneId property value.
 * @see #setPhoneId
 */
public int getPhoneId(int i) {
	return getPhoneId()[i];
}
/**
 * Gets the phone property (java.lang.String) value.
 * @param i Index of the value.
 * @return The phone property value.
 * @see #setPhone
 */
public java.lang.String getPhone(int i) {
	return getPhone()[i];
}
/**
 * Returns the label for a phone type id.
 * @return java.lang.String
 * @param phoneId int
 */
public static String getPhoneLabel(int phoneId) {
	// The phone type id indexes this table. Ids of 8 or more give an empty label, and a negative
	// id throws.
	String[] rv={"Work","Home","Fax","Other","E-mail","Main","Pager","Mobile"};
	if (phoneId >= rv.length) return "";
	return rv[phoneId];
}
/**
 * Gets the phone property (java.lang.String) value.
 * @return The phone property value.
 * @see #setPhone
 */
public java.lang.String[] getPhone() {
	return fieldPhone;
}
/**
 * Gets the state property (java.lang.String) value.
 * @return The state property value.
 * @see #setState
 */
public java.lang.String getState() {
	if (fieldState == null) {
		try {
			fieldState = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating state property.");
		}
	}
	return fieldState;
}
/**
 * Gets the title property (java.lang.String) value.
 * @return The title property value.
 * @see #setTitle
 */
public java.lang.String getTitle() {
	if (fieldTitle == null) {
		try {
			fieldTitle = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating title property.");
		}
	}
	return fieldTitle;
}
/**
 * Gets the zipCode property (java.lang.String) value.
 * @return The zipCode property value.
 * @see #setZipCode
 */
public java.lang.String getZipCode() {
	if (fieldZipCode == null) {
		try {
			fieldZipCode = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating zipCode property.");
		}
	}
	return fieldZipCode;
}
/**
 * Creates an entry in the given category.
 */
public Entry(int cat) {
	// Unlike the no-argument constructor, this leaves every phone type id at 0.
	super(cat);
}
/**
 * Creates an entry from a pilot record.
 * @param in ctag.pilot.AddressRecord
 */
public Entry(AddressRecord in) {
	super(in);
	
	
	
	// Zero-based record index to one-based display id, e.g. 2 becomes 3.
	fieldDisplayPhoneId=in.showPhoneId+1;
	this.setPhoneId(4,in.phoneLabelId[4]);
	this.setPhoneId(3,in.phoneLabelId[3]);
	this.setPhoneId(2,in.phoneLabelId[2]);
	this.setPhoneId(1,in.phoneLabelId[1]);
	this.setPhoneId(0,in.phoneLabelId[0]);
	String out=null;
	for(int i=0;i<19;i++) {
		// Missing record strings become empty strings, so getBrowseString's equals calls and the
		// lazy getters never see null for these fields.
		if(in.entries[i]!=null) out=in.entries[i];
		else out="";
		switch (i) {
		// Case numbers are the record entry indexes and must stay in step with getAddressRecord.
		case 0:
			fieldName=out;
			break;
		case 1:
			fieldFirst=out;
			break;
		case 2:
			fieldCompany=out;
			break;
		case 3:
			fieldPhone[0]=out;
			break;
		case 4:
			fieldPhone[1]=out;
			break;
		case 5:
			fieldPhone[2]=out;
			break;
		case 6:
			fieldPhone[3]=out;
			break;
		case 7:
			fieldPhone[4]=out;
			break;
		case 8:
			fieldAddress=out;
			break;
		case 9:
			fieldCity=out;
			break;
		case 10:
			fieldState=out;
			break;
		case 11:
			fieldZipCode=out;
			break;
		case 12:
			fieldCountry=out;
			break;
		case 13:
			fieldTitle=out;
			break;
		case 14:
			this.setCustom(0,out);
			break;
		case 15:
			this.setCustom(1,out);
			break;
		case 16:
			this.setCustom(2,out);
			break;
		case 17:
			this.setCustom(3,out);
			break;
		case 18:
			this.setNote(out);
			break;
		}
	}
}
/**
 * Reads the entry from a data file.
 * @param in all.DatFile
 * @exception java.io.IOException Fehler
 */
public void read(DatFile in) throws IOException {
	// Field order and tags must match write exactly. Every string is a tag of 0x05, then a long
	// that is read and discarded, then a C string. A wrong string tag aborts with an IOException,
	// while the tags before numeric fields are read but not checked.
	super.read(in);
	/* Name
	 */
	if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
	in.readLong();
	this.setName(in.readCString(true));
	/* First
	 */
	if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
	in.readLong();
	this.setFirst(in.readCString(true));
	/* Title
	 */
	if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
	in.readLong();
	this.setTitle(in.readCString(true));
	/* Company
	 */
	if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
	in.readLong();
	this.setCompany(in.readCString(true));
	/* Phones
	 */
	for(int i=0;i<5;i++) {
		/* Type
		 */
		in.readLong();
		this.setPhoneId(i,in.readLong());
		/* Phone
		 */
		if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
		in.readLong();
		this.setPhone(i,in.readCString(true));		
	}
	/* Address
	 */
	if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
	in.readLong();
	this.setAddress(in.readCString(true));		
	/* City
	 */
	if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
	in.readLong();
	this.setCity(in.readCString(true));		
	/* State
	 */
	if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
	in.readLong();
	this.setState(in.readCString(true));		
	/* ZipCode
	 */
	if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
	in.readLong();
	this.setZipCode(in.readCString(true));		
	/* Country
	 */
	if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
	in.readLong();
	this.setCountry(in.readCString(true));		
	/* Note
	 */
	if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
	in.readLong();
	this.setNote(in.readCString(true));		
	/* Private
	 */
	in.readLong();
	// Any nonzero value means private; write stores 1 or 0.
	this.setIsPrivate((in.readLong()!=0));
	/* Category
	 */ 
	in.readLong();
	this.setCategoryId(in.readLong());
	/* Custom
	 */
	for(int i=0;i<4;i++) {
		if(in.readLong()!=0x05) throw new java.io.IOException("Wrong File Format: String expected!");
		in.readLong();
		this.setCustom(i,in.readCString(true));		
	}
	/* displayPhone
	 */
	in.readLong();
	// Stored as read into the one-based display id, with no range check.
	this.setDisplayPhoneId(in.readLong());
}
/**
 * Sets the address property (java.lang.String) value.
 * @param address The new value for the property.
 * @see #getAddress
 */
public void setAddress(java.lang.String address) {
	java.lang.String oldValue = fieldAddress;
	fieldAddress = address;
	firePropertyChange("address", oldValue, address);
}
/**
 * Sets the city property (java.lang.String) value.
 * @param city The new value for the property.
 * @see #getCity
 */
public void setCity(java.lang.String city) {
	java.lang.String oldValue = fieldCity;
	fieldCity = city;
	firePropertyChange("city", oldValue, city);
}
/**
 * Sets the company property (java.lang.String) value.
 * @param company The new value for the property.
 * @see #getCompany
 */
public void setCompany(java.lang.String company) {
	java.lang.String oldValue = fieldCompany;
	fieldCompany = company;
	firePropertyChange("company", oldValue, company);
}
/**
 * Sets the country property (java.lang.String) value.
 * @param country The new value for the property.
 * @see #getCountry
 */
public void setCountry(java.lang.String country) {
	java.lang.String oldValue = fieldCountry;
	fieldCountry = country;
	firePropertyChange("country", oldValue, country);
}
/**
 * Sets the custom property (java.lang.String) value.
 * @param ind index of the value
 * @param custom The new value for the property.
 * @see #getCustom
 */
public void setCustom(int ind, java.lang.String custom) {
	java.lang.String[] oldValue = fieldCustom;
	// oldValue is the same array that is changed in place, so listeners receive the updated array
	// as both the old and the new value. The same holds in setPhoneId(int, int) and setPhone(int,
	// String).
	fieldCustom[ind] = custom;
	firePropertyChange("custom", oldValue, fieldCustom);
}
/**
 * Sets the custom property (java.lang.String[]) value.
 * @param custom The new value for the property.
 * @see #getCustom
 */
public void setCustom(java.lang.String[] custom) {
	java.lang.String[] oldValue = fieldCustom;
	fieldCustom = custom;
	// Stores the caller's array itself, as do setPhone(String[]) and setPhoneId(int[]). The array
	// needs at least as many slots as read, write and getAddressRecord index: 4 custom fields, 5
	// phones.
	firePropertyChange("custom", oldValue, custom);
	
}
/**
 * Sets the displayPhoneId property (int) value.
 * @param displayPhoneId The new value for the property.
 * @see #getDisplayPhoneId
 */
public void setDisplayPhoneId(int displayPhoneId) {
	int oldValue = fieldDisplayPhoneId;
	fieldDisplayPhoneId = displayPhoneId;
	firePropertyChange("displayPhoneId", new Integer(oldValue), new Integer(displayPhoneId));
}
/**
 * Sets the first property (java.lang.String) value.
 * @param first The new value for the property.
 * @see #getFirst
 */
public void setFirst(java.lang.String first) {
	java.lang.String oldValue = fieldFirst;
	fieldFirst = first;
	firePropertyChange("first", oldValue, first);
}
/**
 * Sets the name property (java.lang.String) value.
 * @param name The new value for the property.
 * @see #getName
 */
public void setName(java.lang.String name) {
	java.lang.String oldValue = fieldName;
	fieldName = name;
	firePropertyChange("name", oldValue, name);
}
/**
 * Sets the note property (java.lang.String) value.
 * @param note The new value for the property.
 * @see #getNote
 */
public void setNote(java.lang.String note) {
	java.lang.String oldValue = fieldNote;
	fieldNote = note;
	firePropertyChange("note", oldValue, note);
}
/**
 * Sets the phoneId property (int) value.
 * @param i Index of the value.
 * @param phoneId The new value for the property.
 * @see #getPhoneId
 */
public void setPhoneId(int i, int phoneId) {
	int[] oldValue = fieldPhoneId;
	fieldPhoneId[i] = phoneId;
	firePropertyChange("phoneId", oldValue, fieldPhoneId);
}
/**
 * Sets the phoneId property (int[]) value.
 * @param phoneId The new value for the property.
 * @see #getPhoneId
 */
public void setPhoneId(int[] phoneId) {
	int[] oldValue = fieldPhoneId;
	fieldPhoneId = phoneId;
	firePropertyChange("phoneId", oldValue, phoneId);
	
}
/**
 * Sets the phone property (java.lang.String) value.
 * @param i Index of the value.
 * @param phone The new value for the property.
 * @see #getPhone
 */
public void setPhone(int i, java.lang.String phone) {
	java.lang.String[] oldValue = fieldPhone;
	fieldPhone[i] = phone;
	firePropertyChange("phone", oldValue, fieldPhone);
}
/**
 * Sets the phone property (java.lang.String[]) value.
 * @param phone The new value for the property.
 * @see #getPhone
 */
public void setPhone(java.lang.String[] phone) {
	java.lang.String[] oldValue = fieldPhone;
	fieldPhone = phone;
	firePropertyChange("phone", oldValue, phone);
	
}
/**
 * Sets the state property (java.lang.String) value.
 * @param state The new value for the property.
 * @see #getState
 */
public void setState(java.lang.String state) {
	java.lang.String oldValue = fieldState;
	fieldState = state;
	firePropertyChange("state", oldValue, state);
}
/**
 * Sets the title property (java.lang.String) value.
 * @param title The new value for the property.
 * @see #getTitle
 */
public void setTitle(java.lang.String title) {
	java.lang.String oldValue = fieldTitle;
	fieldTitle = title;
	firePropertyChange("title", oldValue, title);
}
/**
 * Sets the zipCode property (java.lang.String) value.
 * @param zipCode The new value for the property.
 * @see #getZipCode
 */
public void setZipCode(java.lang.String zipCode) {
	java.lang.String oldValue = fieldZipCode;
	fieldZipCode = zipCode;
	firePropertyChange("zipCode", oldValue, zipCode);
}
/**
 * Creates an empty entry with the default phone types.
 */
public Entry() {
	super();
	// Default phone type ids 0 to 4 label the slots Work, Home, Fax, Other and E-mail in
	// getPhoneLabel.
	fieldPhoneId[0]=0;
	fieldPhoneId[1]=1;
	fieldPhoneId[2]=2;
	fieldPhoneId[3]=3;
	fieldPhoneId[4]=4;
}
/**
 * Writes the entry to a data file.
 * @param out all.DatFile
 * @exception java.io.IOException Fehler
 */
public void write(DatFile out) throws IOException {
	// Writes fields in the order read expects: strings as 0x05, 0, C string; integers as 0x01,
	// then the value; the private flag as 0x06, then 1 or 0.
	super.write(out);
	/* Name
	 */
	out.writeLong(0x05);
	out.writeLong(0);
	out.writeCString(this.getName(),true);
	/* First
	 */
	out.writeLong(0x05);
	out.writeLong(0);
	out.writeCString(this.getFirst(),true);
	/* Title
	 */
	out.writeLong(0x05);
	out.writeLong(0);
	out.writeCString(this.getTitle(),true);
	/* Company
	 */
	out.writeLong(0x05);
	out.writeLong(0);
	out.writeCString(this.getCompany(),true);
	/* Phones
	 */
	for(int i=0;i<5;i++) {
		/* Type
		 */
		out.writeLong(0x01);
		out.writeLong(this.getPhoneId(i));
		/* Phone
		 */
		out.writeLong(0x05);
		out.writeLong(0);
		out.writeCString(this.getPhone(i),true);
	}
	/* Address
	 */
	out.writeLong(0x05);
	out.writeLong(0);
	out.writeCString(this.getAddress(),true);
	/* City
	 */
	out.writeLong(0x05);
	out.writeLong(0);
	out.writeCString(this.getCity(),true);
	/* State
	 */
	out.writeLong(0x05);
	out.writeLong(0);
	out.writeCString(this.getState(),true);
	/* ZipCode
	 */
	out.writeLong(0x05);
	out.writeLong(0);
	out.writeCString(this.getZipCode(),true);
	/* Country
	 */
	out.writeLong(0x05);
	out.writeLong(0);
	out.writeCString(this.getCountry(),true);
	/* Note
	 */
	out.writeLong(0x05);
	out.writeLong(0);
	out.writeCString(this.getNote(),true);
	/* Private
	 */
	out.writeLong(0x06);
	out.writeLong(this.getIsPrivate()?1:0);
	/* Category
	 */ 
	out.writeLong(0x01);
	out.writeLong(this.getCategoryId());
	/* Custom
	 */
	for(int i=0;i<4;i++) {
		out.writeLong(0x05);
		out.writeLong(0);
		out.writeCString(this.getCustom(i),true);
	}
	/* displayPhone
	 */
	out.writeLong(0x01);
	out.writeLong(this.getDisplayPhoneId());

}
}
