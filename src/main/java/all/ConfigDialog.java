/*
 * Builds an AWT dialog that shows the operating system name, a data path field with a browse
 * button, a complete-HotSync checkbox and eight module checkboxes, laid out with GridBagLayout.
 * Each component is made lazily by its getter and cached in a field, and the dialog registers
 * itself as the listener for its three buttons and its own window. The show() override loads the
 * current values from ConfigFile each time before displaying. Save writes them back through
 * saveSettings, notifies ConfigDialogListeners, then disposes; Cancel and closing the window only
 * dispose. The module flags travel as one '0'/'1' string whose positions show() and saveSettings()
 * must share.
 */
package all;

import ctag.beans.DirectorySelector;
import ctag.input.buttons.CancelButton;
import ctag.input.buttons.SaveButton;
import ctag.output.NlsLabel;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.EventObject;

/**
 * Dialog for editing the data path and the HotSync settings.
 */
public class ConfigDialog extends Dialog implements ActionListener, WindowListener {
	private Button ivjBrowseButton = null;
	private CancelButton ivjCancelButton1 = null;
	private TextField ivjDataPathField = null;
	private Label ivjOSnameLabel = null;
	private Label ivjLeftMarginLabel = null;
	private Label ivjRightMarginLabel = null;
	private NlsLabel ivjDataPathLabel = null;
	private Label ivjOSname = null;
	private SaveButton ivjSaveButton = null;
	/**
	 * Holds the listener chain built by ConfigDialogListenerEventMulticaster; it stays null until
	 * a listener is added, and fireSaveButtonAction_actionPerformed tests for that null. Being
	 * transient, it is not written when the dialog is serialized.
	 */
	protected transient ConfigDialogListener fieldConfigDialogListenerEventMulticaster = null;
	/**
	 * Cached after its first use, so each Browse reuses the same selector rather than building a
	 * new one.
	 */
	private DirectorySelector ivjDirectorySelector = null;
	private Checkbox ivjCheckboxCompleteHotSync = null;
	private NlsLabel ivjHotSyncLabel = null;
	/**
	 * Inner two-column grid that holds the eight module checkboxes; it sits in row 3 of the
	 * dialog's own grid.
	 */
	private Panel ivjModulesPanel = null;
	private Checkbox ivjCheckboxAddress = null;
	private Checkbox ivjCheckboxDateBook = null;
	private Checkbox ivjCheckboxExpense = null;
	private Checkbox ivjCheckboxMemoPad = null;
	private Checkbox ivjCheckboxTodoList = null;
	private Checkbox ivjCheckboxBackup = null;
	private Checkbox ivjCheckboxMail = null;
	private Checkbox ivjCheckboxInstall = null;
/**
 * One click can match several of these tests. For Save they run in this order: write the settings,
 * notify listeners, dispose. Listeners therefore run after ConfigFile has been updated. Each conn
 * method catches Throwable, so if saveSettings fails, the trace is printed and listeners are still
 * notified and the dialog still closes.
 */
public void actionPerformed(ActionEvent actionEvent) {
	if (actionEvent.getSource() == getBrowseButton()) 
		conn1(actionEvent);
	if (actionEvent.getSource() == getSaveButton()) 
		conn7(actionEvent);
	if (actionEvent.getSource() == getSaveButton()) 
		connEtoC1(actionEvent);
	// Cancel only disposes; nothing is written, and show() reloads the stored values the next time
	// the dialog opens.
	if (actionEvent.getSource() == getCancelButton1()) 
		connEtoM1(actionEvent);
	if (actionEvent.getSource() == getSaveButton()) 
		conn10(actionEvent);
}
/**
 * Method to support listener events.
 * @param newListener ConfigDialogListener
 */
public void addConfigDialogListener(ConfigDialogListener newListener) {
	// The multicaster's add returns the combined listener, and that result must be stored back. A
	// firing then reaches the registered listeners through this one field.
	fieldConfigDialogListenerEventMulticaster = ConfigDialogListenerEventMulticaster.add(fieldConfigDialogListenerEventMulticaster, newListener);
	return;
}
/**
 * Lets the user pick the data directory and puts the choice into the data path field.
 */
private void browseDataPath() {

	// The title is set again on every browse, before the selector is shown.
	getDirectorySelector().setTitle("Choose a directory");

	try
	{
		// An empty or unusable path is swallowed by the catch; the selector then keeps its last path.
		getDirectorySelector().setPath(new File(getDataPathField().getText()));
	}
	catch (Exception e)
	{}
	
	// The selector is modal (see getDirectorySelector), so this call blocks until the user closes
	// it, and getSelected is read only afterwards.
	getDirectorySelector().show();
	
	// The field is replaced only when the user confirmed a choice. It receives the absolute form
	// of the chosen path; if the user backs out, the typed text is left as it was.
	if (getDirectorySelector().getSelected())
		getDataPathField().setText(getDirectorySelector().getPath().getAbsolutePath());
}
/**
 * connEtoC1:  (SaveButton.action. --> ConfigDialog.fireSaveButtonAction_actionPerformed(Ljava.util.EventObject;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(ActionEvent arg1) {
	try {
		// The event's source is this dialog, not the Save button, so listeners that inspect
		// getSource() see the ConfigDialog.
		this.fireSaveButtonAction_actionPerformed(new EventObject(this));
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM1:  (CancelButton1.action.actionPerformed(java.awt.event.ActionEvent) --> ConfigDialog.dispose()V)
 * @param actionEvent java.awt.event.ActionEvent
 */
private void connEtoM1(ActionEvent actionEvent) {
	try {
		// Disposing releases the dialog's native resources. A later show() call rebuilds them and
		// displays the same cached components.
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn0:  (ConfigDialog.window.windowClosing(java.awt.event.WindowEvent) --> ConfigDialog.dispose()V)
 * @param windowEvent java.awt.event.WindowEvent
 */
private void conn0(WindowEvent windowEvent) {
	try {
		// Reached only from windowClosing, so the window's close box behaves like Cancel: nothing
		// is saved.
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn10:  (SaveButton.action.actionPerformed(java.awt.event.ActionEvent) --> ConfigDialog.dispose()V)
 * @param actionEvent java.awt.event.ActionEvent
 */
private void conn10(ActionEvent actionEvent) {
	try {
		// Runs last of the three Save handlers, after the settings are written and listeners are
		// told.
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn1:  (BrowseButton.action.actionPerformed(java.awt.event.ActionEvent) --> ConfigDialog.browseDataPath()V)
 * @param actionEvent java.awt.event.ActionEvent
 */
private void conn1(ActionEvent actionEvent) {
	try {
		// Any Throwable from the browse, including one from the directory selector, is printed
		// here and does not reach the AWT event thread.
		this.browseDataPath();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * conn7:  (SaveButton.action.actionPerformed(java.awt.event.ActionEvent) --> ConfigDialog.saveSettings()V)
 * @param actionEvent java.awt.event.ActionEvent
 */
private void conn7(ActionEvent actionEvent) {
	try {
		// Wrapping the save means a failure in ConfigFile does not stop the listener notification
		// and dispose that follow in actionPerformed.
		this.saveSettings();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Fires a SaveButton event, which tells the listener(s) that the SaveButton button was pressed.
 */
protected void fireSaveButtonAction_actionPerformed(java.util.EventObject newEvent) {
	// With no listener registered the field is null, and the event is dropped.
	if (fieldConfigDialogListenerEventMulticaster == null)
		return; 
	fieldConfigDialogListenerEventMulticaster.saveButtonAction_actionPerformed(newEvent); 
	return;
}
/**
 * Return the BrowseButton property value.
 * @return java.awt.Button
 */
private Button getBrowseButton() {
	// Each getter builds its component once and then returns the same instance, so initialize()
	// and actionPerformed compare against the very object that was laid out. If creation throws,
	// handleException prints it and null is returned.
	if (ivjBrowseButton == null) {
		try {
			ivjBrowseButton = new Button();
			ivjBrowseButton.setName("Button1");
			ivjBrowseButton.setLabel("...");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBrowseButton;
}
/**
 * Return the CancelButton1 property value.
 * @return ctag.input.buttons.CancelButton
 */
private CancelButton getCancelButton1() {
	if (ivjCancelButton1 == null) {
		try {
			ivjCancelButton1 = new ctag.input.buttons.CancelButton();
			ivjCancelButton1.setName("CancelButton1");
			ivjCancelButton1.setLabel("CancelButton1");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCancelButton1;
}
/**
 * Return the CheckboxAddress property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckboxAddress() {
	if (ivjCheckboxAddress == null) {
		try {
			ivjCheckboxAddress = new Checkbox();
			ivjCheckboxAddress.setName("CheckboxAddress");
			ivjCheckboxAddress.setLabel("Address");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxAddress;
}
/**
 * Return the CheckboxBackup property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckboxBackup() {
	if (ivjCheckboxBackup == null) {
		try {
			ivjCheckboxBackup = new Checkbox();
			ivjCheckboxBackup.setName("CheckboxBackup");
			// Disabled, so the user cannot change it. show() still sets it from flag 6 and
			// saveSettings writes its state back, so the stored Backup flag survives a save
			// unchanged.
			ivjCheckboxBackup.setEnabled(false);
			ivjCheckboxBackup.setLabel("Backup");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxBackup;
}
/**
 * Return the CheckboxCompleteHotSync property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckboxCompleteHotSync() {
	if (ivjCheckboxCompleteHotSync == null) {
		try {
			ivjCheckboxCompleteHotSync = new Checkbox();
			ivjCheckboxCompleteHotSync.setName("CheckboxCompleteHotSync");
			ivjCheckboxCompleteHotSync.setLabel("complete hotsync (slow)");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxCompleteHotSync;
}
/**
 * Return the CheckboxDateBook property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckboxDateBook() {
	if (ivjCheckboxDateBook == null) {
		try {
			ivjCheckboxDateBook = new Checkbox();
			ivjCheckboxDateBook.setName("CheckboxDateBook");
			ivjCheckboxDateBook.setLabel("DateBook");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxDateBook;
}
/**
 * Return the CheckboxExpense property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckboxExpense() {
	if (ivjCheckboxExpense == null) {
		try {
			ivjCheckboxExpense = new Checkbox();
			ivjCheckboxExpense.setName("CheckboxExpense");
			ivjCheckboxExpense.setLabel("Expense");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxExpense;
}
/**
 * Return the CheckboxInstall property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckboxInstall() {
	if (ivjCheckboxInstall == null) {
		try {
			ivjCheckboxInstall = new Checkbox();
			ivjCheckboxInstall.setName("CheckboxInstall");
			ivjCheckboxInstall.setLabel("Install");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxInstall;
}
/**
 * Return the CheckboxMail property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckboxMail() {
	if (ivjCheckboxMail == null) {
		try {
			ivjCheckboxMail = new Checkbox();
			ivjCheckboxMail.setName("CheckboxMail");
			ivjCheckboxMail.setLabel("Mail");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxMail;
}
/**
 * Return the CheckboxMemoPad property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckboxMemoPad() {
	if (ivjCheckboxMemoPad == null) {
		try {
			ivjCheckboxMemoPad = new Checkbox();
			ivjCheckboxMemoPad.setName("CheckboxMemoPad");
			ivjCheckboxMemoPad.setLabel("MemoPad");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxMemoPad;
}
/**
 * Return the CheckboxTodoList property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckboxTodoList() {
	if (ivjCheckboxTodoList == null) {
		try {
			ivjCheckboxTodoList = new Checkbox();
			ivjCheckboxTodoList.setName("CheckboxTodoList");
			ivjCheckboxTodoList.setLabel("Todo list");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxTodoList;
}
/**
 * Return the DataPathField property value.
 * @return java.awt.TextField
 */
private TextField getDataPathField() {
	if (ivjDataPathField == null) {
		try {
			ivjDataPathField = new java.awt.TextField();
			ivjDataPathField.setName("DataPathField");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataPathField;
}
/**
 * Return the DirectorySelector property value.
 * @return ctag.beans.DirectorySelector
 */
private DirectorySelector getDirectorySelector() {
	if (ivjDirectorySelector == null) {
		try {
			// The selector gets a fresh Frame as its owner rather than this dialog.
			ivjDirectorySelector = new ctag.beans.DirectorySelector(new Frame());
			ivjDirectorySelector.setName("DirectorySelector");
			// Being modal makes show() in browseDataPath block until the user picks or cancels.
			ivjDirectorySelector.setModal(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDirectorySelector;
}
/**
 * Return the OSnameLabel property value.
 * @return java.awt.Label
 */
private Label getOSnameLabel() {
	if (ivjOSnameLabel == null) {
		try {
			ivjOSnameLabel = new java.awt.Label();
			ivjOSnameLabel.setName("Label1");
			ivjOSnameLabel.setText("Operating System:");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOSnameLabel;
}
/**
 * Return the LeftMarginLabel property value.
 * @return java.awt.Label
 */
private Label getLeftMarginLabel() {
	if (ivjLeftMarginLabel == null) {
		try {
			ivjLeftMarginLabel = new java.awt.Label();
			ivjLeftMarginLabel.setName("Label6");
			// A label holding a single space in column 0; it only reserves a narrow left margin in
			// the grid.
			ivjLeftMarginLabel.setText(" ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLeftMarginLabel;
}
/**
 * Return the RightMarginLabel property value.
 * @return java.awt.Label
 */
private Label getRightMarginLabel() {
	if (ivjRightMarginLabel == null) {
		try {
			ivjRightMarginLabel = new java.awt.Label();
			ivjRightMarginLabel.setName("Label7");
			// The same spacer trick in column 6, giving a right margin beyond the browse button.
			ivjRightMarginLabel.setText(" ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRightMarginLabel;
}
/**
 * Return the DataPathLabel property value.
 * @return ctag.output.NlsLabel
 */
private NlsLabel getDataPathLabel() {
	if (ivjDataPathLabel == null) {
		try {
			ivjDataPathLabel = new ctag.output.NlsLabel();
			ivjDataPathLabel.setName("NlsLabel1");
			ivjDataPathLabel.setAlignment(java.awt.Label.RIGHT);
			ivjDataPathLabel.setText("Data Path:");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataPathLabel;
}
/**
 * Return the HotSyncLabel property value.
 * @return ctag.output.NlsLabel
 */
private NlsLabel getHotSyncLabel() {
	if (ivjHotSyncLabel == null) {
		try {
			ivjHotSyncLabel = new ctag.output.NlsLabel();
			ivjHotSyncLabel.setName("NlsLabel4");
			ivjHotSyncLabel.setAlignment(java.awt.Label.RIGHT);
			ivjHotSyncLabel.setText("HotSync:");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHotSyncLabel;
}
/**
 * Return the OSname property value.
 * @return java.awt.Label
 */
private Label getOSname() {
	if (ivjOSname == null) {
		try {
			ivjOSname = new java.awt.Label();
			ivjOSname.setName("OSname");
			ivjOSname.setText("");
			// Overwrites the empty text with the os.name and os.version system properties joined
			// by a space. If either property is absent, string concatenation shows the word "null"
			// in its place.
			ivjOSname.setText(System.getProperty("os.name") + " " +
				System.getProperty("os.version")
			);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOSname;
}
/**
 * Return the ModulesPanel property value.
 * @return java.awt.Panel
 */
private Panel getModulesPanel() {
	if (ivjModulesPanel == null) {
		try {
			ivjModulesPanel = new java.awt.Panel();
			ivjModulesPanel.setName("Panel1");
			ivjModulesPanel.setLayout(new GridBagLayout());

			java.awt.GridBagConstraints constraintsCheckboxAddress = new java.awt.GridBagConstraints();
			constraintsCheckboxAddress.gridx = 0; constraintsCheckboxAddress.gridy = 0;
			constraintsCheckboxAddress.gridwidth = 1; constraintsCheckboxAddress.gridheight = 1;
			constraintsCheckboxAddress.anchor = GridBagConstraints.WEST;
			// Every module cell gets weight 1.0 in both directions, so spare panel space is split
			// evenly among the cells.
			constraintsCheckboxAddress.weightx = 1.0;
			constraintsCheckboxAddress.weighty = 1.0;
			// getModulesPanel() here returns the panel already being built, because ivjModulesPanel is
			// assigned before the first add, so there is no recursion.
			getModulesPanel().add(getCheckboxAddress(), constraintsCheckboxAddress);

			java.awt.GridBagConstraints constraintsCheckboxTodoList = new java.awt.GridBagConstraints();
			constraintsCheckboxTodoList.gridx = 1; constraintsCheckboxTodoList.gridy = 0;
			constraintsCheckboxTodoList.gridwidth = 1; constraintsCheckboxTodoList.gridheight = 1;
			constraintsCheckboxTodoList.anchor = GridBagConstraints.WEST;
			constraintsCheckboxTodoList.weightx = 1.0;
			constraintsCheckboxTodoList.weighty = 1.0;
			getModulesPanel().add(getCheckboxTodoList(), constraintsCheckboxTodoList);

			java.awt.GridBagConstraints constraintsCheckboxMemoPad = new java.awt.GridBagConstraints();
			constraintsCheckboxMemoPad.gridx = 0; constraintsCheckboxMemoPad.gridy = 1;
			constraintsCheckboxMemoPad.gridwidth = 1; constraintsCheckboxMemoPad.gridheight = 1;
			constraintsCheckboxMemoPad.anchor = GridBagConstraints.WEST;
			constraintsCheckboxMemoPad.weightx = 1.0;
			constraintsCheckboxMemoPad.weighty = 1.0;
			getModulesPanel().add(getCheckboxMemoPad(), constraintsCheckboxMemoPad);

			java.awt.GridBagConstraints constraintsCheckboxExpense = new java.awt.GridBagConstraints();
			constraintsCheckboxExpense.gridx = 1; constraintsCheckboxExpense.gridy = 1;
			constraintsCheckboxExpense.gridwidth = 1; constraintsCheckboxExpense.gridheight = 1;
			constraintsCheckboxExpense.anchor = GridBagConstraints.WEST;
			constraintsCheckboxExpense.weightx = 1.0;
			constraintsCheckboxExpense.weighty = 1.0;
			getModulesPanel().add(getCheckboxExpense(), constraintsCheckboxExpense);

			java.awt.GridBagConstraints constraintsCheckboxDateBook = new java.awt.GridBagConstraints();
			constraintsCheckboxDateBook.gridx = 0; constraintsCheckboxDateBook.gridy = 2;
			constraintsCheckboxDateBook.gridwidth = 1; constraintsCheckboxDateBook.gridheight = 1;
			constraintsCheckboxDateBook.anchor = GridBagConstraints.WEST;
			constraintsCheckboxDateBook.weightx = 1.0;
			constraintsCheckboxDateBook.weighty = 1.0;
			getModulesPanel().add(getCheckboxDateBook(), constraintsCheckboxDateBook);

			java.awt.GridBagConstraints constraintsCheckboxMail = new java.awt.GridBagConstraints();
			constraintsCheckboxMail.gridx = 1; constraintsCheckboxMail.gridy = 2;
			constraintsCheckboxMail.gridwidth = 1; constraintsCheckboxMail.gridheight = 1;
			constraintsCheckboxMail.anchor = GridBagConstraints.WEST;
			constraintsCheckboxMail.weightx = 1.0;
			constraintsCheckboxMail.weighty = 1.0;
			getModulesPanel().add(getCheckboxMail(), constraintsCheckboxMail);

			java.awt.GridBagConstraints constraintsCheckboxInstall = new java.awt.GridBagConstraints();
			constraintsCheckboxInstall.gridx = 0; constraintsCheckboxInstall.gridy = 3;
			constraintsCheckboxInstall.gridwidth = 1; constraintsCheckboxInstall.gridheight = 1;
			constraintsCheckboxInstall.anchor = GridBagConstraints.WEST;
			constraintsCheckboxInstall.weightx = 1.0;
			constraintsCheckboxInstall.weighty = 1.0;
			getModulesPanel().add(getCheckboxInstall(), constraintsCheckboxInstall);

			java.awt.GridBagConstraints constraintsCheckboxBackup = new java.awt.GridBagConstraints();
			constraintsCheckboxBackup.gridx = 1; constraintsCheckboxBackup.gridy = 3;
			constraintsCheckboxBackup.gridwidth = 1; constraintsCheckboxBackup.gridheight = 1;
			constraintsCheckboxBackup.anchor = GridBagConstraints.WEST;
			constraintsCheckboxBackup.weightx = 1.0;
			constraintsCheckboxBackup.weighty = 1.0;
			getModulesPanel().add(getCheckboxBackup(), constraintsCheckboxBackup);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjModulesPanel;
}
/**
 * Return the SaveButton property value.
 * @return ctag.input.buttons.SaveButton
 */
private SaveButton getSaveButton() {
	if (ivjSaveButton == null) {
		try {
			ivjSaveButton = new ctag.input.buttons.SaveButton();
			ivjSaveButton.setName("SaveButton");
			ivjSaveButton.setLabel("SaveButton1");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSaveButton;
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowActivated(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosed(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// Only closing events for this dialog itself trigger the dispose.
	if (e.getSource() == ConfigDialog.this) 
		conn0(e);
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowIconified(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowOpened(java.awt.event.WindowEvent e) {}
/**
 * Called whenever the part throws an exception; the exception is printed.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception)
{
	// Output goes to standard output, and control returns to the caller's catch block, which
	// carries on as if the step had finished.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}


/**
 * Initializes connections
 */
private void initConnections() {

	// Listeners are added only once every component has been built and placed, and they all point
	// back to this dialog's actionPerformed and window methods.
	this.addWindowListener(this);
	getBrowseButton().addActionListener(this);
	getSaveButton().addActionListener(this);
	getCancelButton1().addActionListener(this);
}
/**
 * Initialize the class: lays out the components; show() loads the current settings.
 */
private void initialize() {
	java.awt.GridBagConstraints constraintsOSnameLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsOSname = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsDataPathField = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsLeftMarginLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsRightMarginLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsBrowseButton = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsCancelButton1 = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsSaveButton = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsDataPathLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsCheckboxCompleteHotSync = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsHotSyncLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsModulesPanel = new java.awt.GridBagConstraints();
	this.setName("ConfigDialog");
	this.setLayout(new GridBagLayout());
	// Fixed starting size in pixels; the grid then spreads the components over this area.
	this.setSize(681, 345);
	this.setTitle("Configurations");

	// Grid plan: columns 0 and 6 are spacer margins, column 1 holds the right-aligned captions,
	// columns 2 to 4 hold the inputs, and column 5 holds the browse button. Rows 0 to 4 hold the
	// OS name, data path, HotSync option, module panel, and Save and Cancel.
	constraintsOSnameLabel.gridx = 1; constraintsOSnameLabel.gridy = 0;
	constraintsOSnameLabel.gridwidth = 1; constraintsOSnameLabel.gridheight = 1;
	constraintsOSnameLabel.anchor = GridBagConstraints.EAST;
	constraintsOSnameLabel.weightx = 0.0;
	constraintsOSnameLabel.weighty = 0.0;
	this.add(getOSnameLabel(), constraintsOSnameLabel);

	constraintsOSname.gridx = 2; constraintsOSname.gridy = 0;
	constraintsOSname.gridwidth = 1; constraintsOSname.gridheight = 1;
	constraintsOSname.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsOSname.anchor = GridBagConstraints.WEST;
	constraintsOSname.weightx = 0.0;
	constraintsOSname.weighty = 1.0;
	this.add(getOSname(), constraintsOSname);

	constraintsDataPathField.gridx = 2; constraintsDataPathField.gridy = 1;
	constraintsDataPathField.gridwidth = 3; constraintsDataPathField.gridheight = 1;
	constraintsDataPathField.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsDataPathField.anchor = GridBagConstraints.CENTER;
	// No other component in the dialog has a non-zero weightx, so all extra horizontal space goes
	// to the data path field's three columns. Any positive value here would act the same.
	constraintsDataPathField.weightx = 10.0;
	constraintsDataPathField.weighty = 1.0;
	// Ten pixels above and nine below give the field vertical breathing room within its row.
	constraintsDataPathField.insets = new Insets(10, 0, 9, 0);
	this.add(getDataPathField(), constraintsDataPathField);

	constraintsBrowseButton.gridx = 5; constraintsBrowseButton.gridy = 1;
	constraintsBrowseButton.gridwidth = 1; constraintsBrowseButton.gridheight = 1;
	constraintsBrowseButton.anchor = GridBagConstraints.CENTER;
	constraintsBrowseButton.weightx = 0.0;
	constraintsBrowseButton.weighty = 1.0;
	// Internal vertical padding makes the browse button taller than its minimum height.
	constraintsBrowseButton.ipady = 9;
	this.add(getBrowseButton(), constraintsBrowseButton);

	constraintsLeftMarginLabel.gridx = 0; constraintsLeftMarginLabel.gridy = 0;
	constraintsLeftMarginLabel.gridwidth = 1; constraintsLeftMarginLabel.gridheight = 1;
	constraintsLeftMarginLabel.anchor = GridBagConstraints.CENTER;
	constraintsLeftMarginLabel.weightx = 0.0;
	constraintsLeftMarginLabel.weighty = 0.0;
	this.add(getLeftMarginLabel(), constraintsLeftMarginLabel);

	constraintsRightMarginLabel.gridx = 6; constraintsRightMarginLabel.gridy = 0;
	constraintsRightMarginLabel.gridwidth = 1; constraintsRightMarginLabel.gridheight = 1;
	constraintsRightMarginLabel.anchor = GridBagConstraints.CENTER;
	constraintsRightMarginLabel.weightx = 0.0;
	constraintsRightMarginLabel.weighty = 0.0;
	this.add(getRightMarginLabel(), constraintsRightMarginLabel);

	// Cancel sits in column 2, to the right of Save in column 1.
	constraintsCancelButton1.gridx = 2; constraintsCancelButton1.gridy = 4;
	constraintsCancelButton1.gridwidth = 1; constraintsCancelButton1.gridheight = 1;
	constraintsCancelButton1.anchor = GridBagConstraints.CENTER;
	constraintsCancelButton1.weightx = 0.0;
	constraintsCancelButton1.weighty = 1.0;
	this.add(getCancelButton1(), constraintsCancelButton1);

	constraintsSaveButton.gridx = 1; constraintsSaveButton.gridy = 4;
	constraintsSaveButton.gridwidth = 1; constraintsSaveButton.gridheight = 1;
	constraintsSaveButton.anchor = GridBagConstraints.CENTER;
	constraintsSaveButton.weightx = 0.0;
	constraintsSaveButton.weighty = 1.0;
	this.add(getSaveButton(), constraintsSaveButton);

	constraintsDataPathLabel.gridx = 1; constraintsDataPathLabel.gridy = 1;
	constraintsDataPathLabel.gridwidth = 1; constraintsDataPathLabel.gridheight = 1;
	constraintsDataPathLabel.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsDataPathLabel.anchor = GridBagConstraints.CENTER;
	constraintsDataPathLabel.weightx = 0.0;
	constraintsDataPathLabel.weighty = 1.0;
	// A six-pixel gap on the right separates the caption from the field beside it.
	constraintsDataPathLabel.insets = new Insets(0, 0, 0, 6);
	this.add(getDataPathLabel(), constraintsDataPathLabel);

	constraintsCheckboxCompleteHotSync.gridx = 2; constraintsCheckboxCompleteHotSync.gridy = 2;
	constraintsCheckboxCompleteHotSync.gridwidth = 1; constraintsCheckboxCompleteHotSync.gridheight = 1;
	constraintsCheckboxCompleteHotSync.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsCheckboxCompleteHotSync.anchor = GridBagConstraints.CENTER;
	constraintsCheckboxCompleteHotSync.weightx = 0.0;
	constraintsCheckboxCompleteHotSync.weighty = 1.0;
	this.add(getCheckboxCompleteHotSync(), constraintsCheckboxCompleteHotSync);

	constraintsHotSyncLabel.gridx = 1; constraintsHotSyncLabel.gridy = 2;
	constraintsHotSyncLabel.gridwidth = 1; constraintsHotSyncLabel.gridheight = 1;
	constraintsHotSyncLabel.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsHotSyncLabel.anchor = GridBagConstraints.CENTER;
	constraintsHotSyncLabel.weightx = 0.0;
	constraintsHotSyncLabel.weighty = 1.0;
	constraintsHotSyncLabel.insets = new Insets(0, 0, 0, 6);
	this.add(getHotSyncLabel(), constraintsHotSyncLabel);

	constraintsModulesPanel.gridx = 2; constraintsModulesPanel.gridy = 3;
	// The module panel spans the same three columns as the data path field, so the two line up.
	constraintsModulesPanel.gridwidth = 3; constraintsModulesPanel.gridheight = 1;
	constraintsModulesPanel.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsModulesPanel.anchor = GridBagConstraints.CENTER;
	constraintsModulesPanel.weightx = 0.0;
	constraintsModulesPanel.weighty = 0.0;
	this.add(getModulesPanel(), constraintsModulesPanel);

	// Must come after the layout so that the buttons being wired are the same cached instances
	// placed in the grid.
	initConnections();
}
/**
 * Fills the fields from the settings each time the dialog is shown, so edits left by Cancel are
 * not shown again nor saved later.
 */
public void show() {
	// Runs on every display, so the fields always show what ConfigFile currently holds rather than
	// leftover edits.
	getDataPathField().setText(ConfigFile.getDataPath());
	getCheckboxCompleteHotSync().setState(ConfigFile.getCompleteHotsync());
	
	// one '0'/'1' flag per HotSync module, in the order saveSettings() writes them
	String modules = ConfigFile.getHotsyncModules();
	
	getCheckboxAddress().setState(modules.charAt(0) == '1' ? true : false);
	getCheckboxMemoPad().setState(modules.charAt(1) == '1' ? true : false);
	getCheckboxTodoList().setState(modules.charAt(2) == '1' ? true : false);
	getCheckboxExpense().setState(modules.charAt(3) == '1' ? true : false);
	getCheckboxDateBook().setState(modules.charAt(4) == '1' ? true : false);
	getCheckboxMail().setState(modules.charAt(5) == '1' ? true : false);
	getCheckboxBackup().setState(modules.charAt(6) == '1' ? true : false);
	getCheckboxInstall().setState(modules.charAt(7) == '1' ? true : false);
	// For a modal dialog this blocks until it is disposed. main's setVisible(true) also lands in
	// this override, because AWT's Component.setVisible(true) calls show().
	super.show();
}
/**
 * Creates the configuration dialog.
 * @param owner java.awt.Frame
 */
public ConfigDialog(java.awt.Frame owner) {
	// The Dialog is created non-modal; main makes its own instance modal before showing it.
	super(owner);
	initialize();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		/* Create the dialog */
		ConfigDialog aConfigDialog = new ConfigDialog(new java.awt.Frame());
		// Making it modal keeps the setVisible call in main blocked until the dialog closes.
		aConfigDialog.setModal(true);
		try {
			// An optional window-closing helper is loaded by name through reflection. If the class
			// is absent or its constructor fails, the empty catch skips it, and the dialog's own
			// windowClosing still disposes it.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class parmTypes[] = { java.awt.Window.class };
			Object parms[] = { aConfigDialog };
			Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		} catch (java.lang.Throwable exception) {};

		// This goes through the show() override, so the fields are loaded from ConfigFile before
		// the dialog appears.
		aConfigDialog.setVisible(true);
	} catch (Throwable exception) {
		// The message goes to standard error and the stack trace to standard output.
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Method to support listener events.
 * @param newListener ConfigDialogListener
 */
public void removeConfigDialogListener(ConfigDialogListener newListener) {
	// Like add, the multicaster returns the new chain, which must replace the field; when the last
	// listener is gone, firing may find null and skip.
	fieldConfigDialogListenerEventMulticaster = ConfigDialogListenerEventMulticaster.remove(fieldConfigDialogListenerEventMulticaster, newListener);
}
/**
 * Writes the dialog's settings to the configuration file.
 */
private void saveSettings() {
	// The text is stored exactly as typed, with no check that the directory exists; an empty field
	// stores an empty path.
	ConfigFile.setDataPath(getDataPathField().getText());
	ConfigFile.setCompleteHotsync(getCheckboxCompleteHotSync().getState());
	StringBuffer hotsyncModules = new StringBuffer();
	// append(int) writes the digit, so each box adds '1' or '0' in the positions show() reads. For
	// example, only Address and Mail checked gives "10000100".
	hotsyncModules.append(getCheckboxAddress().getState() ? 1 : 0);
	hotsyncModules.append(getCheckboxMemoPad().getState() ? 1 : 0);
	hotsyncModules.append(getCheckboxTodoList().getState() ? 1 : 0);
	hotsyncModules.append(getCheckboxExpense().getState() ? 1 : 0);
	hotsyncModules.append(getCheckboxDateBook().getState() ? 1 : 0);
	hotsyncModules.append(getCheckboxMail().getState() ? 1 : 0);
	hotsyncModules.append(getCheckboxBackup().getState() ? 1 : 0);
	hotsyncModules.append(getCheckboxInstall().getState() ? 1 : 0);
		
	// Writes the eight-character flag string that show() indexes from 0 to 7.
	ConfigFile.setHotsyncModules(hotsyncModules.toString());
	// Called once, after every setter, so all the values from this dialog are saved together.
	ConfigFile.save();
}
}
