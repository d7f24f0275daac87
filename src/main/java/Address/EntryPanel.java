/*
 * Edits one address-book Entry through an AWT form. Entry2Fields copies the Entry's values into
 * text areas, five phone rows, a category choice and a note dialog, and Fields2Entry copies them
 * back when the Done button is pressed. The no-argument constructor runs initialize(), which
 * builds each component through a lazy getter, places it on a GridBag grid and then wires
 * listeners in initConnections(). Each inputReady event from a field moves keyboard focus to the
 * next field in top-to-bottom order, ending on the Done button. The wiring methods catch Throwable
 * and pass it to handleException.
 */
package Address;

import all.Category;
import all.CategoryChoice;
import all.CategoryList;
import all.NoteDialog;
import all.PilotTextArea;

import ctag.input.CheckBox;
import ctag.input.InputEvent;
import ctag.input.InputListener;
import ctag.input.TextField;
import ctag.input.buttons.DoneButton;
import ctag.input.buttons.NoteButton;
import ctag.output.NlsLabel;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.EventObject;

/**
 * The panel is its own listener for all of its components. As ActionListener it receives clicks
 * from the Done and Note buttons. As InputListener it receives inputReady from each text
 * component. Routing is done by comparing the event source with the instance each getter caches.
 */
public class EntryPanel extends Panel implements InputListener, ActionListener {
	/* Property change Support */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	/* Entry Panel Listener support */
	protected transient EntryPanelListener fieldEntryPanelListenerEventMulticaster = null;
	/**
	 * Backing field for the categories property. getCategories creates a CategoryList on demand,
	 * and setCategories replaces it and refills the category choice.
	 */
	private CategoryList fieldCategories = null;
	/**
	 * The Entry being edited. setEntry stores the caller's reference and Fields2Entry mutates it
	 * through getEntry(), so a caller holding that Entry sees the saved values without re-reading
	 * it.
	 */
	private Entry fieldEntry = null;
	private CategoryChoice ivjCategoryChoice = null;
	/**
	 * Turns the five phone Checkboxes into one radio set that chooses which phone number the Entry
	 * marks as displayed.
	 */
	private CheckboxGroup ivjDisplayPhoneGroup = null;
	private PilotTextArea ivjCustomField1 = null;
	private PilotTextArea ivjCustomField2 = null;
	private PilotTextArea ivjCustomField3 = null;
	private PilotTextArea ivjCustomField4 = null;
	private NlsLabel ivjCustomLabel1 = null;
	private NlsLabel ivjCustomLabel2 = null;
	private NlsLabel ivjCustomLabel3 = null;
	private NlsLabel ivjCustomLabel4 = null;
	private DoneButton ivjDoneButton = null;
	private NlsLabel ivjTitleLabel = null;
	private NlsLabel ivjLastNameLabel = null;
	private NlsLabel ivjCompanyLabel = null;
	private NlsLabel ivjAddressLabel = null;
	private NlsLabel ivjFirstNameLabel = null;
	private NlsLabel ivjZipCodeLabel = null;
	private NlsLabel ivjCityLabel = null;
	private NlsLabel ivjStateLabel = null;
	private NlsLabel ivjCountryLabel = null;
	private NoteButton ivjNoteButton = null;
	/**
	 * Created on first use by Entry2Fields or by the Note button. Its text area holds the note
	 * between setEntry and Done.
	 */
	private NoteDialog ivjNoteDialog = null;
	/**
	 * Phone rows share a numbering. Row N pairs ivjPhoneLabelN (radio mark), ivjphoneChoiceN
	 * (phone type) and ivjphoneFieldN (number), and maps to Entry phone slot N-1.
	 */
	private Choice ivjphoneChoice1 = null;
	private Choice ivjphoneChoice2 = null;
	private Choice ivjphoneChoice3 = null;
	private Choice ivjphoneChoice4 = null;
	private Choice ivjphoneChoice5 = null;
	private TextField ivjphoneField1 = null;
	private TextField ivjphoneField2 = null;
	private TextField ivjphoneField3 = null;
	private TextField ivjphoneField4 = null;
	private TextField ivjphoneField5 = null;
	private Checkbox ivjPhoneLabel1 = null;
	private Checkbox ivjPhoneLabel2 = null;
	private Checkbox ivjPhoneLabel3 = null;
	private Checkbox ivjPhoneLabel4 = null;
	private Checkbox ivjPhoneLabel5 = null;
	private CheckBox ivjPrivateCheckBox = null;
	private PilotTextArea ivjFirstNameField = null;
	private PilotTextArea ivjLastNameField = null;
	private PilotTextArea ivjTitleField = null;
	private PilotTextArea ivjCompanyField = null;
	private PilotTextArea ivjAddressField = null;
	private PilotTextArea ivjZipCodeField = null;
	private PilotTextArea ivjCityField = null;
	private PilotTextArea ivjStateField = null;
	private PilotTextArea ivjCountryField = null;
	
	/**
	 * The Done button runs conn5 before connEtoC1, so the Entry already holds the form's values
	 * when EntryPanelListeners are told. Swapping these tests would let listeners read the values
	 * from before the edit. The tests are separate ifs, which is why the Done source is compared
	 * twice.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getDoneButton()) 
			conn5(e);
		if (e.getSource() == getNoteButton()) 
			conn6(e);
		if (e.getSource() == getDoneButton()) 
			connEtoC1(e);
	}

	/**
	 * EntryPanelListenerEventMulticaster.add returns a combined listener that replaces the field.
	 * Listeners are kept as a chain of that type rather than in a collection here.
	 */
	public void addEntryPanelListener(EntryPanelListener newListener) {
		fieldEntryPanelListenerEventMulticaster = EntryPanelListenerEventMulticaster.add(fieldEntryPanelListenerEventMulticaster, newListener);
	}

