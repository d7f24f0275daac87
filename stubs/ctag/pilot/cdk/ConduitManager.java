/*
 * Part of the replacement for the ctag library: a plain stand-in for the handheld and its serial
 * link, written from what the program calls.
 */
package ctag.pilot.cdk;

import ctag.comm.BaseSerialPort;
import ctag.pilot.DBInfo;
import ctag.pilot.hotsync.JSync;
import ctag.pilot.hotsync.SyncException;
import ctag.pilot.hotsync.SyncListener;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Runs one HotSync: each added conduit in turn, then the install conduit.
 */
public class ConduitManager implements SyncListener {
	private JSync jsync;
	private boolean install;
	private Vector conduits = new Vector();
	private InstallConduit installConduit = new InstallConduit();

	/**
	 * A new manager for each HotSync, so conduits added for an earlier one do not run again.
	 * backup: back up the other databases (not done by the stand-in); install: run the install
	 * conduit.
	 */
	public static ConduitManager getInstance(JSync sync, boolean backup, boolean install) {
		ConduitManager m = new ConduitManager();
		m.jsync = sync;
		m.install = install;
		return m;
	}

	public void addConduit(Conduit c) {
		conduits.addElement(c);
	}

	public InstallConduit getInstallConduit() {
		return installConduit;
	}

	public void syncStatus(String message) {
		System.out.println(message);
	}

	/** Returns when the whole HotSync is done. */
	public void runSync() throws SyncException {
		ResourceBundle texts = ResourceBundle.getBundle("jpd.bundles.HotSyncBundle");
		syncStatus(texts.getString("waiting4connect"));
		if (BaseSerialPort.getHandheld() == null)
			throw new SyncException("No handheld is connected");
		syncStatus(texts.getString("hasconnect"));
		syncStatus(texts.getString("doinghandshake"));
		syncStatus(texts.getString("doingsysinfo"));
		for (int i = 0; i < conduits.size(); i++) {
			Conduit c = (Conduit) conduits.elementAt(i);
			syncStatus(c.getConduitName());
			c.run(jsync, new DBInfo(c.getDBName()));
		}
		if (install)
			installConduit.run(jsync);
		syncStatus("HotSync done");
	}
}
