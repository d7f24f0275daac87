/*
 * An AWT panel that shows one expense Entry in a grid of input widgets and writes the edited
 * values back into it. Every widget is created lazily by its getter, and the no-argument
 * constructor runs initialize, which places each widget in a GridBagLayout and then wires
 * listeners in initConnections. setEntry announces the new entry as an "entry" property change and
 * copies its values into the widgets. Pressing done copies the widget values back into the entry,
 * marks it modified, and only then notifies the registered EntryPanelListeners. inputReady moves
 * focus along a fixed chain of fields, and errors in handlers are printed instead of thrown.
 */
package Expense;

import all.Category;
import all.CategoryChoice;
import all.CategoryList;
import all.NoteDialog;
import all.PilotTextArea;

import ctag.input.AmountField;
import ctag.input.CheckBox;
import ctag.input.DateField;
import ctag.input.InputListener;
import ctag.input.TextArea;
import ctag.input.buttons.DoneButton;
import ctag.input.buttons.NoteButton;
import ctag.output.NlsLabel;

import java.awt.Insets;

/**
* Display a single Expense Entry for editing
*/
public class EntryPanel extends java.awt.Panel implements InputListener, java.awt.event.ActionListener {
	
	/**
	 * Category list backing the category choice; created empty by getCategories on first use and
	 * replaced by setCategories.
	 */
	CategoryList fieldCategories = null;
	/**
	 * Entry being edited; getEntry creates an empty Entry when this is null, so load and save work
	 * even before setEntry is called.
	 */
	Entry fieldEntry = null;
	/**
	 * Each widget field below starts null and is built on first call of its getter, so code must
	 * go through the getter and not read the field directly.
	 */
	private AmountField amountField = null;
	private TextArea ivjattendeesTextArea = null;
	private CategoryChoice categoryChoice = null;
	private PilotTextArea cityTextField = null;
	private ctag.input.Choice currencyChoice = null;
	private DateField dateField = null;
	private DoneButton doneButton = null;
	private NlsLabel typeLabel = null;
	private NlsLabel dateLabel = null;
	private NlsLabel amountLabel = null;
	private NlsLabel paymentLabel = null;
	private NlsLabel vendorLabel = null;
	private NlsLabel cityLabel = null;
	private NlsLabel attendeesLabel = null;
	private NoteButton noteButton = null;
	private NoteDialog noteDialog = null;
	private ctag.input.Choice paymentChoice = null;
	private CheckBox privateCheckBox = null;
	private ctag.input.Choice typeChoice = null;
	private PilotTextArea vendorTextField = null;
	
public void actionPerformed(java.awt.event.ActionEvent event) {
	// The done button is tested twice: first to save the widgets into the entry, then to notify
	// listeners. This order means a listener that reads getEntry sees the values just entered.
	// handleDone catches its own errors, so listeners are still notified if saving throws partway.
	if (event.getSource() == getdoneButton()) 
		handleDone(event);
	if (event.getSource() == getNoteButton()) 
		showNoteDialog(event);
	if (event.getSource() == getdoneButton()) 
		fireDoneFromAction(event);
}
/**
 * Method 'addEntryPanelListener'	<p>
 *
 * @param	newListener EntryPanelListener
 */
public void addEntryPanelListener(EntryPanelListener newListener) {
	// The static add combines the current chain with the new listener, and the result replaces the
	// field. The field stays null until a listener is added, which is the case
	// fireDoneButtonAction_actionPerformed checks for.
	fieldEntryPanelListenerEventMulticaster = EntryPanelListenerEventMulticaster.add(fieldEntryPanelListenerEventMulticaster, newListener);
}
/**
 * Method 'addPropertyChangeListener'
 * Register a listener for property changes.
 *
 * @param	listener PropertyChangeListener
 */
public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	// Within this panel only setEntry fires an event, under the name "entry"; firePropertyChange
	// is public, so other code may fire more.
	propertyChange.addPropertyChangeListener(listener);
}
private void handleDone(java.awt.event.ActionEvent event) {
	try {
		// Copies every widget value into the current entry and sets its modified flag.
		saveFieldsToEntry();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
private void showNoteDialog(java.awt.event.ActionEvent event) {
	try {
		// The dialog is built on first use with a new, separate Frame as its owner; its text is
		// filled by loadEntryToFields and read back by saveFieldsToEntry.
		getNoteDialog().show();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
/**
 * This and the focus helpers that follow each move focus to one widget and are called only from
 * inputReady; the event argument is not used, and errors are printed by handleException.
 */
private void focusTypeChoice(ctag.input.InputEvent event) {
	try {
		getTypeChoice().requestFocus();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
private void focusCityTextField(ctag.input.InputEvent event) {
	try {
		getcityTextField().requestFocus();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
private void focusAttendeesTextArea(ctag.input.InputEvent event) {
	try {
		getattendeesTextArea().requestFocus();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
private void focusDoneButton(ctag.input.InputEvent event) {
	try {
		getdoneButton().requestFocus();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
private void focusPaymentChoice(ctag.input.InputEvent event) {
	try {
		getPaymentChoice().requestFocus();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
private void focusAmountField(ctag.input.InputEvent event) {
	try {
		getamountField().requestFocus();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
private void focusCurrencyChoice(ctag.input.InputEvent event) {
	try {
		getCurrencyChoice().requestFocus();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
private void focusVendorTextField(ctag.input.InputEvent event) {
	try {
		getvendorTextField().requestFocus();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
private void fireDoneFromAction(java.awt.event.ActionEvent event) {
	try {
		// The event's source is this panel, not the done button, so listeners can reach the entry
		// through getEntry on the source.
		fireDoneButtonAction_actionPerformed(new java.util.EventObject(this));
	} catch (Throwable exception) {
		handleException(exception);
	}
}
	/**
	 * Method 'dateFieldRequestFocus'	<p>
	 * <p>
	 * set focus to dateField so user can enter date.
	 */
	public void dateFieldRequestFocus() {
		// The date field is the start of the focus chain in inputReady, so focusing it here lets
		// the user step through every linked field in order.
		getdateField().requestFocus();
	}
/**
 * Head of the listener chain built by EntryPanelListenerEventMulticaster; null means no listener
 * is registered. Being transient, it is not serialized.
 */
protected transient EntryPanelListener fieldEntryPanelListenerEventMulticaster = null;
/**
 * Method 'fireDoneButtonAction_actionPerformed'	<p>
 * notify all EntryPanelListener that the doneButton was pressed
 *
 */
protected void fireDoneButtonAction_actionPerformed(java.util.EventObject newEvent) {
	// With no registered listener, the done notification is dropped.
	if (fieldEntryPanelListenerEventMulticaster == null) {
		return;
	};
	fieldEntryPanelListenerEventMulticaster.doneButtonAction_actionPerformed(newEvent);
}
/**
 * Holds the property change listeners; transient, so it is not serialized with the panel.
 */
protected transient java.beans.PropertyChangeSupport propertyChange = new java.beans.PropertyChangeSupport(this);
/**
 * Method 'firePropertyChange'	<p>
 * notify all PropertyChangeListeners registered for support of bound properties
 *
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	// PropertyChangeSupport sends nothing when old and new values are equal and not null, so
	// setting the same entry again produces no event.
	propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Return the amountField property value.
 * @return AmountField
 */
private AmountField getamountField() {
	// Lazy getter pattern used by every widget getter: build and name the widget on the first call
	// and keep it. If construction throws, the error is printed, the field stays null, null is
	// returned, and the next call tries again.
	if (amountField == null) {
		try {
			amountField = new AmountField();
			amountField.setName("amountField");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return amountField;
}
/**
 * Return the attendeesTextArea property value.
 * @return TextArea
 */
private TextArea getattendeesTextArea() {
	if (ivjattendeesTextArea == null) {
		try {
			ivjattendeesTextArea = new TextArea();
			ivjattendeesTextArea.setName("attendeesTextArea");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjattendeesTextArea;
}
/**
 * Return property value: Categories
 * @return CategoryList
 */
public CategoryList getCategories() {
	if (fieldCategories == null) {
		try {
			// Unlike the widget getters, a failure here prints only a short message to standard
			// error and no stack trace.
			fieldCategories = new CategoryList();
		}
		catch(Throwable ivjExc) {
			System.err.println("Exception creating categories property.");
		}
	}
	return fieldCategories;
}
/**
 * Return the CategoryChoice property value.
 * @return Choice
 */
private CategoryChoice getCategoryChoice() {
	if (categoryChoice == null) {
		try {
			categoryChoice = new CategoryChoice();
			categoryChoice.setName("CategoryChoice");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return categoryChoice;
}
/**
 * Return the cityTextField property value.
 * @return PilotTextArea
 */
private PilotTextArea getcityTextField() {
	if (cityTextField == null) {
		try {
			cityTextField = new PilotTextArea();
			cityTextField.setName("cityTextField");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cityTextField;
}
/**
 * Return the CurrencyChoice property value.
 * @return Choice
 */
private ctag.input.Choice getCurrencyChoice() {
	if (currencyChoice == null) {
		try {
			currencyChoice = new ctag.input.Choice();
			currencyChoice.setName("CurrencyChoice");
			// Currency.get is called with 0, 1, 2 and so on until it returns null, adding each
			// symbol in that order. For example, if get(2) is the first null, two items are added
			// at indexes 0 and 1. Index order is what lets saveFieldsToEntry turn the selected
			// index back into a Currency with Currency.get.
			int i = 0;
			Currency c = Currency.get(i++);
			while(c != null){
				currencyChoice.add(c.getSymbol());
				c = Currency.get(i++);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return currencyChoice;
}
/**
 * Return the dateField property value.
 * @return DateField
 */
private DateField getdateField() {
	if (dateField == null) {
		try {
			dateField = new DateField();
			dateField.setName("dateField");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return dateField;
}
/**
 * Return the doneButton property value.
 * @return DoneButton
 */
private DoneButton getdoneButton() {
	if (doneButton == null) {
		try {
			doneButton = new DoneButton();
			doneButton.setName("doneButton");
			// The label set here is passed straight to the button; what DoneButton displays is
			// decided by its own code.
			doneButton.setLabel("DoneButton1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return doneButton;
}
/**
 * Return property value: Entry
 * @return Entry
 */
public Entry getEntry() {
	if (fieldEntry == null) {
		try {
			// A freshly built Entry gives the widgets whatever defaults Entry holds.
			fieldEntry = new Entry();
		}
		catch(Throwable ivjExc) {
			System.err.println("Exception creating entry property.");
		}
	}
	return fieldEntry;
}
/**
 * Return the DateLabel property value.
 * @return NlsLabel
 */
private NlsLabel getDateLabel() {
	if (dateLabel == null) {
		try {
			dateLabel = new NlsLabel();
			// The component names NlsLabel, NlsLabel1 to NlsLabel6 only identify the labels; the
			// visible text comes from setText.
			dateLabel.setName("NlsLabel1");
			dateLabel.setText("Date");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return dateLabel;
}
/**
 * Return the AmountLabel property value.
 * @return NlsLabel
 */
private NlsLabel getAmountLabel() {
	if (amountLabel == null) {
		try {
			amountLabel = new NlsLabel();
			amountLabel.setName("NlsLabel2");
			amountLabel.setText("Amount");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return amountLabel;
}
/**
 * Return the PaymentLabel property value.
 * @return NlsLabel
 */
private NlsLabel getPaymentLabel() {
	if (paymentLabel == null) {
		try {
			paymentLabel = new NlsLabel();
			paymentLabel.setName("NlsLabel3");
			paymentLabel.setText("Payment");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return paymentLabel;
}
/**
 * Return the VendorLabel property value.
 * @return NlsLabel
 */
private NlsLabel getVendorLabel() {
	if (vendorLabel == null) {
		try {
			vendorLabel = new NlsLabel();
			vendorLabel.setName("NlsLabel4");
			vendorLabel.setText("Vendor");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return vendorLabel;
}
/**
 * Return the CityLabel property value.
 * @return NlsLabel
 */
private NlsLabel getCityLabel() {
	if (cityLabel == null) {
		try {
			cityLabel = new NlsLabel();
			cityLabel.setName("NlsLabel5");
			cityLabel.setText("City");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cityLabel;
}
/**
 * Return the AttendeesLabel property value.
 * @return NlsLabel
 */
private NlsLabel getAttendeesLabel() {
	if (attendeesLabel == null) {
		try {
			attendeesLabel = new NlsLabel();
			attendeesLabel.setName("NlsLabel6");
			attendeesLabel.setText("Attendees");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return attendeesLabel;
}
/**
 * Return the TypeLabel property value.
 * @return NlsLabel
 */
private NlsLabel getTypeLabel() {
	if (typeLabel == null) {
		try {
			typeLabel = new NlsLabel();
			typeLabel.setName("NlsLabel");
			typeLabel.setText("Type");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return typeLabel;
}
/**
 * Return the NoteButton property value.
 * @return NoteButton
 */
private NoteButton getNoteButton() {
	if (noteButton == null) {
		try {
			noteButton = new NoteButton();
			noteButton.setName("NoteButton");
			noteButton.setLabel("NoteButton1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return noteButton;
}
/**
 * Return the NoteDialog property value.
 * @return NoteDialog
 */
private NoteDialog getNoteDialog() {
	if (noteDialog == null) {
		try {
			// The dialog's owner is a new hidden Frame rather than the window that holds this
			// panel.
			noteDialog = new NoteDialog(new java.awt.Frame());
			noteDialog.setName("NoteDialog");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return noteDialog;
}
/**
 * Return the PaymentChoice property value.
 * @return Choice
 */
private ctag.input.Choice getPaymentChoice() {
	if (paymentChoice == null) {
		try {
			paymentChoice = new ctag.input.Choice();
			paymentChoice.setName("PaymentChoice");
			// Names are added in array order, so a choice index equals the array index that
			// saveFieldsToEntry hands to Payment.get. getNames is called again on each pass.
			for(int i=0; i< Payment.getNames().length; i++){
				paymentChoice.add(Payment.getNames()[i]);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return paymentChoice;
}
/**
 * Return the PrivateCheckBox property value.
 * @return CheckBox
 */
private CheckBox getPrivateCheckBox() {
	if (privateCheckBox == null) {
		try {
			privateCheckBox = new CheckBox();
			privateCheckBox.setName("PrivateCheckBox");
			// The checkbox is not linked into the focus chain; its state is read only by
			// saveFieldsToEntry.
			privateCheckBox.setLabel("private");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return privateCheckBox;
}
/**
 * Return the TypeChoice property value.
 * @return Choice
 */
private ctag.input.Choice getTypeChoice() {
	if (typeChoice == null) {
		try {
			typeChoice = new ctag.input.Choice();
			typeChoice.setName("TypeChoice");
			// Same index rule as the payment choice: the position in Type.getNames becomes the
			// index passed to Type.get when saving.
			for(int i=0; i< Type.getNames().length; i++){
				typeChoice.add(Type.getNames()[i]);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return typeChoice;
}
/**
 * Return the vendorTextField property value.
 * @return PilotTextArea
 */
private PilotTextArea getvendorTextField() {
	if (vendorTextField == null) {
		try {
			vendorTextField = new PilotTextArea();
			vendorTextField.setName("vendorTextField");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return vendorTextField;
}
/**
 * Method 'handleException'	<p>
 * Handles uncaught exceptions by dumping a stack trace
 *
 */
private void handleException(Throwable newException) {
	// Every caught error in this panel's handlers and getters ends up here and is printed to
	// standard output, not standard error.
	newException.printStackTrace(System.out);
}
/**
 * Method 'initConnections'	<p>
 */
private void initConnections() {
	// Only the done and note buttons send action events. The eight other widgets registered below
	// send inputReady events, which drive focus. The private checkbox and category choice register
	// no listener.
	getdoneButton().addActionListener(this);
	getNoteButton().addActionListener(this);
	getdateField().addInputListener(this);
	getvendorTextField().addInputListener(this);
	getcityTextField().addInputListener(this);
	getattendeesTextArea().addInputListener(this);
	getTypeChoice().addInputListener(this);
	getPaymentChoice().addInputListener(this);
	getamountField().addInputListener(this);
	getCurrencyChoice().addInputListener(this);
}
/**
 * Method 'initialize'	<p>
 */
private void initialize() {
	// Grid plan: column 0 holds labels, the private checkbox and the done button; column 1 holds
	// the inputs; column 2 holds the category choice, the currency choice and the note button.
	// Rows run from 0 (private, category) through 1 date, 2 type, 3 payment, 4 amount and
	// currency, 5 vendor, 6 city and 7 attendees to 8 (done, note).
	java.awt.GridBagConstraints constraintsdateField = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsTypeChoice = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsPaymentChoice = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsamountField = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsCurrencyChoice = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsvendorTextField = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintscityTextField = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsattendeesTextArea = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsdoneButton = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsNoteButton = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsPrivateCheckBox = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsCategoryChoice = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsDateLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsTypeLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsAmountLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsPaymentLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsVendorLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsCityLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsAttendeesLabel = new java.awt.GridBagConstraints();
	setName("EntryPanel");
	setLayout(new java.awt.GridBagLayout());
	// This starting size is also what main uses to size its frame.
	setSize(646, 463);
	constraintsdateField.gridx = 1; constraintsdateField.gridy = 1;
	constraintsdateField.gridwidth = 1; constraintsdateField.gridheight = 1;
	constraintsdateField.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsdateField.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsdateField.weightx = 0.0;
	constraintsdateField.weighty = 1.0;
	constraintsdateField.insets = new Insets(0,0,0,3);
	add(getdateField(), constraintsdateField);
	constraintsTypeChoice.gridx = 1; constraintsTypeChoice.gridy = 2;
	constraintsTypeChoice.gridwidth = 1; constraintsTypeChoice.gridheight = 1;
	constraintsTypeChoice.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsTypeChoice.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsTypeChoice.weightx = 0.0;
	constraintsTypeChoice.weighty = 1.0;
	add(getTypeChoice(), constraintsTypeChoice);
	constraintsPaymentChoice.gridx = 1; constraintsPaymentChoice.gridy = 3;
	constraintsPaymentChoice.gridwidth = 1; constraintsPaymentChoice.gridheight = 1;
	constraintsPaymentChoice.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsPaymentChoice.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsPaymentChoice.weightx = 0.0;
	constraintsPaymentChoice.weighty = 1.0;
	add(getPaymentChoice(), constraintsPaymentChoice);
	constraintsamountField.gridx = 1; constraintsamountField.gridy = 4;
	constraintsamountField.gridwidth = 1; constraintsamountField.gridheight = 1;
	constraintsamountField.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsamountField.anchor = java.awt.GridBagConstraints.NORTH;
	constraintsamountField.weightx = 0.0;
	// The amount field has no vertical weight, but row 4 still stretches because GridBagLayout
	// uses the largest weight in a row, here the currency choice's 1.0.
	constraintsamountField.weighty = 0.0;
	add(getamountField(), constraintsamountField);
	constraintsCurrencyChoice.gridx = 2; constraintsCurrencyChoice.gridy = 4;
	constraintsCurrencyChoice.gridwidth = 1; constraintsCurrencyChoice.gridheight = 1;
	constraintsCurrencyChoice.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsCurrencyChoice.anchor = java.awt.GridBagConstraints.NORTH;
	constraintsCurrencyChoice.weightx = 0.0;
	constraintsCurrencyChoice.weighty = 1.0;
	constraintsCurrencyChoice.insets = new Insets(0,2,0,3);
	add(getCurrencyChoice(), constraintsCurrencyChoice);
	constraintsvendorTextField.gridx = 1; constraintsvendorTextField.gridy = 5;
	// Vendor, city and attendees span columns 1 and 2, so they line up under both the amount field
	// and the currency choice.
	constraintsvendorTextField.gridwidth = 2; constraintsvendorTextField.gridheight = 1;
	constraintsvendorTextField.fill = java.awt.GridBagConstraints.BOTH;
	constraintsvendorTextField.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsvendorTextField.weightx = 0.0;
	constraintsvendorTextField.weighty = 1.0;
	constraintsvendorTextField.insets = new Insets(0,0,0,2);
	add(getvendorTextField(), constraintsvendorTextField);
	constraintscityTextField.gridx = 1; constraintscityTextField.gridy = 6;
	constraintscityTextField.gridwidth = 2; constraintscityTextField.gridheight = 1;
	constraintscityTextField.fill = java.awt.GridBagConstraints.BOTH;
	constraintscityTextField.anchor = java.awt.GridBagConstraints.CENTER;
	constraintscityTextField.weightx = 0.0;
	constraintscityTextField.weighty = 1.0;
	constraintscityTextField.insets = new Insets(0,0,0,2);
	add(getcityTextField(), constraintscityTextField);
	constraintsattendeesTextArea.gridx = 1; constraintsattendeesTextArea.gridy = 7;
	constraintsattendeesTextArea.gridwidth = 2; constraintsattendeesTextArea.gridheight = 1;
	constraintsattendeesTextArea.fill = java.awt.GridBagConstraints.BOTH;
	constraintsattendeesTextArea.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsattendeesTextArea.weightx = 0.0;
	// A weight of 3.0 against 1.0 for most other input rows gives the attendees row three times
	// their share of extra height.
	constraintsattendeesTextArea.weighty = 3.0;
	constraintsattendeesTextArea.insets = new Insets(0,0,0,2);
	add(getattendeesTextArea(), constraintsattendeesTextArea);
	// The done button sits in the label column with no fill, so it keeps its preferred size.
	constraintsdoneButton.gridx = 0; constraintsdoneButton.gridy = 8;
	constraintsdoneButton.gridwidth = 1; constraintsdoneButton.gridheight = 1;
	constraintsdoneButton.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsdoneButton.weightx = 0.0;
	constraintsdoneButton.weighty = 1.0;
	add(getdoneButton(), constraintsdoneButton);
	constraintsNoteButton.gridx = 2; constraintsNoteButton.gridy = 8;
	constraintsNoteButton.gridwidth = 1; constraintsNoteButton.gridheight = 1;
	constraintsNoteButton.anchor = java.awt.GridBagConstraints.EAST;
	constraintsNoteButton.weightx = 0.0;
	constraintsNoteButton.weighty = 1.0;
	constraintsNoteButton.insets = new Insets(0,0,0,2);
	add(getNoteButton(), constraintsNoteButton);
	constraintsPrivateCheckBox.gridx = 0; constraintsPrivateCheckBox.gridy = 0;
	constraintsPrivateCheckBox.gridwidth = 1; constraintsPrivateCheckBox.gridheight = 1;
	constraintsPrivateCheckBox.anchor = java.awt.GridBagConstraints.WEST;
	constraintsPrivateCheckBox.weightx = 0.0;
	constraintsPrivateCheckBox.weighty = 0.0;
	constraintsPrivateCheckBox.insets = new Insets(3,3,0,0);
	add(getPrivateCheckBox(), constraintsPrivateCheckBox);
	constraintsCategoryChoice.gridx = 2; constraintsCategoryChoice.gridy = 0;
	constraintsCategoryChoice.gridwidth = 1; constraintsCategoryChoice.gridheight = 1;
	constraintsCategoryChoice.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsCategoryChoice.anchor = java.awt.GridBagConstraints.EAST;
	constraintsCategoryChoice.weightx = 0.0;
	constraintsCategoryChoice.weighty = 0.0;
	constraintsCategoryChoice.insets = new Insets(3,0,3,3);
	add(getCategoryChoice(), constraintsCategoryChoice);
	constraintsDateLabel.gridx = 0; constraintsDateLabel.gridy = 1;
	constraintsDateLabel.gridwidth = 1; constraintsDateLabel.gridheight = 1;
	constraintsDateLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsDateLabel.weightx = 0.0;
	constraintsDateLabel.weighty = 0.0;
	constraintsDateLabel.insets = new Insets(0,3,0,0);
	add(getDateLabel(), constraintsDateLabel);
	constraintsTypeLabel.gridx = 0; constraintsTypeLabel.gridy = 2;
	constraintsTypeLabel.gridwidth = 1; constraintsTypeLabel.gridheight = 1;
	constraintsTypeLabel.anchor = java.awt.GridBagConstraints.NORTHWEST;
	constraintsTypeLabel.weightx = 0.0;
	constraintsTypeLabel.weighty = 0.0;
	constraintsTypeLabel.insets = new Insets(0,3,0,0);
	add(getTypeLabel(), constraintsTypeLabel);
	constraintsAmountLabel.gridx = 0; constraintsAmountLabel.gridy = 4;
	constraintsAmountLabel.gridwidth = 1; constraintsAmountLabel.gridheight = 1;
	constraintsAmountLabel.anchor = java.awt.GridBagConstraints.NORTHWEST;
	constraintsAmountLabel.weightx = 0.0;
	constraintsAmountLabel.weighty = 0.0;
	constraintsAmountLabel.insets = new Insets(0,3,0,0);
	add(getAmountLabel(), constraintsAmountLabel);
	constraintsPaymentLabel.gridx = 0; constraintsPaymentLabel.gridy = 3;
	constraintsPaymentLabel.gridwidth = 1; constraintsPaymentLabel.gridheight = 1;
	constraintsPaymentLabel.anchor = java.awt.GridBagConstraints.NORTHWEST;
	constraintsPaymentLabel.weightx = 0.0;
	constraintsPaymentLabel.weighty = 0.0;
	constraintsPaymentLabel.insets = new Insets(0,3,0,0);
	add(getPaymentLabel(), constraintsPaymentLabel);
	constraintsVendorLabel.gridx = 0; constraintsVendorLabel.gridy = 5;
	constraintsVendorLabel.gridwidth = 1; constraintsVendorLabel.gridheight = 1;
	constraintsVendorLabel.anchor = java.awt.GridBagConstraints.NORTHWEST;
	constraintsVendorLabel.weightx = 0.0;
	constraintsVendorLabel.weighty = 0.0;
	constraintsVendorLabel.insets = new Insets(0,3,0,0);
	add(getVendorLabel(), constraintsVendorLabel);
	constraintsCityLabel.gridx = 0; constraintsCityLabel.gridy = 6;
	constraintsCityLabel.gridwidth = 1; constraintsCityLabel.gridheight = 1;
	constraintsCityLabel.anchor = java.awt.GridBagConstraints.NORTHWEST;
	constraintsCityLabel.weightx = 0.0;
	constraintsCityLabel.weighty = 0.0;
	constraintsCityLabel.insets = new Insets(0,3,0,0);
	add(getCityLabel(), constraintsCityLabel);
	constraintsAttendeesLabel.gridx = 0; constraintsAttendeesLabel.gridy = 7;
	constraintsAttendeesLabel.gridwidth = 1; constraintsAttendeesLabel.gridheight = 1;
	constraintsAttendeesLabel.anchor = java.awt.GridBagConstraints.NORTHWEST;
	constraintsAttendeesLabel.weightx = 0.0;
	constraintsAttendeesLabel.weighty = 0.0;
	constraintsAttendeesLabel.insets = new Insets(0,3,0,0);
	add(getAttendeesLabel(), constraintsAttendeesLabel);
	// Runs after every widget has been added. Each getter returns the same instance, so the
	// listeners are attached to the widgets actually shown.
	initConnections();
}
/**
 * Moves the focus on to the next field once an input is complete.
 *
 * @param	inputevent ctag.input.InputEvent
 */
public void inputReady(ctag.input.InputEvent inputevent) {
	// Focus chain: date, type, payment, amount, currency, vendor, city, attendees, then the done
	// button. Each source matches at most one test, so plain ifs act like an else-if chain. An
	// event from any other source changes nothing.
	if (inputevent.getSource() == getdateField()) 
		focusTypeChoice(inputevent);
	if (inputevent.getSource() == getvendorTextField()) 
		focusCityTextField(inputevent);
	if (inputevent.getSource() == getcityTextField()) 
		focusAttendeesTextArea(inputevent);
	if (inputevent.getSource() == getattendeesTextArea()) 
		focusDoneButton(inputevent);
	if (inputevent.getSource() == getTypeChoice()) 
		focusPaymentChoice(inputevent);
	if (inputevent.getSource() == getPaymentChoice()) 
		focusAmountField(inputevent);
	if (inputevent.getSource() == getamountField()) 
		focusCurrencyChoice(inputevent);
	if (inputevent.getSource() == getCurrencyChoice()) 
		focusVendorTextField(inputevent);
}
/**
 * @param p0 java.awt.LayoutManager
 */
public EntryPanel(java.awt.LayoutManager p0) {
	// This constructor only sets the layout and does not call initialize, so no widgets are added
	// or wired until a getter is called.
	super(p0);
}
/**
 * Method 'main'	<p>
 *
 * @param	args String[]
 */
public static void main(String[] args) {
	try {
		java.awt.Frame frame;
		try {
			// Tries to build a frame class named by string through reflection; if loading or
			// creating it fails for any reason, a plain Frame is used instead.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) aFrameClass.newInstance();
		} catch (Throwable ivjExc) {
			frame = new java.awt.Frame();
		}
		EntryPanel aEntryPanel;
		aEntryPanel = new EntryPanel();
		// A Frame uses BorderLayout by default, so "Center" lets the panel fill the frame.
		frame.add("Center", aEntryPanel);
		frame.setSize(aEntryPanel.getSize());
		frame.setVisible(true);
	} catch (java.lang.Throwable ivjExc) {
		System.err.println("Exception occurred in main() of java.awt.Panel");
		ivjExc.printStackTrace(System.out);
	}
}
/**
 * Method 'removeEntryPanelListener'	<p>
 *
 * @param	newListener EntryPanelListener
 */
public void removeEntryPanelListener(EntryPanelListener newListener) {
	// Mirrors addEntryPanelListener: the chain returned without the given listener replaces the
	// field.
	fieldEntryPanelListenerEventMulticaster = EntryPanelListenerEventMulticaster.remove(fieldEntryPanelListenerEventMulticaster, newListener);
}
/**
 * Method 'removePropertyChangeListener'	<p>
 * Remove a listener for property changes.
 *
 * @param	listener PropertyChangeListener
 */
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * Set property: Categories
 * @param categories CategoryList
 */
public void setCategories(CategoryList categories) {
	// Setting categories always rebuilds the choice, replacing every previous item; the shown
	// entry's category is then selected again.
	fieldCategories = categories;
	// Fills the choice from getCategories, which returns the list just stored unless null was
	// passed, in which case a new empty list is created.
	fillCategoryChoice();
	// getEntry creates an empty Entry if none has been set, so this works before setEntry is
	// called.
	getCategoryChoice().selectId(getEntry().getCategoryId());
}
/**
 * Set property: Entry
 * @param entry Entry
 */
public void setEntry(Entry entry) {
	// The old value is kept only for the change event. Passing null stores null, and
	// loadEntryToFields then shows a new empty Entry built by getEntry.
	Entry fieldEntryOld = fieldEntry;
	fieldEntry = entry;
	// Listeners hear about the new entry before the widgets are refilled, so a listener that reads
	// the widgets at this point still sees the previous entry's values.
	firePropertyChange("entry", fieldEntryOld, entry);
	loadEntryToFields();
}
public EntryPanel() {
	super();
	initialize();
}
private void loadEntryToFields(){
	// Fills the widgets in the same field order that saveFieldsToEntry reads them back, one entry
	// getter per widget.
	getPrivateCheckBox().setState(getEntry().getIsPrivate());
	// An id no longer in the list (a deleted category) shows the first category, Unfiled, not the
	// previous entry's.
	getCategoryChoice().select(0);
	// selectId works on the category's id, not on its position, so the category list's order does
	// not matter here.
	getCategoryChoice().selectId(getEntry().getCategoryId());
	getcityTextField().setText(getEntry().getCity());
	
	getattendeesTextArea().setText(getEntry().getAttendees());
	
	getvendorTextField().setText(getEntry().getVendor());
	getdateField().setDate(getEntry().getDate());
	// Type, payment and currency are selected by position using each value's getValue. This lines
	// up with saving only while that value equals the index used by the matching get call.
	getTypeChoice().select(getEntry().getType().getValue());
	getPaymentChoice().select(getEntry().getPayment().getValue());
	// The amount is given both as raw text and as an Amount parsed from the same string by
	// Amount.fromString; saveFieldsToEntry reads back only the Amount.
	getamountField().setText(getEntry().getAmount());
	getamountField().setAmount( ctag.types.Amount.fromString( getEntry().getAmount() ));
	getCurrencyChoice().select(getEntry().getCurrency().getValue());
	// Calling getNoteDialog here builds the dialog on the first load, so the note is ready before
	// the note button is pressed.
	getNoteDialog().setTextAreaText(getEntry().getNote());
}
private void saveFieldsToEntry(){
	// Overwrites every field of the current entry from the widgets, even fields the user did not
	// touch.
	getEntry().setIsPrivate( getPrivateCheckBox().getState() );
	getEntry().setCategoryId ( getCategoryChoice().getSelectedId() );
	getEntry().setCity( getcityTextField().getText() );
	getEntry().setAttendees( getattendeesTextArea().getText() );
	getEntry().setVendor( getvendorTextField().getText() );
	getEntry().setDate ( getdateField().getDate() );
	// Turns each selected index back into a value through the same index order used when the
	// choices were filled.
	getEntry().setType ( Type.get( getTypeChoice().getSelectedIndex() ) );
	getEntry().setPayment( Payment.get( getPaymentChoice().getSelectedIndex() ));
	// The amount is stored as the string form of the parsed Amount's value, not as the text the
	// user typed.
	getEntry().setAmount( String.valueOf( getamountField().getAmount().getValue() ) );
	getEntry().setCurrency ( Currency.get( getCurrencyChoice().getSelectedIndex() ) );
	getEntry().setNote ( getNoteDialog().getTextAreaText() );
	// The entry is always marked modified, even when no widget changed.
	getEntry().setModified( true );
}
private void fillCategoryChoice(){
	// Clears the old items first so that repeated calls from setCategories never duplicate
	// categories.
	getCategoryChoice().removeAll();
	java.util.Enumeration enumeration = getCategories().elements();
	while(enumeration.hasMoreElements()){
		// Items keep the list's enumeration order. Any element that is not a Category throws
		// ClassCastException, which is not caught here or in setCategories.
		getCategoryChoice().add((Category)enumeration.nextElement());
	}
}
}
