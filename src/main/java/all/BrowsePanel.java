package all;

import ctag.config.Settings;
import ctag.input.MsgBoxYesNo;
import ctag.input.buttons.DeleteButton;
import ctag.input.buttons.NewButton;
import ctag.menu.CMenuItem;
import ctag.output.NlsLabel;

import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.List;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.EventObject;

/**
 * Panel for browsing entries by category: a category choice on top, the entry list below, a
 * look-up field and New/Delete buttons. The panel registers itself as listener of its own
 * components and routes each event by its source.
 */
public class BrowsePanel extends Panel implements ActionListener, ItemListener, KeyListener, MouseListener, TextListener {
	MsgBoxYesNo ctagMsgBox = null;
	CategoryList fieldCategories = null;
	int fieldCatId = 0;
	private BrowserListFiller filler = null;
	EntryList fieldEntries = null;
	Entry fieldSelectedEntry = null;
	boolean fieldWriteOk = false;
	private CategoryChoice ivjCategoryChoice = null;
	private CMenuItem ivjDeleteMenuItem = null;
	private List ivjEntryList = null;
	private TextField ivjLookupText = null;
	private CMenuItem ivjNewMenuItem = null;
	private NlsLabel ivjLookupLabel = null;
	private PopupMenu ivjPopupMenu1 = null;
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	protected transient BrowsePanelListener fieldBrowsePanelListenerEventMulticaster = null;
	private DeleteButton ivjDeleteButton = null;
	private NewButton ivjNewButton = null;
	private int[] aCatIds = null;

/**
 * A wrapper for actions.
 */
public void actionPerformed(ActionEvent event) {
	// Each source is tested separately, so one event runs at most the handler of its own
	// component. The popup "Delete" item and the Delete button both end in processDelete.
	if (event.getSource() == getDeleteMenuItem())
		conn4(event);
	if (event.getSource() == getNewMenuItem())
		connEtoC2(event);
	if (event.getSource() == getDeleteButton())
		connEtoC1(event);
	if (event.getSource() == getNewButton())
		connEtoC3(event);
}

public void addBrowsePanelListener(BrowsePanelListener newListener) {
	// A null listener leaves the chain unchanged, and the first listener is stored as it is,
	// without a wrapper.
	fieldBrowsePanelListenerEventMulticaster = BrowsePanelListenerEventMulticaster.add(fieldBrowsePanelListenerEventMulticaster, newListener);
}

/**
 * The addPropertyChange method was generated to support the propertyChange field.
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}

private void conn0(ItemEvent arg1) {
	try {
		processSelection();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void conn12(TextEvent arg1) {
	try {
		lookUp();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void conn15(ItemEvent arg1) {
	try {
		refreshEntryList();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void conn2(MouseEvent arg1) {
	try {
		processPopupMenu(arg1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void conn4(java.awt.event.ActionEvent arg1) {
	try {
		processDelete();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void conn5(KeyEvent arg1) {
	try {
		processKeys(arg1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		processDelete();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		// The event handed on has this panel as its source, not the menu item or button that was
		// used.
		this.fireNewMenuItemAction_actionPerformed(new java.util.EventObject(this));
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		this.fireNewMenuItemAction_actionPerformed(new java.util.EventObject(this));
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Fill the category choice fields with the entries
 * in ov Categories
 */
private void fillCategoryChoice() {
	// "All" is always the first item, so the list gets it even when there are no categories. It is
	// selected again after each refill.
	getCategoryChoice().removeAll();
	getCategoryChoice().add(Settings.getNLSString("All"));
	if (getCategories() != null) {
		for (Enumeration enumeration = this.getCategories().elements(); enumeration.hasMoreElements(); ) {
			Category c = (Category)enumeration.nextElement();
			getCategoryChoice().add(c);
		}
	}
	getCategoryChoice().select(Settings.getNLSString("All"));
}

/**
 * Fires the newMenuItemAction_actionPerformed event to all listeners.
 */
protected void fireNewMenuItemAction_actionPerformed(EventObject event) {
	if (fieldBrowsePanelListenerEventMulticaster == null) {
		return;
	}
	fieldBrowsePanelListenerEventMulticaster.newMenuItemAction_actionPerformed(event);
}

/**
 * The firePropertyChange method was generated to support the propertyChange field.
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}

/**
 * Getter method.
 * Description: A list of all categories.
 * These will be shown in the category choice.
 * @return CategoryList
 */
public CategoryList getCategories() {
	// Created lazily. If construction throws, only a message is printed and null is returned, so
	// callers must allow for null.
	if (fieldCategories == null) {
		try {
			fieldCategories = new CategoryList();
		} catch (Throwable throwable) {
			System.err.println("Exception creating categories property.");
		}
	}
	return fieldCategories;
}

/**
 * Returns the CategoryChoice property value.
 * @return CategoryChoice
 */
private CategoryChoice getCategoryChoice() {
	if (ivjCategoryChoice == null) {
		try {
			ivjCategoryChoice = new CategoryChoice();
			ivjCategoryChoice.setName("CategoryChoice");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjCategoryChoice;
}

/**
 * Getter method.
 * Description: The last selection.
 * -1 represents 'All'!
 * @return int
 */
public int getCatId() {
	return fieldCatId;
}

/**
 * Returns the DeleteMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getDeleteMenuItem() {
	if (ivjDeleteMenuItem == null) {
		try {
			ivjDeleteMenuItem = new CMenuItem();
			ivjDeleteMenuItem.setLabel("Delete");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjDeleteMenuItem;
}

/**
 * Returns the DeleteButton property value.
 * @return DeleteButton
 */
private DeleteButton getDeleteButton() {
	if (ivjDeleteButton == null) {
		try {
			ivjDeleteButton = new DeleteButton();
			ivjDeleteButton.setName("DeleteButton");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjDeleteButton;
}

/**
 * Getter method.
 * Description: The entries to be browsed.
 * @return EntryList
 */
public EntryList getEntries() {
	// Like getCategories: null is returned if the EntryList cannot be created.
	if (fieldEntries == null) {
		try {
			fieldEntries = new EntryList();
		} catch (Throwable throwable) {
			System.err.println("Exception creating entries property.");
		}
	}
	return fieldEntries;
}

/**
 * Returns the EntryList property value.
 * @return List
 */
private List getEntryList() {
	if (ivjEntryList == null) {
		try {
			ivjEntryList = new List();
			ivjEntryList.setName("EntryList");
			ivjEntryList.setFont(new java.awt.Font("monospaced", Font.PLAIN, 12));
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjEntryList;
}

/**
 * Returns the LookupText property value.
 * @return TextField
 */
private TextField getLookupText() {
	if (ivjLookupText == null) {
		try {
			ivjLookupText = new TextField();
			ivjLookupText.setName("LookupText");
			ivjLookupText.setColumns(20);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjLookupText;
}

/**
 * Returns the MsgBox property value.
 * @return MsgBoxYesNo
 */
private MsgBoxYesNo getMsgBox() {
	if (ctagMsgBox == null) {
		try {
			// The message box is owned by a new Frame that is never shown. Being modal, show()
			// blocks until the user answers.
			ctagMsgBox = new MsgBoxYesNo(new java.awt.Frame());
			ctagMsgBox.setName("MsgBox");
			ctagMsgBox.setModal(true);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ctagMsgBox;
}

/**
 * Returns the NewButton property value.
 * @return NewButton
 */
private NewButton getNewButton() {
	if (ivjNewButton == null) {
		try {
			ivjNewButton = new NewButton();
			ivjNewButton.setName("NewButton");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjNewButton;
}

/**
 * Returns the CMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getNewMenuItem() {
	if (ivjNewMenuItem == null) {
		try {
			ivjNewMenuItem = new CMenuItem();
			ivjNewMenuItem.setLabel("New");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjNewMenuItem;
}

/**
 * Returns the LookupLabel property value.
 * @return NlsLabel
 */
private NlsLabel getLookupLabel() {
	if (ivjLookupLabel == null) {
		try {
			ivjLookupLabel = new NlsLabel();
			ivjLookupLabel.setName("NlsLabel1");
			ivjLookupLabel.setText("Look up");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjLookupLabel;
}

/**
 * Returns the PopupMenu1 property value.
 * @return PopupMenu
 */
private PopupMenu getPopupMenu1() {
	if (ivjPopupMenu1 == null) {
		try {
			ivjPopupMenu1 = new PopupMenu();
			ivjPopupMenu1.setFont(new java.awt.Font("helvetica", Font.PLAIN, 12));
			ivjPopupMenu1.add(getNewMenuItem());
			ivjPopupMenu1.add(getDeleteMenuItem());
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjPopupMenu1;
}

/**
 * Getter method.
 * Description: The last selected log (for example for deletion).
 * @return Entry
 */
public Entry getSelectedEntry() {
	return fieldSelectedEntry;
}

/**
 * Getter method.
 * Description: This is set to true if an entry has been modified,
 *  and if these modifications should be written to file.
 * (It is set back to false when the modifications have been written to file.)
 * @return boolean
 */
public boolean getWriteOk() {
	return fieldWriteOk;
}

/**
 * Prints the Throwable passed in.
 * @param e java.lang.Throwable the Throwable to be handled.
 */
private void handleException(Throwable e) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	e.printStackTrace(System.out);
}

/**
 * Registers this panel as listener of its components.
 */
private void initConnections() throws Exception {
	getEntryList().addItemListener(this);
	getEntryList().addMouseListener(this);
	getLookupText().addTextListener(this);
	getDeleteMenuItem().addActionListener(this);
	getEntryList().addKeyListener(this);
	getNewMenuItem().addActionListener(this);
	getDeleteButton().addActionListener(this);
	getNewButton().addActionListener(this);
	// The category choice is registered last; a category change reloads the whole list through
	// refreshEntryList.
	getCategoryChoice().addItemListener(this);
}

/**
 * Lays out the components and initializes connections.
 */
private void initialize() {
	try {
		//Name base panel
		setName("ListPanel");
		setLayout(new java.awt.GridBagLayout());
		setSize(271, 553);

		GridBagConstraints c16 = new GridBagConstraints();
		c16.gridx = 0;
		c16.gridy = 0;
		c16.gridwidth = 3;
		c16.fill = GridBagConstraints.HORIZONTAL;
		c16.anchor = GridBagConstraints.NORTH;
		c16.insets = new Insets(3, 3, 3, 3);
		add(getCategoryChoice(), c16);

		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridx = 0;
		c1.gridy = 1;
		c1.gridwidth = 3;
		c1.fill = GridBagConstraints.BOTH;
		c1.weightx = 1.0;
		c1.weighty = 1.0;
		c1.insets = new Insets(0, 3, 0, 3);
		add(getEntryList(), c1);

		GridBagConstraints c2 = new GridBagConstraints();
		c2.gridx = 1;
		c2.gridy = 2;
		c2.gridwidth = 2;
		c2.fill = GridBagConstraints.HORIZONTAL;
		c2.weightx = 2.0;
		c2.insets = new Insets(5, 0, 5, 5);
		add(getLookupText(), c2);

		GridBagConstraints c3 = new GridBagConstraints();
		c3.gridx = 0;
		c3.gridy = 2;
		c3.anchor = GridBagConstraints.WEST;
		c3.weightx = 1.0;
		c3.insets = new Insets(0, 3, 0, 0);
		add(getLookupLabel(), c3);

		GridBagConstraints c4 = new GridBagConstraints();
		c4.gridx = 0;
		c4.gridy = 3;
		add(getNewButton(), c4);

		GridBagConstraints c5 = new GridBagConstraints();
		c5.gridx = 2;
		c5.gridy = 3;
		add(getDeleteButton(), c5);

		initConnections();
	} catch (Throwable e) {
		handleException(e);
	}
}

public void itemStateChanged(ItemEvent e) {
	if (e.getSource() == getEntryList())
		conn0(e);
	if (e.getSource() == getCategoryChoice())
		conn15(e);
}

public void keyPressed(KeyEvent e) {
	if (e.getSource() == getEntryList())
		conn5(e);
}

public void keyReleased(KeyEvent e) {
}

public void keyTyped(KeyEvent e) {
}

/**
 * @param layout java.awt.LayoutManager
 */
public BrowsePanel(java.awt.LayoutManager layout) {
	super(layout);
}

/**
 * Retrieve a matching entry and set the list appropriately.
 */
private void lookUp() {
	// The match ignores case because both sides are upper-cased. An empty field selects nothing
	// and keeps the current selection.
	String sLookup = getLookupText().getText().toUpperCase();
	String sEntry;
	Entry entry;
	if (sLookup.length() > 0) {
		for (Enumeration e = getEntries().elements(); e.hasMoreElements();) {
			entry = (Entry) e.nextElement();
			// Entries with browse index -1 are filtered out or deleted. Only the first entry, in
			// EntryList order, whose look-up string starts with the typed text is selected.
			if (entry.getBrowseIndex() != -1) {
				sEntry = entry.getLookupString().toUpperCase();
				if (sEntry.startsWith(sLookup)) {
					getEntryList().select(entry.getBrowseIndex());
					processSelection(); //Setting the listbox selection doesn't generate events!
					break;
				}
			}
		}
	}
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		Frame f = null;
		//Change this to the required containing frame
		try {
			f = (java.awt.Frame) Class.forName("com.ibm.uvm.abt.edit.TestFrame").newInstance();
		} catch (Throwable exc) {
			f = new Frame();
		}
		BrowsePanel aBrowsePanel;
		aBrowsePanel = new BrowsePanel();
		f.add("Center", aBrowsePanel);
		f.setSize(aBrowsePanel.getSize());
		f.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Panel");
		exception.printStackTrace(System.out);
	}
}

public void mouseClicked(MouseEvent e) {
	if (e.getSource() == getEntryList())
		conn2(e);
}

public void mouseEntered(MouseEvent e) {
}

public void mouseExited(MouseEvent e) {
}

public void mousePressed(MouseEvent e) {
}

public void mouseReleased(MouseEvent e) {
}

/**
 * Process deletion of the selected entry.
 */
private void processDelete() {
	// getLocationOnScreen throws if the panel is not showing; handleException prints that, and
	// nothing is deleted then.
	getMsgBox().setLocation(this.getLocationOnScreen());
	getMsgBox().show();
	// Confirmed, and some entry?
	if (getMsgBox().getState() && getSelectedEntry() != null) {
		getSelectedEntry().setDeleted(true);
		getSelectedEntry().setModified(true);
		setWriteOk(true); // Okay, we can write the files.
		refreshEntryList();
	}
}

/**
 * Process key press if the entry list has focus.
 */
private void processKeys(KeyEvent event) {
	if (event.getKeyCode() == KeyEvent.VK_INSERT)
		fireNewMenuItemAction_actionPerformed(new ActionEvent(getNewMenuItem(), 0, ""));
	if (event.getKeyCode() == KeyEvent.VK_DELETE)
		processDelete();
}

/**
 * Shows the popup menu on a right click.
 */
private void processPopupMenu(MouseEvent event) {
	if (event != null) {
		// Only the right button opens the popup. The menu is added to the clicked component before
		// show, which needs the menu to belong to a parent.
		if ((event.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
			Component comp = event.getComponent();
			if (comp != null) {
				comp.add(getPopupMenu1());
				getPopupMenu1().show(comp, event.getX(), event.getY());
			}
		}
	}
}

/**
 * Process selection of a list item. This determines the
 * user's currently selected Entry on that Panel.
 */
private void processSelection() {
	int itemIndex = getEntryList().getSelectedIndex();
	// -1 means no selection. The entry is found by its browse index, so the indexes set by the
	// last refresh must still match the list rows.
	if (itemIndex > -1) {
		for (Enumeration e = getEntries().elements(); e.hasMoreElements();) {
			Entry entry = (Entry) e.nextElement();
			if (entry.getBrowseIndex() == itemIndex) {
				setSelectedEntry(entry);
				break;
			}
		}
	} else {
		setSelectedEntry(null);
	}
}

/**
 * Refresh the entries in the entry list and update
 * the browse indexes.
 */
public void refreshEntryList() {
	// The category id is recorded before filling, so getCatId gives the filter in use even while
	// the filler thread is still running.
	int id = getCategoryChoice().getSelectedId();
	setCatId(id);
	// The list is filled on a new thread and this method returns at once. Browse indexes and the
	// list contents are therefore not up to date on return; a second call's filler waits for the
	// first one's, so the list ends as the last call fills it.
	filler = new BrowserListFiller(getEntryList(), getEntries(), id, filler);
	filler.start();
}

public void removeBrowsePanelListener(BrowsePanelListener newListener) {
	fieldBrowsePanelListenerEventMulticaster = BrowsePanelListenerEventMulticaster.remove(fieldBrowsePanelListenerEventMulticaster, newListener);
}

/**
 * The removePropertyChange method was generated to support the propertyChange field.
 */
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}

/**
 * Setter method.
 * Description: The categories property for / from configuration.
 * @param newCategories CategoryList
 * @see #getCategories
 */
public void setCategories(CategoryList newCategories) {
	fieldCategories = newCategories;
	// Setting categories refills the choice and selects "All", but does not refresh the entry
	// list.
	this.fillCategoryChoice();
}

/**
 * Setter method.
 * Description: ID of the selected category
 * @param newCatId int
 * @see #getCatId
 */
public void setCatId(int newCatId) {
	fieldCatId = newCatId;
}

/**
 * Setter method.
 * Description: This sets the list box with and the entries index
 * for later retrieval if the user selects an entry.
 * @param newEntries EntryList
 * @see #getEntries
 */
public void setEntries(EntryList newEntries) {
	fieldEntries = newEntries;
	// Replacing the entries refreshes the list straight away, using the current category.
	this.refreshEntryList();
}

/**
 * Setter method.
 * Description: The last selected log (for example for deletion).
 * @param newSelectedEntry Entry
 * @see #getSelectedEntry
 */
public void setSelectedEntry(Entry newSelectedEntry) {
	Entry oldValue = fieldSelectedEntry;
	fieldSelectedEntry = newSelectedEntry;
	firePropertyChange("selectedEntry", oldValue, newSelectedEntry);
}

/**
 * Setter method.
 * Description: This is set to true if an entry has been modified,
 *  and if these modifications should be written to file.
 * (It is set back to false when the modifications have been written to file.)
 * @param newWriteOk boolean
 * @see #getWriteOk
 */
public void setWriteOk(boolean newWriteOk) {
	boolean oldValue = fieldWriteOk;
	fieldWriteOk = newWriteOk;
	// PropertyChangeSupport does not notify listeners when the old and new values are equal, so
	// setting the same value again fires nothing.
	firePropertyChange("writeOk", new Boolean(oldValue), new Boolean(newWriteOk));
}

public void textValueChanged(TextEvent e) {
	if (e.getSource() == getLookupText())
		conn12(e);
}

public BrowsePanel() {
	initialize();
}
}
