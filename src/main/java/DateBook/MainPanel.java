/*
 * Ties a date book file to a date browser on the left and an entry editor on the right, keeping
 * the three in step through property events and panel callbacks. The constructor builds the layout
 * and then registers this panel as a listener on all three parts. propertyChange routes events on
 * two paths. An "entries" change in the file refreshes the browser's list, and a
 * "selectedAppointment" change loads that appointment's entry into the editor. The file's
 * "actDate" and the browser's "theDate" are copied both ways under a shared guard flag. The new
 * button asks the file for a fresh entry, and the done button saves the edited entry and reloads
 * the browser's list.
 */
package DateBook;

import all.BaseConduit;
import all.BrowsePanel;
import all.DatFile;
import all.MainPanelBase;

import ctag.calendar.Appointment;
import ctag.menu.CMenu;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.EventObject;

public class MainPanel extends MainPanelBase implements DateBrowerPanelListener, EntryPanelListener, PropertyChangeListener {
	/**
	 * Set only after read() returns normally, so a failed read is tried again on the next readData
	 * call.
	 */
	private boolean hasBeenRead = false;
	private DateBookFile ivjDateBookFile = null;
	private CMenu ivjToolsMenu = null;
	protected transient PropertyChangeSupport propertyChange;
	private DateBrowerPanel ivjDateBrowerPanel = null;
	private EntryPanel ivjEntryPanel = null;
	/**
	 * Shared by both date-sync methods; while true, a date change echoed back by the other side is
	 * ignored instead of bouncing between file and browser.
	 */
	private boolean ivjConnPtoP2Aligning = false;
	
