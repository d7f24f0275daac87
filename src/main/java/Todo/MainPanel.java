package Todo;

import all.BaseConduit;
import all.BrowsePanel;
import all.BrowsePanelListener;
import all.CategoriesDialog;
import all.ConfigFile;
import all.DatFile;
import all.MainPanelBase;

import ctag.menu.CCheckboxMenuItem;
import ctag.menu.CMenu;
import ctag.menu.CMenuItem;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.EventObject;

public class MainPanel
	extends MainPanelBase
	implements
		BrowsePanelListener,
		ActionListener,
		ItemListener,
		PropertyChangeListener,
		EntryPanelListener {

	private boolean hasBeenRead = false;

	private BrowsePanel ivjBrowsePanel1 = null;
	private CategoriesDialog ivjCategoriesDialog1 = null;
	private CMenuItem ivjCategoriesMenuItem = null;
	private CMenuItem ivjImportPDBMenuItem = null;
	/**
	 * Re-entry guard shared by connEtoM3SetSource and connEtoM3SetTarget, which copy the selected
	 * entry between the browse panel and the entry panel. ivjConn0Aligning, ivjConn10Aligning,
	 * ivjConn12Aligning and ivjConn19Aligning play the same role for the categories, writeOk,
	 * dialog categories and entries links.
	 */
	private boolean ivjConn18Aligning = false;
	private EntryPanel ivjEntryPanel1 = null;
	private TodoFile ivjTodoFile = null;
	private CMenu ivjToolsMenu = null;

	protected transient PropertyChangeSupport propertyChange =
		new PropertyChangeSupport(this);

	private boolean ivjConn0Aligning = false;
	private boolean ivjConn10Aligning = false;
	private boolean ivjConn12Aligning = false;
	private boolean ivjConn19Aligning = false;
	private CCheckboxMenuItem ivjShowCompletedMenuItem = null;
	private java.awt.FileDialog ivjFileDialog = null;

/**
 * Dispatches by source identity: the Categories item opens the dialog, and the import item runs
 * processImportPDB.
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
	if (event.getSource() == this.getCategoriesMenuItem())
		connEtoC1(event);
	if (event.getSource() == this.getImportPDBMenuItem())
		connEtoC10(event);
}

public void beginEdit() {
	// Reloads the editor's category choices from the file, so categories changed since startup are
	// offered.
	getEntryPanel1().setCategories( getFile().getCategories());
}

private void connEtoC1(java.awt.event.ActionEvent arg1) {
	// Like every connection method here, it catches any Throwable and only logs it, so a failing
	// handler does not propagate into the AWT event thread.
	try {
		getCategoriesDialog1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC10(java.awt.event.ActionEvent arg1) {
	try {
		this.processImportPDB();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC11(java.util.EventObject arg1) {
	try {
		getBrowsePanel1().refreshEntryList();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Runs when the file's categories change, marking the file dirty so that a later write() saves the
 * new categories; write() returns early while writeOk is false.
 */
private void connEtoC12(java.beans.PropertyChangeEvent arg1) {
	try {
		getTodoFile().setWriteOk(true);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC15(java.awt.event.ItemEvent arg1) {
	try {
		this.processShowCompleted();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Entry panel to browse panel: the edited entry becomes the browse selection. The flag is held
 * during the call, so a selectedEntry event raised by it does not run connEtoM3SetTarget and push
 * the entry back. The catch clears the flag, so a failure does not block the link for good.
 */
private void connEtoM3SetSource() {
	try {
		if (!ivjConn18Aligning) {
			ivjConn18Aligning = true;
			getBrowsePanel1().setSelectedEntry( getEntryPanel1().getEntry());
			ivjConn18Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConn18Aligning = false;
		handleException(ivjExc);
	}
}

private void connEtoM3SetTarget() {
	try {
		if (!ivjConn18Aligning) {
			ivjConn18Aligning = true;
			// The selection is cast to this package's Entry; any other type fails the cast and is
			// only logged by handleException.
			getEntryPanel1().setEntry( ( Entry) getBrowsePanel1().getSelectedEntry());
			ivjConn18Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConn18Aligning = false;
		handleException(ivjExc);
	}
}

private void connEtoM4SetSource() {
	try {
		if (!ivjConn19Aligning) {
			ivjConn19Aligning = true;
			// Browse panel's entry list becomes the file's list, so changes made in the browse
			// panel are what write() saves.
			getTodoFile().setEntries( getBrowsePanel1().getEntries());
			ivjConn19Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConn19Aligning = false;
		handleException(ivjExc);
	}
}

private void connEtoM4SetTarget() {
	try {
		if (!ivjConn19Aligning) {
			ivjConn19Aligning = true;
			// File to browse panel; runs at startup and on every entries event from the file, for
			// example after importPDB calls setEntries.
			getBrowsePanel1().setEntries( getTodoFile().getEntries());
			ivjConn19Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConn19Aligning = false;
		handleException(ivjExc);
	}
}

private void connEtoM5(java.util.EventObject arg1) {
	try {
		// saveEntry adds the entry only if the list does not already contain it, and it always
		// sets writeOk. Editing an existing entry therefore marks the file dirty without
		// duplicating the entry.
		getTodoFile().saveEntry( getEntryPanel1().getEntry());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoM6(java.util.EventObject arg1) {
	try {
		// The new entry gets the browse panel's current category but is not added to the file
		// here. It joins the entry list only when the Done button runs saveEntry, so an abandoned
		// new entry is never written.
		getBrowsePanel1().setSelectedEntry( getTodoFile().makeNewEntry(getBrowsePanel1().getCatId()));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoM7(java.util.EventObject arg1) {
	try {
		getEntryPanel1().textAreaRequestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoM8() {
	try {
		// Copies the file's categories into the editor's choices.
		getEntryPanel1().setCategories( getTodoFile().getCategories());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connPtoP4SetSource() {
	try {
		if (!ivjConn0Aligning) {
			ivjConn0Aligning = true;
			// ivjConn0Aligning guards both directions of the categories link between the browse
			// panel and the file: this method copies browse to file, and connPtoP4SetTarget copies
			// file to browse.
			getTodoFile().setCategories( getBrowsePanel1().getCategories());
			ivjConn0Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConn0Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP4SetTarget() {
	try {
		if (!ivjConn0Aligning) {
			ivjConn0Aligning = true;
			getBrowsePanel1().setCategories( getTodoFile().getCategories());
			ivjConn0Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConn0Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP5SetSource() {
	try {
		if (!ivjConn10Aligning) {
			ivjConn10Aligning = true;
			// Despite the name, this copies writeOk from the file to the browse panel;
			// connPtoP5SetTarget copies the browse panel's writeOk back into the file.
			getBrowsePanel1().setWriteOk( getTodoFile().getWriteOk());
			ivjConn10Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConn10Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP5SetTarget() {
	try {
		if (!ivjConn10Aligning) {
			ivjConn10Aligning = true;
			getTodoFile().setWriteOk( getBrowsePanel1().getWriteOk());
			ivjConn10Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConn10Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP6SetSource() {
	try {
		if (!ivjConn12Aligning) {
			ivjConn12Aligning = true;
			// Categories edited in the dialog replace the file's categories. The file's resulting
			// categories event then fans out to the browse panel, the editor and writeOk, while
			// ivjConn12Aligning keeps the dialog from being reset mid-update.
			getTodoFile().setCategories( getCategoriesDialog1().getCategories());
			ivjConn12Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConn12Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP6SetTarget() {
	try {
		if (!ivjConn12Aligning) {
			ivjConn12Aligning = true;
			getCategoriesDialog1().setCategories( getTodoFile().getCategories());
			ivjConn12Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConn12Aligning = false;
		handleException(ivjExc);
	}
}

public void doExit() {
	getTodoFile().write();
}

public void doneButtonAction_actionPerformed(java.util.EventObject arg1) {
	// The save runs before the refresh, so the list rebuilt by refreshEntryList includes a newly
	// created entry.
	if (arg1.getSource() == this.getEntryPanel1())
		connEtoM5(arg1);
	if (arg1.getSource() == this.getEntryPanel1())
		connEtoC11(arg1);
}

private BrowsePanel getBrowsePanel1() {
	// Created on the first call and cached. If construction throws, the error is logged, null is
	// returned, and the next call tries again; the other lazy getters behave the same way.
	if (ivjBrowsePanel1 == null) {
		try {
			ivjBrowsePanel1 = new BrowsePanel();
			ivjBrowsePanel1.setName("BrowsePanel1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBrowsePanel1;
}

protected BrowsePanel getBrowsePanel() {
	return getBrowsePanel1();
}

private CategoriesDialog getCategoriesDialog1() {
	if (ivjCategoriesDialog1 == null) {
		try {
			// The dialog is owned by a fresh, never-shown Frame rather than by this panel's
			// window.
			ivjCategoriesDialog1 = new CategoriesDialog(new Frame());
			ivjCategoriesDialog1.setName("CategoriesDialog1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCategoriesDialog1;
}

private CCheckboxMenuItem getShowCompletedMenuItem() {
	if (ivjShowCompletedMenuItem == null) {
		try {
			ivjShowCompletedMenuItem = new CCheckboxMenuItem();
			ivjShowCompletedMenuItem.setLabel("Show Completed");
			// The initial checkbox state comes from ConfigFile, so the menu matches the stored
			// setting.
			ivjShowCompletedMenuItem.setState( ConfigFile.getTodoShowCompleted());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjShowCompletedMenuItem;
}

private CMenuItem getImportPDBMenuItem() {
	if (ivjImportPDBMenuItem == null) {
		try {
			ivjImportPDBMenuItem = new CMenuItem();
			this.ivjImportPDBMenuItem.setLabel("import .PDB");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImportPDBMenuItem;
}

private CMenuItem getCategoriesMenuItem() {
	if (ivjCategoriesMenuItem == null) {
		try {
			ivjCategoriesMenuItem = new CMenuItem();
			this.ivjCategoriesMenuItem.setLabel("Categories");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCategoriesMenuItem;
}

public BaseConduit getConduit() {
	BaseConduit c = new TodoConduit();
	c.setDatFile( getTodoFile() );
	return c;
}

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

private java.awt.FileDialog getFileDialog() {
	if (ivjFileDialog == null) {
		try {
			ivjFileDialog = new java.awt.FileDialog(new Frame());
			ivjFileDialog.setName("FileDialog");
			ivjFileDialog.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFileDialog;
}

public DatFile getFile() {
	return getTodoFile();
}

public CMenu getMenu() {
	return getToolsMenu();
}

private TodoFile getTodoFile() {
	if (ivjTodoFile == null) {
		try {
			ivjTodoFile = new TodoFile();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTodoFile;
}

public CMenu getToolsMenu() {
	if (ivjToolsMenu == null) {
		try {
			ivjToolsMenu = new CMenu();
			ivjToolsMenu.setLabel( "TodoList");
			// Menu order is Categories, Show Completed, then import .PDB.
			ivjToolsMenu.add( this.getCategoriesMenuItem());
			ivjToolsMenu.add( this.getShowCompletedMenuItem());
			ivjToolsMenu.add( this.getImportPDBMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToolsMenu;
}

/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	// Output goes only to standard output; callers carry on with whatever state the failed step
	// left.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}

/**
 * Initializes connections
 */
private void initConnections() {
	// All listeners are registered before the initial pushes below, so events those pushes trigger
	// are already routed through propertyChange.
	this.getTodoFile().addPropertyChangeListener(this);
	this.getBrowsePanel1().addPropertyChangeListener(this);
	this.getEntryPanel1().addPropertyChangeListener(this);
	getEntryPanel1().addEntryPanelListener(this);
	getBrowsePanel1().addBrowsePanelListener(this);
	getCategoriesMenuItem().addActionListener(this);
	this.getCategoriesDialog1().addPropertyChangeListener(this);
	this.getShowCompletedMenuItem().addItemListener(this);
	this.getImportPDBMenuItem().addActionListener(this);
	// One-way startup pushes from the file into the views, in this order: browse categories,
	// editor categories, entries, selection, writeOk, then dialog categories.
	connPtoP4SetTarget();
	connEtoM8();
	connEtoM4SetTarget();
	connEtoM3SetTarget();
	connPtoP5SetTarget();
	connPtoP6SetTarget();
}

/**
 * Initializes the part; called during instantiate.
 */
private void initialize() {
	setName("MainPanel");
	setLayout( new java.awt.BorderLayout());
	setSize(818, 574);
	// The browse list takes the west edge at its preferred width; the entry editor fills the rest.
	add(getBrowsePanel1(), BorderLayout.WEST);
	add(getEntryPanel1(), BorderLayout.CENTER);
	initConnections();
}

public void itemStateChanged(java.awt.event.ItemEvent event) {
	if (event.getSource() == this.getShowCompletedMenuItem())
		connEtoC15(event);

}

/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		java.awt.Frame frame;
		try {
			// Looks up a frame class by name and falls back to a plain Frame when that class is
			// missing or cannot be created.
			Class cls = Class.forName("com.ibm.uvm.abt.edit.TestFrame");

			frame = (java.awt.Frame) cls.newInstance();
		} catch (Throwable livjExc) {
			frame = new java.awt.Frame();
		}
		MainPanel aMainPanel = new MainPanel();
		frame.add("Center", aMainPanel);
		frame.setSize(aMainPanel.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of all.MainPanelBase");
		exception.printStackTrace(System.out);
	}
}

public void newMenuItemAction_actionPerformed(java.util.EventObject arg1) {
	// The entry is created and selected before the focus request, so the focus goes to the editor
	// showing the new entry.
	if (arg1.getSource() == this.getBrowsePanel1())
		connEtoM6(arg1);
	if (arg1.getSource() == this.getBrowsePanel1())
		connEtoM7(arg1);
}

private void processImportPDB() {
	FileDialog dlg = getFileDialog();
	dlg.setTitle("Filename to Import");
	dlg.setMode(FileDialog.LOAD);
	// In LOAD mode, show() blocks until the user closes the dialog. getFile() is null on cancel,
	// so nothing is imported.
	dlg.show();
	dlg.dispose();
	if (dlg.getFile() != null) {
		// importPDB replaces the file's entries with the imported records; it does not merge with
		// them.
		getTodoFile().importPDB(dlg.getDirectory() + dlg.getFile());
	}
}

private void processShowCompleted() {
	// The checkbox state is stored in ConfigFile before the list is rebuilt.
	ConfigFile.setTodoShowCompleted(getShowCompletedMenuItem().getState());
	this.getBrowsePanel1().refreshEntryList();
}

public void propertyChange(java.beans.PropertyChangeEvent event) {
	// Each test is independent, so one event can run several connections. A categories event from
	// the file updates the browse panel, then the editor, then the dialog, and finally sets
	// writeOk.
	if (event.getSource() == this.getTodoFile() && event.getPropertyName().equals("categories"))
		connPtoP4SetTarget();
	if (event.getSource() == this.getBrowsePanel1() && event.getPropertyName().equals("categories"))
		connPtoP4SetSource();
	if (event.getSource() == this.getTodoFile() && event.getPropertyName().equals("categories"))
		connEtoM8();
	if (event.getSource() == this.getTodoFile() && event.getPropertyName().equals("entries"))
		connEtoM4SetTarget();
	if (event.getSource() == this.getBrowsePanel1() && event.getPropertyName().equals("entries"))
		connEtoM4SetSource();
	if (event.getSource() == this.getBrowsePanel1() && event.getPropertyName().equals("selectedEntry"))
		connEtoM3SetTarget();
	if (event.getSource() == this.getEntryPanel1() && event.getPropertyName().equals("entry"))
		connEtoM3SetSource();
	if (event.getSource() == this.getBrowsePanel1() && event.getPropertyName().equals("writeOk"))
		connPtoP5SetTarget();
	if (event.getSource() == this.getTodoFile() && event.getPropertyName().equals("writeOk"))
		connPtoP5SetSource();
	if (event.getSource() == this.getTodoFile() && event.getPropertyName().equals("categories"))
		connPtoP6SetTarget();
	if (event.getSource() == this.getCategoriesDialog1() && event.getPropertyName().equals("categories"))
		connPtoP6SetSource();
	if (event.getSource() == this.getTodoFile() && event.getPropertyName().equals("categories"))
		connEtoC12(event);
}

public void readData() {
	// Reads at most once per panel; a throw leaves hasBeenRead false, so a later call retries.
	if (hasBeenRead)
		return;
	try {
		getTodoFile().read();
		hasBeenRead = true;
	} catch (Throwable e) {
		handleException(e);
	}
}

public void todoFileRead() {
	// Unlike readData, this rereads every time and ignores hasBeenRead.
	getTodoFile().read();
}

public void todoFileWrite() {
	getTodoFile().write();
}

public MainPanel() {
	super();
	initialize();
}

public void writeData() {
	getTodoFile().write();
}
}
