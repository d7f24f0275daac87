/*
 * Dialog for editing one block of text, with a text area filling the top row and Done and Cancel
 * buttons below it. Text goes in through setTextAreaText and comes out through getTextAreaText.
 * The components are created lazily by private getters. initialize lays them out, then has
 * initConnections register the dialog as listener for both buttons and for its own window events.
 * Cancel first reverts the text area with its undo and then disposes; Done and the window close
 * box dispose without touching the text.
 */
package all;

import ctag.input.TextArea;
import ctag.input.buttons.CancelButton;
import ctag.input.buttons.DoneButton;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Dialog for editing a note text.
 */
public class NoteDialog extends Dialog implements ActionListener, WindowListener {
	/**
	 * Each is created on first use by its getter and stays null until then.
	 */
	private CancelButton cancelButton = null;
	private DoneButton doneButton = null;
	private TextArea textArea = null;
/**
 * NoteDialog constructor.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public NoteDialog(Frame owner, String title) {
	// Unlike the Frame-only constructor, this one skips initialize, so the dialog has no
	// components or listeners; the same holds for the two modal constructors.
	super(owner, title);
}
/**
 * NoteDialog constructor.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public NoteDialog(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * NoteDialog constructor.
 * @param owner java.awt.Frame
 */
public NoteDialog(Frame owner) {
	super(owner);
	initialize();
}
/**
 * NoteDialog constructor.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public NoteDialog(Frame owner, boolean modal) {
	super(owner, modal);
}

public void actionPerformed(ActionEvent event) {
	// Cancel first reverts the text, then closes the dialog
	if (event.getSource() == getCancelButton()) 
		undoTextArea(event);
	if (event.getSource() == getCancelButton()) 
		onCancel(event);
	if (event.getSource() == getDoneButton()) 
		onDone(event);
}
/**
 * Start the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		NoteDialog aTestFrame1;
		// Uses the Frame-only constructor because it is the one that calls initialize, so the test
		// dialog has its components.
		aTestFrame1 = new NoteDialog(new java.awt.Frame());
		aTestFrame1.setModal(true);
		try{
			// Loads a window-closer helper by name and constructs it with the dialog as its Window
			// argument; if the class is absent or fails, the Throwable is swallowed and the dialog
			// still opens.
			Class localClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			java.lang.Class[] cArg = new Class[1];
			cArg[0] = java.awt.Window.class;
			java.lang.Object[] oArg = new Object[1];
			oArg[0] = aTestFrame1;
			java.lang.reflect.Constructor constructor = localClass.getConstructor(cArg);
			constructor.newInstance(oArg);
		} catch (Throwable thr) {
		}
		aTestFrame1.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Return the CancelButton property value.
 * @return CancelButton
 */
private CancelButton getCancelButton() {
	// If construction throws, handleException discards the error and the field stays null, so the
	// next call tries again; the other two getters work the same way.
	if (cancelButton == null) {
		try {
			cancelButton = new CancelButton();
			cancelButton.setName("CancelButton");
			cancelButton.setLabel("CancelButton1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cancelButton;
}
/**
 * Return the DoneButton property value.
 * @return DoneButton
 */
private DoneButton getDoneButton() {
	if (doneButton == null) {
		try {
			doneButton = new DoneButton();
			doneButton.setName("DoneButton");
			doneButton.setLabel("DoneButton1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return doneButton;
}

public String getTextAreaText() {
	return getTextArea().getText();
}

/**
 * Return the TextArea property value.
 * @return TextArea
 */
private TextArea getTextArea() {
	if (textArea == null) {
		try {
			textArea = new TextArea();
			textArea.setName("TextArea");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return textArea;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Initialization of the connections
 */
private void initConnections() {
	// Listening to its own window events is what routes the close box to onWindowClosing.
	this.addWindowListener(this);
	getCancelButton().addActionListener(this);
	getDoneButton().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	GridBagConstraints constraintsDoneButton = new GridBagConstraints();
	GridBagConstraints constraintsCancelButton = new GridBagConstraints();
	GridBagConstraints constraintsTextArea = new GridBagConstraints();
	this.setName("NoteDialog");
	this.setLayout(new GridBagLayout());
	this.setSize(447, 256);
	this.setTitle("Note");
	
	// Done occupies row 1, column 0. Its weighty of 1.0 matches the text area's, so extra height
	// is split evenly between the two rows; for example, 100 extra pixels gives each row 50.
	constraintsDoneButton.gridx = 0;
	constraintsDoneButton.gridy = 1;
	constraintsDoneButton.gridwidth = 1;
	constraintsDoneButton.gridheight = 1;
	constraintsDoneButton.anchor = GridBagConstraints.CENTER;
	constraintsDoneButton.weightx = 0.0;
	constraintsDoneButton.weighty = 1.0;
	add(getDoneButton(), constraintsDoneButton);
	
	// Cancel sits to the right of Done, anchored west with a 5-pixel left inset so the two buttons
	// stay together.
	constraintsCancelButton.gridx = 1;
	constraintsCancelButton.gridy = 1;
	constraintsCancelButton.gridwidth = 1;
	constraintsCancelButton.gridheight = 1;
	constraintsCancelButton.anchor = GridBagConstraints.WEST;
	constraintsCancelButton.weightx = 0.0;
	constraintsCancelButton.weighty = 0.0;
	constraintsCancelButton.insets = new java.awt.Insets(0, 5, 0, 0);
	add(getCancelButton(), constraintsCancelButton);
	
	// The text area spans both columns of row 0 and fills its cell in both directions; it has the
	// only nonzero weightx, so it takes all extra width.
	constraintsTextArea.gridx = 0;
	constraintsTextArea.gridy = 0;
	constraintsTextArea.gridwidth = 2;
	constraintsTextArea.gridheight = 1;
	constraintsTextArea.fill = GridBagConstraints.BOTH;
	constraintsTextArea.anchor = GridBagConstraints.CENTER;
	constraintsTextArea.weightx = 1.0;
	constraintsTextArea.weighty = 1.0;
	constraintsTextArea.insets = new java.awt.Insets(1, 1, 1, 1);
	add(getTextArea(), constraintsTextArea);
	initConnections();
}
private void onCancel(ActionEvent e) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void onDone(ActionEvent e) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Closing the window skips the undo step, so for the text it behaves like Done, not like Cancel.
 */
private void onWindowClosing(WindowEvent e) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


public void setTextAreaText(String txt) {
	getTextArea().setText(txt);
}

private void undoTextArea(java.awt.event.ActionEvent actionEvent) {
	try {
		// If the undo throws, the error is discarded and actionPerformed still goes on to dispose
		// the dialog.
		getTextArea().doUndo();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public void windowActivated(WindowEvent e) {
}
public void windowClosed(WindowEvent e) {
}
public void windowClosing(WindowEvent e) {
	if (e.getSource() == NoteDialog.this) 
		onWindowClosing(e);
}
public void windowDeactivated(WindowEvent e) {
}
public void windowDeiconified(WindowEvent e) {
}
public void windowIconified(WindowEvent e) {
}
public void windowOpened(WindowEvent e) {
}
}
