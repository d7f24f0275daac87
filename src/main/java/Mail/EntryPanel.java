package Mail;

import all.Category;
import all.CategoryChoice;
import all.CategoryList;
import all.ConfigFile;

/**
 * Form for one mail entry. Entry2Fields and Fields2Entry copy the same seven values (subject,
 * private flag, category, from, to, body, cc); Entry2Fields also shows the date, which is never
 * copied back, and the server label is never copied into or out of the entry.
 */
public class EntryPanel extends java.awt.Panel implements java.awt.event.ActionListener	{
	CategoryList fieldCategories = null;
	Entry fieldEntry = null;
	
	private ctag.input.TextArea ivjbodyTextArea = null;
	private java.awt.TextArea ivjccTextArea = null;
	private java.awt.Checkbox ivjPrivateCheckbox = null;
	private java.awt.TextField ivjdateTextField = null;
	private ctag.input.buttons.DoneButton ivjDoneButton = null;
	private ctag.input.buttons.NlsButton ivjSendButton = null;
	private java.awt.TextField ivjfromTextField = null;
	private java.awt.Label ivjToLabel = null;
	private java.awt.Label ivjDateLabel = null;
	private java.awt.Label ivjCcLabel = null;
	private java.awt.Label ivjSubjectLabel = null;
	private java.awt.Label ivjFromLabel = null;
	private java.awt.Label ivjserverLabel = null;
	private java.awt.TextField ivjsubjectTextField = null;
	private java.awt.TextArea ivjtoTextArea = null;
	/**
	 * Transient, so after deserialization this is null and property listeners cannot be added or
	 * fired until it is recreated.
	 */
	protected transient java.beans.PropertyChangeSupport propertyChange = new java.beans.PropertyChangeSupport(this);
	protected transient EntryPanelListener fieldEntryPanelListenerEventMulticaster = null;
	private CategoryChoice ivjCategoryChoice = null;
/**
 * Creates the panel with the given layout; the components are not built.
 * @param p0 java.awt.LayoutManager
 */
public EntryPanel(java.awt.LayoutManager p0) {
	super(p0);
}
/**
 * Creates the panel and builds its components.
 */
public EntryPanel() {
	initialize();
}
/**
 * Handles the Done button (stores the fields and notifies the listeners) and the Send button.
 * @param event java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
	// Order matters: the fields are stored into the entry first, so listeners told of Done by the
	// second call already see the edited values.
	if (event.getSource() == getDoneButton())
		conn0(event);
    if (event.getSource() == getDoneButton())
	connEtoC1(event);
	if (event.getSource() == getSendButton())
		connEtoC2(event);
}
/**
 * Adds an EntryPanelListener to the object.
 * @param newListener Mail.EntryPanelListener
 */
public void addEntryPanelListener(EntryPanelListener newListener) {
	// The multicaster returns the other argument when one side is null, so a single listener is
	// kept as itself and not wrapped.
	fieldEntryPanelListenerEventMulticaster = EntryPanelListenerEventMulticaster.add(fieldEntryPanelListenerEventMulticaster, newListener);
	return;
}
/**
 * Add a PropertyChangeListener to the listener list.
 * The listener is registered for all properties.
 *
 * @param listener A PropertyChangeListener object.
 */
public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
/**
 * Any Throwable from storing the fields is printed and swallowed, so listeners are still notified
 * even if the entry was not updated.
 */
private void conn0(java.awt.event.ActionEvent arg1) {
	try {
		this.processDone();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
/**
 * connEtoC1:  (DoneButton1.action.actionPerformed(java.awt.event.ActionEvent) --> EntryPanel.fireDoneButtonAction_actionPerformed(Ljava.util.EventObject;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		this.fireDoneButtonAction_actionPerformed(new java.util.EventObject(this));
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (SendButton.action.actionPerformed(java.awt.event.ActionEvent) --> EntryPanel.processSend()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		this.processSend();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Copies the entry's values into the input fields.
 */
private void Entry2Fields() 	{
	
	getsubjectTextField().setText( getEntry().getSubject() );
	// Uses the field directly, not getPrivateCheckbox(); it is non-null only after initialize() has run,
	// so a panel built with the LayoutManager constructor throws here.
	ivjPrivateCheckbox.setState (	getEntry().getIsPrivate() );
	getCategoryChoice().selectId( getEntry().getCategoryId() );
	getfromTextField().setText (getEntry().getFrom());
	gettoTextArea().setText(getEntry().getTo() );
	getbodyTextArea().setText(getEntry().getBody() );
	getccTextArea().setText(getEntry().getCc() );
	getdateTextField().setText(getEntry().getDate().toString() );
	}
/**
 * Copies the input fields into the entry.
 */
private void Fields2Entry() 	{
	getEntry().setSubject( getsubjectTextField().getText() );
	// Same as in Entry2Fields: the checkbox field is read directly and needs initialize() to have
	// run.
	getEntry().setIsPrivate ( ivjPrivateCheckbox.getState() );
	getEntry().setCategoryId( getCategoryChoice().getSelectedId() );
	getEntry().setFrom(getfromTextField().getText() );
	getEntry().setTo( gettoTextArea().getText() );
	getEntry().setBody( getbodyTextArea().getText() );
	getEntry().setCc( getccTextArea().getText() );
	}
/**
 * Refills the category choice from the categories property.
 */
private void fillCategoryChoice() {
	
	// Clears first so repeated calls, as from setCategories, do not add the categories twice.
	getCategoryChoice().removeAll();
	java.util.Enumeration en = getCategories().elements();
	while ( en.hasMoreElements() ) {
		// Every element of the category list must be a Category, or the cast throws
		// ClassCastException.
		getCategoryChoice().add( (Category) en.nextElement() );
	}
}
/**
 * Notifies the listeners that the Done button was pressed.
 * @param arg1 java.util.EventObject
 */
protected void fireDoneButtonAction_actionPerformed(java.util.EventObject arg1) {
	// No listener registered leaves the field null; returning here avoids a NullPointerException.
	if (fieldEntryPanelListenerEventMulticaster == null) {
		return;
	};
	fieldEntryPanelListenerEventMulticaster.doneButtonAction_actionPerformed(arg1);
	return;
}
/**
 * Support for firing PropertyChangeEvents.
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Return the bodyTextArea property value.
 * @return ctag.input.TextArea
 */
private ctag.input.TextArea getbodyTextArea() {
	if (ivjbodyTextArea == null) {
		try {
			ivjbodyTextArea = new ctag.input.TextArea();
			ivjbodyTextArea.setName("bodyTextArea");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbodyTextArea;
}

/**
 * Returns the <code>Categories</code> property value.
 */
public CategoryList getCategories() {
	// Created lazily on first read, so a null here means only that creating it failed; the message
	// goes to System.err and null is returned.
	if ( fieldCategories == null ) {
		try {
			fieldCategories = new CategoryList();
		} catch(java.lang.Throwable ivjExc) {
			System.err.println("Exception creating categories property.");
		}
	}
	return fieldCategories;
}
/**
 * Return the CategoryChoice property value.
 * @return CategoryChoice
 */
private CategoryChoice getCategoryChoice() {
	if (ivjCategoryChoice == null) {
		try {
			ivjCategoryChoice = new CategoryChoice();
			ivjCategoryChoice.setName("CategoryChoice");

			// Filling happens at creation, from whatever categories are set at that moment; a
			// later setCategories refills it.
			this.fillCategoryChoice();
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCategoryChoice;
}
/**
 * Return the ccTextArea property value.
 * @return java.awt.TextArea
 */
private java.awt.TextArea getccTextArea() {
	if (ivjccTextArea == null) {
		try {
			ivjccTextArea = new java.awt.TextArea();
			ivjccTextArea.setName("ccTextArea");
			ivjccTextArea.setRows(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjccTextArea;
}
/**
 * Return the PrivateCheckbox property value.
 * @return java.awt.Checkbox
 */
private java.awt.Checkbox getPrivateCheckbox() {
	if (ivjPrivateCheckbox == null) {
		try {
			ivjPrivateCheckbox = new java.awt.Checkbox();
			ivjPrivateCheckbox.setName("Checkbox1");
			ivjPrivateCheckbox.setLabel("private");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrivateCheckbox;
}
/**
 * Return the dateTextField property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getdateTextField() {
	if (ivjdateTextField == null) {
		try {
			ivjdateTextField = new java.awt.TextField();
			ivjdateTextField.setName("dateTextField");
			ivjdateTextField.setColumns(20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjdateTextField;
}
/**
 * Return the DoneButton property value.
 * @return ctag.input.buttons.DoneButton
 */
private ctag.input.buttons.DoneButton getDoneButton() {
	if (ivjDoneButton == null) {
		try {
			ivjDoneButton = new ctag.input.buttons.DoneButton();
			ivjDoneButton.setName("DoneButton");
			ivjDoneButton.setLabel("DoneButton1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDoneButton;
}
/**
 * Return the SendButton property value.
 * @return ctag.input.buttons.NlsButton
 */
private ctag.input.buttons.NlsButton getSendButton() {
	if (ivjSendButton == null) {
		try {
			ivjSendButton = new ctag.input.buttons.NlsButton();
			ivjSendButton.setName("SendButton");
			ivjSendButton.setLabel("Send");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSendButton;
}
/**
 * Returns the <code>Entry</code> property value.
 */
public Entry getEntry() {
	// Created lazily; if construction fails, null is returned and callers such as Entry2Fields
	// will throw.
	if ( fieldEntry == null ) {
		try {
			fieldEntry = new Entry();
		} catch(java.lang.Throwable ivjExc) {
			System.err.println("Exception creating entry property.");
		}
	}
	return fieldEntry;
}
/**
 * Return the fromTextField property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getfromTextField() {
	if (ivjfromTextField == null) {
		try {
			ivjfromTextField = new java.awt.TextField();
			ivjfromTextField.setName("fromTextField");
			ivjfromTextField.setColumns(20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjfromTextField;
}
/**
 * Return the DateLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getDateLabel() {
	if (ivjDateLabel == null) {
		try {
			ivjDateLabel = new java.awt.Label();
			ivjDateLabel.setName("Label1");
			ivjDateLabel.setText("Date:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDateLabel;
}
/**
 * Return the CcLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getCcLabel() {
	if (ivjCcLabel == null) {
		try {
			ivjCcLabel = new java.awt.Label();
			ivjCcLabel.setName("Label2");
			ivjCcLabel.setText("Cc:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCcLabel;
}
/**
 * Return the SubjectLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getSubjectLabel() {
	if (ivjSubjectLabel == null) {
		try {
			ivjSubjectLabel = new java.awt.Label();
			ivjSubjectLabel.setName("Label3");
			ivjSubjectLabel.setText("Subject:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSubjectLabel;
}
/**
 * Return the FromLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getFromLabel() {
	if (ivjFromLabel == null) {
		try {
			ivjFromLabel = new java.awt.Label();
			ivjFromLabel.setName("Label4");
			ivjFromLabel.setText("From:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFromLabel;
}
/**
 * Return the ToLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getToLabel() {
	if (ivjToLabel == null) {
		try {
			ivjToLabel = new java.awt.Label();
			ivjToLabel.setName("Label");
			ivjToLabel.setText("To:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToLabel;
}
/**
 * Return the serverLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getserverLabel() {
	if (ivjserverLabel == null) {
		try {
			ivjserverLabel = new java.awt.Label();
			ivjserverLabel.setName("serverLabel");
			ivjserverLabel.setText("Server");
			// Overwrites the placeholder text set just above with the configured SMTP server name.
			ivjserverLabel.setText(ConfigFile.getSmtpServer());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjserverLabel;
}
/**
 * Return the subjectTextField property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getsubjectTextField() {
	if (ivjsubjectTextField == null) {
		try {
			ivjsubjectTextField = new java.awt.TextField();
			ivjsubjectTextField.setName("subjectTextField");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjsubjectTextField;
}
/**
 * Return the toTextArea property value.
 * @return java.awt.TextArea
 */
private java.awt.TextArea gettoTextArea() {
	if (ivjtoTextArea == null) {
		try {
			ivjtoTextArea = new java.awt.TextArea();
			ivjtoTextArea.setName("toTextArea");
			ivjtoTextArea.setRows(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtoTextArea;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	// Errors are printed to System.out, not System.err, and otherwise ignored; each getter then
	// returns null for a part that failed to build.
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	getDoneButton().addActionListener(this);
	getSendButton().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("EntryPanel");
		// Grid layout: row 0 holds checkbox, server label and category choice; rows 1 to 3 hold
		// From/Date, To/Cc and Subject; row 4 is the body, row 5 the Done and Send buttons.
		setLayout(new java.awt.GridBagLayout());
		setSize(781, 484);
		java.awt.GridBagConstraints constraintsDateLabel = new java.awt.GridBagConstraints();
		constraintsDateLabel.gridx = 2; constraintsDateLabel.gridy = 1;
		add(getDateLabel(), constraintsDateLabel);

		java.awt.GridBagConstraints constraintsFromLabel = new java.awt.GridBagConstraints();
		constraintsFromLabel.gridx = 0; constraintsFromLabel.gridy = 1;
		constraintsFromLabel.anchor = java.awt.GridBagConstraints.WEST;
		constraintsFromLabel.insets = new java.awt.Insets(0, 5, 0, 0);
		add(getFromLabel(), constraintsFromLabel);

		java.awt.GridBagConstraints constraintsToLabel = new java.awt.GridBagConstraints();
		constraintsToLabel.gridx = 0; constraintsToLabel.gridy = 2;
		constraintsToLabel.anchor = java.awt.GridBagConstraints.NORTHWEST;
		constraintsToLabel.insets = new java.awt.Insets(0, 5, 0, 0);
		add(getToLabel(), constraintsToLabel);

		java.awt.GridBagConstraints constraintsCcLabel = new java.awt.GridBagConstraints();
		constraintsCcLabel.gridx = 2; constraintsCcLabel.gridy = 2;
		constraintsCcLabel.anchor = java.awt.GridBagConstraints.NORTHWEST;
		add(getCcLabel(), constraintsCcLabel);

		java.awt.GridBagConstraints constraintsSubjectLabel = new java.awt.GridBagConstraints();
		constraintsSubjectLabel.gridx = 0; constraintsSubjectLabel.gridy = 3;
		constraintsSubjectLabel.anchor = java.awt.GridBagConstraints.WEST;
		constraintsSubjectLabel.insets = new java.awt.Insets(0, 5, 0, 0);
		add(getSubjectLabel(), constraintsSubjectLabel);

		java.awt.GridBagConstraints constraintsPrivateCheckbox = new java.awt.GridBagConstraints();
		constraintsPrivateCheckbox.gridx = 0; constraintsPrivateCheckbox.gridy = 0;
		constraintsPrivateCheckbox.gridwidth = 2;
		constraintsPrivateCheckbox.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPrivateCheckbox.insets = new java.awt.Insets(5, 10, 5, 0);
		add(getPrivateCheckbox(), constraintsPrivateCheckbox);

		java.awt.GridBagConstraints constraintsCategoryChoice = new java.awt.GridBagConstraints();
		constraintsCategoryChoice.gridx = 4; constraintsCategoryChoice.gridy = 0;
		constraintsCategoryChoice.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsCategoryChoice.anchor = java.awt.GridBagConstraints.EAST;
		constraintsCategoryChoice.weightx = 0.0;
		constraintsCategoryChoice.insets = new java.awt.Insets(5, 0, 5, 5);
		add(getCategoryChoice(), constraintsCategoryChoice);

		java.awt.GridBagConstraints constraintsfromTextField = new java.awt.GridBagConstraints();
		constraintsfromTextField.gridx = 1; constraintsfromTextField.gridy = 1;
		constraintsfromTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsfromTextField.weightx = 1.0;
		constraintsfromTextField.insets = new java.awt.Insets(0, 0, 0, 2);
		add(getfromTextField(), constraintsfromTextField);

		java.awt.GridBagConstraints constraintsdateTextField = new java.awt.GridBagConstraints();
		constraintsdateTextField.gridx = 3; constraintsdateTextField.gridy = 1;
		constraintsdateTextField.gridwidth = 2;
		constraintsdateTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsdateTextField.weightx = 1.0;
		constraintsdateTextField.insets = new java.awt.Insets(0, 0, 0, 5);
		add(getdateTextField(), constraintsdateTextField);

		java.awt.GridBagConstraints constraintstoTextArea = new java.awt.GridBagConstraints();
		constraintstoTextArea.gridx = 1; constraintstoTextArea.gridy = 2;
		constraintstoTextArea.fill = java.awt.GridBagConstraints.BOTH;
		constraintstoTextArea.insets = new java.awt.Insets(2, 0, 2, 2);
		add(gettoTextArea(), constraintstoTextArea);

		java.awt.GridBagConstraints constraintsccTextArea = new java.awt.GridBagConstraints();
		constraintsccTextArea.gridx = 4; constraintsccTextArea.gridy = 2;
		constraintsccTextArea.fill = java.awt.GridBagConstraints.BOTH;
		constraintsccTextArea.insets = new java.awt.Insets(2, 0, 2, 5);
		add(getccTextArea(), constraintsccTextArea);

		java.awt.GridBagConstraints constraintssubjectTextField = new java.awt.GridBagConstraints();
		constraintssubjectTextField.gridx = 1; constraintssubjectTextField.gridy = 3;
		constraintssubjectTextField.gridwidth = 4;
		constraintssubjectTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintssubjectTextField.anchor = java.awt.GridBagConstraints.WEST;
		constraintssubjectTextField.insets = new java.awt.Insets(0, 0, 0, 5);
		add(getsubjectTextField(), constraintssubjectTextField);

		java.awt.GridBagConstraints constraintsserverLabel = new java.awt.GridBagConstraints();
		constraintsserverLabel.gridx = 1; constraintsserverLabel.gridy = 0;
		add(getserverLabel(), constraintsserverLabel);

		java.awt.GridBagConstraints constraintsbodyTextArea = new java.awt.GridBagConstraints();
		constraintsbodyTextArea.gridx = 0; constraintsbodyTextArea.gridy = 4;
		constraintsbodyTextArea.gridwidth = 5;
		constraintsbodyTextArea.fill = java.awt.GridBagConstraints.BOTH;
		constraintsbodyTextArea.weightx = 1.0;
		// Body weight 7.0 against the Done button's 1.0 gives the body seven eighths of the extra
		// vertical space, e.g. 80 spare pixels split 70 and 10.
		constraintsbodyTextArea.weighty = 7.0;
		constraintsbodyTextArea.insets = new java.awt.Insets(5, 5, 5, 5);
		add(getbodyTextArea(), constraintsbodyTextArea);

		java.awt.GridBagConstraints constraintsDoneButton = new java.awt.GridBagConstraints();
		constraintsDoneButton.gridx = 0; constraintsDoneButton.gridy = 5;
		constraintsDoneButton.weighty = 1.0;
		add(getDoneButton(), constraintsDoneButton);

		java.awt.GridBagConstraints constraintsSendButton = new java.awt.GridBagConstraints();
		constraintsSendButton.gridx = 1; constraintsSendButton.gridy = 5;
		constraintsSendButton.anchor = java.awt.GridBagConstraints.WEST;
		add(getSendButton(), constraintsSendButton);
		// Listeners are attached last, after every component has been added.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Main method 
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		java.awt.Frame frame ;
		try {
			// Uses a test frame class if it is on the classpath, otherwise a plain Frame.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) aFrameClass.newInstance();
		} catch (java.lang.Throwable ivjExc) {
			frame = new java.awt.Frame();
		};
		EntryPanel ivjEntryPanel1;
		ivjEntryPanel1 = new EntryPanel();
		frame.add("Center", ivjEntryPanel1);
		frame.setSize(ivjEntryPanel1.getSize());
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Panel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Stores the input fields into the entry.
 */
private void processDone() {
	Fields2Entry();
	}
/**
 * Stores the input fields into the entry and sends it through the configured SMTP server.
 */
private void processSend() throws java.io.IOException {
	Fields2Entry();
	getEntry().send();
}
/**
 * Removes an EntryPanelListener from the object.
 * @param oldListener Mail.EntryPanelListener
 */
public void removeEntryPanelListener(EntryPanelListener oldListener) {
	fieldEntryPanelListenerEventMulticaster = EntryPanelListenerEventMulticaster.remove(fieldEntryPanelListenerEventMulticaster, oldListener);
	return;
}
/**
 * Removes a PropertyChangeListener from the listener list.
 * This removes a PropertyChangeListener that was registered
 * for all properties.
 *
 * @param listener A PropertyChangeListener object.
 */
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * Sets the categories property value.
 * @param categories CategoryList
 */
public void setCategories(CategoryList categories) {
	
	this.fieldCategories = categories;
	// Refills the choice right away; the previously selected category is lost and is restored only
	// when an entry is set again.
	fillCategoryChoice();
	}
/**
 * Sets the <code>Entry</code> property value.
 */
public void setEntry( Entry newVal ) {
	
	Entry oldVal = fieldEntry;
	fieldEntry = newVal;
	// Fired before the fields are refreshed, so property listeners see the new entry while the
	// inputs still show the old values.
	firePropertyChange ("entry", oldVal, newVal);
	
	Entry2Fields();
}
}
