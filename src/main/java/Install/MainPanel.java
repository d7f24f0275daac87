/*
 * Manages the files in an "install" folder under the configured data path. The user picks a path
 * with the browse button or types it. Add copies that file into the folder and lists its name,
 * Delete removes the selected file after a yes/no prompt, and Refresh lists the folder again.
 * Every button click goes through actionPerformed to a connEtoC wrapper, which runs the handler
 * and passes any Throwable to handleException, where it is dropped. Each widget is built on the
 * first call to its getter and cached, and initialize lays the widgets out before it registers the
 * listeners.
 */
package Install;

import all.BaseConduit;
import all.BrowsePanel;
import all.ConfigFile;
import all.DatFile;
import all.MainPanelBase;

import ctag.beans.FileSelector;
import ctag.input.MsgBoxYesNo;
import ctag.input.buttons.DeleteButton;
import ctag.input.buttons.NlsButton;
import ctag.menu.CMenu;
import ctag.output.NlsLabel;

import java.awt.Button;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainPanel extends MainPanelBase implements ActionListener {
    private String fieldFile = File.separator + "install.dat";    
    /**
     * Becomes true only when refresh finishes without throwing, so readData lists the folder at
     * most once after a successful read.
     */
    private boolean hasBeenRead = false;
    private NlsLabel filesLabel = null;
    private NlsButton addButton = null;
    private Button browseButton = null;
    private DeleteButton deleteButton = null;
    private List fileList = null;
    private TextField fileNameField = null;
    /**
     * Created with the panel and reused for every browse, so each browse shows the same selector
     * object.
     */
    private FileSelector fileSelector = new FileSelector(new Frame());
    private CMenu toolsMenu = null;
    private NlsButton refreshButton = null;
    /**
     * Stays null until getMsgBox first builds it, and the same dialog is then reused for every
     * delete.
     */
    MsgBoxYesNo ctagMsgBox = null;
/**
 * ActionEvent handler
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e) {
	// Matches by object identity against the cached widgets, which works because each getter
	// returns the same instance after its first call.
	if (e.getSource() == getBrowseButton()) 
		connEtoC1(e);
	if (e.getSource() == getAddButton()) 
		connEtoC2(e);
	if (e.getSource() == getDeleteButton()) 
		connEtoC3(e);
	if (e.getSource() == getRefreshButton()) 
		connEtoC4(e);
}
/**
 * Copies the chosen file into the install directory and lists its name.
 */
public void addButton_ActionPerformed() {
    // A relative path is resolved against the working directory, because File is given the text
    // exactly as typed.
    String fname = getFileNameField().getText();
    File file = new File(fname);
    // Only the last name part is kept, so "/home/u/a.prc" becomes <data>/install/a.prc, and a file
    // of that name already in the folder is overwritten.
    File target = new File(ConfigFile.getDataPath() + File.separator + "install" + File.separator, file.getName());
    boolean copied = false;
    InputStream inputStream = null;
    OutputStream outputStream = null;
    // Only an existing, readable file is copied, and only a copied file is listed below.
    if (file.exists() && file.canRead()) {
        try {
            // A file that already lies in the install folder stays as it is: opening it for
            // writing would empty it before it is read.
            if (!target.getCanonicalFile().equals(file.getCanonicalFile())) {
                inputStream = new FileInputStream(file);
                outputStream = new FileOutputStream(target);
                // read() returns 0 to 255 for a byte, or -1 at end of file, which ends the loop.
                int i = 0;
                // Copies one byte at a time, so the copy is the file byte for byte.
                do {
                    i = inputStream.read();
                    if (i != -1)
                        outputStream.write(i);
                } while (i != -1);
                // If read or write throws, these closes are skipped, and the catch closes both
                // streams instead.
                outputStream.close();
                inputStream.close();
            }
            // Also set when the source already is the target, so that name is added to the list
            // again, and adding the same file twice lists it twice.
            copied = true;
        } catch (IOException e) {
            System.out.println("Could not install " + fname + "!");
            System.out.println(e.getMessage());
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException ce) {}
            // No partial copy is left to be installed.
            if (outputStream != null) target.delete();
        }
    }
    // A file that was not copied stays in the field, so the user can correct the path.
    if (copied) { 
        getFileList().addItem(file.getName());
        getFileNameField().setText("");
    }
	return;
}
public void beginEdit() {}
/**
 * Shows the file selector and puts the chosen path into the file name field.
 */
