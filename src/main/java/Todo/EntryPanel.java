/*
 * Edits one Entry through an AWT form made of two checkboxes, a category list, a priority list, a
 * due date field, a text area and Done and Note buttons. setEntry copies the entry into the
 * widgets through Entry2Fields. Pressing Done copies the widgets back through Fields2Entry and
 * then notifies the EntryPanelListeners through a multicaster chain. Each widget is built lazily
 * by its getter, and initialize lays out those same instances and makes the panel the action
 * listener of both buttons. The note text lives in a separate NoteDialog that the Note button
 * opens, and Done reads it back from there.
 */
package Todo;

import all.Category;
import all.CategoryChoice;
import all.CategoryList;
import all.NoteDialog;

import ctag.input.CheckBox;
import ctag.input.DateField;
import ctag.input.TextArea;
import ctag.input.buttons.DoneButton;
import ctag.input.buttons.NoteButton;
import ctag.output.NlsLabel;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.EventObject;

public class EntryPanel extends Panel implements ActionListener {
	/**
	 * Filled lazily by getCategories; setCategories also rebuilds the category list from it.
	 */
	CategoryList fieldCategories = null;
	/**
	 * The entry being edited. getEntry creates an empty Entry when none has been set.
	 */
	Entry fieldEntry = null;
	private CategoryChoice ivjCategoryChoice = null;
	private CheckBox ivjCompletedCheckBox = null;
	private DoneButton ivjdoneButton = null;
	private DateField ivjdueDateField = null;
	private NlsLabel ivjPriorityLabel = null;
	private NlsLabel ivjDueDateLabel = null;
	private NoteButton ivjNoteButton = null;
	private NoteDialog ivjNoteDialog = null;
	private Choice ivjPriorityChoice = null;
	private CheckBox ivjPrivateCheckBox = null;
	protected transient java.beans.PropertyChangeSupport propertyChange =
		new java.beans.PropertyChangeSupport(this);
	/**
	 * Is null while no listener is registered, the listener itself when there is one, and an
	 * EntryPanelListenerEventMulticaster chain when there are more.
	 */
	protected transient EntryPanelListener fieldEntryPanelListenerEventMulticaster =
		null;
	private TextArea ivjTextArea = null;
public void actionPerformed(java.awt.event.ActionEvent event) {
	// The fields are saved before listeners are told about Done, so they see an entry that already
	// holds the edited values.
	if (event.getSource() == getdoneButton())
		saveFieldsOnDone(event);
	if (event.getSource() == getNoteButton())
		showNoteDialog(event);
	if (event.getSource() == getdoneButton())
		fireDoneButtonFromAction(event);
	return;
}
/**
 * Add a EntryPanelListener to the listener list.
 * The listener is registered for all properties.
 * @param newListener Todo.EntryPanelListener
 */
public void addEntryPanelListener(EntryPanelListener newListener) {
	fieldEntryPanelListenerEventMulticaster =
		EntryPanelListenerEventMulticaster.add(fieldEntryPanelListenerEventMulticaster, newListener);
	return;


}
/**
 * Add a PropertyChangeListener to the listener list.
 * The listener is registered for all properties.
 * @param listener The PropertyChangeListener to be added
 */
public synchronized void addPropertyChangeListener(
	java.beans.PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
private void Entry2Fields() {
	getPrivateCheckBox().setState(
		getEntry().getIsPrivate());
	// Selects the category list item whose id matches the entry's category id.
	getCategoryChoice().selectId(getEntry().getCategoryId());
	ivjTextArea.setText(getEntry().getDescription());
	getCompletedCheckBox().setState(
		getEntry().getCompleted());
	getdueDateField().setDate(getEntry().getDueDate());
	// Priority 0 and priority 1 both select index 0, which shows "1". Priority 3 selects index 2,
	// which shows "3". Only 0 to 5 map to one of the five items.
	if (getEntry().getPriority() == 0)
		ivjPriorityChoice.select(0);
	else
		ivjPriorityChoice.select(getEntry().getPriority() - 1);
	String noteText = getEntry().getNote();
	// A blue Note button signals that the entry has a non-empty note.
	if (noteText.length() > 0)
		getNoteButton().setForeground(Color.blue);
	else
		getNoteButton().setForeground(Color.black);
	// The note is kept in the dialog, so Fields2Entry must read it back from there.
	getNoteDialog().setTextAreaText(noteText);
	return;
}
private void Fields2Entry() {
	getEntry().setIsPrivate(getPrivateCheckBox().getState());
	getEntry().setDescription(ivjTextArea.getText());
	getEntry().setCategoryId(getCategoryChoice().getSelectedId());
	getEntry().setCompleted(getCompletedCheckBox().getState());
	// choice index is zero-based, priorities start at 1
	getEntry().setPriority(ivjPriorityChoice.getSelectedIndex() + 1);
	getEntry().setNote(getNoteDialog().getTextAreaText());
	getEntry().setDueDate(getdueDateField().getDate());
	// Marks the entry as modified on every save, even when no widget changed.
	getEntry().setModified(true);
	return;
}
private void fillCategoryChoice() {

	// Clears the list first, so calling setCategories again replaces the items instead of
	// appending duplicates.
	getCategoryChoice().removeAll();
	Enumeration enumeration = getCategories().elements();
	while (enumeration.hasMoreElements())
		getCategoryChoice().add((Category) enumeration.nextElement());
	return;
}
private void fireDoneButtonFromAction(java.awt.event.ActionEvent event) {
	try {
		// The event's source is this panel, not the button. Any Throwable from a listener is
		// printed instead of propagating into AWT event dispatch, and a throw stops later
		// listeners in the chain.
		fireDoneButtonAction_actionPerformed(new EventObject(this));
	} catch (Throwable e) {
		handleException(e);
	}
	;
	return;
}
/**
 * Fire an doneButtonAction_actionPerformed event.  
 *
 */
protected void fireDoneButtonAction_actionPerformed(java.util.EventObject newEvent) {
	// With no registered listeners there is nothing to notify.
	if (fieldEntryPanelListenerEventMulticaster == null) {
		return;
	};
	fieldEntryPanelListenerEventMulticaster.doneButtonAction_actionPerformed(newEvent);
	return;


}
/**
 * Report a bound property update to any registered listeners.
 * No event is fired if old and new are equal and non-null.
 *
 * @param propertyName - the programmatic name of the property that was changed
 * @param oldValue - the old value of the property
 * @param newValue - the new value of the property
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Access method for categories property.
 *
 * @return all.CategoryList
 */
public CategoryList getCategories() {
	// If creating the list fails, this prints a message and returns null.
	if (fieldCategories == null)
		try {
			fieldCategories = new CategoryList();
		} catch (Throwable e) {
			System.err.println(
				"Exception creating categories property.");
		};

	return fieldCategories;


}
private CategoryChoice getCategoryChoice() {
	// Each widget getter builds its widget only on the first call, so initialize and later callers
	// share one instance. A failure is printed and leaves the field null.
	if (ivjCategoryChoice == null)
		try {
			ivjCategoryChoice = new CategoryChoice();
			ivjCategoryChoice.setName("CategoryChoice");
			ivjCategoryChoice.setEnabled(true);
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjCategoryChoice;


}
private CheckBox getCompletedCheckBox() {
	if (ivjCompletedCheckBox == null)
		try {
			ivjCompletedCheckBox = new CheckBox();
			ivjCompletedCheckBox.setName("CompletedCheckBox");
			ivjCompletedCheckBox.setLabel("completed");
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjCompletedCheckBox;

}
private DoneButton getdoneButton() {
	if (ivjdoneButton == null)
		try {
			ivjdoneButton = new DoneButton();
			ivjdoneButton.setName("doneButton");
			ivjdoneButton.setLabel("DoneButton1");
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjdoneButton;

}
private DateField getdueDateField() {
	if (ivjdueDateField == null)
		try {
			ivjdueDateField = new DateField();
			ivjdueDateField.setName("dueDateField");
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjdueDateField;

}
/**
 * Access method for entry property.
 *
 * @return Todo.Entry
 */
public Entry getEntry() {
	// If creating the Entry fails, this prints a message and returns null.
	if (fieldEntry == null)
		try {
			fieldEntry = new Entry();
		} catch (Throwable e) {
			System.err.println(
				"Exception creating entry property.");
		};

	return fieldEntry;


}
private NlsLabel getPriorityLabel() {
	if (ivjPriorityLabel == null)
		try {
			ivjPriorityLabel = new NlsLabel();
			ivjPriorityLabel.setName("NlsLabel1");
			ivjPriorityLabel.setText("Priority");
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjPriorityLabel;

}
private NlsLabel getDueDateLabel() {
	if (ivjDueDateLabel == null)
		try {
			ivjDueDateLabel = new NlsLabel();
			ivjDueDateLabel.setName("NlsLabel2");
			ivjDueDateLabel.setText("Due Date");
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjDueDateLabel;

}
private NoteButton getNoteButton() {
	if (ivjNoteButton == null)
		try {
			ivjNoteButton = new NoteButton();
			ivjNoteButton.setName("NoteButton");
			ivjNoteButton.setLabel("NoteButton1");
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjNoteButton;

}
private NoteDialog getNoteDialog() {
	if (ivjNoteDialog == null)
		try {
			// The dialog is owned by a new, never-shown Frame rather than by the window that holds
			// this panel.
			ivjNoteDialog = new NoteDialog(new Frame());
			ivjNoteDialog.setName("NoteDialog");
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjNoteDialog;

}
private Choice getPriorityChoice() {
	if (ivjPriorityChoice == null)
		try {
			// Item index i stands for priority i + 1. Entry2Fields and Fields2Entry depend on this
			// order.
			ivjPriorityChoice = new Choice();
			ivjPriorityChoice.setName("PriorityChoice");
			ivjPriorityChoice.setEnabled(true);
			ivjPriorityChoice.add("1");
			ivjPriorityChoice.add("2");
			ivjPriorityChoice.add("3");
			ivjPriorityChoice.add("4");
			ivjPriorityChoice.add("5");
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjPriorityChoice;

}
private CheckBox getPrivateCheckBox() {
	if (ivjPrivateCheckBox == null)
		try {
			ivjPrivateCheckBox = new CheckBox();
			ivjPrivateCheckBox.setName("PrivateCheckBox");
			ivjPrivateCheckBox.setLabel("private");
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjPrivateCheckBox;

}
private TextArea getTextArea() {
	if (ivjTextArea == null)
		try {
			ivjTextArea = new TextArea();
			ivjTextArea.setName("TextArea");
		} catch (Throwable e) {
			handleException(e);
		}
	;
	return ivjTextArea;

}
/**
 * Prints every exception routed here, such as one from copying the fields into the entry on Done.
 */
private void handleException(Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// Both buttons report to actionPerformed, which tells them apart by event source.
	getdoneButton().addActionListener(this);
	getNoteButton().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("EntryPanel");
		setLayout(new GridBagLayout());
		// main sizes its frame from this size.
		setSize(659, 433);
		setEnabled(true);
		// Row 1 holds the completed checkbox in column 0, the priority label and list in columns 1
		// and 3, and the due date label and field in columns 4 and 7.
		GridBagConstraints gbcCompletedCheckBox = new GridBagConstraints();
		gbcCompletedCheckBox.gridx = 0;
		gbcCompletedCheckBox.gridy = 1;
		gbcCompletedCheckBox.anchor = GridBagConstraints.WEST;
		gbcCompletedCheckBox.weightx = 1.0;
		gbcCompletedCheckBox.insets = new Insets(0, 3, 0, 0);
		add(getCompletedCheckBox(), gbcCompletedCheckBox);
		GridBagConstraints gbcPriorityChoice = new GridBagConstraints();
		gbcPriorityChoice.gridx = 3;
		gbcPriorityChoice.gridy = 1;
		gbcPriorityChoice.fill = GridBagConstraints.HORIZONTAL;
		gbcPriorityChoice.weightx = 1.0;
		gbcPriorityChoice.insets = new Insets(5, 0, 0, 20);
		add(getPriorityChoice(), gbcPriorityChoice);
		GridBagConstraints gbcdueDateField = new GridBagConstraints();
		gbcdueDateField.gridx = 7;
		gbcdueDateField.gridy = 1;
		gbcdueDateField.fill = GridBagConstraints.HORIZONTAL;
		gbcdueDateField.insets = new Insets(0, 0, 0, 2);
		add(getdueDateField(), gbcdueDateField);
		GridBagConstraints gbcTextArea = new GridBagConstraints();
		gbcTextArea.gridx = 0;
		gbcTextArea.gridy = 2;
		// Spans all eight columns. Its row weight of 8 against 1 for the button row gives it 8/9
		// of any extra height.
		gbcTextArea.gridwidth = 8;
		gbcTextArea.fill = GridBagConstraints.BOTH;
		gbcTextArea.weightx = 1.0;
		gbcTextArea.weighty = 8.0;
		gbcTextArea.insets = new Insets(2, 2, 2, 2);
		add(getTextArea(), gbcTextArea);
		GridBagConstraints gbcdoneButton = new GridBagConstraints();
		gbcdoneButton.gridx = 0;
		gbcdoneButton.gridy = 3;
		gbcdoneButton.anchor = GridBagConstraints.WEST;
		gbcdoneButton.weighty = 1.0;
		gbcdoneButton.insets = new Insets(0, 2, 0, 0);
		add(getdoneButton(), gbcdoneButton);
		GridBagConstraints gbcNoteButton = new GridBagConstraints();
		gbcNoteButton.gridx = 7;
		gbcNoteButton.gridy = 3;
		gbcNoteButton.anchor = GridBagConstraints.EAST;
		gbcNoteButton.weighty = 1.0;
		gbcNoteButton.insets = new Insets(0, 0, 0, 2);
		add(getNoteButton(), gbcNoteButton);
		GridBagConstraints gbcPriorityLabel = new GridBagConstraints();
		gbcPriorityLabel.gridx = 1;
		gbcPriorityLabel.gridy = 1;
		add(getPriorityLabel(), gbcPriorityLabel);
		GridBagConstraints gbcDueDateLabel = new GridBagConstraints();
		gbcDueDateLabel.gridx = 4;
		gbcDueDateLabel.gridy = 1;
		add(getDueDateLabel(), gbcDueDateLabel);
		// Row 0 holds the private checkbox in column 0 and the category list in column 7.
		GridBagConstraints gbcPrivateCheckBox = new GridBagConstraints();
		gbcPrivateCheckBox.gridx = 0;
		gbcPrivateCheckBox.gridy = 0;
		gbcPrivateCheckBox.anchor = GridBagConstraints.WEST;
		gbcPrivateCheckBox.insets = new Insets(3, 3, 0, 0);
		add(getPrivateCheckBox(), gbcPrivateCheckBox);
		GridBagConstraints gbcCategoryChoice = new GridBagConstraints();
		gbcCategoryChoice.gridx = 7;
		gbcCategoryChoice.gridy = 0;
		gbcCategoryChoice.fill = GridBagConstraints.HORIZONTAL;
		gbcCategoryChoice.anchor = GridBagConstraints.WEST;
		gbcCategoryChoice.weightx = 5.0;
		gbcCategoryChoice.insets = new Insets(2, 0, 0, 2);
		add(getCategoryChoice(), gbcCategoryChoice);
		// Listeners are attached only after every widget exists and has been added.
		initConnections();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
/**
 * Creates a new EntryPanel.
 */
public EntryPanel(java.awt.LayoutManager layout) {
	super(layout);
}
/**
 * Main entry point - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		Frame frame;
		try {
			// Loads a test frame class by name and falls back to a plain Frame if it cannot be
			// loaded.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (Frame) aFrameClass.newInstance();
		} catch (Throwable exception) {
			frame = new Frame();
		}
		java.awt.Panel aEntryPanel;
		aEntryPanel = new EntryPanel();
		frame.add("Center", aEntryPanel);
		frame.setSize(aEntryPanel.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println(
			"Exception occurred in main() of java.awt.Panel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Remove a EntryPanelListener from the listener list.
 */
public void removeEntryPanelListener(EntryPanelListener newListener) {
	// If the last listener is removed, the field can become null again, which the fire method
	// checks for.
	fieldEntryPanelListenerEventMulticaster =
		EntryPanelListenerEventMulticaster.remove(fieldEntryPanelListenerEventMulticaster, newListener);
	return;


}
/**
* Remove a PropertyChangeListener from the listener list.
 * The listener is removed for all properties.
 * @param listener The PropertyChangeListener to be removed
 */
public synchronized void removePropertyChangeListener(
	java.beans.PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
private void saveFieldsOnDone(java.awt.event.ActionEvent event) {
	try {
		Fields2Entry();
	} catch (Throwable e) {
		handleException(e);
	}
	return;
}
private void showNoteDialog(java.awt.event.ActionEvent event) {
	try {
		// Any exception thrown while showing the dialog is printed, not propagated.
		getNoteDialog().show();
	} catch (Throwable e) {
		handleException(e);
	}
	return;
} /**
 * Access method for categories property.
 *
 * @param newValue the new categories
 */
public void setCategories(CategoryList newValue) {
	// Unlike setEntry, this fires no property change.
	fieldCategories = newValue;
	fillCategoryChoice();
	return;


}
/**
 * Access method for entry property.
 *
 * @param newValue the new entry
 */
public void setEntry(Entry newValue) {
	Entry oldValue = fieldEntry;
	fieldEntry = newValue;
	// PropertyChangeSupport skips the event when the old and new entries are equal and non-null.
	firePropertyChange("entry", oldValue, newValue);
	// With a null newValue, Entry2Fields goes through getEntry, which creates a fresh Entry.
	Entry2Fields();
	return;

}
/**
 * Creates a new EntryPanel.
 */
public EntryPanel() {
	super();
	initialize();
}

public void doNew() {
	// Replaces the edited entry with a blank Entry, reloads the widgets and puts the cursor in the
	// description text area.
	setEntry(new Entry());
	Entry2Fields();
	getTextArea().requestFocus();
}

public void textAreaRequestFocus() {
	getTextArea().requestFocus();
}
}
