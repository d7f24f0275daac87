package Address;

import all.BaseConduit;

import ctag.pilot.AddressAppInfo;
import ctag.pilot.AddressRecord;
import ctag.pilot.AppInfo;
import ctag.pilot.Record;

/**
 * Conduit for the address database.
 *
 * @see all.BaseConduit
 */
public class AddressConduit extends BaseConduit {

	/**
	 * Returns the application info object representing the app info data of
	 * this conduit.
	 *
	 * @return The new AppInfo object
	 * @see ctag.pilot.AppInfo
	 * @see ctag.pilot.cdk.Conduit#getAppInfo()
	 */
	public AppInfo getAppInfo() {
		// A new, empty app info object is created on every call, so callers never share state
		// through it.
		return new AddressAppInfo();
	}

	/**
	 * Returns the internal version of this conduit.
	 *
	 * @return The version
	 */
	public int getConduitVersion() {
		return 1;
	}

	/**
	 * Returns the name of the database for this conduit.
	 *
	 * @return The database name (AddressDB)
	 */
	public String getDBName() {
		return "AddressDB";
	}

	/**
	 * Creates an new Entry object from the given record.
	 *
	 * @param _record The record to create entry from
	 * @return The new <code>Entry</code> object
	 * @see ctag.pilot.Record
	 * @see all.BaseConduit#makeEntry(ctag.pilot.Record)
	 */
	protected all.Entry makeEntry(Record _record) {
		// The record is wrapped in an AddressRecord before it becomes an entry; the meaning of the
		// true flag is set by AddressRecord.
		return new Entry(new AddressRecord(_record, true));
	}

	/**
	 * Converts the given entry object to a <code>Record</code>.
	 *
	 * @param _entry The entry which should be converted.
	 * @return The new record containing the information from the given entry.
	 *
	 * @see ctag.pilot.Record
	 * @see all.BaseConduit#makeRecord(all.Entry)
	 */
	protected Record makeRecord(all.Entry _entry) {
		// Precondition: the entry must be an Address Entry, otherwise a ClassCastException is
		// thrown.
		return ((Entry) _entry).getAddressRecord();
	}

	/**
	 * Creates a new address conduit.
	 */
	public AddressConduit() {
		setConduitName("Address-Conduit");
		// The creator ID packs the four ASCII characters of "addr" into one int.
		fieldCreatorID = 0x61646472; //addr
		fieldDirectory = "address";
		fieldPriority = 0;
		fieldSyncDirection = 0;
		fieldIntegrate = 0;
		fieldModule = "";
	}

}
