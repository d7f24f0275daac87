package Memo;

import all.Category;
import all.CategoryChoice;
import all.CategoryList;

import ctag.input.CheckBox;
import ctag.input.TextArea;
import ctag.input.buttons.DoneButton;

import java.awt.AWTEventMulticaster;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;

/**
 * A panel to enter text to associate with a category. The category
 * is also entered on this panel. This class informs
 * the enclosing class when it is done.
 */
class EntryPanel extends Panel implements ActionListener {
 protected transient ActionListener aActionListener = null;
	CategoryList fieldCategories = null;
	Entry fieldEntry = null;
/**
 * Flag to indicate if this is to be a new entry or modify the existing one.
 */
 boolean fieldIsNew = false;

	private CategoryChoice ivjCategoryChoice = null;
	private DoneButton ivjDoneButton = null;
	private CheckBox ivjPrivateCheckBox = null;

	protected transient PropertyChangeSupport propertyChange =
	new PropertyChangeSupport(this);
	protected transient EntryPanelListener fieldEntryPanelListenerEventMulticaster = null;
	private TextArea ivjTextArea = null;
/**
 * Done first copies the fields into the entry, then notifies listeners. Listeners therefore always
 * see the edited entry.
 */
public void actionPerformed(ActionEvent event) {
	if (event.getSource() == getDoneButton())
		conn3(event);
	if (event.getSource() == getDoneButton())
		connEtoC1(event);
};

public void addActionListener(ActionListener l) {
	aActionListener = AWTEventMulticaster.add(aActionListener, l);
}

public void addEntryPanelListener(EntryPanelListener newListener) {
	fieldEntryPanelListenerEventMulticaster = EntryPanelListenerEventMulticaster.add(fieldEntryPanelListenerEventMulticaster, newListener);
}

public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}

/**
 * Copy the values of the input fields into the entry.
 */
private void conn3(ActionEvent event) {
	try {
		Fields2Entry();
	} catch (Throwable exception) {
		handleException(exception);
	}
}

/**
 * Listeners receive an event whose source is this panel, not the button.
 */
private void connEtoC1(ActionEvent event) {
	try {
		fireDoneButtonAction_actionPerformed(new java.util.EventObject(this));
	} catch (Throwable exception) {
		handleException(exception);
	}
}
/**
 * Setup a new entry to edit.
 */
public void doNew() {
	// A fresh entry is installed through setEntry, so property listeners see the change before
	// focus moves to the text.
	setEntry(new Entry());
	Entry2Fields();
	getTextArea().requestFocus();
}
/**
 * Copy the values of the entry into the input fields.
 */
private void Entry2Fields() {
	getPrivateCheckBox().setState(getEntry().getIsPrivate());
	// getText never returns null here, so the area is never given a null string.
	getTextArea().setText(getEntry().getText());
	getCategoryChoice().selectId(getEntry().getCategoryId());
};

/**
 * Setup the entry. Take the information from the input fields and
 * add it to the entry.
 */
private void Fields2Entry() {
		// The components are read through their fields. initialize creates them through the
		// getters before the Done button can fire.
		getEntry().setIsPrivate(ivjPrivateCheckBox.getState());
		getEntry().setText(ivjTextArea.getText());
		getEntry().setCategoryId(
			getCategoryChoice().getSelectedId());
		// The entry is flagged as modified on every Done, even if nothing changed.
		getEntry().setModified(true);
};

/**
 * Setup the categories list.
 */
private void fillCategoryChoice() {
	// Clearing first keeps repeated setCategories calls from duplicating choices.
	getCategoryChoice().removeAll();
    for (Enumeration e = getCategories().elements(); e.hasMoreElements();) {
        getCategoryChoice().add((Category)e.nextElement());
    }
};
/**
 * With no listener registered the event is dropped.
 */
protected void fireDoneButtonAction_actionPerformed(java.util.EventObject e) {
        if (fieldEntryPanelListenerEventMulticaster == null)
                return;
        fieldEntryPanelListenerEventMulticaster.doneButtonAction_actionPerformed(e);
};
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Get a list of categories to be shown as the available
 * category choices.
 */
public CategoryList getCategories() {
	// The list is created lazily, so callers never get null unless construction itself fails.
	if (fieldCategories == null) {
		try {
			fieldCategories = new CategoryList();
		} catch (Throwable e) {
			System.err.println("Exception creating categories property.");
		}
	}
	return fieldCategories;
}
/**
 * All component getters create lazily. The first call, from initialize, fixes each component's
 * name and label.
 */