	public void beginEdit() {
		
	}

private void connEtoC1(PropertyChangeEvent arg1) {
	try {
		// The event is not used; the current selection is read back from the browser panel.
		dateBrowerPanel_SelectedAppointment(getDateBrowerPanel().getSelectedAppointment());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC3(EventObject arg1) {
	try {
		EntryPanel_doneButtonactionPerformed();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoM3(EventObject arg1) {
	try {
		// The new entry is only shown in the editor; it reaches the file when the done button
		// triggers saveEntry.
		getEntryPanel().setEntry(getDateBookFile().makeNewEntry());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connPtoP1SetSource:  (DateBookFile.entries <--> DateBrowerPanel.entries)
 */
private void connPtoP1SetSource() {
	try {
		getDateBrowerPanel().setEntries(getDateBookFile().getEntries());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connPtoP1SetTarget:  (DateBookFile.entries <--> DateBrowerPanel.entries)
 */
private void connPtoP1SetTarget() {
}

/**
 * connPtoP2SetSource:  (DateBookFile.actDate <--> DateBrowerPanel.theDate)
 */
private void connPtoP2SetSource() {
	try {
		// Setting the browser date fires "theDate", which propertyChange sends to
		// connPtoP2SetTarget; the flag makes that call do nothing, so the copy stops after one
		// step.
		if (ivjConnPtoP2Aligning == false) {
			ivjConnPtoP2Aligning = true;
			getDateBrowerPanel().setTheDate(getDateBookFile().getActDate());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// Cleared here as well, so a failed copy does not leave date syncing switched off for
		// good.
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * connPtoP2SetTarget:  (DateBookFile.actDate <--> DateBrowerPanel.theDate)
 */
private void connPtoP2SetTarget() {
	try {
		if (ivjConnPtoP2Aligning == false) {
			ivjConnPtoP2Aligning = true;
			getDateBookFile().setActDate(getDateBrowerPanel().getTheDate());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}

public void dateBrowerPanel_SelectedAppointment(Appointment newSelectedAppt) {
	// The appointment's payload must be a date book Entry, or the cast throws; when called through
	// connEtoC1, that error is printed by handleException.
	getEntryPanel().setEntry((Entry) newSelectedAppt.getObject());
}

public void doneButtonAction_actionPerformed(EventObject newEvent) {
	// Done events from any source other than this panel's own editor are ignored.
	if (newEvent.getSource() == getEntryPanel()) {
		connEtoC3(newEvent);
	}
}

public void EntryPanel_doneButtonactionPerformed() {
	getDateBookFile().saveEntry(getEntryPanel().getEntry());
	// The browser list is pushed directly after saving, without waiting for an "entries" event
	// from the file.
	getDateBrowerPanel().setEntries( getDateBookFile().getEntries());
}

protected BrowsePanel getBrowsePanel() {
	return null;
}

public BaseConduit getConduit() {
	// Each call builds a new conduit that works on the same DateBookFile instance this panel
	// shows.
	BaseConduit retVal = new DateBookConduit();
	retVal.setDatFile(getFile());
	return retVal;
}

/**
 * Return the DateBookFile property value.
 */
private DateBookFile getDateBookFile() {
	// Lazily created on first use; if the constructor throws, the error is printed, null is
	// returned and the next call tries again.
	if (this.ivjDateBookFile == null) {
		try {
			this.ivjDateBookFile = new DateBookFile();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDateBookFile;
}

/**
 * Return the DateBrowerPanel property value.
 */
private DateBrowerPanel getDateBrowerPanel() {
	if (this.ivjDateBrowerPanel == null) {
		try {
			this.ivjDateBrowerPanel = new DateBrowerPanel();
			this.ivjDateBrowerPanel.setName("DateBrowerPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDateBrowerPanel;
}

/**
 * Return the EntryPanel property value.
 */
private EntryPanel getEntryPanel() {
	if (this.ivjEntryPanel == null) {
		try {
			this.ivjEntryPanel = new EntryPanel();
			this.ivjEntryPanel.setName("EntryPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEntryPanel;
}

public DatFile getFile() {
	return getDateBookFile();
}

public CMenu getMenu() {
	return getToolsMenu();
}

/**
 * Return the ToolsMenu property value.
 */
public CMenu getToolsMenu() {
	if (this.ivjToolsMenu == null) {
		try {
			this.ivjToolsMenu = new CMenu();
			this.ivjToolsMenu.setLabel("DateBook");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToolsMenu;
}

/**
 * Errors are printed to standard output and not rethrown, so each caller continues after a
 * failure.
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}

private void initConnections() {
	getDateBookFile().addPropertyChangeListener(this);
	getDateBrowerPanel().addPropertyChangeListener(this);
	getDateBrowerPanel().addDateBrowerPanelListener(this);
	getEntryPanel().addEntryPanelListener(this);
	// The initial sync copies the browser's date into the file, so the browser's starting date
	// wins over the file's.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}

private void initialize() {
	GridBagConstraints constraintsEntryPanel;
	GridBagConstraints constraintsDateBrowerPanel;

	propertyChange = new PropertyChangeSupport(this);
	this.setName("MainPanel");
	this.setLayout(new GridBagLayout());
	// This preferred size is also what main uses to size its frame.
	this.setSize(829, 490);

	constraintsEntryPanel = new GridBagConstraints();
	constraintsEntryPanel.gridx = 1;
	constraintsEntryPanel.gridy = 0;
	constraintsEntryPanel.gridwidth = 1;
	constraintsEntryPanel.gridheight = 1;
	constraintsEntryPanel.fill = GridBagConstraints.BOTH;
	constraintsEntryPanel.anchor = GridBagConstraints.CENTER;
	// With weightx 0 the editor keeps its natural width, while the browser (weightx 1) takes all
	// extra width; both stretch vertically.
	constraintsEntryPanel.weightx = 0.0;
	constraintsEntryPanel.weighty = 1.0;
	this.add(getEntryPanel(), constraintsEntryPanel);

	constraintsDateBrowerPanel = new GridBagConstraints();
	constraintsDateBrowerPanel.gridx = 0;
	constraintsDateBrowerPanel.gridy = 0;
	constraintsDateBrowerPanel.gridwidth = 1;
	constraintsDateBrowerPanel.gridheight = 1;
	constraintsDateBrowerPanel.fill = GridBagConstraints.BOTH;
	constraintsDateBrowerPanel.anchor = GridBagConstraints.CENTER;
	constraintsDateBrowerPanel.weightx = 1.0;
	constraintsDateBrowerPanel.weighty = 1.0;
	this.add(getDateBrowerPanel(), constraintsDateBrowerPanel);
	// Runs last, so listeners and the initial date sync see fully built panels.
	initConnections();
}

public static void main(String[] args) {
	try {
		Frame testFrame = null;

		try {
			// Tries to load a test frame class by name and falls back to a plain AWT Frame when
			// loading or creating it fails.
			Class CTestFrame = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			testFrame = (Frame) CTestFrame.newInstance();
		}
		catch (Throwable t) {
			testFrame = new Frame();
		}

		MainPanel mainPanel = new MainPanel();
		testFrame.add("Center", mainPanel);
		testFrame.setSize(mainPanel.getSize());
		testFrame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of all.MainPanelBase");
		exception.printStackTrace(System.out);
	}
}


public void newButtonAction_actionPerformed(EventObject newEvent) {
	if (newEvent.getSource() == getDateBrowerPanel()) {
		connEtoM3(newEvent);
	}
}

public void propertyChange(PropertyChangeEvent newEvent) {
	// The four checks are independent and match on event source identity plus property name;
	// events from other sources or properties are ignored.
	if (newEvent.getSource() == getDateBookFile() && (newEvent.getPropertyName().equals("entries"))) {
		connPtoP1SetSource();
	}
	if (newEvent.getSource() == getDateBrowerPanel() && (newEvent.getPropertyName().equals("selectedAppointment"))) {
		connEtoC1(newEvent);
	}
	if (newEvent.getSource() == getDateBrowerPanel() && (newEvent.getPropertyName().equals("theDate"))) {
		connPtoP2SetTarget();
	}
	if (newEvent.getSource() == getDateBookFile() && (newEvent.getPropertyName().equals("actDate"))) {
		connPtoP2SetSource();
	}
}

public void readData() {
	// the file is read only once; read errors are printed
	if (hasBeenRead) return;

	try {
		getDateBookFile().read();
		hasBeenRead = true;
	} catch (Throwable t) {
		handleException(t);
	}
}

public MainPanel() {
	super();
	initialize();
}

public void writeData() {
	// Writes even if readData never ran or failed.
	getDateBookFile().write();
}

}
