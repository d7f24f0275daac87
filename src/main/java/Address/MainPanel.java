package Address;

import all.BaseConduit;
import all.BrowsePanel;
import all.BrowsePanelListener;
import all.CategoriesDialog;
import all.DatFile;
import all.MainPanelBase;

import ctag.input.buttons.DoneButton;
import ctag.menu.CMenu;
import ctag.menu.CMenuItem;
import ctag.output.NlsLabel;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.EventObject;

/*
 * The MainPanel class implements the address book edit bean.
 */
public class MainPanel extends MainPanelBase implements EntryPanelListener,BrowsePanelListener,ActionListener,FocusListener,PropertyChangeListener {
	private boolean hasBeenRead = false;
	private AddressFile addressFile = null;
	private BrowsePanel browsePanel1 = null;
	private CategoriesDialog categoriesDialog1 = null;
	private CMenuItem customLabelsMenuItem = null;
	private CMenuItem categoriesMenuItem = null;
	private CMenuItem importNokiaMenuItem = null;
	private CMenuItem exportNokiaMenuItem = null;
	private boolean conn15Aligning = false;
	private boolean conn16Aligning = false;
	private boolean conn17Aligning = false;
	private boolean conn34Aligning = false;
	private boolean conn3Aligning = false;
	private Dialog customLabelsDialog = null;
	private DoneButton customLabelsDoneButton = null;
	private EntryPanel entryPanel1 = null;
	private NlsLabel customLabel2Label = null;
	private NlsLabel customLabel1Label = null;
	private NlsLabel customLabel3Label = null;
	private NlsLabel customLabel4Label = null;
	private TextField customLabel2Field = null;
	private TextField customLabel1Field = null;
	private TextField customLabel3Field = null;
	private TextField customLabel4Field = null;
  private CMenu toolsMenu = null;
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	private CMenuItem exportCSVMenuItem = null;
	private boolean conn14Aligning = false;
	private boolean conn20Aligning = false;
	private boolean conn2Aligning = false;
	private boolean conn31Aligning = false;
	private boolean conn4Aligning = false;
	private FileDialog fileDialog = null;
	private CMenuItem importCSVMenuItem = null;

/*
 * Invoked when an action occurs.
 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getCustomLabelsDoneButton())
			conn19(e);
		if (e.getSource() == getCustomLabelsMenuItem())
			conn21(e);
		if (e.getSource() == getCategoriesMenuItem())
			conn22(e);
		if (e.getSource() == getImportNokiaMenuItem())
			conn44(e);
		if (e.getSource() == getExportNokiaMenuItem())
			conn25(e);
		if (e.getSource() == getExportCSVMenuItem())
			connEtoC1(e);
		if (e.getSource() == getImportCSVMenuItem())
			connEtoC2(e);
	}
	public void addressFile1Read() {
			getAddressFile().read();
	}
	public void addressFile1Write() {
			getAddressFile().write();
	}
/*
 * When starting an edit session we set the categories that are used.
 */
	public void beginEdit() {
		// The entry panel is given the file's current category list at the start of each edit
		// session.
		getEntryPanel1().setCategories(getFile().getCategories());
	}
/*
 * On propertyChange of Address File
 * when customLabel1 property changes
 * Set CustomLabel1Text ()
 */
private void conn10SetTarget() {
  try {
  	getEntryPanel1().setCustomLabel1Text(
  			getAddressFile().getCustomLabel1()
  	);
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when customLabel2 property changes
 * Set CustomLabel2Text ()
 */
private void conn11SetTarget() {
  try {
  	getEntryPanel1().setCustomLabel2Text(
  			getAddressFile().getCustomLabel2()
  	);
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when customLabel3 property changes
 * Set CustomLabel3Text ()
 */
private void conn12SetTarget() {
  try {
  	getEntryPanel1().setCustomLabel3Text(
  			getAddressFile().getCustomLabel3()
  	);
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when customLabel4 property changes
 * Set CustomLabel4Text ()
 */
private void conn13SetTarget() {
  try {
  	getEntryPanel1().setCustomLabel4Text(
  			getAddressFile().getCustomLabel4()
  	);
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Browse Panel Bean
 * when entries property changes
 * on AddressFile() set Entries
 */
private void conn14SetSource() {
  try {
  	// Each connection pair shares one aligning flag. Setting the target fires a property change,
  	// which would call the matching SetSource and copy the value straight back, looping. While the
  	// flag is set, that echo is ignored.
  	if (!conn14Aligning) {
  		conn14Aligning = true;
  		getAddressFile().setEntries(
  				getBrowsePanel1().getEntries()
  		);
  		conn14Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	// Clear the flag on failure as well. Otherwise one exception would leave this link blind to
  	// every later change.
  	conn14Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when entries property changes
 * on setEntries()
 */
private void conn14SetTarget() {
  try {
  	if (!conn14Aligning) {
  		conn14Aligning = true;
  		getBrowsePanel1().setEntries(
  				getAddressFile().getEntries()
  		);
  		conn14Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn14Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On focusLost of CustomLabel2Field ()
 * on AddressFile() set CustomLabel2
 */
private void conn15SetSource() {
  try {
  	if (!conn15Aligning) {
  		conn15Aligning = true;
  		getAddressFile().setCustomLabel2(
  				getCustomLabel2Field().getText()
  		);
  		conn15Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn15Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when customLabel2 property changes
 * Set Text ()
 */
private void conn15SetTarget() {
  try {
  	if (!conn15Aligning) {
  		conn15Aligning = true;
  		getCustomLabel2Field().setText(
  				getAddressFile().getCustomLabel2()
  		);
  		conn15Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn15Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On focusLost of CustomLabel3Field ()
 * on AddressFile() set CustomLabel3
 */
private void conn16SetSource() {
  try {
  	if (!conn16Aligning) {
  		conn16Aligning = true;
  		getAddressFile().setCustomLabel3(
  				getCustomLabel3Field().getText()
  		);
  		conn16Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn16Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when customLabel3 property changes
 * Set Text ()
 */
private void conn16SetTarget() {
  try {
  	if (!conn16Aligning) {
  		conn16Aligning = true;
  		getCustomLabel3Field().setText(
  				getAddressFile().getCustomLabel3()
  		);
  		conn16Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn16Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On focusLost of CustomLabel4Field ()
 * on AddressFile() set CustomLabel4
 */
private void conn17SetSource() {
  try {
  	if (!conn17Aligning) {
  		conn17Aligning = true;
  		getAddressFile().setCustomLabel4(
  				getCustomLabel4Field().getText()
  		);
  		conn17Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn17Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when customLabel4 property changes
 * Set Text ()
 */
private void conn17SetTarget() {
  try {
  	if (!conn17Aligning) {
  		conn17Aligning = true;
  		getCustomLabel4Field().setText(
  				getAddressFile().getCustomLabel4()
  		);
  		conn17Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn17Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On Action_actionPerformed of CustomLabelsDoneButton ()
 */
private void conn19(java.awt.event.ActionEvent arg1) {
  try {
  	// Closing the dialog does not copy any values. Labels have already reached the file through
  	// focusLost on each field.
  	getCustomLabelsDialog().dispose();
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when writeOk property changes
 * Set WriteOk ()
 */
private void conn20SetSource() {
  try {
  	if (!conn20Aligning) {
  		conn20Aligning = true;
  		getBrowsePanel1().setWriteOk(
  				getAddressFile().getWriteOk()
  		);
  		conn20Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn20Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Browse Panel Bean
 * when writeOk property changes
 * on WriteOk ()
 */
private void conn20SetTarget() {
  try {
  	if (!conn20Aligning) {
  		conn20Aligning = true;
  		getAddressFile().setWriteOk(
  				getBrowsePanel1().getWriteOk()
  		);
  		conn20Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn20Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On Action_actionPerformed of CustomLabelsMenuItem ()
 */
private void conn21(java.awt.event.ActionEvent arg1) {
  try {
  	getCustomLabelsDialog().show();
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On Action_actionPerformed of CategoriesMenuItem ()
 */
private void conn22(java.awt.event.ActionEvent arg1) {
  try {
  	getCategoriesDialog1().show();
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On newMenuItemAction of BrowsePanel1 ()
 * select a new entry in the current category
 */
private void conn24(EventObject arg1) {
  try {
  	// The new entry is made in the category currently chosen in the browse panel. Selecting it
  	// triggers conn3SetTarget, which loads it into the entry panel.
  	getBrowsePanel1().setSelectedEntry(getAddressFile().makeNewEntry(getBrowsePanel1().getCatId()));
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On Action_actionPerformed of ExportNokiaMenuItem ()
 */
private void conn25(java.awt.event.ActionEvent arg1) {
  try {
  	processExportNokia();
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Browse Panel Bean
 * when categories property changes
 * on AddressFile() set Categories
 */
private void conn2SetSource() {
  try {
  	if (!conn2Aligning) {
  		conn2Aligning = true;
  		getAddressFile().setCategories(
  				getBrowsePanel1().getCategories()
  		);
  		conn2Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn2Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when categories property changes
 * on setCategories()
 */
private void conn2SetTarget() {
  try {
  	if (!conn2Aligning) {
  		conn2Aligning = true;
  		getBrowsePanel1().setCategories(
  				getAddressFile().getCategories()
  		);
  		conn2Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn2Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of CategoriesDialog1 ()
 * when categories property changes
 * on setCategories()
 */
private void conn31SetSource() {
  try {
  	if (!conn31Aligning) {
  		conn31Aligning = true;
  		getAddressFile().setCategories(
  				getCategoriesDialog1().getCategories()
  		);
  		conn31Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn31Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when categories property changes
 * Set categories ()
 */
private void conn31SetTarget() {
  try {
  	if (!conn31Aligning) {
  		conn31Aligning = true;
  		getCategoriesDialog1().setCategories(
  				getAddressFile().getCategories()
  		);
  		conn31Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn31Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On focusLost of CustomLabel1Field ()
 * on AddressFile() set CustomLabel1
 */
private void conn34SetSource() {
  try {
  	if (!conn34Aligning) {
  		conn34Aligning = true;
  		getAddressFile().setCustomLabel1(
  				getCustomLabel1Field().getText()
  		);
  		conn34Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn34Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Address File
 * when customLabel1 property changes
 * Set Text ()
 */
private void conn34SetTarget() {
  try {
  	if (!conn34Aligning) {
  		conn34Aligning = true;
  		getCustomLabel1Field().setText(
  				getAddressFile().getCustomLabel1()
  		);
  		conn34Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn34Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of EntryPanel1 ()
 * when entry property changes
 * Set SelectedEntry ()
 */
private void conn3SetSource() {
  try {
  	if (!conn3Aligning) {
  		conn3Aligning = true;
  		getBrowsePanel1().setSelectedEntry(
  				getEntryPanel1().getEntry()
  		);
  		conn3Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn3Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Browse Panel Bean
 * when selectedEntry property changes
 * on setEntry()
 */
private void conn3SetTarget() {
  try {
  	if (!conn3Aligning) {
  		conn3Aligning = true;
  		// The browse panel hands back a general selection, which is cast to Entry here. A
  		// selection of another type fails the cast and goes to handleException.
  		getEntryPanel1().setEntry(
  				(Entry)getBrowsePanel1().getSelectedEntry()
  		);
  		conn3Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn3Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On Action_actionPerformed of ImportNokiaMenuItem ()
 */
private void conn44(java.awt.event.ActionEvent arg1) {
  try {
  	processImportNokia();
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of Entry Panel ()
 * when categories property changes
 * on AddressFile() set Categories
 */
private void conn4SetSource() {
  try {
  	if (!conn4Aligning) {
  		conn4Aligning = true;
  		getAddressFile().setCategories(
  				getEntryPanel1().getCategories()
  		);
  		conn4Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn4Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On propertyChange of AddressFile()
 * when categories property changes
 * on Categories ()
 */
private void conn4SetTarget() {
  try {
  	if (!conn4Aligning) {
  		conn4Aligning = true;
  		getEntryPanel1().setCategories(
  				getAddressFile().getCategories()
  		);
  		conn4Aligning = false;
  	}
  } catch (java.lang.Throwable ivjExc) {
  	conn4Aligning = false;
  	handleException(ivjExc);
  }
}


/*
 * On newMenuItemAction of BrowsePanel1 ()
 * move the focus to the entry panel
 */
private void conn9(EventObject arg1) {
  try {
  	getEntryPanel1().lastNameFieldRequestFocus();
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On Action_actionPerformed of ExportCSVMenuItem ()
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
  try {
  	processExportCSV();
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On Action_actionPerformed of ImportCSVMenuItem ()
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
  try {
  	processImportCSV();
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * On doneButtonAction of EntryPanel1 ()
 */
private void connEtoC3(EventObject arg1) {
  try {
  	entryPanel1_DoneButtonactionPerformed();
  } catch (java.lang.Throwable ivjExc) {
  	handleException(ivjExc);
  }
}


/*
 * Show the dialog - programability.
 */
public void customLabelsDialogShow() {
	getCustomLabelsDialog().show();
}
/*
 * Called to exit.
 */
public void doExit() {
	/*
	 * Write data, then we are done.
	 */
	writeData();
}

public void doneButtonAction_actionPerformed(java.util.EventObject newEvent) {
	if (newEvent.getSource() == getEntryPanel1()) 
		connEtoC3(newEvent);
}

public void entryPanel1_DoneButtonactionPerformed() {
	// Save the edited entry into the file first, then refresh the list so it shows the saved
	// values.
	getAddressFile().saveEntry(getEntryPanel1().getEntry());
	getBrowsePanel1().refreshEntryList();
}
/*
 * Invoked when a component gains the keyboard focus.
 */
public void focusGained(java.awt.event.FocusEvent e) {
}
/*
 * Invoked when a component loses the keyboard focus.
 */
public void focusLost(java.awt.event.FocusEvent e) {
	// Custom labels are copied into the address file only when their text field loses focus.
	// Typing alone does not update the file.
	if (e.getSource() == getCustomLabel1Field())
		conn34SetSource();
	if (e.getSource() == getCustomLabel2Field())
		conn15SetSource();
	if (e.getSource() == getCustomLabel3Field())
		conn16SetSource();
	if (e.getSource() == getCustomLabel4Field())
		conn17SetSource();
}

/**
 * Return the AddressFile property value.
 * @return Address.AddressFile
 */
private AddressFile getAddressFile() {
	// Created lazily. If the constructor throws, the error is only printed, and null is returned
	// on this and each later call until a construction succeeds.
	if (addressFile == null) {
		try {
			addressFile = new AddressFile();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return addressFile;
}
/**
 * Return the BrowsePanel1 property value.
 * @return all.BrowsePanel
 */
private BrowsePanel getBrowsePanel1() {
	if (browsePanel1 == null) {
		try {
			browsePanel1 = new BrowsePanel();
			browsePanel1.setName("BrowsePanel1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return browsePanel1;
}
/**
 * Return the BrowsePanel property value.
 * @return all.BrowsePanel
 */
protected BrowsePanel getBrowsePanel() {
	return getBrowsePanel1();
}
/**
 * Return the CategoriesDialog1 property value.
 * @return all.CategoriesDialog
 */
private CategoriesDialog getCategoriesDialog1() {
	if (categoriesDialog1 == null) {
		try {
			categoriesDialog1 = new CategoriesDialog(new java.awt.Frame());
			categoriesDialog1.setName("CategoriesDialog1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return categoriesDialog1;
}
/**
 * Return the CustomLabelsMenuItem property value.
 * @return ctag.menu.CMenuItem
 */
private CMenuItem getCustomLabelsMenuItem() {
	if (customLabelsMenuItem == null) {
		try {
			customLabelsMenuItem = new CMenuItem();
			customLabelsMenuItem.setLabel("Custom Labels");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabelsMenuItem;
}
/**
 * Return the CategoriesMenuItem property value.
 * @return ctag.menu.CMenuItem
 */
private CMenuItem getCategoriesMenuItem() {
	if (categoriesMenuItem == null) {
		try {
			categoriesMenuItem = new CMenuItem();
			categoriesMenuItem.setLabel("Categories");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return categoriesMenuItem;
}
/**
 * Return the ImportNokiaMenuItem property value.
 * @return ctag.menu.CMenuItem
 */
private CMenuItem getImportNokiaMenuItem() {
	if (importNokiaMenuItem == null) {
		try {
			importNokiaMenuItem = new CMenuItem();
			importNokiaMenuItem.setLabel("Import Nokia 9000");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return importNokiaMenuItem;
}
/**
 * Return the ImportCSVMenuItem property value.
 * @return ctag.menu.CMenuItem
 */
private CMenuItem getImportCSVMenuItem() {
	if (importCSVMenuItem == null) {
		try {
			importCSVMenuItem = new CMenuItem();
			importCSVMenuItem.setLabel("Import CSV");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return importCSVMenuItem;
}
/**
 * Return the ExportCSVMenuItem property value.
 * @return ctag.menu.CMenuItem
 */
private CMenuItem getExportCSVMenuItem() {
	if (exportCSVMenuItem == null) {
		try {
			exportCSVMenuItem = new CMenuItem();
			exportCSVMenuItem.setLabel("Export CSV");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return exportCSVMenuItem;
}
/**
 * Return the ExportNokiaMenuItem property value.
 * @return ctag.menu.CMenuItem
 */
private CMenuItem getExportNokiaMenuItem() {
	if (exportNokiaMenuItem == null) {
		try {
			exportNokiaMenuItem = new CMenuItem();
			exportNokiaMenuItem.setLabel("Export Nokia 9000");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return exportNokiaMenuItem;
}
/*
 * Return my Conduit instance.
 */
public BaseConduit getConduit() {
	/*
	 * We instantiate a new AddressConduit and return it.  This wires
	 * the conduit to the same datfile instance used by myself.
	 */
	BaseConduit myConduit = new AddressConduit();
	myConduit.setDatFile(getAddressFile());
	return myConduit;
}
/**
 * Return the CustomLabelsDialog property value.
 * @return java.awt.Dialog
 */
private Dialog getCustomLabelsDialog() {
	// Constraint objects are built on every call, but they are used only on the first call, when
	// the dialog is laid out.
	GridBagConstraints constraintsCustomLabel1Field = new GridBagConstraints();
	GridBagConstraints constraintsCustomLabel2Field = new GridBagConstraints();
	GridBagConstraints constraintsCustomLabel3Field = new GridBagConstraints();
	GridBagConstraints constraintsCustomLabel4Field = new GridBagConstraints();
	GridBagConstraints constraintsCustomLabel1Label = new GridBagConstraints();
	GridBagConstraints constraintsCustomLabel2Label = new GridBagConstraints();
	GridBagConstraints constraintsCustomLabel3Label = new GridBagConstraints();
	GridBagConstraints constraintsCustomLabel4Label = new GridBagConstraints();
	GridBagConstraints constraintsCustomLabelsDoneButton = new GridBagConstraints();
	if (customLabelsDialog == null) {
		try {
			// The field is assigned before the components are added, so the getCustomLabelsDialog() calls
			// below return this instance instead of recursing.
			customLabelsDialog = new Dialog(new java.awt.Frame());
			customLabelsDialog.setName("Dialog1");
			customLabelsDialog.setResizable(false);
			customLabelsDialog.setLayout(new GridBagLayout());
			customLabelsDialog.setBounds(405, 722, 433, 209);
			customLabelsDialog.setTitle("Change custom labels");
			// Layout grid: captions in column 0 and text fields in column 1, rows 0 to 3 for
			// custom labels 1 to 4, and the Done button in row 4.
			constraintsCustomLabel1Field.gridx = 1; constraintsCustomLabel1Field.gridy = 0;
			constraintsCustomLabel1Field.gridwidth = 1; constraintsCustomLabel1Field.gridheight = 1;
			constraintsCustomLabel1Field.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsCustomLabel1Field.anchor = GridBagConstraints.CENTER;
			// weightx 1.0 on the fields alone makes them take all extra width. The captions keep
			// their natural size.
			constraintsCustomLabel1Field.weightx = 1.0;
			constraintsCustomLabel1Field.weighty = 0.0;
			constraintsCustomLabel1Field.insets = new Insets(5, 5, 5, 5);
			getCustomLabelsDialog().add(getCustomLabel1Field(), constraintsCustomLabel1Field);
			constraintsCustomLabel2Field.gridx = 1; constraintsCustomLabel2Field.gridy = 1;
			constraintsCustomLabel2Field.gridwidth = 1; constraintsCustomLabel2Field.gridheight = 1;
			constraintsCustomLabel2Field.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsCustomLabel2Field.anchor = GridBagConstraints.CENTER;
			constraintsCustomLabel2Field.weightx = 1.0;
			constraintsCustomLabel2Field.weighty = 0.0;
			constraintsCustomLabel2Field.insets = new Insets(5, 5, 5, 5);
			getCustomLabelsDialog().add(getCustomLabel2Field(), constraintsCustomLabel2Field);
			constraintsCustomLabel3Field.gridx = 1; constraintsCustomLabel3Field.gridy = 2;
			constraintsCustomLabel3Field.gridwidth = 1; constraintsCustomLabel3Field.gridheight = 1;
			constraintsCustomLabel3Field.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsCustomLabel3Field.anchor = GridBagConstraints.CENTER;
			constraintsCustomLabel3Field.weightx = 1.0;
			constraintsCustomLabel3Field.weighty = 0.0;
			constraintsCustomLabel3Field.insets = new Insets(5, 5, 5, 5);
			getCustomLabelsDialog().add(getCustomLabel3Field(), constraintsCustomLabel3Field);
			constraintsCustomLabel4Field.gridx = 1; constraintsCustomLabel4Field.gridy = 3;
			constraintsCustomLabel4Field.gridwidth = 1; constraintsCustomLabel4Field.gridheight = 1;
			constraintsCustomLabel4Field.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsCustomLabel4Field.anchor = GridBagConstraints.CENTER;
			constraintsCustomLabel4Field.weightx = 1.0;
			constraintsCustomLabel4Field.weighty = 0.0;
			constraintsCustomLabel4Field.insets = new Insets(5, 5, 5, 5);
			getCustomLabelsDialog().add(getCustomLabel4Field(), constraintsCustomLabel4Field);
			constraintsCustomLabel1Label.gridx = 0; constraintsCustomLabel1Label.gridy = 0;
			constraintsCustomLabel1Label.gridwidth = 1; constraintsCustomLabel1Label.gridheight = 1;
			constraintsCustomLabel1Label.anchor = GridBagConstraints.CENTER;
			constraintsCustomLabel1Label.weightx = 0.0;
			constraintsCustomLabel1Label.weighty = 0.0;
			getCustomLabelsDialog().add(getCustomLabel1Label(), constraintsCustomLabel1Label);
			constraintsCustomLabel2Label.gridx = 0; constraintsCustomLabel2Label.gridy = 1;
			constraintsCustomLabel2Label.gridwidth = 1; constraintsCustomLabel2Label.gridheight = 1;
			constraintsCustomLabel2Label.anchor = GridBagConstraints.CENTER;
			constraintsCustomLabel2Label.weightx = 0.0;
			constraintsCustomLabel2Label.weighty = 0.0;
			getCustomLabelsDialog().add(getCustomLabel2Label(), constraintsCustomLabel2Label);
			constraintsCustomLabel3Label.gridx = 0; constraintsCustomLabel3Label.gridy = 2;
			constraintsCustomLabel3Label.gridwidth = 1; constraintsCustomLabel3Label.gridheight = 1;
			constraintsCustomLabel3Label.anchor = GridBagConstraints.CENTER;
			constraintsCustomLabel3Label.weightx = 0.0;
			constraintsCustomLabel3Label.weighty = 0.0;
			getCustomLabelsDialog().add(getCustomLabel3Label(), constraintsCustomLabel3Label);
			constraintsCustomLabel4Label.gridx = 0; constraintsCustomLabel4Label.gridy = 3;
			constraintsCustomLabel4Label.gridwidth = 1; constraintsCustomLabel4Label.gridheight = 1;
			constraintsCustomLabel4Label.anchor = GridBagConstraints.CENTER;
			constraintsCustomLabel4Label.weightx = 0.0;
			constraintsCustomLabel4Label.weighty = 0.0;
			getCustomLabelsDialog().add(getCustomLabel4Label(), constraintsCustomLabel4Label);
			constraintsCustomLabelsDoneButton.gridx = 0; constraintsCustomLabelsDoneButton.gridy = 4;
			constraintsCustomLabelsDoneButton.gridwidth = 1; constraintsCustomLabelsDoneButton.gridheight = 1;
			constraintsCustomLabelsDoneButton.anchor = GridBagConstraints.CENTER;
			constraintsCustomLabelsDoneButton.weightx = 0.0;
			// weighty 1.0 on the Done row alone gives it all extra height, so the label rows stay
			// packed at the top.
			constraintsCustomLabelsDoneButton.weighty = 1.0;
			getCustomLabelsDialog().add(getCustomLabelsDoneButton(), constraintsCustomLabelsDoneButton);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabelsDialog;
}
/**
 * Return the CustomLabelsDoneButton property value.
 * @return ctag.input.buttons.DoneButton
 */
private DoneButton getCustomLabelsDoneButton() {
	if (customLabelsDoneButton == null) {
		try {
			customLabelsDoneButton = new DoneButton();
			customLabelsDoneButton.setName("DoneButton1");
			customLabelsDoneButton.setLabel("DoneButton1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabelsDoneButton;
}
/**
 * Return the Text property value.
 * @return java.lang.String
 */
public String getEntryPanel1CustomLabel2Text() {
	return getEntryPanel1().getCustomLabel2Text();
}
/**
 * Return the EntryPanel1 property value.
 * @return Address.EntryPanel
 */
private EntryPanel getEntryPanel1() {
	if (entryPanel1 == null) {
		try {
			entryPanel1 = new EntryPanel();
			entryPanel1.setName("EntryPanel1");
			// This default caption lasts only until initConnections copies the file's fourth
			// custom label over it.
			entryPanel1.setCustomLabel4Text("Birthday");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return entryPanel1;
}
/**
 * Return the FileDialog property value.
 * @return java.awt.FileDialog
 */
private FileDialog getFileDialog() {
	if (fileDialog == null) {
		try {
			fileDialog = new FileDialog(new java.awt.Frame());
			fileDialog.setName("FileDialog");
			// A null layout leaves component placement to the native file dialog.
			fileDialog.setLayout(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return fileDialog;
}
/*
 * Return a handle to the datFile instance, for easy access to
 * objects contained therein.
 */
public DatFile getFile() {
	return getAddressFile();
}
/*
 * Return the menu for this bean.  I will create the menu and
 * own and return it.
 */
public CMenu getMenu() {
	/*
	 * I return the ToolsMenu instance which I've created.
	 */
	return getToolsMenu();
}
/**
 * Return the CustomLabel1Label property value.
 * @return ctag.output.NlsLabel
 */
private NlsLabel getCustomLabel1Label() {
	if (customLabel1Label == null) {
		try {
			customLabel1Label = new NlsLabel();
			customLabel1Label.setName("NlsLabel1");
			customLabel1Label.setText("Custom label 1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabel1Label;
}
/**
 * Return the CustomLabel4Label property value.
 * @return ctag.output.NlsLabel
 */
private NlsLabel getCustomLabel4Label() {
	if (customLabel4Label == null) {
		try {
			customLabel4Label = new NlsLabel();
			customLabel4Label.setName("NlsLabel21");
			// NlsLabel21 captions custom label 4, in row 3 beside CustomLabel4Field.
			customLabel4Label.setText("Custom label 4");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabel4Label;
}
/**
 * Return the CustomLabel3Label property value.
 * @return ctag.output.NlsLabel
 */
private NlsLabel getCustomLabel3Label() {
	if (customLabel3Label == null) {
		try {
			customLabel3Label = new NlsLabel();
			customLabel3Label.setName("NlsLabel2");
			// NlsLabel2 captions custom label 3, in row 2 beside CustomLabel3Field.
			customLabel3Label.setText("Custom label 3");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabel3Label;
}
/**
 * Return the CustomLabel2Label property value.
 * @return ctag.output.NlsLabel
 */
private NlsLabel getCustomLabel2Label() {
	if (customLabel2Label == null) {
		try {
			customLabel2Label = new NlsLabel();
			customLabel2Label.setName("NlsLabel");
			// This label is named without a number but captions custom label 2. It sits in row 1
			// beside CustomLabel2Field.
			customLabel2Label.setText("Custom label 2");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabel2Label;
}
/**
 * Return the CustomLabel1Field property value.
 * @return java.awt.TextField
 */
private TextField getCustomLabel1Field() {
	if (customLabel1Field == null) {
		try {
			customLabel1Field = new TextField();
			customLabel1Field.setName("TextField1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabel1Field;
}
/**
 * Return the CustomLabel3Field property value.
 * @return java.awt.TextField
 */
private TextField getCustomLabel3Field() {
	if (customLabel3Field == null) {
		try {
			customLabel3Field = new TextField();
			customLabel3Field.setName("TextField2");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabel3Field;
}
/**
 * Return the CustomLabel4Field property value.
 * @return java.awt.TextField
 */
private TextField getCustomLabel4Field() {
	if (customLabel4Field == null) {
		try {
			customLabel4Field = new TextField();
			customLabel4Field.setName("TextField3");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabel4Field;
}
/**
 * Return the CustomLabel2Field property value.
 * @return java.awt.TextField
 */
private TextField getCustomLabel2Field() {
	if (customLabel2Field == null) {
		try {
			customLabel2Field = new TextField();
			customLabel2Field.setName("TextField");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return customLabel2Field;
}
/**
 * Return the ToolsMenu property value.
 * @return ctag.menu.CMenu
 */
public CMenu getToolsMenu() {
	if (toolsMenu == null) {
		try {
			toolsMenu = new CMenu();
			// The menu items appear in this order: Custom Labels, Categories, Nokia import, Nokia
			// export, CSV export, CSV import.
			toolsMenu.setLabel("AddressBook");
			toolsMenu.add(getCustomLabelsMenuItem());
			toolsMenu.add(getCategoriesMenuItem());
			toolsMenu.add(getImportNokiaMenuItem());
			toolsMenu.add(getExportNokiaMenuItem());
			toolsMenu.add(getExportCSVMenuItem());
			toolsMenu.add(getImportCSVMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return toolsMenu;
}
/*
 * Called whenever the part throws an exception.
 */
private void handleException(Throwable exception) {
	// Every caught Throwable in this class ends up here and is only printed. Execution then
	// continues, often with a null component.
	exception.printStackTrace(System.out);
}
/**
 * Method that handles setting up connections.
 */
private void initConnections() {
	// Listeners are registered before the initial pushes below, so any change event those pushes
	// trigger is already routed through propertyChange and the aligning flags.
	getAddressFile().addPropertyChangeListener(this);
	getBrowsePanel1().addPropertyChangeListener(this);
	getEntryPanel1().addPropertyChangeListener(this);
	getBrowsePanel1().addBrowsePanelListener(this);
	getEntryPanel1().addEntryPanelListener(this);
	getCustomLabel1Field().addFocusListener(this);
	getCustomLabel2Field().addFocusListener(this);
	getCustomLabel3Field().addFocusListener(this);
	getCustomLabel4Field().addFocusListener(this);
	getCustomLabelsDoneButton().addActionListener(this);
	getCustomLabelsMenuItem().addActionListener(this);
	getCategoriesDialog1().addPropertyChangeListener(this);
	getCategoriesMenuItem().addActionListener(this);
	getImportNokiaMenuItem().addActionListener(this);
	getExportNokiaMenuItem().addActionListener(this);
	getExportCSVMenuItem().addActionListener(this);
	getImportCSVMenuItem().addActionListener(this);

	// Push the address file's current categories, entries, custom labels and writeOk flag into the
	// panels, the browse panel and the dialogs. The UI then starts from the file's state at this
	// moment. readData is separate, so these are the values the AddressFile holds before any read.
	conn2SetTarget();
	conn4SetTarget();
	conn14SetTarget();
	conn3SetTarget();
	conn10SetTarget();
	conn11SetTarget();
	conn12SetTarget();
	// This replaces the "Birthday" default set in getEntryPanel1 with the file's fourth custom
	// label.
	conn13SetTarget();
	conn34SetTarget();
	conn15SetTarget();
	conn16SetTarget();
	conn17SetTarget();
	conn20SetSource();
	conn31SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("MainPanel");
	setLayout(new java.awt.BorderLayout());
	setSize(924, 571);
	// The browse panel sits at the left edge and the entry panel fills the rest.
	add(getBrowsePanel1(), "West");
	add(getEntryPanel1(), "Center");
	initConnections();
}
/**
 * Create a frame, add an instance of this class to it and show it.
 * @param args java.lang.String[]
 */
public static void main(String args[]) {
	try {
		
		java.awt.Frame aFrame;
		try {
			// Use the test frame class when it is on the classpath. Any failure, such as the class
			// not being found, falls back to a plain Frame.
			Class wfClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			aFrame = (java.awt.Frame) wfClass.newInstance();
		} catch (Throwable exc) {
			aFrame = new java.awt.Frame();
		};
		Component bean = new MainPanel();
		aFrame.add("Center", bean);
		// The frame takes the bean's size, 924 by 571, as set in initialize.
		aFrame.setSize(bean.getSize());
		aFrame.setVisible(true);
	} catch (Throwable exc) {
		System.err.println("Exception occurred in main() of all.MainPanelBase");
		exc.printStackTrace(System.out);
	}
}
/*
 * When the browse panel asks for a new entry, create and select it,
 * then move the focus to the entry panel.
 */
public void newMenuItemAction_actionPerformed(java.util.EventObject newEvent) {
	// Create and select the new entry first, then move focus. This way the focus lands in the
	// entry panel while it already shows the new entry.
	if (newEvent.getSource() == getBrowsePanel1()) 
		conn24(newEvent);
	if (newEvent.getSource() == getBrowsePanel1()) 
		conn9(newEvent);
}
/*
 * Export the address book to a CSV.
 */
public void processExportCSV() {
	getFileDialog().setTitle("Filename to Export");
	getFileDialog().setMode(FileDialog.SAVE);
	// FileDialog.show blocks until the user picks a file or cancels. The chosen name is still read
	// after dispose. A null file name means the user cancelled, and nothing is exported.
	getFileDialog().show();
	getFileDialog().dispose();
	if (getFileDialog().getFile() != null) {
		// The directory and file name are joined as they are, e.g. "/home/u/" + "book.csv" gives
		// "/home/u/book.csv".
		getAddressFile().exportCSV(getFileDialog().getDirectory()+getFileDialog().getFile());
	};
}
/*
 * Automates the Export dialog for the user.
 */
private void processExportNokia() {
	getFileDialog().setTitle("Filename to Export");
	getFileDialog().setMode(FileDialog.SAVE);
	getFileDialog().show();
	getFileDialog().dispose();
	// A null file name means the dialog was cancelled. The single shared FileDialog keeps the last
	// mode and title, so each caller sets both before showing it.
	if (getFileDialog().getFile() != null) {
		getAddressFile().exportCommunicatorTXT(getFileDialog().getDirectory()+getFileDialog().getFile());
	};
}
/*
 * Import the address book from a CSV.
 */
public void processImportCSV() {
	getFileDialog().setTitle("Filename to Import");
	getFileDialog().setMode(FileDialog.LOAD);
	getFileDialog().show();
	getFileDialog().dispose();
	// Importing is skipped when the dialog was cancelled. Directory and file name are joined with
	// no separator added.
	if (getFileDialog().getFile() != null) {
		getAddressFile().importCSV(getFileDialog().getDirectory()+getFileDialog().getFile());
	};
}
/*
 * Automates the Import dialog for the user.
 */
private void processImportNokia() {
	getFileDialog().setTitle("Filename to Import");
	getFileDialog().setMode(FileDialog.LOAD);
	getFileDialog().show();
	getFileDialog().dispose();
	// Nothing is imported when no file was chosen.
	if (getFileDialog().getFile() != null) {
		getAddressFile().importCommunicatorTXT(getFileDialog().getDirectory()+getFileDialog().getFile());
	};
}
/*
 * Set up propertyChange connections.
 */
public void propertyChange(PropertyChangeEvent e) {

	// align the categories and addressFile categories
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("categories"))
		conn2SetTarget();
	if (e.getSource() == getBrowsePanel1() && e.getPropertyName().equals("categories"))
		conn2SetSource();
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("categories"))
		conn4SetTarget();
	if (e.getSource() == getEntryPanel1() && e.getPropertyName().equals("categories"))
		conn4SetSource();
	// align the address file entries
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("entries"))
		conn14SetTarget();
	if (e.getSource() == getBrowsePanel1() && e.getPropertyName().equals("entries"))
		conn14SetSource();
	// align the selected entry with the entry panel
	if (e.getSource() == getBrowsePanel1() && e.getPropertyName().equals("selectedEntry"))
		conn3SetTarget();
	if (e.getSource() == getEntryPanel1() && e.getPropertyName().equals("entry"))
		conn3SetSource();
	// align the user text values in entry panel with addressFile
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("customLabel1"))
		conn10SetTarget();
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("customLabel2"))
		conn11SetTarget();
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("customLabel3"))
		conn12SetTarget();
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("customLabel4"))
		conn13SetTarget();
	// align the user text values in the custom labels dialog with addressFile
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("customLabel1"))
		conn34SetTarget();
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("customLabel2"))
		conn15SetTarget();
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("customLabel3"))
		conn16SetTarget();
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("customLabel4"))
		conn17SetTarget();
	// align the writeOk flags between addressFile and browse Bean
	if (e.getSource() == getBrowsePanel1() && e.getPropertyName().equals("writeOk"))
		conn20SetTarget();
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("writeOk"))
		conn20SetSource();
	// align the categories item
	if (e.getSource() == getAddressFile() && e.getPropertyName().equals("categories"))
		conn31SetTarget();
	if (e.getSource() == getCategoriesDialog1() && e.getPropertyName().equals("categories"))
		conn31SetSource();
}
/*
 * Tell the addressFile object to read.
 */
public void readData() {
	// Only read the file once.
	if (hasBeenRead) return;
	// hasBeenRead is set only after read() returns. A read that throws is printed and tried again
	// on the next call, and leaves writeOk as it was, so Exit does not write the rest over the file.
	boolean writeOk = getAddressFile().getWriteOk();
	try {
		getAddressFile().read();
		hasBeenRead = true;
	} catch (Throwable t) {
		getAddressFile().setWriteOk(writeOk);
		handleException(t);
	}
}
/**
 * Set the Text property value.
 * @param newText java.lang.String
 */
public void setEntryPanel1CustomLabel2Text(String newText) {
	getEntryPanel1().setCustomLabel2Text(newText);
}
/**
 * MainPanel constructor.
 */
public MainPanel() {
	super();
	// initialize builds the child components and then wires them. The address file is not read
	// here; a later readData call reads it.
	initialize();
}
/*
 * Tell the addressFile object to write.
 */
public void writeData() {
	getAddressFile().write();
}
}
