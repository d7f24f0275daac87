package Mail;

import all.ConfigFile;
import all.DatFile;

import ctag.pilot.MailRecord;
import ctag.types.Date;

import java.io.IOException;
import java.io.PrintStream;

import sun.net.smtp.SmtpClient;

/**
 * Mail message entry with property-change events on every setter and a fixed field order in
 * read()/write().
 */
public final class Entry extends all.Entry {
    boolean fieldRead = false;
    boolean fieldSignature = false;
    boolean fieldConfirmRead = false;
    boolean fieldConfirmDelivery = false;
    int fieldPriority = 0;
    int fieldAddressing = 0;
    Date fieldDate = null;
    String fieldSubject = "";
    String fieldFrom = "";
    String fieldTo = "";
    String fieldCc = "";
    String fieldBcc = "";
    String fieldReplyTo = "";
    String fieldSentTo = "";
    String fieldBody = "";
/**
 * @return int
 */
public int getAddressing() {
	return fieldAddressing;
}
/**
 * @return java.lang.String
 */
public String getBcc() {
    // Setters accept null; these getters turn a null field into "" on read.
    if (fieldBcc == null) {
        try {
            fieldBcc = new String();
        } catch (Throwable e) {
            System.err.println("Exception creating bcc property.");
        }
    }
	return fieldBcc;
}
/**
 * @return java.lang.String
 */
public String getBody() {
    if (fieldBody == null) {
        try {
            fieldBody = new String();
        } catch (Throwable e) {
            System.err.println("Exception creating body property.");
        }
    }
	return fieldBody;
}
/**
 * @return java.lang.String
 */
public String getBrowseString() {
	// Unread messages get a "* " prefix and read ones two spaces, so subjects stay lined up, e.g.
	// "* Hello" against "  Hello".
	return (isRead()?"  ":"* ") + getSubject();
}
/**
 * @return java.lang.String
 */
public String getCc() {
    if (fieldCc == null) {
        try {
            fieldCc = new String();
        } catch (Throwable e) {
            System.err.println("Exception creating cc property.");
        }
    }
	return fieldCc;
}
/**
 * @return boolean
 */
public boolean getConfirmDelivery() {
	return fieldConfirmDelivery;
}
/**
 * @return boolean
 */
public boolean getConfirmRead() {
	return fieldConfirmRead;
}
/**
 * @return ctag.types.Date
 */
public Date getDate() {
    if (fieldDate == null) {
        try {
            fieldDate = new Date();
        } catch (Throwable e) {
            System.err.println("Exception creating date property.");
        }
    }
	return fieldDate;
}
/**
 * @return java.lang.String
 */
public String getFrom() {
    if (fieldFrom == null) {
        try {
            fieldFrom = new String();
        } catch (Throwable e) {
            System.err.println("Exception creating from property.");
        }
    }
	return fieldFrom;
}
/**
 * @return ctag.pilot.MailRecord
 */
public MailRecord getMailRecord() {
    // The record is built from the base record data; the mail fields are then copied in one by
    // one.
    MailRecord record = new MailRecord(super.getRecord(), false);
	record.setAddressing(getAddressing());
	record.bcc = getBcc();
	record.body = getBody();
	record.cc = getCc();
	record.from = getFrom();
	record.setPriority(getPriority());
	record.replyTo = getReplyTo();
	record.sentTo = getSentTo();
	record.subject = getSubject();
	record.to = getTo();
	
	// Copy date into the record's own date format
	record.date.fromCtagDate(getDate());
		
	// Set flags in our MailRecord
	record.setConfirmRead(getConfirmRead());
	record.setConfirmDelivery(getConfirmDelivery());
	// setAddressing was already called above; calling it twice gives the same result.
	record.setAddressing(getAddressing());
	record.setRead(isRead());
	
	
	return record;
}
/**
 * @return int
 */
public int getPriority() {
	return fieldPriority;
}
/**
 * @return boolean
 */
public boolean getRead() {
	return fieldRead;
}
/**
 * @return java.lang.String
 */
public String getReplyTo() {
    if (fieldReplyTo == null) {
        try {
            fieldReplyTo = new String();
        } catch (Throwable e) {
            System.err.println("Exception creating replyTo property.");
        }
    }
	return fieldReplyTo;
}
/**
 * @return java.lang.String
 */
public String getSentTo() {
    if (fieldSentTo == null) {
        try {
            fieldSentTo = new String();
        } catch (Throwable e) {
            System.err.println("Exception creating sentTo property.");
        }
    }
	return fieldSentTo;
}
/**
 * @return boolean
 */
public boolean getSignature() {
	return fieldSignature;
}
/**
 * @return java.lang.String
 */
public String getSubject() {
    if (fieldSubject == null) {
        try {
            fieldSubject = new String();
        } catch (Throwable e) {
            System.err.println("Exception creating subject property.");
        }
    }
	return fieldSubject;
}
/**
 * @return java.lang.String
 */
public String getTo() {
    if (fieldTo == null) {
        try {
            fieldTo = new String();
        } catch (Throwable e) {
            System.err.println("Exception creating to property.");
        }
    }
	return fieldTo;
}
/**
 * @return boolean
 */
public boolean isRead() {
	return fieldRead;
}
public Entry(int recordIndex) {
	super(recordIndex);
}
/**
 * Creates an entry from the given mail record.
 */
public Entry(MailRecord record) {
    super(record);
    this.setBcc(record.bcc);
    this.setBody(record.body);
    this.setCc(record.cc);
    this.setDate(record.date.toCtagDate());
    this.setFrom(record.from);
    this.setPriority(record.getPriority());
    this.setSubject(record.subject);
    this.setTo(record.to);
    this.setReplyTo(record.replyTo);
    this.setSentTo(record.sentTo);
    this.setConfirmRead(record.isConfirmRead());
    this.setConfirmDelivery(record.isConfirmDelivery());
    this.setAddressing(record.getAddressing());
    this.setRead(record.isRead());
}
/**
 * Reads the entry; size and offset values before each field are skipped.
 */
public void read(DatFile in) throws java.io.IOException {
    // Must read exactly what write() writes, in the same order; any change to one must be mirrored
    // in the other.
    super.read(in);
    // The value before the date is skipped; write() puts 3 there.
    in.readLong();
    setDate(in.readDate());
    
    // Each text field is preceded by two longs that are read and thrown away; write() always puts
    // 5 and 0 there.
    in.readLong(); // subject size
    in.readLong(); // subject offs
    setSubject(in.readCString(true));

    in.readLong(); // from size
    in.readLong(); // from offset
    setFrom(in.readCString(true));
    
    in.readLong(); // to size
    in.readLong(); // to offset
    setTo(in.readCString(true));
    
    in.readLong(); // cc size
    in.readLong(); // cc offset
    setCc(in.readCString(true));
    
    in.readLong(); // bcc size
    in.readLong(); // bcc offset
    setBcc(in.readCString(true));
    
    in.readLong(); // reply-to size
    in.readLong(); // reply-to offset
    setReplyTo(in.readCString(true));
    
    in.readLong(); // sent-to size
    in.readLong(); // sent-to offset
    setSentTo(in.readCString(true));

    in.readLong(); // body size
    in.readLong(); // body offset
    setBody(in.readCString(true));

    // Number fields have a single leading long (write() puts 1) and then the value.
    in.readLong(); // priority size
    setPriority(in.readLong());
    
    in.readLong(); // read flag
    // Any non-zero value counts as true; write() uses only 0 and 1.
    setRead(in.readLong() != 0);
    
    in.readLong(); // hasSignature
    setSignature(in.readLong() != 0);
    
    in.readLong(); // confirm delivery
    setConfirmDelivery(in.readLong() != 0);
    
    in.readLong(); // confirm read
    setConfirmRead(in.readLong() != 0);
    
    in.readLong(); // isPrivate
    setIsPrivate(in.readLong() != 0);

    in.readLong(); // category
    setCategoryId(in.readLong());
}
public Entry() {
	super();
}
/**
 * Sends the mail body to the "to" address over the configured SMTP server.
 */
public final void send() throws java.io.IOException {
    // Only the "to" address is a recipient; cc and bcc are not sent.
    SmtpClient client = new SmtpClient(ConfigFile.getSmtpServer());
    client.from(getFrom());
    client.to(getTo());
    // The From:, To: and Subject: header lines and an empty line come before the body.
    PrintStream message = client.startMessage();
    message.println("From: " + getFrom());
    message.println("To: " + getTo());
    message.println("Subject: " + getSubject());
    message.println();
    message.println(getBody());
    // A fixed footer line is appended to every message.
    message.println("** send by xyz **");
    client.closeServer();
}
/**
 * @param addressing int
 */
public void setAddressing(int addressing) {
	// Old and new values are boxed, so listeners get object values.
	int oldValue = fieldAddressing;
	fieldAddressing = addressing;
	firePropertyChange("addressing", new Integer(oldValue), new Integer(addressing));
}
/**
 * @param newBcc java.lang.String
 */
public void setBcc(String newBcc) {
	String oldValue = fieldBcc;
	fieldBcc = newBcc;
	firePropertyChange("bcc", oldValue, newBcc);
}
/**
 * @param newBody java.lang.String
 */
public void setBody(String newBody) {
	String oldValue = fieldBody;
	fieldBody = newBody;
	firePropertyChange("body", oldValue, newBody);
}
/**
 * @param newCc java.lang.String
 */
public void setCc(String newCc) {
	String oldValue = fieldCc;
	fieldCc = newCc;
	firePropertyChange("cc", oldValue, newCc);
}
/**
 * @param newConfirmDelivery boolean
 */
public void setConfirmDelivery(boolean newConfirmDelivery) {
	boolean oldValue = fieldConfirmDelivery;
	fieldConfirmDelivery = newConfirmDelivery;
	firePropertyChange("confirmDelivery", new Boolean(oldValue), new Boolean(newConfirmDelivery));
}
/**
 * @param newConfirmRead boolean
 */
public void setConfirmRead(boolean newConfirmRead) {
	boolean oldValue = fieldConfirmRead;
	fieldConfirmRead = newConfirmRead;
	firePropertyChange("confirmRead", new Boolean(oldValue), new Boolean(newConfirmRead));
}
/**
 * @param newDate ctag.types.Date
 */
public void setDate(Date newDate) {
	Date oldValue = fieldDate;
	fieldDate = newDate;
	firePropertyChange("date", oldValue, newDate);
}
/**
 * @param newFrom java.lang.String
 */
public void setFrom(String newFrom) {
	String oldValue = fieldFrom;
	fieldFrom = newFrom;
	firePropertyChange("from", oldValue, newFrom);
}
/**
 * @param newPriority int
 */
public void setPriority(int newPriority) {
	int oldValue = fieldPriority;
	fieldPriority = newPriority;
	firePropertyChange("priority", new Integer(oldValue), new Integer(newPriority));
}
/**
 * @param newRead boolean
 */
public void setRead(boolean newRead) {
	boolean oldValue = fieldRead;
	fieldRead = newRead;
	firePropertyChange("read", new Boolean(oldValue), new Boolean(newRead));
}
/**
 * @param newReplyTo java.lang.String
 */
public void setReplyTo(String newReplyTo) {
	String oldValue = fieldReplyTo;
	fieldReplyTo = newReplyTo;
	firePropertyChange("replyTo", oldValue, newReplyTo);
}
/**
 * @param newSentTo java.lang.String
 */
public void setSentTo(String newSentTo) {
	String oldValue = fieldSentTo;
	fieldSentTo = newSentTo;
	firePropertyChange("sentTo", oldValue, newSentTo);
}
/**
 * @param newSignature boolean
 */
public void setSignature(boolean newSignature) {
	boolean oldValue = fieldSignature;
	fieldSignature = newSignature;
	firePropertyChange("signature", new Boolean(oldValue), new Boolean(newSignature));
}
/**
 * @param newSubject java.lang.String
 */
public void setSubject(String newSubject) {
	String oldValue = fieldSubject;
	fieldSubject = newSubject;
	firePropertyChange("subject", oldValue, newSubject);
}
/**
 * @param newTo java.lang.String
 */
public void setTo(String newTo) {
	String oldValue = fieldTo;
	fieldTo = newTo;
	firePropertyChange("to", oldValue, newTo);
}
/**
 * Writes the entry, each field preceded by its size and offset values.
 */
public void write(DatFile out) throws java.io.IOException {
        super.write(out);
    // Fixed markers: 3 before the date, 5 and 0 before each text field, 1 before each number.
    // read() skips them, so they are never checked on input.
    out.writeLong(3); 
    // getDate() gives a new Date if the field is null, so a missing date is written as the current
    // value of that new object; stored in seconds, as read() takes it back with readDate().
    out.writeDate(getDate());

    out.writeLong(5);
    out.writeLong(0);
    out.writeCString(getSubject(), true); // subject
    
    out.writeLong(5);
    out.writeLong(0);
    out.writeCString(getFrom(), true);    // from
    
    out.writeLong(5);
    out.writeLong(0);
    out.writeCString(getTo(), true);      //  to

    out.writeLong(5);
    out.writeLong(0);
    out.writeCString(getCc(), true);      // cc

    out.writeLong(5);
    out.writeLong(0);
    out.writeCString(getBcc(), true);     // bcc

    out.writeLong(5);
    out.writeLong(0);
    out.writeCString(getReplyTo(), true); // reply-to
    
    out.writeLong(5);
    out.writeLong(0);
    out.writeCString(getSentTo(), true);  // sent-to

    out.writeLong(5);
    out.writeLong(0);
    out.writeCString(getBody(), true);    // body
      
    out.writeLong(1);
    out.writeLong(getPriority());
    
    out.writeLong(1);
    // Flags are written as 1 or 0.
    out.writeLong(isRead()?1:0);
    
    out.writeLong(1);
    out.writeLong(getSignature()?1:0);
    
    out.writeLong(1);
    out.writeLong(getConfirmDelivery()?1:0);
    
    out.writeLong(1);
    out.writeLong(getConfirmRead()?1:0);
    
  	out.writeLong(1);
  	out.writeLong(getIsPrivate()?1:0);

    out.writeLong(1);
    out.writeLong(getCategoryId());
}
}
