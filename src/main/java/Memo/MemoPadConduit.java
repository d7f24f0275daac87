/*
 * Sync conduit for the memo database. It supplies the database name and memo app info, and it
 * converts device records to memo Entry objects by wrapping them in a MemoRecord, then unwraps
 * that record again on the way back.
 */
package Memo;

import ctag.pilot.AppInfo;
import ctag.pilot.Record;

public class MemoPadConduit extends all.BaseConduit
{

	public int getConduitVersion()
	{
		return 1;
	}

	public AppInfo getAppInfo()
	{
		return new ctag.pilot.MemoAppInfo();
	}

	public String getDBName()
	{

		return "MemoDB";

	}

	protected all.Entry makeEntry(Record theRecord)
	{

		return new Entry(new ctag.pilot.MemoRecord(theRecord, true));
	}

	protected Record makeRecord(all.Entry theEntry)
	{

		return ((Entry) theEntry).getMemoRecord();



	}

	public MemoPadConduit()
	{
		super();
		setConduitName("MemoPad-Conduit");
		fieldCreatorID = 1835363695;
		fieldDirectory = "memopad";
		fieldPriority = 0;
		fieldSyncDirection = 0;
		fieldIntegrate = 0;
		fieldModule = "";
	}
}