public void browseButton_ActionPerformed() {
    // The two parts are joined without a separator, so the path part must end with one to form a
    // full path.
    fileSelector.show();
    if (fileSelector.getOkChoosed()) {
        getFileNameField().setText(fileSelector.getPath() + fileSelector.getFileName());
    }
	return;
}
/**
 * @param e java.awt.event.ActionEvent
 */
private void connEtoC1(ActionEvent e) {
	// The event is not used, and a Throwable from the handler is swallowed by handleException, so
	// a failure leaves no trace on screen.
	try {
		browseButton_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @param e java.awt.event.ActionEvent
 */
private void connEtoC2(ActionEvent e) {
	try {
		addButton_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @param e java.awt.event.ActionEvent
 */
private void connEtoC3(ActionEvent e) {
	try {
		deleteButton_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @param e java.awt.event.ActionEvent
 */
private void connEtoC4(ActionEvent e) {
	try {
		refresh();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * After confirmation, deletes the selected file from the install directory.
 */
public void deleteButton_ActionPerformed() {
    // An index of -1 means nothing is selected, and then no prompt is shown.
    if (getFileList().getSelectedIndex() != -1) {
        getMsgBox().show();
        // The file is deleted only when getState returns true after show.
        if (getMsgBox().getState()) {
            // The selected index is read again below, so the entry removed is the one whose name
            // was used here.
            String ufname = getFileList().getItem(getFileList().getSelectedIndex());
            File tmpFile = new File(ConfigFile.getDataPath() + File.separator + "install" + File.separator, ufname);
            // The result of delete is ignored: the name leaves the list even if the file stays,
            // and Refresh would list it again.
            tmpFile.delete();
            getFileList().remove(getFileList().getSelectedIndex());
        }
    }
	return;
}
/**
 * @return ctag.input.buttons.NlsButton
 */
private NlsButton getAddButton() {
	// If construction throws, the field stays null, and this and later calls return null.
	if (addButton == null) {
		try {
			addButton = new NlsButton();
			addButton.setName("AddButton");
			addButton.setLabel("Add");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return addButton;
}
/**
 * @return java.awt.Button
 */
private Button getBrowseButton() {
	if (browseButton == null) {
		try {
			browseButton = new Button();
			browseButton.setName("BrowseButton");
			browseButton.setLabel("...");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return browseButton;
}
/** 
 * @return all.BrowsePanel
 */
protected BrowsePanel getBrowsePanel() {return null;}
/** 
 * @return all.BaseConduit
 */
public BaseConduit getConduit() {return null;}
/**
 * @return ctag.input.buttons.DeleteButton
 */
private DeleteButton getDeleteButton() {
	if (deleteButton == null) {
		try {
			deleteButton = new DeleteButton();
			deleteButton.setName("DeleteButton");
			deleteButton.setLabel("Delete");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return deleteButton;
}
public DatFile getFile() {return null;}
/**
 * @return java.awt.List
 */
private java.awt.List getFileList() {
	if (fileList == null) {
		try {
			fileList = new java.awt.List();
			fileList.setName("FileList");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return fileList;
}
/**
 * @return java.awt.TextField
 */
private TextField getFileNameField() {
	if (fileNameField == null) {
		try {
			fileNameField = new java.awt.TextField();
			fileNameField.setName("FileNameField");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return fileNameField;
}
/** 
 * @return ctag.menu.CMenu
 */
public ctag.menu.CMenu getMenu() {return getToolsMenu();}
/**
 * @return ctag.input.MsgBoxYesNo
 */
private MsgBoxYesNo getMsgBox() {
	// The dialog gets its own new Frame as owner, since the panel passes no window of its own.
	if (ctagMsgBox == null) {
		try {
			ctagMsgBox = new MsgBoxYesNo(new Frame());
			ctagMsgBox.setName("MsgBox");
			ctagMsgBox.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ctagMsgBox;
}
/**
 * @return ctag.output.NlsLabel
 */
private NlsLabel getFilesLabel() {
	if (filesLabel == null) {
		try {
			filesLabel = new NlsLabel();
			filesLabel.setName("NlsLabel1");
			filesLabel.setText("The following files will be installed:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return filesLabel;
}
/**
 * @return ctag.input.buttons.NlsButton
 */
private NlsButton getRefreshButton() {
	if (refreshButton == null) {
		try {
			refreshButton = new NlsButton();
			refreshButton.setName("RefreshButton");
			refreshButton.setLabel("Refresh");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return refreshButton;
}
/**
 * @return ctag.menu.CMenu
 */
private CMenu getToolsMenu() {
	if (toolsMenu == null) {
		try {
			toolsMenu = new ctag.menu.CMenu();
			toolsMenu.setLabel("Install");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return toolsMenu;
}
/**
 * Exceptions are ignored.
 */
private void handleException(java.lang.Throwable exception) {}
/**
 * Called once from initialize; a second call would register the panel twice, and each click would
 * then run its handler twice.
 */
private void initConnections() {
	getBrowseButton().addActionListener(this);
	getAddButton().addActionListener(this);
	getDeleteButton().addActionListener(this);
	getRefreshButton().addActionListener(this);
}
private void initialize() {
		GridBagConstraints constraintsFileList = new GridBagConstraints();
		GridBagConstraints constraintsDeleteButton = new GridBagConstraints();
		GridBagConstraints constraintsBrowseButton = new GridBagConstraints();
		GridBagConstraints constraintsFileNameField = new GridBagConstraints();
		GridBagConstraints constraintsAddButton = new GridBagConstraints();
		GridBagConstraints constraintsFilesLabel = new GridBagConstraints();
		GridBagConstraints constraintsRefreshButton = new GridBagConstraints();
	setName("MainPanel");
	setLayout(new GridBagLayout());
	setSize(712, 504);
	// Row 0 holds the name field in columns 0-1, browse in column 2 and add in column 3. Row 1
	// holds the label, row 2 the list across all four columns, and row 3 delete and refresh.
	constraintsFileList.gridx = 0; constraintsFileList.gridy = 2;
	constraintsFileList.gridwidth = 4; constraintsFileList.gridheight = 1;
	constraintsFileList.fill = GridBagConstraints.BOTH;
	constraintsFileList.anchor = GridBagConstraints.CENTER;
	constraintsFileList.weightx = 1.0;
	// The list is the only component with weighty, so it takes all extra height when the panel
	// grows.
	constraintsFileList.weighty = 1.0;
	constraintsFileList.insets = new Insets(5, 3, 0, 3);
	add(getFileList(), constraintsFileList);
	constraintsDeleteButton.gridx = 0; constraintsDeleteButton.gridy = 3;
	constraintsDeleteButton.gridwidth = 1; constraintsDeleteButton.gridheight = 1;
	constraintsDeleteButton.anchor = GridBagConstraints.CENTER;
	constraintsDeleteButton.weightx = 1.0;
	constraintsDeleteButton.weighty = 0.0;
	constraintsDeleteButton.insets = new Insets(3, 0, 3, 0);
	add(getDeleteButton(), constraintsDeleteButton);
	constraintsBrowseButton.gridx = 2; constraintsBrowseButton.gridy = 0;
	constraintsBrowseButton.gridwidth = 1; constraintsBrowseButton.gridheight = 1;
	constraintsBrowseButton.anchor = GridBagConstraints.CENTER;
	constraintsBrowseButton.weightx = 0.0;
	constraintsBrowseButton.weighty = 0.0;
	constraintsBrowseButton.insets = new Insets(5, 3, 0, 0);
	add(getBrowseButton(), constraintsBrowseButton);
	constraintsFileNameField.gridx = 0; constraintsFileNameField.gridy = 0;
	constraintsFileNameField.gridwidth = 2; constraintsFileNameField.gridheight = 1;
	constraintsFileNameField.fill = GridBagConstraints.HORIZONTAL;
	constraintsFileNameField.anchor = GridBagConstraints.CENTER;
	constraintsFileNameField.weightx = 1.0;
	constraintsFileNameField.weighty = 0.0;
	constraintsFileNameField.insets = new Insets(5, 3, 0, 0);
	add(getFileNameField(), constraintsFileNameField);
	constraintsAddButton.gridx = 3; constraintsAddButton.gridy = 0;
	constraintsAddButton.gridwidth = 1; constraintsAddButton.gridheight = 1;
	constraintsAddButton.anchor = GridBagConstraints.CENTER;
	constraintsAddButton.weightx = 0.0;
	constraintsAddButton.weighty = 0.0;
	constraintsAddButton.insets = new Insets(5, 3, 0, 3);
	add(getAddButton(), constraintsAddButton);
	constraintsFilesLabel.gridx = 0; constraintsFilesLabel.gridy = 1;
	constraintsFilesLabel.gridwidth = 3; constraintsFilesLabel.gridheight = 1;
	constraintsFilesLabel.fill = GridBagConstraints.BOTH;
	constraintsFilesLabel.anchor = GridBagConstraints.CENTER;
	constraintsFilesLabel.weightx = 0.0;
	constraintsFilesLabel.weighty = 0.0;
	constraintsFilesLabel.insets = new Insets(5, 3, 0, 0);
	add(getFilesLabel(), constraintsFilesLabel);
	constraintsRefreshButton.gridx = 1; constraintsRefreshButton.gridy = 3;
	constraintsRefreshButton.gridwidth = 1; constraintsRefreshButton.gridheight = 1;
	constraintsRefreshButton.anchor = GridBagConstraints.CENTER;
	constraintsRefreshButton.weightx = 1.0;
	constraintsRefreshButton.weighty = 0.0;
	add(getRefreshButton(), constraintsRefreshButton);
	// Runs after every add, so each getter has already built its widget before a listener is
	// attached.
	initConnections();
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		Frame aFrame = null;
		try {
			// Any failure to load or instantiate this frame class, including its absence, falls
			// back to a plain Frame below.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			aFrame = (Frame) aFrameClass.newInstance();
		} catch (java.lang.Throwable ivjExc) {
			aFrame = new Frame();
		};
		Install.MainPanel aMainPanel;
		aMainPanel = new Install.MainPanel();
		// The list is filled before the frame is shown, so the folder contents appear at once.
		aMainPanel.readData();
		aFrame.add("Center", aMainPanel);
		// The frame takes the 712 by 504 size set in initialize.
		aFrame.setSize(aMainPanel.getSize());
		aFrame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of all.MainPanelBase");
		exception.printStackTrace(System.out);
	}
}
/**
 * Fills the list once; later calls do nothing.
 */
public void readData() {
    // If an earlier refresh threw before its end, hasBeenRead is still false and this call tries
    // again.
    if (hasBeenRead) return;
    refresh();
}
/**
 * Lists the files in the install directory, creating it if needed.
 */
public void refresh() {
    try {
        // mkdirs creates any missing parent folders, and its result is ignored when the folder
        // already exists.
        File instDir = new File(ConfigFile.getDataPath() + File.separator + "install" + File.separator);
        instDir.mkdirs();
        // list() returns null if the path is not a readable directory; fileNames.length then
        // throws inside the loop after removeAll, leaving the list empty and hasBeenRead false.
        // The names come in whatever order list() returns.
        String[] fileNames = instDir.list();
        getFileList().removeAll();
        for (int i=0;i<fileNames.length;i++) {
            getFileList().addItem(fileNames[i]);
        }
        // Reached only after every name is added, so a partial listing never counts as read.
        hasBeenRead = true;
    } catch (Throwable e) {
        // do nothing
    }
	return;
}
/**
 * The list stays empty until readData or refresh is called.
 */
public MainPanel() {
	super();
	initialize();
}
/**
 * Nothing is written here, because Add and Delete change the folder at once.
 */
public void writeData() {}
}
