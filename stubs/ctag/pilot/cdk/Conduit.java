/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot.cdk;

import ctag.pilot.AppInfo;
import ctag.pilot.DBInfo;
import ctag.pilot.hotsync.JSync;

/**
 * A conduit syncs one handheld database with the desktop's data.
 */
public abstract class Conduit {
	/** The creator code of the database, four characters packed big-endian. */
	protected int fieldCreatorID;
	/** The desktop data folder of the conduit. */
	protected String fieldDirectory;
	protected int fieldPriority, fieldSyncDirection, fieldIntegrate;
	protected String fieldModule;
	private String conduitName = "";

	public void setConduitName(String name) {
		conduitName = name;
	}

	public String getConduitName() {
		return conduitName;
	}

	public abstract String getDBName();

	public abstract AppInfo getAppInfo();

	public abstract int getConduitVersion();

	/** Syncs the database db of the handheld reached through jsync. */
	public abstract void run(JSync jsync, DBInfo db);

	/** Syncs the database getDBName() of the handheld reached through jsync. */
	public abstract void run(JSync jsync);
}