	/**
	 * Delegates to the shared PropertyChangeSupport. setEntry and setCategories fire through it by
	 * way of firePropertyChange.
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.addPropertyChangeListener(listener);
	}

	/**
	 * conn0SetTarget to conn4SetTarget each put one phone Checkbox into the shared group. Until
	 * then the Checkboxes are independent toggles, and Entry2Fields's setSelectedCheckbox would
	 * not affect them, because CheckboxGroup ignores a Checkbox that belongs to another group.
	 */
	private void conn0SetTarget() {
		try {
			getPhoneLabel1().setCheckboxGroup(getDisplayPhoneGroup());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the company field: focus moves on to the address field, the next grid row. The
	 * numbers in conn7 to conn24 do not name the field they focus.
	 */
	private void conn10(InputEvent e) {
		try {
			getAddressField().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the address field: focus moves to the zip code field.
	 */
	private void conn11(InputEvent e) {
		try {
			getZipCodeField().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the zip code field: focus moves to the city field.
	 */
	private void conn12(InputEvent e) {
		try {
			getCityField().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the city field: focus moves to the state field.
	 */
	private void conn13(InputEvent e) {
		try {
			getStateField().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the state field: focus moves to the country field.
	 */
	private void conn14(InputEvent e) {
		try {
			getCountryField().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the country field: focus leaves the address block and enters phone row 1 at
	 * grid row 10. It skips the radio mark and type choice, which take no part in the chain.
	 */
	private void conn15(InputEvent e) {
		try {
			getphoneField1().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from phone field 1: focus moves to phone field 2.
	 */
	private void conn16(InputEvent e) {
		try {
			getphoneField2().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from phone field 2: focus moves to phone field 3.
	 */
	private void conn17(InputEvent e) {
		try {
			getphoneField3().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from phone field 3: focus moves to phone field 4.
	 */
	private void conn18(InputEvent e) {
		try {
			getphoneField4().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from phone field 4: focus moves to phone field 5, the last phone row.
	 */
	private void conn19(InputEvent e) {
		try {
			getphoneField5().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Adds the second phone radio mark to the group. Same pattern as conn0SetTarget.
	 */
	private void conn1SetTarget() {
		try {
			getPhoneLabel2().setCheckboxGroup(getDisplayPhoneGroup());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from phone field 5: focus crosses into the custom block at custom field 1.
	 */
	private void conn20(InputEvent e) {
		try {
			getCustomField1().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from custom field 1: focus moves to custom field 2.
	 */
	private void conn21(InputEvent e) {
		try {
			getCustomField2().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from custom field 2: focus moves to custom field 3.
	 */
	private void conn22(InputEvent e) {
		try {
			getCustomField3().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from custom field 3: focus moves to custom field 4.
	 */
	private void conn23(InputEvent e) {
		try {
			getCustomField4().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from custom field 4, the end of the chain. Focus lands on the Done button and does
	 * not wrap back to the last name field.
	 */
	private void conn24(InputEvent e) {
		try {
			getDoneButton().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Adds the third phone radio mark to the group.
	 */
	private void conn2SetTarget() {
		try {
			getPhoneLabel3().setCheckboxGroup(getDisplayPhoneGroup());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Adds the fourth phone radio mark to the group.
	 */
	private void conn3SetTarget() {
		try {
			getPhoneLabel4().setCheckboxGroup(getDisplayPhoneGroup());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Adds the fifth phone radio mark to the group. After this, selecting any one of the five
	 * clears the others.
	 */
	private void conn4SetTarget() {
		try {
			getPhoneLabel5().setCheckboxGroup(getDisplayPhoneGroup());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Writes every form value into the Entry. A Throwable from an Entry setter or an absent
	 * component goes to handleException, and actionPerformed still goes on to connEtoC1, so
	 * listeners can be notified after a partial write.
	 */
	private void conn5(ActionEvent e) {
		try {
			Fields2Entry();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Shows the note dialog. Its text was loaded by Entry2Fields and is read back only by
	 * Fields2Entry on Done, so editing the note without pressing Done leaves the Entry's note
	 * unchanged.
	 */
	private void conn6(ActionEvent e) {
		try {
			getNoteDialog().show();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the last name field, the first stop in the chain: focus moves to the first name
	 * field. The chain follows grid rows 1 to 18, not the order of the fields.
	 */
	private void conn7(InputEvent e) {
		try {
			getFirstNameField().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the first name field: focus moves to the title field.
	 */
	private void conn8(InputEvent e) {
		try {
			getTitleField().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the title field: focus moves to the company field.
	 */
	private void conn9(InputEvent e) {
		try {
			getCompanyField().requestFocus();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Sends a plain EventObject whose source is the panel itself, not the button's ActionEvent. A
	 * listener that wants the saved values casts the source to EntryPanel and calls getEntry().
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			this.fireDoneButtonAction_actionPerformed(new EventObject(this));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Loads the form from the Entry. Components are reached through getters, so a component not
	 * yet built is created here but is not laid out. Each getEntry() call reads fieldEntry again;
	 * when it is null, the first call creates a fresh Entry and the form shows that Entry's
	 * values.
	 */
	private void Entry2Fields() {
		// The private flag and category come first; CategoryChoice.selectId picks the item whose
		// id matches the Entry's category id.
		getPrivateCheckBox().setState(getEntry().getIsPrivate());
		getCategoryChoice().selectId(getEntry().getCategoryId());
		getLastNameField().setText(getEntry().getName());
		getFirstNameField().setText(getEntry().getFirst());
		getTitleField().setText(getEntry().getTitle());
		getCompanyField().setText(getEntry().getCompany());
		getAddressField().setText(getEntry().getAddress());
		getZipCodeField().setText(getEntry().getZipCode());
		getCityField().setText(getEntry().getCity());
		getStateField().setText(getEntry().getState());
		getCountryField().setText(getEntry().getCountry());
		// Display phone ids count from 1. The values 2 to 5 select the matching radio mark, and
		// any other value, including 1, 0 or a negative id, falls to PhoneLabel1. For example, an
		// id of 7 shows row 1 as displayed, and a later Done stores 1.
		switch (getEntry().getDisplayPhoneId()) {
			case 2 : 
				getDisplayPhoneGroup().setSelectedCheckbox(getPhoneLabel2());
				break;
			case 3 : 
				getDisplayPhoneGroup().setSelectedCheckbox(getPhoneLabel3());
				break;
			case 4 : 
				getDisplayPhoneGroup().setSelectedCheckbox(getPhoneLabel4());
				break;
			case 5 : 
				getDisplayPhoneGroup().setSelectedCheckbox(getPhoneLabel5());
				break;
			default : 
				getDisplayPhoneGroup().setSelectedCheckbox(getPhoneLabel1());
				break;
		}
		// Entry phone slots count from 0 while rows count from 1, so slot 0 fills row 1 and slot 4
		// fills row 5. The value from getPhoneId is passed to Choice.select, and Fields2Entry
		// stores getSelectedIndex, which is a position in PhoneType.getNames().
		getphoneField1().setText(getEntry().getPhone(0));
		getphoneChoice1().select(getEntry().getPhoneId(0));
		getphoneField2().setText(getEntry().getPhone(1));
		getphoneChoice2().select(getEntry().getPhoneId(1));
		getphoneField3().setText(getEntry().getPhone(2));
		getphoneChoice3().select(getEntry().getPhoneId(2));
		getphoneField4().setText(getEntry().getPhone(3));
		getphoneChoice4().select(getEntry().getPhoneId(3));
		getphoneField5().setText(getEntry().getPhone(4));
		getphoneChoice5().select(getEntry().getPhoneId(4));
		// Custom slots 0 to 3 feed custom fields 1 to 4. The labels above them are set separately
		// through setCustomLabelNText and are not part of the Entry.
		getCustomField1().setText(getEntry().getCustom(0));
		getCustomField2().setText(getEntry().getCustom(1));
		getCustomField3().setText(getEntry().getCustom(2));
		getCustomField4().setText(getEntry().getCustom(3));
		// Calling getNoteDialog here creates the dialog on the first setEntry, before the Note
		// button is ever pressed.
		getNoteDialog().setTextAreaText(getEntry().getNote());
	}

	/**
	 * Unlike Entry2Fields, this method reads most text components through their fields rather than
	 * their getters, so it requires initialize() to have created them. The no-argument constructor
	 * does so. A null field raises NullPointerException, which conn5 passes to handleException,
	 * and the setters after that point are skipped.
	 */
	private void Fields2Entry() {
		getEntry().setIsPrivate(getPrivateCheckBox().getState());
		// Stores the id of the selected category, as CategoryChoice reports it, not the item's
		// position.
		getEntry().setCategoryId(getCategoryChoice().getSelectedId());
		getEntry().setName(ivjLastNameField.getText());
		getEntry().setFirst(ivjFirstNameField.getText());
		getEntry().setTitle(ivjTitleField.getText());
		getEntry().setCompany(ivjCompanyField.getText());
		getEntry().setAddress(ivjAddressField.getText());
		getEntry().setZipCode(ivjZipCodeField.getText());
		getEntry().setCity(ivjCityField.getText());
		getEntry().setState(ivjStateField.getText());
		getEntry().setCountry(ivjCountryField.getText());
		// Inverse of the switch in Entry2Fields, comparing the selected radio mark by identity. If
		// the first mark is selected, or none is (getSelectedCheckbox returns null), the id
		// becomes 1. So a load-then-save round trip maps an out-of-range id to 1.
		if (ivjDisplayPhoneGroup.getSelectedCheckbox() == ivjPhoneLabel2)
			getEntry().setDisplayPhoneId(2);
		else
			if (ivjDisplayPhoneGroup.getSelectedCheckbox() == ivjPhoneLabel3)
				getEntry().setDisplayPhoneId(3);
			else
				if (ivjDisplayPhoneGroup.getSelectedCheckbox() == ivjPhoneLabel4)
					getEntry().setDisplayPhoneId(4);
				else
					if (ivjDisplayPhoneGroup.getSelectedCheckbox() == ivjPhoneLabel5)
						getEntry().setDisplayPhoneId(5);
					else
						getEntry().setDisplayPhoneId(1);
		// Row N writes slot N-1. The type is stored as the Choice's selected index: with names {a,
		// b, c}, choosing b stores 1. Choice.getSelectedIndex returns -1 when nothing is selected,
		// for instance when getNames() is empty.
		getEntry().setPhone(0, ivjphoneField1.getText());
		getEntry().setPhoneId(0, getphoneChoice1().getSelectedIndex());
		getEntry().setPhone(1, ivjphoneField2.getText());
		getEntry().setPhoneId(1, getphoneChoice2().getSelectedIndex());
		getEntry().setPhone(2, ivjphoneField3.getText());
		getEntry().setPhoneId(2, getphoneChoice3().getSelectedIndex());
		getEntry().setPhone(3, ivjphoneField4.getText());
		getEntry().setPhoneId(3, getphoneChoice4().getSelectedIndex());
		getEntry().setPhone(4, ivjphoneField5.getText());
		getEntry().setPhoneId(4, getphoneChoice5().getSelectedIndex());
		getEntry().setCustom(0, ivjCustomField1.getText());
		getEntry().setCustom(1, ivjCustomField2.getText());
		getEntry().setCustom(2, ivjCustomField3.getText());
		getEntry().setCustom(3, ivjCustomField4.getText());
		// Copies the note from the dialog even if the dialog was never shown. In that case it
		// holds the text Entry2Fields put there.
		getEntry().setNote(getNoteDialog().getTextAreaText());
		// Set on every Done press, even when nothing was edited.
		getEntry().setModified(true);
	}

	/**
	 * Refills the category choice from the current list. removeAll comes first so that a second
	 * setCategories does not append its list after the first. Each element is cast to Category; an
	 * element of another type throws ClassCastException, which leaves setCategories, because no
	 * handler wraps this method.
	 */
	private void fillCategoryChoice() {
		getCategoryChoice().removeAll();
		Enumeration categories = getCategories().elements();
		while (categories.hasMoreElements()) {
			Category category = (Category) categories.nextElement();
			getCategoryChoice().add(category);
		}
	}

	/**
	 * Returns silently when no listener is registered. Otherwise the event goes once to the
	 * combined listener held in the field.
	 */
	protected void fireDoneButtonAction_actionPerformed(EventObject newEvent) {
		if (fieldEntryPanelListenerEventMulticaster == null) {
			return;
		}
		fieldEntryPanelListenerEventMulticaster.doneButtonAction_actionPerformed(newEvent);
	}

	/**
	 * Public so that other code can fire through the same support. PropertyChangeSupport sends
	 * nothing when the old and new values are equal and non-null, so setEntry with the current
	 * Entry notifies no one but still reloads the form.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		propertyChange.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * Creates a CategoryList the first time it is read while none is set. If construction throws,
	 * a message goes to standard error and null is returned, and the next call tries again.
	 */
	public CategoryList getCategories() {
		if (fieldCategories == null) {
			try {
				fieldCategories = new CategoryList();
			} catch (Throwable exception) {
				System.err.println("Exception creating categories property.");
			}
		}
		return fieldCategories;
	}

	/**
	 * Each component getter works the same way: it creates the component on the first call, sets
	 * its name and look, and returns the cached instance afterwards. A Throwable during setup goes
	 * to handleException, so a getter may return null or a partly configured component.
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

	/**
	 * The group carries no components when created. conn0SetTarget to conn4SetTarget attach the
	 * five phone radio marks later.
	 */
	private CheckboxGroup getDisplayPhoneGroup() {
		if (ivjDisplayPhoneGroup == null) {
			try {
				ivjDisplayPhoneGroup = new CheckboxGroup();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDisplayPhoneGroup;
	}

	/**
	 * The four custom fields are identical apart from their names. setRows(0) is applied to every
	 * PilotTextArea in this panel.
	 */
	private PilotTextArea getCustomField1() {
		if (ivjCustomField1 == null) {
			try {
				ivjCustomField1 = new PilotTextArea();
				ivjCustomField1.setName("CustomField1");
				ivjCustomField1.setRows(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCustomField1;
	}

	private PilotTextArea getCustomField2() {
		if (ivjCustomField2 == null) {
			try {
				ivjCustomField2 = new PilotTextArea();
				ivjCustomField2.setName("CustomField2");
				ivjCustomField2.setRows(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCustomField2;
	}

	private PilotTextArea getCustomField3() {
		if (ivjCustomField3 == null) {
			try {
				ivjCustomField3 = new PilotTextArea();
				ivjCustomField3.setName("CustomField3");
				ivjCustomField3.setRows(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCustomField3;
	}

	private PilotTextArea getCustomField4() {
		if (ivjCustomField4 == null) {
			try {
				ivjCustomField4 = new PilotTextArea();
				ivjCustomField4.setName("CustomField4");
				ivjCustomField4.setRows(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCustomField4;
	}

	/**
	 * Starts with the caption "Custom 1" until setCustomLabel1Text replaces it. Labels 2 to 4
	 * follow the same pattern.
	 */
	private NlsLabel getCustomLabel1() {
		if (ivjCustomLabel1 == null) {
			try {
				ivjCustomLabel1 = new NlsLabel();
				ivjCustomLabel1.setName("CustomLabel1");
				ivjCustomLabel1.setText("Custom 1");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCustomLabel1;
	}

	/**
	 * Reads the caption as a bean-style property paired with setCustomLabel1Text. If the label has
	 * not been built yet, calling this creates it.
	 */
	public String getCustomLabel1Text() {
		return getCustomLabel1().getText();
	}

	private NlsLabel getCustomLabel2() {
		if (ivjCustomLabel2 == null) {
			try {
				ivjCustomLabel2 = new NlsLabel();
				ivjCustomLabel2.setName("CustomLabel2");
				ivjCustomLabel2.setText("Custom 2");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCustomLabel2;
	}

	public String getCustomLabel2Text() {
		return getCustomLabel2().getText();
	}

	private NlsLabel getCustomLabel3() {
		if (ivjCustomLabel3 == null) {
			try {
				ivjCustomLabel3 = new NlsLabel();
				ivjCustomLabel3.setName("CustomLabel3");
				ivjCustomLabel3.setText("Custom 3");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCustomLabel3;
	}

	public String getCustomLabel3Text() {
		return getCustomLabel3().getText();
	}

	private NlsLabel getCustomLabel4() {
		if (ivjCustomLabel4 == null) {
			try {
				ivjCustomLabel4 = new NlsLabel();
				ivjCustomLabel4.setName("CustomLabel4");
				ivjCustomLabel4.setText("Custom 4");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCustomLabel4;
	}

	public String getCustomLabel4Text() {
		return getCustomLabel4().getText();
	}

	/**
	 * Registered with this panel in initConnections. Its clicks drive both Fields2Entry and the
	 * listener notification, in that order.
	 */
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
	 * Creates an Entry the first time it is read while none is set. If construction throws, a
	 * message goes to standard error and null is returned. Entry2Fields and Fields2Entry read and
	 * write whatever instance this returns.
	 */
	public Entry getEntry() {
		if (fieldEntry == null) {
			try {
				fieldEntry = new Entry();
			} catch (Throwable exception) {
				System.err.println("Exception creating entry property.");
			}
		}
		return fieldEntry;
	}

	/**
	 * The names given with setName differ from the getter names (this one is "NlsLabel1"), so code
	 * that looks up components by getName() must use these strings. Last name, company, address
	 * and title labels are gray; the others keep the default color.
	 */
	private NlsLabel getLastNameLabel() {
		if (ivjLastNameLabel == null) {
			try {
				ivjLastNameLabel = new NlsLabel();
				ivjLastNameLabel.setName("NlsLabel1");
				ivjLastNameLabel.setText("Lastname");
				ivjLastNameLabel.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLastNameLabel;
	}

	private NlsLabel getCompanyLabel() {
		if (ivjCompanyLabel == null) {
			try {
				ivjCompanyLabel = new NlsLabel();
				ivjCompanyLabel.setName("NlsLabel2");
				ivjCompanyLabel.setText("Company");
				ivjCompanyLabel.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCompanyLabel;
	}

	private NlsLabel getAddressLabel() {
		if (ivjAddressLabel == null) {
			try {
				ivjAddressLabel = new NlsLabel();
				ivjAddressLabel.setName("NlsLabel3");
				ivjAddressLabel.setText("Address");
				ivjAddressLabel.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAddressLabel;
	}

	private NlsLabel getFirstNameLabel() {
		if (ivjFirstNameLabel == null) {
			try {
				ivjFirstNameLabel = new NlsLabel();
				ivjFirstNameLabel.setName("NlsLabel4");
				ivjFirstNameLabel.setText("Firstname");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFirstNameLabel;
	}

	private NlsLabel getCountryLabel() {
		if (ivjCountryLabel == null) {
			try {
				ivjCountryLabel = new NlsLabel();
				ivjCountryLabel.setName("NlsLabel5111");
				ivjCountryLabel.setText("Country");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCountryLabel;
	}

	private NlsLabel getStateLabel() {
		if (ivjStateLabel == null) {
			try {
				ivjStateLabel = new NlsLabel();
				ivjStateLabel.setName("NlsLabel511");
				ivjStateLabel.setText("State");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStateLabel;
	}

	private NlsLabel getCityLabel() {
		if (ivjCityLabel == null) {
			try {
				ivjCityLabel = new NlsLabel();
				ivjCityLabel.setName("NlsLabel51");
				ivjCityLabel.setText("City");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCityLabel;
	}

	private NlsLabel getZipCodeLabel() {
		if (ivjZipCodeLabel == null) {
			try {
				ivjZipCodeLabel = new NlsLabel();
				ivjZipCodeLabel.setName("NlsLabel5");
				ivjZipCodeLabel.setText("Zip Code");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjZipCodeLabel;
	}

	private NlsLabel getTitleLabel() {
		if (ivjTitleLabel == null) {
			try {
				ivjTitleLabel = new NlsLabel();
				ivjTitleLabel.setName("NlsLabel");
				ivjTitleLabel.setText("Title");
				ivjTitleLabel.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTitleLabel;
	}

	/**
	 * Registered with this panel in initConnections. A click runs conn6, which shows the note
	 * dialog.
	 */
	private NoteButton getNoteButton() {
		if (ivjNoteButton == null) {
			try {
				ivjNoteButton = new NoteButton();
				ivjNoteButton.setName("NoteButton");
				ivjNoteButton.setLabel("NoteButton1");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNoteButton;
	}

	/**
	 * The dialog's owner is a new Frame made just for it, not the window that holds this panel.
	 */
	private NoteDialog getNoteDialog() {
		if (ivjNoteDialog == null) {
			try {
				ivjNoteDialog = new NoteDialog(new Frame());
				ivjNoteDialog.setName("NoteDialog");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNoteDialog;
	}

	/**
	 * Fills the choice with PhoneType.getNames() in order, so item index i is name i. The five
	 * phone choices are built the same way, which keeps the indexes stored by Fields2Entry
	 * comparable across rows.
	 */
	private Choice getphoneChoice1() {
		if (ivjphoneChoice1 == null) {
			try {
				ivjphoneChoice1 = new Choice();
				ivjphoneChoice1.setName("phoneChoice1");
				ivjphoneChoice1.setForeground(Color.gray);
				for (int i = 0; i < PhoneType.getNames().length; i++)
					ivjphoneChoice1.add(PhoneType.getNames()[i]);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjphoneChoice1;
	}

	private Choice getphoneChoice2() {
		if (ivjphoneChoice2 == null) {
			try {
				ivjphoneChoice2 = new Choice();
				ivjphoneChoice2.setName("phoneChoice2");
				ivjphoneChoice2.setForeground(Color.gray);
				for (int i = 0; i < PhoneType.getNames().length; i++)
					ivjphoneChoice2.add(PhoneType.getNames()[i]);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjphoneChoice2;
	}

	private Choice getphoneChoice3() {
		if (ivjphoneChoice3 == null) {
			try {
				ivjphoneChoice3 = new Choice();
				ivjphoneChoice3.setName("phoneChoice3");
				ivjphoneChoice3.setForeground(Color.gray);
				for (int i = 0; i < PhoneType.getNames().length; i++)
					ivjphoneChoice3.add(PhoneType.getNames()[i]);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjphoneChoice3;
	}

	private Choice getphoneChoice4() {
		if (ivjphoneChoice4 == null) {
			try {
				ivjphoneChoice4 = new Choice();
				ivjphoneChoice4.setName("phoneChoice4");
				ivjphoneChoice4.setForeground(Color.gray);
				for (int i = 0; i < PhoneType.getNames().length; i++)
					ivjphoneChoice4.add(PhoneType.getNames()[i]);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjphoneChoice4;
	}

	private Choice getphoneChoice5() {
		if (ivjphoneChoice5 == null) {
			try {
				ivjphoneChoice5 = new Choice();
				ivjphoneChoice5.setName("phoneChoice5");
				ivjphoneChoice5.setForeground(Color.gray);
				for (int i = 0; i < PhoneType.getNames().length; i++)
					ivjphoneChoice5.add(PhoneType.getNames()[i]);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjphoneChoice5;
	}

	/**
	 * One of five phone number fields in grid column 3. Each is registered for inputReady, so it
	 * takes part in the focus chain.
	 */
	private TextField getphoneField1() {
		if (ivjphoneField1 == null) {
			try {
				ivjphoneField1 = new TextField();
				ivjphoneField1.setName("phoneField1");
				ivjphoneField1.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjphoneField1;
	}

	private TextField getphoneField2() {
		if (ivjphoneField2 == null) {
			try {
				ivjphoneField2 = new TextField();
				ivjphoneField2.setName("phoneField2");
				ivjphoneField2.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjphoneField2;
	}

	private TextField getphoneField3() {
		if (ivjphoneField3 == null) {
			try {
				ivjphoneField3 = new TextField();
				ivjphoneField3.setName("phoneField3");
				ivjphoneField3.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjphoneField3;
	}

	private TextField getphoneField4() {
		if (ivjphoneField4 == null) {
			try {
				ivjphoneField4 = new TextField();
				ivjphoneField4.setName("phoneField4");
				ivjphoneField4.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjphoneField4;
	}

	private TextField getphoneField5() {
		if (ivjphoneField5 == null) {
			try {
				ivjphoneField5 = new TextField();
				ivjphoneField5.setName("phoneField5");
				ivjphoneField5.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjphoneField5;
	}

	/**
	 * The label is empty: the Checkbox serves only as the radio mark for row 1. It joins the
	 * display-phone group in conn0SetTarget.
	 */
	private Checkbox getPhoneLabel1() {
		if (ivjPhoneLabel1 == null) {
			try {
				ivjPhoneLabel1 = new Checkbox();
				ivjPhoneLabel1.setName("PhoneLabel1");
				ivjPhoneLabel1.setLabel("");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPhoneLabel1;
	}

	private Checkbox getPhoneLabel2() {
		if (ivjPhoneLabel2 == null) {
			try {
				ivjPhoneLabel2 = new Checkbox();
				ivjPhoneLabel2.setName("PhoneLabel2");
				ivjPhoneLabel2.setLabel("");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPhoneLabel2;
	}

	private Checkbox getPhoneLabel3() {
		if (ivjPhoneLabel3 == null) {
			try {
				ivjPhoneLabel3 = new Checkbox();
				ivjPhoneLabel3.setName("PhoneLabel3");
				ivjPhoneLabel3.setLabel("");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPhoneLabel3;
	}

	private Checkbox getPhoneLabel4() {
		if (ivjPhoneLabel4 == null) {
			try {
				ivjPhoneLabel4 = new Checkbox();
				ivjPhoneLabel4.setName("PhoneLabel4");
				ivjPhoneLabel4.setLabel("");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPhoneLabel4;
	}

	private Checkbox getPhoneLabel5() {
		if (ivjPhoneLabel5 == null) {
			try {
				ivjPhoneLabel5 = new Checkbox();
				ivjPhoneLabel5.setName("PhoneLabel5");
				ivjPhoneLabel5.setLabel("");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPhoneLabel5;
	}

	/**
	 * This ctag CheckBox is a different class from the AWT Checkbox used for the phone rows.
	 * Entry2Fields and Fields2Entry move the Entry's private flag through setState and getState.
	 */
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

	/**
	 * The first stop in the focus chain. lastNameFieldRequestFocus places the caret here, and its
	 * inputReady moves focus to the first name field.
	 */
	private PilotTextArea getLastNameField() {
		if (ivjLastNameField == null) {
			try {
				ivjLastNameField = new PilotTextArea();
				ivjLastNameField.setName("TextField1");
				ivjLastNameField.setRows(0);
				// The lastname field is shown in bold 12-point dialog font.
				ivjLastNameField.setFont(new Font("dialog", Font.BOLD, 12));
				ivjLastNameField.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLastNameField;
	}

	private PilotTextArea getTitleField() {
		if (ivjTitleField == null) {
			try {
				ivjTitleField = new PilotTextArea();
				ivjTitleField.setName("TextField2");
				ivjTitleField.setRows(0);
				ivjTitleField.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTitleField;
	}

	private PilotTextArea getCompanyField() {
		if (ivjCompanyField == null) {
			try {
				ivjCompanyField = new PilotTextArea();
				ivjCompanyField.setName("TextField3");
				ivjCompanyField.setRows(0);
				ivjCompanyField.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCompanyField;
	}

	private PilotTextArea getAddressField() {
		if (ivjAddressField == null) {
			try {
				ivjAddressField = new PilotTextArea();
				ivjAddressField.setName("TextField4");
				ivjAddressField.setRows(0);
				ivjAddressField.setForeground(Color.gray);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAddressField;
	}

	private PilotTextArea getZipCodeField() {
		if (ivjZipCodeField == null) {
			try {
				ivjZipCodeField = new PilotTextArea();
				ivjZipCodeField.setName("TextField5");
				ivjZipCodeField.setRows(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjZipCodeField;
	}

	private PilotTextArea getCityField() {
		if (ivjCityField == null) {
			try {
				ivjCityField = new PilotTextArea();
				ivjCityField.setName("TextField6");
				ivjCityField.setRows(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCityField;
	}

	private PilotTextArea getStateField() {
		if (ivjStateField == null) {
			try {
				ivjStateField = new PilotTextArea();
				ivjStateField.setName("TextField7");
				ivjStateField.setRows(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStateField;
	}

	private PilotTextArea getCountryField() {
		if (ivjCountryField == null) {
			try {
				ivjCountryField = new PilotTextArea();
				ivjCountryField.setName("TextField8");
				ivjCountryField.setRows(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCountryField;
	}

	/**
	 * Its name is "TextField", without a number, unlike the other text areas. Its inputReady moves
	 * focus to the title field.
	 */
	private PilotTextArea getFirstNameField() {
		if (ivjFirstNameField == null) {
			try {
				ivjFirstNameField = new PilotTextArea();
				ivjFirstNameField.setName("TextField");
				ivjFirstNameField.setRows(0);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFirstNameField;
	}

	/**
	 * The body is empty, so a Throwable passed in is neither logged nor rethrown. The caller goes
	 * on with the statement after its try block.
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * Called last in initialize(), after every component has been added, so each getter here
	 * returns an instance that is already laid out. Listener registration comes before the
	 * radio-group membership, and both must be in place before setEntry calls Entry2Fields.
	 */
	private void initConnections() throws Exception {
		getDoneButton().addActionListener(this);
		getNoteButton().addActionListener(this);
		getLastNameField().addInputListener(this);
		getFirstNameField().addInputListener(this);
		getTitleField().addInputListener(this);
		getCompanyField().addInputListener(this);
		getAddressField().addInputListener(this);
		getZipCodeField().addInputListener(this);
		getCityField().addInputListener(this);
		getStateField().addInputListener(this);
		getCountryField().addInputListener(this);
		getphoneField1().addInputListener(this);
		getphoneField2().addInputListener(this);
		getphoneField3().addInputListener(this);
		getphoneField4().addInputListener(this);
		getphoneField5().addInputListener(this);
		getCustomField1().addInputListener(this);
		getCustomField2().addInputListener(this);
		getCustomField3().addInputListener(this);
		getCustomField4().addInputListener(this);
		conn0SetTarget();
		conn1SetTarget();
		conn2SetTarget();
		conn3SetTarget();
		conn4SetTarget();
	}

	/**
	 * Builds the grid. Column 0 holds labels and phone radio marks, column 1 the phone type
	 * choices, and column 3 the inputs. Row 0 holds the private flag and category, rows 1 to 9 the
	 * name and address fields, rows 10 to 14 the phones, rows 15 to 18 the custom fields, and row
	 * 19 the buttons. If any add throws, control jumps to the catch and initConnections() is
	 * skipped, leaving the panel unwired.
	 */
	private void initialize() {
		try {
			this.setName("EntryPanel");
			this.setLayout(new GridBagLayout());
			// main sizes its frame from this size, 629 by 556.
			this.setSize(629, 556);
			GridBagConstraints constraintsCategoryChoice = new GridBagConstraints();
			// The category choice shares row 0 with the private checkbox, which spans columns 0
			// and 1.
			constraintsCategoryChoice.gridx = 3; constraintsCategoryChoice.gridy = 0;
			constraintsCategoryChoice.fill = GridBagConstraints.HORIZONTAL;
			constraintsCategoryChoice.anchor = GridBagConstraints.NORTH;
			constraintsCategoryChoice.weightx = 0.0;
			constraintsCategoryChoice.weighty = 0.0;
			constraintsCategoryChoice.insets = new Insets(3, 0, 3, 3);
			add(getCategoryChoice(), constraintsCategoryChoice);
			GridBagConstraints constraintsPhoneLabel1 = new GridBagConstraints();
			// The radio marks sit in column 0 on rows 10 to 14, where the caption labels sit in
			// the rows above and below. Their default weighty of 0 keeps these rows at their
			// preferred height when the panel grows.
			constraintsPhoneLabel1.gridx = 0; constraintsPhoneLabel1.gridy = 10;
			constraintsPhoneLabel1.anchor = GridBagConstraints.WEST;
			constraintsPhoneLabel1.insets = new Insets(0, 5, 0, 0);
			add(getPhoneLabel1(), constraintsPhoneLabel1);
			GridBagConstraints constraintsPhoneLabel2 = new GridBagConstraints();
			constraintsPhoneLabel2.gridx = 0; constraintsPhoneLabel2.gridy = 11;
			constraintsPhoneLabel2.anchor = GridBagConstraints.WEST;
			constraintsPhoneLabel2.insets = new Insets(0, 5, 0, 0);
			add(getPhoneLabel2(), constraintsPhoneLabel2);
			GridBagConstraints constraintsPhoneLabel3 = new GridBagConstraints();
			constraintsPhoneLabel3.gridx = 0; constraintsPhoneLabel3.gridy = 12;
			constraintsPhoneLabel3.anchor = GridBagConstraints.WEST;
			constraintsPhoneLabel3.insets = new Insets(0, 5, 0, 0);
			add(getPhoneLabel3(), constraintsPhoneLabel3);
			GridBagConstraints constraintsPhoneLabel4 = new GridBagConstraints();
			constraintsPhoneLabel4.gridx = 0; constraintsPhoneLabel4.gridy = 13;
			constraintsPhoneLabel4.anchor = GridBagConstraints.WEST;
			constraintsPhoneLabel4.insets = new Insets(0, 5, 0, 0);
			add(getPhoneLabel4(), constraintsPhoneLabel4);
			GridBagConstraints constraintsPhoneLabel5 = new GridBagConstraints();
			constraintsPhoneLabel5.gridx = 0; constraintsPhoneLabel5.gridy = 14;
			constraintsPhoneLabel5.anchor = GridBagConstraints.WEST;
			constraintsPhoneLabel5.insets = new Insets(0, 5, 0, 0);
			add(getPhoneLabel5(), constraintsPhoneLabel5);
			GridBagConstraints constraintsphoneChoice1 = new GridBagConstraints();
			// Column 1 holds the phone type choices. Only phone rows use it alone; the caption
			// labels span columns 0 and 1 instead.
			constraintsphoneChoice1.gridx = 1; constraintsphoneChoice1.gridy = 10;
			constraintsphoneChoice1.fill = GridBagConstraints.HORIZONTAL;
			constraintsphoneChoice1.weightx = 0.0;
			constraintsphoneChoice1.weighty = 0.0;
			add(getphoneChoice1(), constraintsphoneChoice1);
			GridBagConstraints constraintsphoneChoice2 = new GridBagConstraints();
			constraintsphoneChoice2.gridx = 1; constraintsphoneChoice2.gridy = 11;
			constraintsphoneChoice2.fill = GridBagConstraints.HORIZONTAL;
			constraintsphoneChoice2.weightx = 0.0;
			constraintsphoneChoice2.weighty = 0.0;
			add(getphoneChoice2(), constraintsphoneChoice2);
			GridBagConstraints constraintsphoneChoice3 = new GridBagConstraints();
			constraintsphoneChoice3.gridx = 1; constraintsphoneChoice3.gridy = 12;
			constraintsphoneChoice3.fill = GridBagConstraints.HORIZONTAL;
			constraintsphoneChoice3.weightx = 0.0;
			constraintsphoneChoice3.weighty = 0.0;
			add(getphoneChoice3(), constraintsphoneChoice3);
			GridBagConstraints constraintsphoneChoice4 = new GridBagConstraints();
			constraintsphoneChoice4.gridx = 1; constraintsphoneChoice4.gridy = 13;
			constraintsphoneChoice4.fill = GridBagConstraints.HORIZONTAL;
			constraintsphoneChoice4.weightx = 0.0;
			constraintsphoneChoice4.weighty = 0.0;
			add(getphoneChoice4(), constraintsphoneChoice4);
			GridBagConstraints constraintsphoneChoice5 = new GridBagConstraints();
			constraintsphoneChoice5.gridx = 1; constraintsphoneChoice5.gridy = 14;
			constraintsphoneChoice5.fill = GridBagConstraints.HORIZONTAL;
			constraintsphoneChoice5.weightx = 0.0;
			constraintsphoneChoice5.weighty = 0.0;
			add(getphoneChoice5(), constraintsphoneChoice5);
			GridBagConstraints constraintsNoteButton = new GridBagConstraints();
			// The Note button sits at the right of column 3 in row 19. Done, added next, spans
			// columns 0 to 2 at the left.
			constraintsNoteButton.gridx = 3; constraintsNoteButton.gridy = 19;
			constraintsNoteButton.anchor = GridBagConstraints.EAST;
			// With weighty 1.0, row 19 takes a share of the extra height like the text rows.
			constraintsNoteButton.weighty = 1.0;
			constraintsNoteButton.insets = new Insets(0, 0, 0, 2);
			add(getNoteButton(), constraintsNoteButton);
			GridBagConstraints constraintsDoneButton = new GridBagConstraints();
			constraintsDoneButton.gridx = 0; constraintsDoneButton.gridy = 19;
			constraintsDoneButton.gridwidth = 3;
			constraintsDoneButton.anchor = GridBagConstraints.WEST;
			constraintsDoneButton.weighty = 1.0;
			constraintsDoneButton.insets = new Insets(0, 2, 0, 0);
			add(getDoneButton(), constraintsDoneButton);
			GridBagConstraints constraintsLastNameField = new GridBagConstraints();
			// The text areas in column 3 have weightx 1.0, so column 3 absorbs all extra width.
			// They also have weighty 1.0 and fill BOTH, so they grow in both directions.
			constraintsLastNameField.gridx = 3; constraintsLastNameField.gridy = 1;
			constraintsLastNameField.fill = GridBagConstraints.BOTH;
			constraintsLastNameField.weightx = 1.0;
			constraintsLastNameField.weighty = 1.0;
			constraintsLastNameField.insets = new Insets(0, 0, 0, 2);
			add(getLastNameField(), constraintsLastNameField);
			GridBagConstraints constraintsFirstNameField = new GridBagConstraints();
			constraintsFirstNameField.gridx = 3; constraintsFirstNameField.gridy = 2;
			constraintsFirstNameField.fill = GridBagConstraints.BOTH;
			constraintsFirstNameField.weightx = 1.0;
			constraintsFirstNameField.weighty = 1.0;
			constraintsFirstNameField.insets = new Insets(0, 0, 0, 2);
			add(getFirstNameField(), constraintsFirstNameField);
			GridBagConstraints constraintsTitleField = new GridBagConstraints();
			constraintsTitleField.gridx = 3; constraintsTitleField.gridy = 3;
			constraintsTitleField.fill = GridBagConstraints.BOTH;
			constraintsTitleField.weightx = 1.0;
			constraintsTitleField.weighty = 1.0;
			constraintsTitleField.insets = new Insets(0, 0, 0, 2);
			add(getTitleField(), constraintsTitleField);
			GridBagConstraints constraintsCompanyField = new GridBagConstraints();
			constraintsCompanyField.gridx = 3; constraintsCompanyField.gridy = 4;
			constraintsCompanyField.fill = GridBagConstraints.BOTH;
			constraintsCompanyField.weightx = 1.0;
			constraintsCompanyField.weighty = 1.0;
			constraintsCompanyField.insets = new Insets(0, 0, 0, 2);
			add(getCompanyField(), constraintsCompanyField);
			GridBagConstraints constraintsAddressField = new GridBagConstraints();
			constraintsAddressField.gridx = 3; constraintsAddressField.gridy = 5;
			constraintsAddressField.fill = GridBagConstraints.BOTH;
			constraintsAddressField.weightx = 1.0;
			constraintsAddressField.weighty = 1.0;
			constraintsAddressField.insets = new Insets(0, 0, 0, 2);
			add(getAddressField(), constraintsAddressField);
			GridBagConstraints constraintsZipCodeField = new GridBagConstraints();
			constraintsZipCodeField.gridx = 3; constraintsZipCodeField.gridy = 6;
			constraintsZipCodeField.fill = GridBagConstraints.BOTH;
			constraintsZipCodeField.weightx = 1.0;
			constraintsZipCodeField.weighty = 1.0;
			constraintsZipCodeField.insets = new Insets(0, 0, 0, 2);
			add(getZipCodeField(), constraintsZipCodeField);
			GridBagConstraints constraintsCityField = new GridBagConstraints();
			constraintsCityField.gridx = 3; constraintsCityField.gridy = 7;
			constraintsCityField.fill = GridBagConstraints.BOTH;
			constraintsCityField.weightx = 1.0;
			constraintsCityField.weighty = 1.0;
			constraintsCityField.insets = new Insets(0, 0, 0, 2);
			add(getCityField(), constraintsCityField);
			GridBagConstraints constraintsStateField = new GridBagConstraints();
			constraintsStateField.gridx = 3; constraintsStateField.gridy = 8;
			constraintsStateField.fill = GridBagConstraints.BOTH;
			constraintsStateField.weightx = 1.0;
			constraintsStateField.weighty = 1.0;
			constraintsStateField.insets = new Insets(0, 0, 0, 2);
			add(getStateField(), constraintsStateField);
			GridBagConstraints constraintsCountryField = new GridBagConstraints();
			constraintsCountryField.gridx = 3; constraintsCountryField.gridy = 9;
			constraintsCountryField.fill = GridBagConstraints.BOTH;
			constraintsCountryField.weightx = 1.0;
			constraintsCountryField.weighty = 1.0;
			constraintsCountryField.insets = new Insets(0, 0, 0, 2);
			add(getCountryField(), constraintsCountryField);
			GridBagConstraints constraintsCustomField1 = new GridBagConstraints();
			// The custom fields occupy rows 15 to 18, directly below the last phone row, with the
			// same constraints as the name and address fields.
			constraintsCustomField1.gridx = 3; constraintsCustomField1.gridy = 15;
			constraintsCustomField1.fill = GridBagConstraints.BOTH;
			constraintsCustomField1.weightx = 1.0;
			constraintsCustomField1.weighty = 1.0;
			constraintsCustomField1.insets = new Insets(0, 0, 0, 2);
			add(getCustomField1(), constraintsCustomField1);
			GridBagConstraints constraintsCustomField2 = new GridBagConstraints();
			constraintsCustomField2.gridx = 3; constraintsCustomField2.gridy = 16;
			constraintsCustomField2.fill = GridBagConstraints.BOTH;
			constraintsCustomField2.weightx = 1.0;
			constraintsCustomField2.weighty = 1.0;
			constraintsCustomField2.insets = new Insets(0, 0, 0, 2);
			add(getCustomField2(), constraintsCustomField2);
			GridBagConstraints constraintsCustomField3 = new GridBagConstraints();
			constraintsCustomField3.gridx = 3; constraintsCustomField3.gridy = 17;
			constraintsCustomField3.fill = GridBagConstraints.BOTH;
			constraintsCustomField3.weightx = 1.0;
			constraintsCustomField3.weighty = 1.0;
			constraintsCustomField3.insets = new Insets(0, 0, 0, 2);
			add(getCustomField3(), constraintsCustomField3);
			GridBagConstraints constraintsCustomField4 = new GridBagConstraints();
			constraintsCustomField4.gridx = 3; constraintsCustomField4.gridy = 18;
			constraintsCustomField4.fill = GridBagConstraints.BOTH;
			constraintsCustomField4.weightx = 1.0;
			constraintsCustomField4.weighty = 1.0;
			constraintsCustomField4.insets = new Insets(0, 0, 0, 2);
			add(getCustomField4(), constraintsCustomField4);
			GridBagConstraints constraintsphoneField1 = new GridBagConstraints();
			// The phone fields fill only horizontally and keep the default weighty of 0, so phone
			// rows do not stretch vertically.
			constraintsphoneField1.gridx = 3; constraintsphoneField1.gridy = 10;
			constraintsphoneField1.fill = GridBagConstraints.HORIZONTAL;
			constraintsphoneField1.insets = new Insets(0, 0, 0, 2);
			add(getphoneField1(), constraintsphoneField1);
			GridBagConstraints constraintsphoneField2 = new GridBagConstraints();
			constraintsphoneField2.gridx = 3; constraintsphoneField2.gridy = 11;
			constraintsphoneField2.fill = GridBagConstraints.HORIZONTAL;
			constraintsphoneField2.insets = new Insets(0, 0, 0, 2);
			add(getphoneField2(), constraintsphoneField2);
			GridBagConstraints constraintsphoneField3 = new GridBagConstraints();
			constraintsphoneField3.gridx = 3; constraintsphoneField3.gridy = 12;
			constraintsphoneField3.fill = GridBagConstraints.HORIZONTAL;
			constraintsphoneField3.insets = new Insets(0, 0, 0, 2);
			add(getphoneField3(), constraintsphoneField3);
			GridBagConstraints constraintsphoneField4 = new GridBagConstraints();
			constraintsphoneField4.gridx = 3; constraintsphoneField4.gridy = 13;
			constraintsphoneField4.fill = GridBagConstraints.HORIZONTAL;
			constraintsphoneField4.insets = new Insets(0, 0, 0, 2);
			add(getphoneField4(), constraintsphoneField4);
			GridBagConstraints constraintsphoneField5 = new GridBagConstraints();
			constraintsphoneField5.gridx = 3; constraintsphoneField5.gridy = 14;
			constraintsphoneField5.fill = GridBagConstraints.HORIZONTAL;
			constraintsphoneField5.insets = new Insets(0, 0, 0, 2);
			add(getphoneField5(), constraintsphoneField5);
			GridBagConstraints constraintsPrivateCheckBox = new GridBagConstraints();
			// The private checkbox spans columns 0 and 1 in row 0, to the left of the category
			// choice in column 3.
			constraintsPrivateCheckBox.gridx = 0; constraintsPrivateCheckBox.gridy = 0;
			constraintsPrivateCheckBox.gridwidth = 2;
			constraintsPrivateCheckBox.anchor = GridBagConstraints.WEST;
			constraintsPrivateCheckBox.weighty = 0.0;
			constraintsPrivateCheckBox.insets = new Insets(3, 3, 3, 0);
			add(getPrivateCheckBox(), constraintsPrivateCheckBox);
			GridBagConstraints constraintsLastNameLabel = new GridBagConstraints();
			// Caption labels span columns 0 and 1 on the same rows as their fields. Placement
			// depends on gridy, not on the order of the add calls, so the first name label added
			// further down still lands on row 2.
			constraintsLastNameLabel.gridx = 0; constraintsLastNameLabel.gridy = 1;
			constraintsLastNameLabel.gridwidth = 2;
			constraintsLastNameLabel.anchor = GridBagConstraints.WEST;
			constraintsLastNameLabel.weightx = 0.0;
			constraintsLastNameLabel.weighty = 1.0;
			constraintsLastNameLabel.insets = new Insets(0, 3, 0, 0);
			add(getLastNameLabel(), constraintsLastNameLabel);
			GridBagConstraints constraintsTitleLabel = new GridBagConstraints();
			constraintsTitleLabel.gridx = 0; constraintsTitleLabel.gridy = 3;
			constraintsTitleLabel.gridwidth = 2;
			constraintsTitleLabel.anchor = GridBagConstraints.WEST;
			constraintsTitleLabel.weightx = 0.0;
			constraintsTitleLabel.weighty = 1.0;
			constraintsTitleLabel.insets = new Insets(0, 3, 0, 0);
			add(getTitleLabel(), constraintsTitleLabel);
			GridBagConstraints constraintsCompanyLabel = new GridBagConstraints();
			constraintsCompanyLabel.gridx = 0; constraintsCompanyLabel.gridy = 4;
			constraintsCompanyLabel.gridwidth = 2;
			constraintsCompanyLabel.anchor = GridBagConstraints.WEST;
			constraintsCompanyLabel.weightx = 0.0;
			constraintsCompanyLabel.weighty = 1.0;
			constraintsCompanyLabel.insets = new Insets(0, 3, 0, 0);
			add(getCompanyLabel(), constraintsCompanyLabel);
			GridBagConstraints constraintsAddressLabel = new GridBagConstraints();
			constraintsAddressLabel.gridx = 0; constraintsAddressLabel.gridy = 5;
			constraintsAddressLabel.gridwidth = 2;
			constraintsAddressLabel.anchor = GridBagConstraints.WEST;
			constraintsAddressLabel.weightx = 0.0;
			constraintsAddressLabel.weighty = 1.0;
			constraintsAddressLabel.insets = new Insets(0, 3, 0, 0);
			add(getAddressLabel(), constraintsAddressLabel);
			GridBagConstraints constraintsFirstNameLabel = new GridBagConstraints();
			constraintsFirstNameLabel.gridx = 0; constraintsFirstNameLabel.gridy = 2;
			constraintsFirstNameLabel.gridwidth = 2;
			constraintsFirstNameLabel.anchor = GridBagConstraints.WEST;
			constraintsFirstNameLabel.weightx = 0.0;
			constraintsFirstNameLabel.weighty = 1.0;
			constraintsFirstNameLabel.insets = new Insets(0, 3, 0, 0);
			add(getFirstNameLabel(), constraintsFirstNameLabel);
			GridBagConstraints constraintsZipCodeLabel = new GridBagConstraints();
			constraintsZipCodeLabel.gridx = 0; constraintsZipCodeLabel.gridy = 6;
			constraintsZipCodeLabel.gridwidth = 2;
			constraintsZipCodeLabel.anchor = GridBagConstraints.WEST;
			constraintsZipCodeLabel.weightx = 0.0;
			constraintsZipCodeLabel.weighty = 1.0;
			constraintsZipCodeLabel.insets = new Insets(0, 3, 0, 0);
			add(getZipCodeLabel(), constraintsZipCodeLabel);
			GridBagConstraints constraintsCityLabel = new GridBagConstraints();
			constraintsCityLabel.gridx = 0; constraintsCityLabel.gridy = 7;
			constraintsCityLabel.gridwidth = 2;
			constraintsCityLabel.anchor = GridBagConstraints.WEST;
			constraintsCityLabel.weightx = 0.0;
			constraintsCityLabel.weighty = 1.0;
			constraintsCityLabel.insets = new Insets(0, 3, 0, 0);
			add(getCityLabel(), constraintsCityLabel);
			GridBagConstraints constraintsStateLabel = new GridBagConstraints();
			constraintsStateLabel.gridx = 0; constraintsStateLabel.gridy = 8;
			constraintsStateLabel.gridwidth = 2;
			constraintsStateLabel.anchor = GridBagConstraints.WEST;
			constraintsStateLabel.weightx = 0.0;
			constraintsStateLabel.weighty = 1.0;
			constraintsStateLabel.insets = new Insets(0, 3, 0, 0);
			add(getStateLabel(), constraintsStateLabel);
			GridBagConstraints constraintsCountryLabel = new GridBagConstraints();
			constraintsCountryLabel.gridx = 0; constraintsCountryLabel.gridy = 9;
			constraintsCountryLabel.gridwidth = 2;
			constraintsCountryLabel.anchor = GridBagConstraints.WEST;
			constraintsCountryLabel.weightx = 0.0;
			constraintsCountryLabel.weighty = 1.0;
			constraintsCountryLabel.insets = new Insets(0, 3, 0, 0);
			add(getCountryLabel(), constraintsCountryLabel);
			GridBagConstraints constraintsCustomLabel1 = new GridBagConstraints();
			constraintsCustomLabel1.gridx = 0; constraintsCustomLabel1.gridy = 15;
			constraintsCustomLabel1.gridwidth = 2;
			constraintsCustomLabel1.anchor = GridBagConstraints.WEST;
			constraintsCustomLabel1.weightx = 0.0;
			constraintsCustomLabel1.weighty = 1.0;
			constraintsCustomLabel1.insets = new Insets(0, 3, 0, 0);
			add(getCustomLabel1(), constraintsCustomLabel1);
			GridBagConstraints constraintsCustomLabel2 = new GridBagConstraints();
			constraintsCustomLabel2.gridx = 0; constraintsCustomLabel2.gridy = 16;
			constraintsCustomLabel2.gridwidth = 2;
			constraintsCustomLabel2.anchor = GridBagConstraints.WEST;
			constraintsCustomLabel2.weightx = 0.0;
			constraintsCustomLabel2.weighty = 1.0;
			constraintsCustomLabel2.insets = new Insets(0, 3, 0, 0);
			add(getCustomLabel2(), constraintsCustomLabel2);
			GridBagConstraints constraintsCustomLabel3 = new GridBagConstraints();
			constraintsCustomLabel3.gridx = 0; constraintsCustomLabel3.gridy = 17;
			constraintsCustomLabel3.gridwidth = 2;
			constraintsCustomLabel3.anchor = GridBagConstraints.WEST;
			constraintsCustomLabel3.weightx = 0.0;
			constraintsCustomLabel3.weighty = 1.0;
			constraintsCustomLabel3.insets = new Insets(0, 3, 0, 0);
			add(getCustomLabel3(), constraintsCustomLabel3);
			GridBagConstraints constraintsCustomLabel4 = new GridBagConstraints();
			constraintsCustomLabel4.gridx = 0; constraintsCustomLabel4.gridy = 18;
			constraintsCustomLabel4.gridwidth = 2;
			constraintsCustomLabel4.anchor = GridBagConstraints.WEST;
			constraintsCustomLabel4.weightx = 0.0;
			constraintsCustomLabel4.weighty = 1.0;
			constraintsCustomLabel4.insets = new Insets(0, 3, 0, 0);
			add(getCustomLabel4(), constraintsCustomLabel4);
			// Wiring comes last, so every listener is attached to a component that is already laid
			// out.
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Each inputReady passes focus on one step: last name, first name, title, company, address,
	 * zip, city, state, country, phone 1 to 5, custom 1 to 4, Done. The tests are independent ifs;
	 * at most one matches, because each source is a distinct component. Reordering them does not
	 * change which field receives focus.
	 */
	public void inputReady(InputEvent e) {
		if (e.getSource() == getLastNameField()) 
			conn7(e);
		if (e.getSource() == getFirstNameField()) 
			conn8(e);
		if (e.getSource() == getTitleField()) 
			conn9(e);
		if (e.getSource() == getCompanyField()) 
			conn10(e);
		if (e.getSource() == getAddressField()) 
			conn11(e);
		if (e.getSource() == getZipCodeField()) 
			conn12(e);
		if (e.getSource() == getCityField()) 
			conn13(e);
		if (e.getSource() == getStateField()) 
			conn14(e);
		if (e.getSource() == getCountryField()) 
			conn15(e);
		if (e.getSource() == getphoneField1()) 
			conn16(e);
		if (e.getSource() == getphoneField2()) 
			conn17(e);
		if (e.getSource() == getphoneField3()) 
			conn18(e);
		if (e.getSource() == getphoneField4()) 
			conn19(e);
		if (e.getSource() == getphoneField5()) 
			conn20(e);
		if (e.getSource() == getCustomField1()) 
			conn21(e);
		if (e.getSource() == getCustomField2()) 
			conn22(e);
		if (e.getSource() == getCustomField3()) 
			conn23(e);
		if (e.getSource() == getCustomField4()) 
			conn24(e);
	}

	/**
	 * Unlike the no-argument constructor, this one does not call initialize(). No components are
	 * created, laid out or wired until a getter or method reaches them, and Fields2Entry reads
	 * fields that stay null.
	 */
	public EntryPanel(LayoutManager layout) {
		super(layout);
	}

	/**
	 * Opens the panel in a window on its own. It first tries to load a frame class by name through
	 * reflection and falls back to a plain Frame if loading or instantiating that class throws.
	 */
	public static void main(String[] args) {
		try {
			Frame aFrame;
			try {
				Class aCloserClass = Class.forName("uvm.abt.edit.TestFrame");
				aFrame = (Frame) aCloserClass.newInstance();
			} catch (Throwable exception) {
				aFrame = new Frame();
			}
			EntryPanel aEntryPanel;
			aEntryPanel = new EntryPanel();
			aFrame.add("Center", aEntryPanel);
			// getSize() returns the 629 by 556 set in initialize(), so the frame matches the
			// panel's design size rather than its preferred layout size.
			aFrame.setSize(aEntryPanel.getSize());
			aFrame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Panel");
		}
	}

	/**
	 * Mirrors addEntryPanelListener: the multicaster returns the reduced chain, which replaces the
	 * field.
	 */
	public void removeEntryPanelListener(EntryPanelListener newListener) {
		fieldEntryPanelListenerEventMulticaster = EntryPanelListenerEventMulticaster.remove(fieldEntryPanelListenerEventMulticaster, newListener);
	}

	/**
	 * Synchronized like its add counterpart. Both delegate to the same PropertyChangeSupport.
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.removePropertyChangeListener(listener);
	}

	/**
	 * The event fires before the choice is refilled, so listeners run while the choice still shows
	 * the old categories. With null, fillCategoryChoice calls getCategories, which creates a new
	 * CategoryList, so the property reads non-null afterwards even though the event announced
	 * null.
	 */
	public void setCategories(CategoryList newValue) {
		CategoryList oldValue = fieldCategories;
		fieldCategories = newValue;
		firePropertyChange("categories", oldValue, newValue);
		fillCategoryChoice();
	}

	/**
	 * Changes only the caption. Entry custom slot 0 and its text area are unaffected.
	 */
	public void setCustomLabel1Text(String customLabel1) {
		getCustomLabel1().setText(customLabel1);
	}

	/**
	 * Changes only the caption of custom field 2, which is Entry slot 1.
	 */
	public void setCustomLabel2Text(String customLabel2) {
		getCustomLabel2().setText(customLabel2);
	}

	/**
	 * Changes only the caption of custom field 3, which is Entry slot 2.
	 */
	public void setCustomLabel3Text(String customLabel3) {
		getCustomLabel3().setText(customLabel3);
	}

	/**
	 * Changes only the caption of custom field 4, which is Entry slot 3.
	 */
	public void setCustomLabel4Text(String customLabel4) {
		getCustomLabel4().setText(customLabel4);
	}

	/**
	 * Stores the reference, fires "entry", then reloads every component from it, so the form shows
	 * the new Entry only after listeners have run. With null, Entry2Fields calls getEntry(), which
	 * creates a fresh Entry, and the form shows that object instead.
	 */
	public void setEntry(Entry newEntry) {
		Entry oldEntry = fieldEntry;
		fieldEntry = newEntry;
		firePropertyChange("entry", oldEntry, newEntry);
		Entry2Fields();
	}

	/**
	 * The public start of the focus chain. inputReady advances from the last name field to each
	 * later row.
	 */
	public void lastNameFieldRequestFocus() {
		getLastNameField().requestFocus();
	}

	/**
	 * The only constructor that calls initialize(), so only panels built this way get their
	 * components, layout and listener wiring.
	 */
	public EntryPanel() {
		initialize();
	}
}
