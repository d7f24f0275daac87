/*
 * Shows an expense list and an entry editor side by side, and keeps both in step with one expense
 * file through property-change events. Each shared value has a SetTarget method that copies from
 * file to view and a SetSource method that copies from view to file. A per-connection aligning
 * flag stops a setter's own change event from bouncing the value back. propertyChange picks the
 * copy by event source and property name. An "Expense" menu opens a categories dialog or exports
 * the data through a shared save dialog. Failures inside each connection are printed by
 * handleException rather than thrown.
 */
package Expense;

import all.BaseConduit;
import all.BrowsePanel;
import all.BrowsePanelListener;
import all.CategoriesDialog;
import all.DatFile;
import all.MainPanelBase;

import ctag.menu.CMenu;
import ctag.menu.CMenuItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.EventObject;

public class MainPanel extends MainPanelBase implements BrowsePanelListener, EntryPanelListener, ActionListener, PropertyChangeListener {
	/**
	 * Set only after a successful read in readData, so later readData calls do nothing;
	 * expenseFileRead neither checks nor sets it.
	 */
	private boolean hasBeenRead = false;
	private BrowsePanel ivjBrowsePanel1 = null;
	private CategoriesDialog ivjCategoriesDialog1 = null;
	private CMenuItem ivjCMenuItemCategories = null;
	private CMenuItem ivjCMenuItemCustomCurrencies = null;
	private CMenuItem ivjCMenuItemDIFExport = null;
	/**
	 * True while conn16 copies in either direction, so the change event the copy raises is ignored
	 * by the opposite copy.
	 */
	private boolean ivjConn16Aligning = false;
	private EntryPanel ivjEntryPanel1 = null;
	private ExpenseFile ivjExpenseFile = null;
	private CMenu ivjToolsMenu = null;
	protected transient java.beans.PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	/**
	 * Each aligning flag belongs to one connection pair and works like ivjConn16Aligning.
	 */
	private boolean ivjConn0Aligning = false;
	private boolean ivjConn11Aligning = false;
	private boolean ivjConn1Aligning = false;
	private boolean ivjConn3Aligning = false;
	private boolean ivjConn6Aligning = false;
	/**
	 * Shared by both export actions; each action resets its title, mode and suggested name before
	 * showing it.
	 */
	private FileDialog ivjFileDialog = null;
	private CMenuItem ivjCMenuItemExportCSV = null;
public void actionPerformed(ActionEvent e) {
	// Dispatch compares the event source by identity with the lazily built menu items registered
	// in initConnections.
	if (e.getSource() == getCMenuItemCategories()) 
		conn12(e);
	if (e.getSource() == getCMenuItemDIFExport()) 
		connEtoC1(e);
	if (e.getSource() == getCMenuItemExportCSV()) 
		connEtoC2(e);
}
public void beginEdit() 
{
	// Copies the file's categories straight into the entry panel, outside conn6's aligning guard.
	getEntryPanel1().setCategories(getFile().getCategories());
}
public void cMenuItemDIFExport_ActionPerformed() {
	getFileDialog().setTitle("Filename to Export");
	getFileDialog().setMode(FileDialog.SAVE);
	getFileDialog().setFile("expense.dif");
	// The save dialog blocks until the user confirms or cancels.
	getFileDialog().show();
	getFileDialog().dispose();

	// getFile is null when the user cancels, so nothing is exported. Otherwise directory and name
	// are joined, e.g. "/data/" + "expense.dif" gives "/data/expense.dif".
	if (getFileDialog().getFile() != null)
	{
		getExpenseFile().exportDif(
			getFileDialog().getDirectory() + getFileDialog().getFile());
	}
	return;
}
/**
 * Same flow as the DIF export; only the suggested name and the export call differ.
 */
public void cMenuItemExportCSV_ActionPerformed() {
	getFileDialog().setTitle("Filename to Export");
	getFileDialog().setMode(FileDialog.SAVE);
	getFileDialog().setFile("expense.csv");
	getFileDialog().show();
	getFileDialog().dispose();

	if (getFileDialog().getFile() != null)
	{
		getExpenseFile().exportCSV(
			getFileDialog().getDirectory() + getFileDialog().getFile());
	}
	return;
}
/**
 * conn0SetSource:  ( BrowsePanel1.categories --> ExpenseFile.categories)
 */
private void conn0SetSource() {
	try {
		// The flag is set before the setter runs. If the file reports the change during
		// setCategories, conn0SetTarget sees the flag and returns, so the value does not ping-pong
		// between the two objects.
		if (!ivjConn0Aligning)
		{
			ivjConn0Aligning = true;
			getExpenseFile().setCategories(getBrowsePanel1().getCategories());
			ivjConn0Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		// Clearing the flag on failure keeps one bad copy from disabling this connection for good.
		ivjConn0Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * conn0SetTarget:  (BrowsePanel1.categories <-- ExpenseFile.categories)
 */
private void conn0SetTarget() {
	try {
		// Runs at start-up and on every "categories" change from the file.
		if (!ivjConn0Aligning)
		{
			ivjConn0Aligning = true;
			getBrowsePanel1().setCategories(getExpenseFile().getCategories());
			ivjConn0Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn0Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * conn11SetSource:  (CategoriesDialog1.categories --> ExpenseFile.categories)
 */
private void conn11SetSource() {
	try {
		// Dialog edits become the file's categories. A resulting file event still updates the
		// browse and entry panels through conn0 and conn6, while this flag keeps the dialog from
		// being overwritten.
		if (!ivjConn11Aligning)
		{
			ivjConn11Aligning = true;
			getExpenseFile().setCategories(getCategoriesDialog1().getCategories());
			ivjConn11Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn11Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * conn11SetTarget:  (CategoriesDialog1.categories <-- ExpenseFile.categories)
 */
private void conn11SetTarget() {
	try {
		if (!ivjConn11Aligning)
		{
			ivjConn11Aligning = true;
			getCategoriesDialog1().setCategories(getExpenseFile().getCategories());
			ivjConn11Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn11Aligning = false;
		handleException(ivjExc);
	}
}
private void conn12(java.awt.event.ActionEvent newEvent) {
	try 
	{
		// The dialog already holds the file's categories, because conn11SetTarget runs at start-up
		// and on each file change.
		getCategoriesDialog1().show();
	} 
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * conn16SetSource:  (EntryPanel1.entry --> BrowsePanel1.selectedEntry)
 */
private void conn16SetSource() {
	try {
		// An entry edited in the entry panel becomes the browse panel's selection.
		if (!ivjConn16Aligning)
		{
			ivjConn16Aligning = true;
			getBrowsePanel1().setSelectedEntry(getEntryPanel1().getEntry());
			ivjConn16Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn16Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * conn16SetTarget:  (EntryPanel1.entry <-- BrowsePanel1.selectedEntry)
 */
private void conn16SetTarget() {
	try {
		if (!ivjConn16Aligning)
		{
			ivjConn16Aligning = true;
			// The browse panel's selected entry is cast to this module's Entry; any other entry
			// type throws, and handleException prints the failure, leaving the entry
			// panel unchanged.
			getEntryPanel1().setEntry((Entry)getBrowsePanel1().getSelectedEntry());
			ivjConn16Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn16Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * conn1SetSource:  ( BrowsePanel1.entries --> ExpenseFile.entries)
 */
private void conn1SetSource() {
	try {
		// The browse panel's entry list replaces the file's entries.
		if (!ivjConn1Aligning)
		{
			ivjConn1Aligning = true;
			getExpenseFile().setEntries(getBrowsePanel1().getEntries());
			ivjConn1Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * conn1SetTarget:  (BrowsePanel1.entries <-- ExpenseFile.entries)
 */
private void conn1SetTarget() {
	try {
		if (!ivjConn1Aligning)
		{
			ivjConn1Aligning = true;
			getBrowsePanel1().setEntries(getExpenseFile().getEntries());
			ivjConn1Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * conn3SetSource:  (BrowsePanel1.writeOk --> ExpenseFile.writeOk)
 */
private void conn3SetSource() {
	try {
		// The browse panel's writeOk value is copied into the file.
		if (!ivjConn3Aligning)
		{
			ivjConn3Aligning = true;
			getExpenseFile().setWriteOk(getBrowsePanel1().getWriteOk());
			ivjConn3Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn3Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * conn3SetTarget:  (BrowsePanel1.writeOk <-- ExpenseFile.writeOk)
 */
private void conn3SetTarget() {
	try {
		if (!ivjConn3Aligning)
		{
			ivjConn3Aligning = true;
			getBrowsePanel1().setWriteOk(getExpenseFile().getWriteOk());
			ivjConn3Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn3Aligning = false;
		handleException(ivjExc);
	}
}
private void conn4(java.util.EventObject newEvent) {
	try 
	{
		// The file builds a new entry for the category id currently chosen in the browse panel,
		// and that entry becomes the selection. A resulting selectedEntry event then loads it into
		// the entry panel through conn16SetTarget.
		getBrowsePanel1().setSelectedEntry(
			getExpenseFile().makeNewEntry(getBrowsePanel1().getCatId()));
	} 
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * conn6SetSource:  (EntryPanel1.categories --> ExpenseFile.categories)
 */
private void conn6SetSource() {
	try {
		if (!ivjConn6Aligning)
		{
			ivjConn6Aligning = true;
			getExpenseFile().setCategories(getEntryPanel1().getCategories());
			ivjConn6Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn6Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * conn6SetTarget:  (EntryPanel1.categories <-- ExpenseFile.categories)
 */
private void conn6SetTarget() {
	try {
		if (!ivjConn6Aligning)
		{
			ivjConn6Aligning = true;
			getEntryPanel1().setCategories(getExpenseFile().getCategories());
			ivjConn6Aligning = false;
		}
	}
	catch (Throwable ivjExc) {
		ivjConn6Aligning = false;
		handleException(ivjExc);
	}
}
private void conn7(java.util.EventObject newEvent) {
	try {
		// Runs after conn9, so the list shows the entry that was just saved.
		getBrowsePanel1().refreshEntryList();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn8(java.util.EventObject newEvent) {
	try {
		getEntryPanel1().dateFieldRequestFocus();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn9(java.util.EventObject newEvent) {
	try {
		// Hands the entry panel's current entry to the file to store.
		getExpenseFile().saveEntry(getEntryPanel1().getEntry());
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC1:  (CMenuItemDIFExport.action.actionPerformed(java.awt.event.ActionEvent) --> MainPanel.cMenuItemDIFExport_ActionPerformed()V)
 */
private void connEtoC1(ActionEvent e) {
	try {
		this.cMenuItemDIFExport_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (CMenuItemExportCSV.action.actionPerformed(java.awt.event.ActionEvent) --> MainPanel.cMenuItemExportCSV_ActionPerformed()V)
 */
private void connEtoC2(ActionEvent e) {
	try {
		this.cMenuItemExportCSV_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public void doExit()
{
	// No try block here, so a failing write reaches the caller.
	getExpenseFile().write();
}
/**
 * @param newEvent java.util.EventObject
 */
public void doneButtonAction_actionPerformed(java.util.EventObject newEvent) {
	// Save comes before refresh so the refreshed list includes the saved entry. Events from any
	// source other than the entry panel are ignored.
	if (newEvent.getSource() == getEntryPanel1()) 
		conn9(newEvent);
	if (newEvent.getSource() == getEntryPanel1()) 
		conn7(newEvent);
}
public void expenseFileRead() {
	// Reads whether or not readData already ran, and lets exceptions reach the caller.
	getExpenseFile().read();
	return;
}
public void expenseFileWrite() {
	getExpenseFile().write();
	return;
}
/** Return the BrowsePanel1 property value.
 * @return BrowsePanel
 */
private BrowsePanel getBrowsePanel1() {
	// Lazy getter: the component is built on first call. If construction throws, the error is
	// printed, null is returned, and the next call tries again. The other getters follow the same
	// pattern.
	if (ivjBrowsePanel1 == null) {
		try {
			ivjBrowsePanel1 = new BrowsePanel();
			ivjBrowsePanel1.setName("BrowsePanel1");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBrowsePanel1;
}
/**
 * @return all.BrowsePanel
 */
protected BrowsePanel getBrowsePanel() {
	return getBrowsePanel1();
}
/** Return the CategoriesDialog1 property value.
 * @return CategoriesDialog
 */
private CategoriesDialog getCategoriesDialog1() {
	if (ivjCategoriesDialog1 == null) {
		try {
			// The dialog's owner is a new Frame that is never shown.
			ivjCategoriesDialog1 = new CategoriesDialog(new Frame());
			ivjCategoriesDialog1.setName("CategoriesDialog1");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCategoriesDialog1;
}
/** Return the CMenuItemCategories property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItemCategories() {
	if (ivjCMenuItemCategories == null) {
		try {
			ivjCMenuItemCategories = new CMenuItem();
			ivjCMenuItemCategories.setLabel("Categories");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCMenuItemCategories;
}
/** Return the CMenuItemCustomCurrencies property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItemCustomCurrencies() {
	if (ivjCMenuItemCustomCurrencies == null) {
		try {
			ivjCMenuItemCustomCurrencies = new CMenuItem();
			ivjCMenuItemCustomCurrencies.setLabel("Custom currencies");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCMenuItemCustomCurrencies;
}
/** Return the CMenuItemDIFExport property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItemDIFExport() {
	if (ivjCMenuItemDIFExport == null) {
		try {
			ivjCMenuItemDIFExport = new CMenuItem();
			ivjCMenuItemDIFExport.setLabel("Export data as .DIF");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCMenuItemDIFExport;
}
/** Return the CMenuItemExportCSV property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItemExportCSV() {
	if (ivjCMenuItemExportCSV == null) {
		try {
			ivjCMenuItemExportCSV = new CMenuItem();
			ivjCMenuItemExportCSV.setLabel("Export CSV");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCMenuItemExportCSV;
}
/**
 * @return all.BaseConduit
 */
public BaseConduit getConduit()
{
	// Each call makes a new conduit, but every conduit is bound to the same ExpenseFile instance.
	BaseConduit  conduit = new ExpenseConduit();
	conduit.setDatFile( getExpenseFile());
	return conduit;
}
/** Return the EntryPanel1 property value.
 * @return EntryPanel
 */
private EntryPanel getEntryPanel1() {
	if (ivjEntryPanel1 == null) {
		try {
			ivjEntryPanel1 = new EntryPanel();
			ivjEntryPanel1.setName("EntryPanel1");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEntryPanel1;
}
/** Return the ExpenseFile property value.
 * @return ExpenseFile
 */
private ExpenseFile getExpenseFile() {
	if (ivjExpenseFile == null) {
		try {
			ivjExpenseFile = new ExpenseFile();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjExpenseFile;
}
/** Return the FileDialog property value.
 * @return FileDialog
 */
private FileDialog getFileDialog() {
	if (ivjFileDialog == null) {
		try {
			// Owned by a new hidden Frame. Reusing one dialog keeps the last chosen directory
			// between exports.
			ivjFileDialog = new FileDialog(new Frame());
			ivjFileDialog.setName("FileDialog");
			ivjFileDialog.setLayout(null);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFileDialog;
}
/**
 * @return all.DatFile
 */
public DatFile getFile() {
	return getExpenseFile();
}
/**
 * @return ctag.menu.CMenu
 */
public CMenu getMenu() {
	return getToolsMenu();
}
/** Return the ToolsMenu property value.
 * @return CMenu
 */
public CMenu getToolsMenu() {
	// Built once, with four items in a fixed order; getMenu returns this same instance.
	if (ivjToolsMenu == null) {
		try {
			ivjToolsMenu = new CMenu();
			ivjToolsMenu.setLabel("Expense");
			ivjToolsMenu.add(getCMenuItemCategories());
			ivjToolsMenu.add(getCMenuItemCustomCurrencies());
			ivjToolsMenu.add(getCMenuItemDIFExport());
			ivjToolsMenu.add(getCMenuItemExportCSV());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToolsMenu;
}
/**
 * Exceptions from the connections are printed; nothing is rethrown.
 */
private void handleException(Throwable exception) {
	// Prints a marker line and the stack trace to standard output; the caller simply carries on.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
private void initConnections() {
	// Listeners are registered before the SetTarget calls. The file's initial categories, entries
	// and writeOk are then pushed into the views, and the browse selection into the entry panel.
	getExpenseFile().addPropertyChangeListener(this);
	getBrowsePanel1().addPropertyChangeListener(this);
	getBrowsePanel1().addBrowsePanelListener(this);
	getEntryPanel1().addPropertyChangeListener(this);
	getEntryPanel1().addEntryPanelListener(this);
	getCategoriesDialog1().addPropertyChangeListener(this);
	getCMenuItemCategories().addActionListener(this);
	getCMenuItemDIFExport().addActionListener(this);
	getCMenuItemExportCSV().addActionListener(this);
	conn0SetTarget();
	conn1SetTarget();
	conn3SetTarget();
	conn6SetTarget();
	conn16SetTarget();
	conn11SetTarget();
}
private void initialize() {
	setName("MainPanel");
	setLayout(new BorderLayout());
	// main sizes its frame from this 740 by 560 panel size.
	setSize(740, 560);
	add(getBrowsePanel1(), "West");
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
			// A test frame class is loaded by reflection when present; otherwise a plain Frame is
			// used.
			Class f = Class.forName ("com.ibm.uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) f.newInstance();
		} catch (Throwable e) {			
			frame = new java.awt.Frame();
		}
		MainPanel aMainPanel;
		aMainPanel = new MainPanel();
		frame.add("Center", aMainPanel);
		frame.setSize(aMainPanel.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of all.MainPanelBase");
		exception.printStackTrace(System.out);
	}
}
/**
 * @param newEvent java.util.EventObject
 */
public void newMenuItemAction_actionPerformed(java.util.EventObject newEvent) {
	// The new entry is created and selected first, then the date field gets focus, so typing
	// starts on the new entry.
	if (newEvent.getSource() == getBrowsePanel1())
		conn4(newEvent);
	if (newEvent.getSource() == getBrowsePanel1())
		conn8(newEvent);
}
public void propertyChange(PropertyChangeEvent evt) {
	// The checks are separate ifs, not else-ifs, so one event can match several. A file
	// "categories" event updates the browse panel, entry panel and dialog, in that order.
	if ((evt.getSource() == getExpenseFile()) && (evt.getPropertyName().equals("categories"))) {
		conn0SetTarget();
	}
	if ((evt.getSource() == getBrowsePanel1()) && (evt.getPropertyName().equals("categories"))) {
		conn0SetSource();
	}
	if ((evt.getSource() == getExpenseFile()) && (evt.getPropertyName().equals("entries"))) {
		conn1SetTarget();
	}
	if ((evt.getSource() == getBrowsePanel1()) && (evt.getPropertyName().equals("entries"))) {
		conn1SetSource();
	}
	if ((evt.getSource() == getExpenseFile()) && (evt.getPropertyName().equals("writeOk"))) {
		conn3SetTarget();
	}
	if ((evt.getSource() == getBrowsePanel1()) && (evt.getPropertyName().equals("writeOk"))) {
		conn3SetSource();
	}
	if ((evt.getSource() == getExpenseFile()) && (evt.getPropertyName().equals("categories"))) {
		conn6SetTarget();
	}
	if ((evt.getSource() == getEntryPanel1()) && (evt.getPropertyName().equals("categories"))) {
		conn6SetSource();
	}
	if ((evt.getSource() == getBrowsePanel1()) && (evt.getPropertyName().equals("selectedEntry"))) {
		conn16SetTarget();
	}
	if ((evt.getSource() == getEntryPanel1()) && (evt.getPropertyName().equals("entry"))) {
		conn16SetSource();
	}
	if ((evt.getSource() == getExpenseFile()) && (evt.getPropertyName().equals("categories"))) {
		conn11SetTarget();
	}
	if ((evt.getSource() == getCategoriesDialog1()) && (evt.getPropertyName().equals("categories"))) {
		conn11SetSource();
	}
}
public void readData()
{
	// A read happens at most once successfully. After a failure the flag stays false, so the next
	// call retries.
	if( hasBeenRead) 
		return;
	try {
		getExpenseFile().read();
		hasBeenRead = true;
	} catch( Throwable e) {
		// a failed read is printed; hasBeenRead stays false
		handleException(e);
	}
}
/**
 * Constructs a MainPanel.
 */
public MainPanel() {
	super();
	// initialize lays out the panels and wires the connections, so the views show the file's
	// initial state before any read.
	initialize();
}
public void writeData()
{
	// Writes every time it is called, whether or not data was read.
	getExpenseFile().write();
}
}
