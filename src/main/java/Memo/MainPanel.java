package Memo;

import all.BaseConduit;
import all.DatFile;
import all.MainPanelBase;

public class MainPanel extends MainPanelBase implements all.BrowsePanelListener, java.awt.event.ActionListener, java.beans.PropertyChangeListener, EntryPanelListener {
	private boolean hasBeenRead = false;
	private all.BrowsePanel ivjBrowsePanel1 = null;
	private all.CategoriesDialog ivjCategoriesDialog1 = null;
	private ctag.menu.CMenuItem ivjCategoriesMenuItem = null;
	private ctag.menu.CMenuItem ivjImportPDBMenuItem = null;
	/**
	 * Each connN pair shares one flag so a change pushed one way is not bounced straight back by
	 * the other listener.
	 */
	private boolean conn19Aligning = false;
	private EntryPanel ivjEntryPanel1 = null;
	private MemoFile memoFile = null;
	private ctag.menu.CMenu toolsMenu = null;
	/**
	 * This attribute maintains a PropertyChangeSupport object to manage listeners for bound properties.
	 */
	protected transient java.beans.PropertyChangeSupport propertyChange = new java.beans.PropertyChangeSupport(this);
	private boolean conn0Aligning = false;
	private boolean conn10Aligning = false;
	private boolean conn11Aligning = false;
	private boolean conn20Aligning = false;
	private java.awt.FileDialog fileDialog = null;

/**
 * Creates the memo pad panel.
 */
public MainPanel() {
	super();
	initialize();
}

/**
 * Dispatches the menu item actions.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Both checks run in turn, not as else-if; each source matches at most one item, so only one
	// handler fires.
	if (e.getSource() == getCategoriesMenuItem()) 
		conn12(e);
		
	if (e.getSource() == getImportPDBMenuItem()) 
		conn14(e);
}
/**
 * Prepares the entry panel for editing.
 */
public void beginEdit() {
	getEntryPanel1().setCategories(getFile().getCategories());
}
/**
 * Copies the categories of the browse panel to the memo file.
 */
private void conn0SetSource() {
	/* GUARD-> */ try {
		if (!conn0Aligning) {
			// The flag stops the echo: setting the memo file's categories fires a "categories"
			// change that would call conn0SetTarget and write them back into the browse panel.
			this.conn0Aligning = true;
			getMemoFile().setCategories(getBrowsePanel1().getCategories());		
			this.conn0Aligning = false;			
		}
	} catch (java.lang.Throwable e) { 
		// The flag is cleared here too, so one failed copy does not block every later sync in this
		// direction pair.
		this.conn0Aligning = false;
		handleException(e); 
	};
	/* <-GUARD */;
}
private void conn0SetTarget() {
	/* GUARD-> */ try {
		if (!conn0Aligning) {
			this.conn0Aligning = true;
			getBrowsePanel1().setCategories(getMemoFile().getCategories());
			this.conn0Aligning = false;
		}
	} catch (java.lang.Throwable e) { 
		this.conn0Aligning = false;
		handleException(e); 
	};
	/* <-GUARD */;
}
private void conn10SetSource() {
	/* GUARD-> */ try {
		if (!conn10Aligning) {
			this.conn10Aligning = true;
			getBrowsePanel1().setWriteOk(getMemoFile().getWriteOk());
			this.conn10Aligning = false;
		}
	} catch (java.lang.Throwable e) { 
		this.conn10Aligning = false;
		handleException(e); 
	};
	/* <-GUARD */;
}
private void conn10SetTarget() {
	/* GUARD-> */ try {
		if (!conn10Aligning) {
			this.conn10Aligning = true;
			getMemoFile().setWriteOk(getBrowsePanel1().getWriteOk());	
			this.conn10Aligning = false;			
		}
	} catch (java.lang.Throwable e) { 
		this.conn10Aligning = false;
		handleException(e); 
	};
	/* <-GUARD */;
}
private void conn11SetSource() {
	/* GUARD-> */ try {
		if (!conn11Aligning) {
			this.conn11Aligning = true;
			getMemoFile().setCategories(getCategoriesDialog1().getCategories());
			this.conn11Aligning = false;	
		}
	} catch (java.lang.Throwable e) { 
		this.conn11Aligning = false;
		handleException(e); 
	};
	/* <-GUARD */;
}
private void conn11SetTarget() {
	/* GUARD-> */ try {
		if (!conn11Aligning) {
			this.conn11Aligning = true;
			getCategoriesDialog1().setCategories(getMemoFile().getCategories());
			this.conn11Aligning = false;
		}
	} catch (java.lang.Throwable e) { 
		this.conn11Aligning = false;
		handleException(e); 
	};
	/* <-GUARD */;
}
/**
 * Shows the categories dialog and updates the browse panel afterwards.
 */
private void conn12(java.awt.event.ActionEvent e) {
	/* GUARD-> */ try {
		/* Show Dialog */ getCategoriesDialog1().show();
		/* Tell Dialog to Update */ conn0SetTarget();
	} catch (java.lang.Throwable e2) { handleException(e2); };
	/* <-GUARD */;
}
/**
 * Imports a .PDB file.
 */
private void conn14(java.awt.event.ActionEvent e) {
	/* GUARD-> */ try {
		/* Call Method */processImportPDB();
	} catch (java.lang.Throwable e2) { handleException(e2); };
	/* <-GUARD */;
}
/**
 * Conn19
 * Observer: all.BrowsePanel
 * Event: PropertyChange(selectedEntry)
 * Target: Entry
 * SetSource
 */
private void conn19SetSource() {
	/* GUARD-> */ try {
		if (!conn19Aligning) {
			this.conn19Aligning = true;
			getBrowsePanel1().setSelectedEntry(getEntryPanel1().getEntry());
			this.conn19Aligning = false;
		}
	} catch (java.lang.Throwable e) { 
		this.conn19Aligning = false;
		handleException(e); 
	};
	/* <-GUARD */;
}
/**
 * Conn19
 * Observer: all.BrowsePanel
 * Event: PropertyChange(selectedEntry)
 * Target: Entry
 * SetTarget
 */
private void conn19SetTarget() {
	/* GUARD-> */ try {
		if (!conn19Aligning) {
			this.conn19Aligning = true;
			// The cast assumes the browse panel only ever holds Memo Entry objects; any other type
			// raises ClassCastException, which handleException only prints.
			getEntryPanel1().setEntry((Entry)getBrowsePanel1().getSelectedEntry());	
			this.conn19Aligning = false;			
		}
	} catch (java.lang.Throwable e) { 
		this.conn19Aligning = false;
		handleException(e); 
	};
	/* <-GUARD */;
}
/**
 * Aligns the two entry lists, BrowsePanel.getEntries and MemoFile.getEntries
 */
private void conn20SetSource() {
	/* GUARD-> */ try {
		if (!conn20Aligning) {
			this.conn20Aligning = true;
			// Pushes the browse panel's list into the memo file; the flag keeps the resulting
			// "entries" event from calling conn20SetTarget.
			getMemoFile().setEntries(getBrowsePanel1().getEntries());
			this.conn20Aligning = false;
		}
	} catch (java.lang.Throwable e) { 
		this.conn20Aligning = false;
		handleException(e); 
	};
	/* <-GUARD */;
}
private void conn20SetTarget() {
	/* GUARD-> */ try {
		if (!conn20Aligning) {
			this.conn20Aligning = true;
			getBrowsePanel1().setEntries(getMemoFile().getEntries());
			this.conn20Aligning = false;
		}
	} catch (java.lang.Throwable e) { 
		this.conn20Aligning = false;
		handleException(e); 
	};

	/* <-GUARD */;
}
/**
 * On an event raised by EntryPanel
 */
private void conn22(java.util.EventObject arg1) {
	/* GUARD-> */ try {
		/* Call */ getMemoFile().saveEntry(getEntryPanel1().getEntry());
	} catch (java.lang.Throwable e) { handleException(e); };
	/* <-GUARD */;
}
/**
 * On an event raised by BrowsePanel
 */
private void conn29(java.util.EventObject arg1) {
	/* GUARD-> */ try {
		/* Call */ getEntryPanel1().textAreaRequestFocus();
	} catch (java.lang.Throwable e) { handleException(e); };
	/* <-GUARD */;
}
/**
 * On an event raised by EntryPanel
 */
private void conn30(java.util.EventObject arg1) {
	/* GUARD-> */ try {
		/* Call */ getBrowsePanel1().refreshEntryList();
	} catch (java.lang.Throwable e) { handleException(e); };
	/* <-GUARD */;
}
/**
 * Passes the categories of the memo file to the entry panel.
 */
private void conn4SetTarget() {
	/* GUARD-> */ try {
		getEntryPanel1().setCategories(getMemoFile().getCategories());
	} catch (java.lang.Throwable e) { handleException(e); };
	/* <-GUARD */;
}
/**
 * Creates a new entry in the current category and selects it.
 */
private void conn8(java.util.EventObject arg1) {
	/* GUARD-> */ try {
		// The new entry takes the browse panel's current category id and is not stored in the file
		// until saveEntry runs.
		getBrowsePanel1().setSelectedEntry(getMemoFile().makeNewEntry(getBrowsePanel1().getCatId()));
	} catch (java.lang.Throwable e) { handleException(e); };
	/* <-GUARD */;
}
public void doExit() {
	getMemoFile().write();
}
/**
 * doneButtonAction_actionPerformed
 *
 * Updates: doneButtonAction>>conn22
 * Updates: doneButtonAction>>conn30
 */
public void doneButtonAction_actionPerformed(java.util.EventObject arg1) {
	// conn22 saves the entry before conn30 refreshes the list, so a new entry is listed.
	if (arg1.getSource() == getEntryPanel1()) 
		conn22(arg1);
	if (arg1.getSource() == getEntryPanel1()) 
		conn30(arg1);
};
/**
 * Return the BrowsePanel1 property value.
 * @return all.BrowsePanel
 */
private all.BrowsePanel getBrowsePanel1() {
	// Lazily built; on failure the exception is only printed and null is returned, so callers then
	// fail with NullPointerException.
	if (ivjBrowsePanel1 == null) {
		try {
			ivjBrowsePanel1 = new all.BrowsePanel();
			ivjBrowsePanel1.setName("BrowsePanel1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBrowsePanel1;
}
/**
 * Return the BrowsePanel property value.
 * @return all.BrowsePanel
 */
protected all.BrowsePanel getBrowsePanel() {
	return getBrowsePanel1();
}
/**
 * Return the CategoriesDialog1 property value.
 * @return all.CategoriesDialog
 */
private all.CategoriesDialog getCategoriesDialog1() {
	if (ivjCategoriesDialog1 == null) {
		try {
			// The dialog gets its own hidden Frame as owner, not the window holding this panel.
			ivjCategoriesDialog1 = new all.CategoriesDialog(new java.awt.Frame());
			ivjCategoriesDialog1.setName("CategoriesDialog1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCategoriesDialog1;
}
/**
 * Return the importPDBMenuItem property value.
 * @return ctag.menu.CMenuItem
 */
private ctag.menu.CMenuItem getImportPDBMenuItem() {
	if (ivjImportPDBMenuItem == null) {
		try {
			ivjImportPDBMenuItem = new ctag.menu.CMenuItem();
			ivjImportPDBMenuItem.setLabel("import .PDB");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImportPDBMenuItem;
}
/**
 * Return the categoriesMenuItem property value.
 * @return ctag.menu.CMenuItem
 */
private ctag.menu.CMenuItem getCategoriesMenuItem() {
	if (ivjCategoriesMenuItem == null) {
		try {
			ivjCategoriesMenuItem = new ctag.menu.CMenuItem();
			ivjCategoriesMenuItem.setLabel("Categories");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCategoriesMenuItem;
}
public all.BaseConduit getConduit() {
	// A new conduit is built on each call, but all share this panel's single memo file.
	BaseConduit conduit = new MemoPadConduit();
	conduit.setDatFile(getMemoFile());
	return conduit;
}
/**
 * Return the EntryPanel1 property value.
 * @return EntryPanel
 */
private EntryPanel getEntryPanel1() {
	if (ivjEntryPanel1 == null) {
		try {
			ivjEntryPanel1 = new EntryPanel();
			ivjEntryPanel1.setName("EntryPanel1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEntryPanel1;
}
/**
 * Return the FileDialog property value.
 * @return java.awt.FileDialog
 */
private java.awt.FileDialog getFileDialog() {
	if (fileDialog == null) {
		try {
			fileDialog = new java.awt.FileDialog(new java.awt.Frame());
			fileDialog.setName("FileDialog");
			fileDialog.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return fileDialog;
}
public DatFile getFile() {
	return getMemoFile();
}
/**
 * Return the MemoFile property value.
 * @return MemoFile
 */
private MemoFile getMemoFile() {
	if (memoFile == null) {
		try {
			memoFile = new MemoFile();
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return memoFile;
}
/**
 * Return the mainMenu property value.
 * @return ctag.menu.CMenu
 */
public ctag.menu.CMenu getMenu() {
	return getToolsMenu();
}
/**
 * Return the ToolsMenu property value.
 * @return ctag.menu.CMenu
 */
public ctag.menu.CMenu getToolsMenu() {
	if (toolsMenu == null) {
		try {
			toolsMenu = new ctag.menu.CMenu();
			toolsMenu.setLabel("MemoPad");
			toolsMenu.add(getCategoriesMenuItem());
			toolsMenu.add(getImportPDBMenuItem());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return toolsMenu;
}
/**
 * Prints uncaught exceptions to stdout.
 */
private void handleException(Throwable exception) {
	exception.printStackTrace(System.out);
}
/**
 * initConnections method comment.
 */
private void initConnections() {
	// Listeners are added before the initial syncs below, so the changes those syncs cause are
	// seen and echoed through the flags.
	getMemoFile().addPropertyChangeListener(this);
	getBrowsePanel1().addPropertyChangeListener(this);
	getEntryPanel1().addPropertyChangeListener(this);
	getEntryPanel1().addEntryPanelListener(this);
	getBrowsePanel1().addBrowsePanelListener(this);
	getCategoriesDialog1().addPropertyChangeListener(this);
	getCategoriesMenuItem().addActionListener(this);
	getImportPDBMenuItem().addActionListener(this);
	// Initial pull from the memo file into the views; categories come first so the browse panel
	// can place entries by category.
	conn0SetTarget();
	conn4SetTarget();
	conn20SetTarget();
	// Runs after the entries are set so the entry panel shows whichever entry the browse panel
	// selects from the new list.
	conn19SetTarget();
	conn10SetTarget();
	conn11SetTarget();
}
/**
 * Initializes the panel layout and connections
 */
private void initialize() {
	this.setName("MainPanel");
	this.setLayout(new java.awt.BorderLayout());
	this.setSize(817, 574);
	this.add(getBrowsePanel1(), "West");
	this.add(getEntryPanel1(), "Center");
	initConnections();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		/* Create the frame */
		java.awt.Frame frame;

		try {
			// An IDE test frame is used when that class is on the classpath; otherwise a plain
			// Frame is the fallback.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame)aFrameClass.newInstance();
		} catch (java.lang.Throwable ivjExc) {
			frame = new java.awt.Frame();
		}

		/* Add a main panel */
		MainPanelBase aMainPanel;
		aMainPanel = new MainPanel();
		frame.add("Center", aMainPanel);
		
		/* Size the frame */
		frame.setSize(aMainPanel.getSize()); 
		
		/* Show the frame */
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of all.MainPanelBase");
		exception.printStackTrace(System.out);
	}
}
/**
 * Reads the memo file.
 */
public void memoFileRead() {
	getMemoFile().read();
}
/**
 * Writes the memo file.
 */
public void memoFileWrite() {
	getMemoFile().write();
}
/**
 * newMenuItemAction_actionPerformed
 *
 * Updates: newMenuItemAction>>conn8
 * Updates: newMenuItemAction>>conn29
 */
public void newMenuItemAction_actionPerformed(java.util.EventObject arg1) {
	// The new entry is created and selected first, so the focus request in conn29 reaches a text
	// area already showing it.
	if (arg1.getSource() == getBrowsePanel1()) 
		conn8(arg1);
	if (arg1.getSource() == getBrowsePanel1()) 
		conn29(arg1);

};
/**
 * Asks for a .PDB file and imports it into the memo file.
 */
private void processImportPDB() {
	getFileDialog().setTitle("Filename to Import");
	getFileDialog().setMode(java.awt.FileDialog.LOAD);
	// show() blocks until the user closes the dialog; the chosen name is still read after
	// dispose().
	getFileDialog().show();
	getFileDialog().dispose();
	// A null file name means the dialog was cancelled, so nothing is imported.
	if(getFileDialog().getFile() != null)
		getMemoFile().importPDB(getFileDialog().getDirectory() + getFileDialog().getFile());
}
/**
 * propertyChange method comment.
 */
public void propertyChange(java.beans.PropertyChangeEvent evt) {
	// Checks are not exclusive; a memo file "categories" change drives conn0, conn4 and conn11, in
	// that order.
	if (evt.getSource() == getMemoFile()
		&& (evt.getPropertyName().equals("categories"))) {
		conn0SetTarget();
	}
	if (evt.getSource() == getBrowsePanel1()
		&& (evt.getPropertyName().equals("categories"))) {
		conn0SetSource();
	}
	if (evt.getSource() == getMemoFile()
		&& (evt.getPropertyName().equals("categories"))) {
		conn4SetTarget();
	}
	if (evt.getSource() == getMemoFile()
		&& (evt.getPropertyName().equals("entries"))) {
		conn20SetTarget();
	}
	if (evt.getSource() == getBrowsePanel1()
		&& (evt.getPropertyName().equals("entries"))) {
		conn20SetSource();
	}
	if (evt.getSource() == getBrowsePanel1()
		&& (evt.getPropertyName().equals("selectedEntry"))) {
		conn19SetTarget();
	}
	if (evt.getSource() == getEntryPanel1()
		&& (evt.getPropertyName().equals("entry"))) {
		conn19SetSource();
	}
	if (evt.getSource() == getBrowsePanel1()
		&& (evt.getPropertyName().equals("writeOk"))) {
		conn10SetTarget();
	}
	if (evt.getSource() == getMemoFile()
		&& (evt.getPropertyName().equals("writeOk"))) {
		conn10SetSource();
	}
	if (evt.getSource() == getMemoFile()
		&& (evt.getPropertyName().equals("categories"))) {
		conn11SetTarget();
	}
	if (evt.getSource() == getCategoriesDialog1()
		&& (evt.getPropertyName().equals("categories"))) {
		conn11SetSource();
	}
}
/**
 * Reads the memo file once.
 */
public void readData() {
	// Later calls do nothing once a read has finished; a failed read leaves the flag false so the
	// next call tries again.
	if (hasBeenRead)
		return;
	/* GUARD-> */ try {
		/* Call Method */getMemoFile().read();
		// Set only after read() returns; MemoFile.read catches its own IO errors, so a missing
		// file still counts as read.
		hasBeenRead = true;
	} catch (java.lang.Throwable e) { handleException(e); };
	/* <-GUARD */;
}
public void writeData() {
	getMemoFile().write();
}
}
