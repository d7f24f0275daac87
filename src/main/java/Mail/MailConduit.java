/*
 * Gives all.BaseConduit the mail database name, app info and the conversions between raw records
 * and mail entries; the constructor sets the inherited configuration fields.
 */
package Mail;

import ctag.pilot.MailRecord;
import ctag.pilot.Record;

public class MailConduit  extends all.BaseConduit {
/**
 * @return ctag.pilot.AppInfo
 */
public ctag.pilot.AppInfo getAppInfo() {
	return new ctag.pilot.MailAppInfo();
}
/**
 * @return int
 */
public int getConduitVersion() {
	return 1;
}
/**
 * @return java.lang.String
 */
public String getDBName() {
	return "MailDB";
}
/**
 * @return all.Entry
 * @param record ctag.pilot.Record
 */
protected all.Entry makeEntry( Record record ) {
	return new Entry( new MailRecord(record, true) );
}
/**
 * @return ctag.pilot.Record
 * @param entry all.Entry
 */
protected ctag.pilot.Record makeRecord( all.Entry entry ) {
	
	// The cast needs a Mail.Entry; any other all.Entry type throws ClassCastException.
	return ((Entry)entry).getMailRecord();
}
public MailConduit() {
	
super();
	setConduitName( "Mail-Conduit" );
	// Packs the four characters into one int, a byte each, first character highest; 'm' (0x6D)
	// fills the top byte.
	fieldCreatorID  = ( 'm' << 24 ) + ( 'a' << 16 ) + ( 'i' << 8 ) + 'l';
	fieldDirectory = "mail";
	fieldPriority = 0;
	fieldSyncDirection = 0;
	fieldIntegrate = 0;
	fieldModule = "";
	}
}