private CategoryChoice getCategoryChoice() {
	if (ivjCategoryChoice == null) {
		try {
			ivjCategoryChoice = new CategoryChoice();
			ivjCategoryChoice.setName("CategoryChoice");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCategoryChoice;
}
private DoneButton getDoneButton() {
	if (ivjDoneButton == null) {
		try {
			ivjDoneButton = new DoneButton();
			ivjDoneButton.setName("DoneButton");
			ivjDoneButton.setLabel("DoneButton2");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDoneButton;
}
/**
 * Get the entry associated with this panel.
 */
public Entry getEntry() {
	if (fieldEntry == null) {
		try {
			fieldEntry = new Entry();
		} catch (Throwable e) {
			System.err.println("Exception creating entry property.");
		}
	}
	return fieldEntry;
}
private CheckBox getPrivateCheckBox() {
	if (ivjPrivateCheckBox == null) {
		try {
			ivjPrivateCheckBox = new CheckBox();
			ivjPrivateCheckBox.setName("PrivateCheckBox");
			ivjPrivateCheckBox.setLabel("private");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrivateCheckBox;
}
private TextArea getTextArea() {
	if (ivjTextArea == null) {
		try {
			ivjTextArea = new TextArea();
			ivjTextArea.setName("TextArea");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextArea;
}
/**
 * Exceptions are silently ignored.
 */
private void handleException(Throwable ivjExc) {
}
private void initConnections()
throws Exception {
	getDoneButton().addActionListener(this);
}
/**
 * Lay out the components and initialize connections.
 */
private void initialize() {
	try {
		setName("EntryPanel");
		setLayout(new java.awt.GridBagLayout());
		// The checkbox and category choice share row 0 at columns 0 and 8. The text area spans 9
		// columns in row 1, and Done sits in row 2. The 8:1 vertical weights give the text area
		// most extra height.
		setSize(585, 420);
	    java.awt.GridBagConstraints constraintsTextArea = new java.awt.GridBagConstraints();
	    constraintsTextArea.gridx = 0; constraintsTextArea.gridy = 1;
	    constraintsTextArea.gridwidth = 9;
	    constraintsTextArea.fill = java.awt.GridBagConstraints.BOTH;
	    constraintsTextArea.weightx = 1.0;
	    constraintsTextArea.weighty = 8.0;
	    constraintsTextArea.insets = new java.awt.Insets(2, 2, 2, 2);
	    add(getTextArea(), constraintsTextArea);

	    java.awt.GridBagConstraints constraintsDoneButton = new java.awt.GridBagConstraints();
	    constraintsDoneButton.gridx = 0; constraintsDoneButton.gridy = 2;
	    constraintsDoneButton.anchor = java.awt.GridBagConstraints.WEST;
	    constraintsDoneButton.weighty = 1.0;
	    constraintsDoneButton.insets = new java.awt.Insets(0, 2, 0, 0);
	    add(getDoneButton(), constraintsDoneButton);

	    java.awt.GridBagConstraints constraintsPrivateCheckBox = new java.awt.GridBagConstraints();
	    constraintsPrivateCheckBox.gridx = 0; constraintsPrivateCheckBox.gridy = 0;
	    constraintsPrivateCheckBox.anchor = java.awt.GridBagConstraints.WEST;
	    constraintsPrivateCheckBox.weightx = 1.0;
	    constraintsPrivateCheckBox.insets = new java.awt.Insets(3, 3, 0, 0);
	    add(getPrivateCheckBox(), constraintsPrivateCheckBox);

	    java.awt.GridBagConstraints constraintsCategoryChoice = new java.awt.GridBagConstraints();
	    constraintsCategoryChoice.gridx = 8; constraintsCategoryChoice.gridy = 0;
	    constraintsCategoryChoice.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    constraintsCategoryChoice.anchor = java.awt.GridBagConstraints.EAST;
	    constraintsCategoryChoice.weightx = 0.0;
	    constraintsCategoryChoice.insets = new java.awt.Insets(2, 0, 2, 2);
	    add(getCategoryChoice(), constraintsCategoryChoice);
		// Listeners are wired last, after every component exists.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Constructs a panel with the given layout manager.
 *
 * @param	layout		the layout manager to use for the entry panel
 */
public EntryPanel(LayoutManager layout) {
	// This constructor skips initialize, so the panel has no components or connections.
	super(layout);
}
/**
 * Test the class. Setup a main to provide a frame.
 */
public static void main(java.lang.String[] args) {
	try {
		Frame aTestFrame = null;
		try {
		    // A test frame class is tried first. On any failure a plain Frame is used instead.
		    Class aTestFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			aTestFrame = (Frame) aTestFrameClass.newInstance();
		} catch (Throwable exc) {
			aTestFrame = new Frame();
		}
		EntryPanel aEntryPanel;
		aEntryPanel = new EntryPanel();
		aTestFrame.add("Center", aEntryPanel);
		aTestFrame.setSize(aEntryPanel.getSize());
		aTestFrame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Panel");
		exception.printStackTrace(System.out);
	}
}

public void removeActionListener(ActionListener l) {
	aActionListener = AWTEventMulticaster.remove(aActionListener, l);
}

public void removeEntryPanelListener(EntryPanelListener oldListener) {
	fieldEntryPanelListenerEventMulticaster = EntryPanelListenerEventMulticaster.remove(fieldEntryPanelListenerEventMulticaster, oldListener);
}

public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * Set the categories associated with this entry.
 */
public void setCategories(CategoryList value) {
	// fillCategoryChoice uses the new list at once, so value should be non-null.
	fieldCategories = value;
	fillCategoryChoice();
}
/**
 * Set the entry associated with this panel.
 */
public void setEntry(Entry value) {
	// Listeners get the old and new entries before the fields are refreshed from the new one.
	Object oldValue = fieldEntry;
	fieldEntry = value;
	firePropertyChange("entry", oldValue, value);
	Entry2Fields();
}
/**
 * Make the text area have the focus.
 */
public void textAreaRequestFocus() {
	getTextArea().requestFocus();
}
/**
 * Construct a default entry.
 */
public EntryPanel() {
	super();
	initialize();
}
}
