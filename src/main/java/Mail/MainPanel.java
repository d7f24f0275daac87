/*
 * Joins a browse list, an entry editor and a mail data file into one panel and keeps their shared
 * state in step. Bound-property events from the file, the browse panel, the entry panel and the
 * categories dialog all arrive at propertyChange, which copies the changed value to the other side
 * through a pair of update methods. Each pair shares one boolean guard, so a copy that fires an
 * event back is not copied again. Components are built lazily by their getters, wired and seeded
 * from the file in initConnections; readData loads the file once and writeData saves it.
 */
package Mail;

import all.BaseConduit;
import all.BrowsePanel;
import all.DatFile;

import ctag.menu.CMenu;
import ctag.menu.CMenuItem;

import java.util.EventObject;

public class MainPanel extends all.MainPanelBase implements all.BrowsePanelListener, java.awt.event.ActionListener, java.beans.PropertyChangeListener, EntryPanelListener { 
	/**
	 * Set only after a read succeeds, so a failed read is tried again on the next readData call.
	 */
	private boolean hasBeenRead = false;
	private BrowsePanel browsePanel = null;
	private CMenuItem categoriesItem = null;
	private all.CategoriesDialog categoriesDialog = null;
	/**
	 * One guard per synchronised pair: it is true only while that pair is copying, and both
	 * methods of the pair check it. Separate guards let one change spread onward: a browse-panel
	 * category change sets only browseCategoriesAligning, so if the mail file then fires
	 * "categories", the entry panel and dialog are still updated while the copy back to the browse
	 * panel is skipped.
	 */
	private boolean dialogCategoriesAligning = false;
	private boolean browseCategoriesAligning = false;
	private boolean browseEntriesAligning = false;
	private boolean selectionAligning = false;
	private boolean writeOkAligning = false;
	private boolean entryCategoriesAligning = false;
	private EntryPanel entryPanel1 = null;
	private MailFile mailFile = null;
	private CMenu toolsMenu = null;
	protected transient java.beans.PropertyChangeSupport propertyChange = new java.beans.PropertyChangeSupport(this);
/**
 * Opens the categories dialog from the Mail menu's Categories item.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	if (e.getSource() == getCategoriesItem())
		showCategories(e);
}
/**
 * Edits made in the dialog reach the mail file only through the "categories" event that
 * propertyChange handles.
 */
private void showCategories(java.awt.event.ActionEvent e) {
	try {
		getCategoriesDialog().show();
	} catch (java.lang.Throwable t) {
		handleException(t);
	}
}
/**
 * Dialog-to-file half of the dialog pair; the catch clears the guard, since a guard left true
 * would stop this pair from copying in either direction.
 */
private void updateMailDialogCategories() {
	try {
		if (!dialogCategoriesAligning) {
			dialogCategoriesAligning = true;
			getMailFile().setCategories(getCategoriesDialog().getCategories());
			dialogCategoriesAligning = false;
		}
	} catch (java.lang.Throwable e) {
		dialogCategoriesAligning = false;
		handleException(e);
	}
}
/**
 * File-to-dialog half; shares dialogCategoriesAligning with updateMailDialogCategories.
 */
private void updateDialogCategories() {
	try {
		if (!dialogCategoriesAligning) {
			dialogCategoriesAligning = true;
			getCategoriesDialog().setCategories(getMailFile().getCategories());
			dialogCategoriesAligning = false;
		}
	} catch (java.lang.Throwable e) {
		dialogCategoriesAligning = false;
		handleException(e);
	}
}
/**
 * Reset the EntryPanel (EntryPanelListener override)
 */
public void beginEdit() {
	// Reloads the editor's category choices from the file each time editing begins, picking up
	// categories added since the last edit.
	getEntryPanel1().setCategories(getFile().getCategories());
}
/**
 * Browse-to-file category copy, sharing browseCategoriesAligning with updateBrowseCategories.
 */
private void updateMailCategories() {
	try {
		if (!browseCategoriesAligning) {
			browseCategoriesAligning = true;
			getMailFile().setCategories(ensureBrowsePanel().getCategories());
			browseCategoriesAligning = false;
		}
	} catch (java.lang.Throwable e) {
		browseCategoriesAligning = false;
		handleException(e);
	}
}
private void updateBrowseCategories() {
	try {
		if (!browseCategoriesAligning) {
			browseCategoriesAligning = true;
			ensureBrowsePanel().setCategories(getMailFile().getCategories());
			browseCategoriesAligning = false;
		}
	} catch (java.lang.Throwable e) {
		browseCategoriesAligning = false;
		handleException(e);
	}
}
/**
 * Entry lists follow the same guarded two-way pattern, under browseEntriesAligning.
 */
private void updateMailEntries() {
	try {
		if (!browseEntriesAligning) {
			browseEntriesAligning = true;
			getMailFile().setEntries(ensureBrowsePanel().getEntries());
			browseEntriesAligning = false;
		}
	} catch (java.lang.Throwable e) {
		browseEntriesAligning = false;
		handleException(e);
	}
}
private void updateBrowseEntries() {
	try {
		if (!browseEntriesAligning) {
			browseEntriesAligning = true;
			ensureBrowsePanel().setEntries(getMailFile().getEntries());
			browseEntriesAligning = false;
		}
	} catch (java.lang.Throwable e) {
		browseEntriesAligning = false;
		handleException(e);
	}
}
/**
 * Editor-to-browse half of the selection pair; both halves share selectionAligning.
 */
private void updateBrowseSelection() {
	try {
		if (!selectionAligning) {
			selectionAligning = true;
			ensureBrowsePanel().setSelectedEntry(getEntryPanel1().getEntry());
			selectionAligning = false;
		}
	} catch (java.lang.Throwable e) {
		selectionAligning = false;
		handleException(e);
	}
}
private void updateEntrySelection() {
	try {
		if (!selectionAligning) {
			selectionAligning = true;
			// The cast throws ClassCastException if the browse panel holds a selection that is not
			// a mail Entry; the catch prints it and clears the guard.
			getEntryPanel1().setEntry((Entry) ensureBrowsePanel().getSelectedEntry());
			selectionAligning = false;
		}
	} catch (java.lang.Throwable e) {
		selectionAligning = false;
		handleException(e);
	}
}
/**
 * File-to-browse half of the writeOk pair, guarded by writeOkAligning.
 */
private void updateBrowseWriteOk() {
	try {
		if (!writeOkAligning) {
			writeOkAligning = true;
			ensureBrowsePanel().setWriteOk(getMailFile().getWriteOk());
			writeOkAligning = false;
		}
	} catch (java.lang.Throwable e) {
		writeOkAligning = false;
		handleException(e);
	}
}
private void updateMailWriteOk() {
	try {
		if (!writeOkAligning) {
			writeOkAligning = true;
			getMailFile().setWriteOk(ensureBrowsePanel().getWriteOk());
			writeOkAligning = false;
		}
	} catch (java.lang.Throwable e) {
		writeOkAligning = false;
		handleException(e);
	}
}
/**
 * Hands the edited entry to the mail file; the browse list is refreshed afterwards by
 * refreshBrowse as a separate step.
 */
private void saveEntry(EventObject theEvent) {
	try {
		getMailFile().saveEntry(getEntryPanel1().getEntry());
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
}
private void refreshBrowse(EventObject theEvent) {
	try {
		ensureBrowsePanel().refreshEntryList();
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
}
private void updateMailEntryCategories() {
	try {
		if (!entryCategoriesAligning) {
			entryCategoriesAligning = true;
			getMailFile().setCategories(getEntryPanel1().getCategories());
			entryCategoriesAligning = false;
		}
	} catch (java.lang.Throwable e) {
		entryCategoriesAligning = false;
		handleException(e);
	}
}
private void updateEntryCategories() {
	try {
		if (!entryCategoriesAligning) {
			entryCategoriesAligning = true;
			getEntryPanel1().setCategories(getMailFile().getCategories());
			entryCategoriesAligning = false;
		}
	} catch (java.lang.Throwable e) {
		entryCategoriesAligning = false;
		handleException(e);
	}
}
/**
 * (EntryPanelListener override)
 */
public void doneButtonAction_actionPerformed(EventObject theEvent) {
	// Save the edited entry
	if ((theEvent.getSource() == getEntryPanel1())) {
		// 1st step in Done Button processing.
		saveEntry(theEvent);
	}
	// Refresh the Browse lists if needed
	if ((theEvent.getSource() == getEntryPanel1()))  {
		// 2nd step in Done Button processing.
		refreshBrowse(theEvent);
	}
}
/**
 * This method was created in VisualAge.
 * @return BrowsePanel
 */
private BrowsePanel ensureBrowsePanel() {
	// If construction throws, the error is printed and null is returned, and the next call tries
	// to build it again.
	if ( browsePanel == null ) {
		try {
			browsePanel = new BrowsePanel();
			browsePanel.setName("BrowsePanel1");
		} catch ( Throwable t ) {
			handleException( t );
		}
	}
	return browsePanel;
}
/**
 * This method was created in VisualAge.
 * @return BrowsePanel
 */
protected BrowsePanel getBrowsePanel() {
	// Returns the same instance ensureBrowsePanel builds, so every caller shares one browse panel.
	return ensureBrowsePanel();
}
/**
 * This method was created in VisualAge.
 * @return all.CategoriesDialog
 */
private all.CategoriesDialog getCategoriesDialog() {
	if ( categoriesDialog == null ) {
		try {
			// The dialog's owner is a fresh, never-shown Frame, not the window that holds this
			// panel.
			categoriesDialog = new all.CategoriesDialog(new java.awt.Frame());
			categoriesDialog.setName("CategoriesDialog1");
		} catch ( Throwable t ) {
			handleException( t );
		}
	}
	return categoriesDialog;
}
/**
 * This method was created in VisualAge.
 * @return ctag.menu.CMenuItem
 */
private CMenuItem getCategoriesItem() {
	if ( categoriesItem == null ) {
		try {
			categoriesItem = new ctag.menu.CMenuItem();
			categoriesItem.setLabel("Categories");
		} catch ( Throwable t ) {
			handleException( t );
		}
	}
	return categoriesItem;
}
/**
 * This method was created in VisualAge.
 * @return BaseConduit
 */
public BaseConduit getConduit() {
	// A new conduit is made on every call, but each is bound to the one shared mail file, so all
	// of them work on the same data.
	BaseConduit aMailConduit = new MailConduit();
	
	aMailConduit.setDatFile(this.getMailFile());
	return aMailConduit;
}
/**
 * This method was created in VisualAge.
 * @return EntryPanel
 */
private EntryPanel getEntryPanel1() {
	if ( entryPanel1 == null ) {
		try {
			entryPanel1 = new EntryPanel();
			entryPanel1.setName("EntryPanel1");
		} catch ( java.lang.Throwable t ) {
			handleException( t );
		}
	}
	return entryPanel1;
}
/**
 * Return the File
 * @return DatFile
 */
public DatFile getFile() {
	return getMailFile();
}
private MailFile getMailFile() {
	if ( mailFile == null ) {
		try {
			// Nothing is read here; the file stays empty until readData runs.
			mailFile = new MailFile();
		} catch ( java.lang.Throwable t ) {
			handleException( t );
		}
	}
	return mailFile;
}
/**
 * This method was created in VisualAge.
 * @return ctag.menu.CMenu
 */
public ctag.menu.CMenu getMenu() {
	// MailFrame puts this menu on its menu bar, which is how the Categories item reaches the user.
	return getToolsMenu();
}
/**
 * This method was created in VisualAge.
 * @return ctag.menu.CMenu
 */
private CMenu getToolsMenu() {
	if ( toolsMenu == null ) {
		try {
			toolsMenu = new ctag.menu.CMenu();
			toolsMenu.setName("ToolsMenu");
			toolsMenu.setLabel("Mail");
			toolsMenu.add(getCategoriesItem());
		} catch ( Throwable t ) {
			handleException( t );
		}
	}
	return toolsMenu;
}
/**
 * This method was created in VisualAge.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	// Every caught error in this class ends here and is only printed to standard output; callers
	// carry on with whatever value they already had.
	exception.printStackTrace(System.out);
}
/**
 * This method was created in VisualAge.
 */
private void initConnections() {
	// Listeners are added before the startup copies below, so any events those copies raise pass
	// through propertyChange and are stopped by the guards.
	getMailFile().addPropertyChangeListener(this);
	ensureBrowsePanel().addPropertyChangeListener(this);
	ensureBrowsePanel().addBrowsePanelListener(this);
	getEntryPanel1().addPropertyChangeListener(this);
	getEntryPanel1().addEntryPanelListener(this);
	getCategoriesDialog().addPropertyChangeListener(this);
	getCategoriesItem().addActionListener(this);

	// Set Startup state 
	this.updateBrowseCategories();
	this.updateBrowseEntries();
	this.updateEntryCategories();
	this.updateDialogCategories();
	this.updateEntrySelection();
	// Unlike the copies above, which push file state into the views, writeOk is pulled from the
	// browse panel into the file.
	this.updateMailWriteOk();
	
}
/**
 * This method was created in VisualAge.
 */
private void initialize() {
	setName("MainPanel");
	setLayout(new java.awt.BorderLayout());
	// The standalone test in main sizes its frame from this preset size.
	setSize(908, 568);
	// Browse list on the west edge, entry editor filling the center; initConnections runs only
	// after both are added.
	add(ensureBrowsePanel(), "West");
	add(getEntryPanel1(), "Center");
	initConnections();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		java.awt.Frame frame;
		try {
			// Tries an optional test frame class by reflection and falls back to a plain Frame
			// when it cannot be loaded or created.
			Class cl = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) cl.newInstance();
		} catch (Throwable e) {
			frame = new java.awt.Frame();
		}
		
		java.awt.Component testComponent;
		testComponent = new MainPanel();
		
		frame.add("Center", testComponent);
		frame.setSize(testComponent.getSize());
		frame.setVisible(true);
	} catch(java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of all.MainPanelBase");
		exception.printStackTrace(System.out);
	}
}
/**
 * New (BrowsePanelListener override): an empty message in the chosen category, kept when Done saves it.
 */
public void newMenuItemAction_actionPerformed(EventObject theEvent) {
	// Events from any source other than this panel's browse panel are ignored.
	if (theEvent.getSource() == ensureBrowsePanel())
		ensureBrowsePanel().setSelectedEntry(getMailFile().makeNewEntry(ensureBrowsePanel().getCatId()));
}
/**
 * Keeps the mail file, browse panel and entry panel in step when a bound property changes.
 */
public void propertyChange(java.beans.PropertyChangeEvent evt) {
	// From mailFile and browsePanel, categories changed
	if ((evt.getSource() == getMailFile()) && evt.getPropertyName().equals("categories")) {
		// One mail-file "categories" event updates the browse panel, the entry panel and the
		// dialog, in that order, through the three checks below with this same condition.
		updateBrowseCategories();
	}
	if ((evt.getSource() == ensureBrowsePanel()) && evt.getPropertyName().equals("categories") ) {
		updateMailCategories();
	}
	
	// From mailFile and browsePanel, entries changed
	if ((evt.getSource() == getMailFile()) && evt.getPropertyName().equals("entries")) {
		updateBrowseEntries();
	}
	if ((evt.getSource() == ensureBrowsePanel()) && evt.getPropertyName().equals("entries") ) {
		updateMailEntries();
	}

	
	// From mailFile and entryPanel, categories changed
	if ((evt.getSource() == getMailFile()) && evt.getPropertyName().equals("categories")) {
		updateEntryCategories();
	}
	if ((evt.getSource() == getEntryPanel1()) && evt.getPropertyName().equals("categories")) {
		updateMailEntryCategories();
	}

	// From mailFile and categoriesDialog (fired when the dialog closes), categories changed
	if ((evt.getSource() == getMailFile()) && evt.getPropertyName().equals("categories")) {
		updateDialogCategories();
	}
	if ((evt.getSource() == getCategoriesDialog()) && evt.getPropertyName().equals("categories")) {
		updateMailDialogCategories();
	}
	
	// From browsePanel and entryPanel, selected entry changed
	if ((evt.getSource() == ensureBrowsePanel()) && evt.getPropertyName().equals("selectedEntry") ) {
		// Selection flows both ways: a browse pick loads the editor, and an editor "entry" change
		// moves the browse selection.
		updateEntrySelection();
	}
	if ((evt.getSource() == getEntryPanel1()) && evt.getPropertyName().equals("entry") ) {
		updateBrowseSelection();
	}
	
	// From mailFile and browsePanel, writeOk changed
	if ((evt.getSource() == ensureBrowsePanel()) && evt.getPropertyName().equals("writeOk") ) {
		updateMailWriteOk();
	}	
	if ((evt.getSource() == getMailFile()) && evt.getPropertyName().equals("writeOk") ) {
		updateBrowseWriteOk();
	}
}
/**
 * Read the mail file once; failures are ignored.
 */
public void readData() {
	// A call after a successful read does nothing, so data already loaded is not read over.
	if (hasBeenRead) return;   

	try {
		getMailFile().read();
		// Reached only if read returns normally; if it throws, the error is swallowed without any
		// message and the flag stays false.
		hasBeenRead = true;
	} catch (java.lang.Throwable e) {
	}
}
/**
 * MainPanel constructor comment.
 */
public MainPanel() {
	super();
	initialize();
}
/**
 * Write the mail file.
 */
public void writeData() {
		// Writes on every call and, unlike readData, lets any exception reach the caller.
		getMailFile().write();
}
}
