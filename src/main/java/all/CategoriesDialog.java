package all;

import ctag.input.buttons.DeleteButton;
import ctag.input.buttons.DoneButton;
import ctag.input.buttons.NewButton;
import ctag.output.MsgBox;
import ctag.output.NlsLabel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;

/**
 * Dialog for editing a CategoryList. It keeps two selection properties: the public bound
 * "selectedCategory" (fieldSelectedCategory) and an internal bound copy (ivjselectedCategory). The
 * internal copy is what the text fields read from and write to. The dialog listens to its own
 * property changes and to the internal category, so the two copies and the text fields stay
 * aligned.
 */
public class CategoriesDialog
	extends Dialog
	implements
		ActionListener,
		FocusListener,
		ItemListener,
		TextListener,
		WindowListener,
		PropertyChangeListener {
	CategoryList fieldCategories = null;
	Category fieldSelectedCategory = null;
	private List ivjcategoryList = null;
	/**
	 * These guards stop the push/pull pairs from re-entering each other. A push fires a property
	 * change that triggers the matching pull, and the flag turns that pull into a no-op.
	 */
	private boolean selectedCategoryAligning = false;
	private boolean shortNameAligning = false;
	private boolean longNameAligning = false;
	private Panel ivjContentsPane = null;
	private DeleteButton ivjDeleteButton = null;
	private DoneButton ivjDoneButton = null;
	private NewButton ivjNewButton = null;
	private NlsLabel ivjLongNameLabel = null;
	private NlsLabel ivjShortNameLabel = null;
	private Category ivjselectedCategory = null;
	private TextField ivjShortNameField = null;
	private TextField ivjLongNameField = null;

/**
 * Dispatches the button actions.
 * @param e java.awt.event.ActionEvent
 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getNewButton()) {
			onNew(e);
		}

		if (e.getSource() == getDoneButton()) {
			onDone(e);
		}

		if (e.getSource() == getDeleteButton()) {
			onDelete(e);
		}
	}

	/**
	 * Created at field initialization, before the constructor body runs initialize().
	 * initConnections() registers this dialog on it, so it must already exist by then.
	 */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

/**
 * Add a property change listener
 * @param listener java.beans.PropertyChangeListener
 */
	public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
		propertyChange.addPropertyChangeListener(listener);
	}

private void closeDialog(WindowEvent e) {
	try {
		dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void onShortNameTextChanged(TextEvent e) {
	try {
		// Throws when no internal category is bound; the empty handleException then swallows it.
		getselectedCategory().setNameDirty();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Handles a selection in the category list.
 * @param e java.awt.event.ItemEvent
 */
private void onCategorySelected(ItemEvent e) {
	try {
		processSelection();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * push the bound selectedCategory into the selectedCategory property
 */
private void pushSelectedCategory() {
	try {
		// The flag is cleared again in the catch block too, so an exception cannot leave syncing
		// permanently disabled.
		if (!selectedCategoryAligning) {
			selectedCategoryAligning = true;
			// Firing "selectedCategory" from here reaches propertyChange and pullSelectedCategory.
			// The set flag turns that pull into a no-op.
			setSelectedCategory(getselectedCategory());
			selectedCategoryAligning = false;
		}
	} catch (Throwable ivjExc) {
		selectedCategoryAligning = false;
		handleException(ivjExc);
	}
}
/**
 * pull the bound selectedCategory from the selectedCategory property
 */
private void pullSelectedCategory() {
	try {
		if (!selectedCategoryAligning) {
			selectedCategoryAligning = true;
			// setselectedCategory calls pushSelectedCategory back. The flag stops that call from
			// re-firing, so one change does not loop between the two properties.
			setselectedCategory(getSelectedCategory());
			selectedCategoryAligning = false;
		}
	} catch (Throwable ivjExc) {
		selectedCategoryAligning = false;
		handleException(ivjExc);
	}
}
/**
 * push the ShortName into the Category
 */
private void pushShortName() {
	try {
		if (!shortNameAligning) {
			shortNameAligning = true;
			// Writes the field text into the bound category. The "shortName" event this fires
			// comes back to pullShortName, which the flag ignores, so the caret is not reset
			// mid-edit.
			getselectedCategory().setShortName(getShortNameField().getText());
			shortNameAligning = false;
		}
	} catch (Throwable ivjExc) {
		shortNameAligning = false;
		handleException(ivjExc);
	}
}
/**
 * pull the ShortName from the Category
 */
private void pullShortName() {
	try {
		if (!shortNameAligning) {
			shortNameAligning = true;
			// Setting the text raises a TextEvent, which marks the category name dirty even when
			// the value came from the model.
			getShortNameField().setText(getselectedCategory().getShortName());
			shortNameAligning = false;
		}
	} catch (Throwable ivjExc) {
		shortNameAligning = false;
		handleException(ivjExc);
	}
}
/**
 * push the LongName into the Category
 */
private void pushLongName() {
	try {
		if (!longNameAligning) {
			longNameAligning = true;
			// Same pattern as pushShortName, for the long name.
			getselectedCategory().setLongName(getLongNameField().getText());
			longNameAligning = false;
		}
	} catch (Throwable ivjExc) {
		longNameAligning = false;
		handleException(ivjExc);
	}
}
/**
 * pull the LongName from the Category
 */
private void pullLongName() {
	try {
		if (!longNameAligning) {
			longNameAligning = true;
			// Like pullShortName, this marks the category dirty through the resulting TextEvent.
			getLongNameField().setText(getselectedCategory().getLongName());
			longNameAligning = false;
		}
	} catch (Throwable ivjExc) {
		longNameAligning = false;
		handleException(ivjExc);
	}
}
private void onNew(ActionEvent e) {
	try {
		processNew();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void onDone(ActionEvent e) {
	try {
		dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void onDelete(ActionEvent e) {
	try {
		processDelete();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void onLongNameFocusLost(FocusEvent e) {
	try {
		// The list shows long names, so it is rebuilt after a long-name edit is committed.
		// Rebuilding clears the list's selection.
		fillCategoryList();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void onLongNameTextChanged(TextEvent e) {
	try {
		getselectedCategory().setNameDirty();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * fill the List with all CategoryNames
 */
private void fillCategoryList() {
	// Rebuilds the list from scratch. Each category's browse index is set to its row, so list row
	// i maps to element i of the CategoryList. processSelection depends on this mapping.
	getcategoryList().removeAll();
	Enumeration enumCategories = getCategories().elements();
	while (enumCategories.hasMoreElements()) {
		Category category = (Category) enumCategories.nextElement();
		getcategoryList().add(category.getLongName());
		// Row index of the item just added. For example, for the third category, getItemCount() is
		// 3 and the index is 2.
		category.setBrowseIndex(getcategoryList().getItemCount() - 1);
	}
}
/**
 * support for bound properties
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
public void firePropertyChange(java.lang.String propertyName, java.lang.Object oldValue, java.lang.Object newValue) {
	// The Dialog constructor already fires "graphicsConfiguration", before propertyChange is made.
	if (propertyChange != null)
		propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
public void focusGained(FocusEvent e) {
	
}
/**
 * Writes the edited names back into the Category when a text field loses focus.
 */
public void focusLost(FocusEvent e) {
	if (e.getSource() == getShortNameField()) {
		pushShortName();
	};
	// The push must run before the list refill in onLongNameFocusLost. Otherwise the refilled list
	// would still show the old long name.
	if (e.getSource() == getLongNameField()) {
		pushLongName();
	};
	if (e.getSource() == getLongNameField()) {
		onLongNameFocusLost(e);
	};
}
/**
 * Returns the categories property value.
 * @return all.CategoryList
 * @see #setCategories
 */
public CategoryList getCategories() {
	// Lazily creates an empty list, so callers never get null unless construction threw. In that
	// case null is returned after the message.
	if (fieldCategories == null) {
		try {
			fieldCategories = new CategoryList();
		} catch (Throwable exc) {
			System.err.println("Exception creating categories property.");
		};
	}
	return fieldCategories;
}
/**
 * Return the categoryList property value.
 * @return java.awt.List
 */
private List getcategoryList() {
	if (ivjcategoryList == null) {
		try {
			ivjcategoryList = new List();
			ivjcategoryList.setName("categoryList");
			ivjcategoryList.setFont(new Font("Dialog", Font.PLAIN, 12));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjcategoryList;
}
/**
 * Return the ContentsPane property value.
 * @return java.awt.Panel
 */
private Panel getContentsPane() {
	// The constraints are allocated on every call. They are used only on the first call, while the
	// pane is being built.
	GridBagConstraints constraintscategoryList = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsLongNameField = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsShortNameField = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsLongNameLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsShortNameLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsDeleteButton = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsNewButton = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsDoneButton = new java.awt.GridBagConstraints();

	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new java.awt.Panel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(new GridBagLayout());

			// The list takes grid columns 0-3 and rows 0-4 and absorbs all extra space. The labels
			// and text fields sit in column 5. The buttons sit in row 9, in columns 0, 1 and 3.
			constraintscategoryList.gridx = 0; constraintscategoryList.gridy = 0;
			constraintscategoryList.gridwidth = 4; constraintscategoryList.gridheight = 5;
			constraintscategoryList.fill = java.awt.GridBagConstraints.BOTH;
			constraintscategoryList.anchor = java.awt.GridBagConstraints.CENTER;
			constraintscategoryList.weightx = 1.0;
			constraintscategoryList.weighty = 1.0;
			constraintscategoryList.insets = new Insets(5, 5, 5, 5);
			// ivjContentsPane is already assigned here, so this nested call returns it directly
			// instead of rebuilding.
			getContentsPane().add(getcategoryList(), constraintscategoryList);

			constraintsLongNameField.gridx = 5; constraintsLongNameField.gridy = 1;
			constraintsLongNameField.gridwidth = 1; constraintsLongNameField.gridheight = 1;
			constraintsLongNameField.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsLongNameField.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsLongNameField.weightx = 0.0;
			constraintsLongNameField.weighty = 0.0;
			constraintsLongNameField.insets = new Insets(0, 0, 0, 5);
			getContentsPane().add(getLongNameField(), constraintsLongNameField);

			constraintsShortNameField.gridx = 5; constraintsShortNameField.gridy = 4;
			constraintsShortNameField.gridwidth = 1; constraintsShortNameField.gridheight = 1;
			constraintsShortNameField.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsShortNameField.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsShortNameField.weightx = 1.0;
			constraintsShortNameField.weighty = 0.0;
			constraintsShortNameField.insets = new Insets(0, 0, 0, 5);
			getContentsPane().add(getShortNameField(), constraintsShortNameField);

			constraintsLongNameLabel.gridx = 5; constraintsLongNameLabel.gridy = 0;
			constraintsLongNameLabel.gridwidth = 1; constraintsLongNameLabel.gridheight = 1;
			constraintsLongNameLabel.anchor = java.awt.GridBagConstraints.SOUTHWEST;
			constraintsLongNameLabel.weightx = 0.0;
			constraintsLongNameLabel.weighty = 0.0;
			getContentsPane().add(getLongNameLabel(), constraintsLongNameLabel);

			constraintsShortNameLabel.gridx = 5; constraintsShortNameLabel.gridy = 3;
			constraintsShortNameLabel.gridwidth = 1; constraintsShortNameLabel.gridheight = 1;
			constraintsShortNameLabel.anchor = java.awt.GridBagConstraints.SOUTHWEST;
			constraintsShortNameLabel.weightx = 0.0;
			constraintsShortNameLabel.weighty = 0.0;
			getContentsPane().add(getShortNameLabel(), constraintsShortNameLabel);

			constraintsDeleteButton.gridx = 3; constraintsDeleteButton.gridy = 9;
			constraintsDeleteButton.gridwidth = 1; constraintsDeleteButton.gridheight = 1;
			constraintsDeleteButton.anchor = java.awt.GridBagConstraints.WEST;
			constraintsDeleteButton.weightx = 0.0;
			constraintsDeleteButton.weighty = 0.0;
			constraintsDeleteButton.insets = new Insets(3, 3, 3, 3);
			getContentsPane().add(getDeleteButton(), constraintsDeleteButton);

			constraintsNewButton.gridx = 1; constraintsNewButton.gridy = 9;
			constraintsNewButton.gridwidth = 1; constraintsNewButton.gridheight = 1;
			constraintsNewButton.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsNewButton.weightx = 0.0;
			constraintsNewButton.weighty = 0.0;
			constraintsNewButton.insets = new Insets(3, 3, 3, 3);
			getContentsPane().add(getNewButton(), constraintsNewButton);

			constraintsDoneButton.gridx = 0; constraintsDoneButton.gridy = 9;
			constraintsDoneButton.gridwidth = 1; constraintsDoneButton.gridheight = 1;
			constraintsDoneButton.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsDoneButton.weightx = 0.0;
			constraintsDoneButton.weighty = 0.0;
			constraintsDoneButton.insets = new Insets(3, 3, 3, 3);
			getContentsPane().add(getDoneButton(), constraintsDoneButton);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
/**
 * Return the DeleteButton property value.
 * @return ctag.input.buttons.DeleteButton
 */
private DeleteButton getDeleteButton() {
	if (ivjDeleteButton == null) {
		try {
			ivjDeleteButton = new ctag.input.buttons.DeleteButton();
			ivjDeleteButton.setName("DeleteButton");
			ivjDeleteButton.setLabel("DeleteButton1");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDeleteButton;
}
/**
 * Return the DoneButton property value.
 * @return ctag.input.buttons.DoneButton
 */
private DoneButton getDoneButton() {
	if (ivjDoneButton == null) {
		try {
			ivjDoneButton = new ctag.input.buttons.DoneButton();
			ivjDoneButton.setName("DoneButton");
			ivjDoneButton.setLabel("DoneButton1");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDoneButton;
}
/**
 * Return the NewButton property value.
 * @return ctag.input.buttons.NewButton
 */
private NewButton getNewButton() {
	if (ivjNewButton == null) {
		try {
			ivjNewButton = new ctag.input.buttons.NewButton();
			ivjNewButton.setName("NewButton");
			ivjNewButton.setLabel("NewButton1");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNewButton;
}
/**
 * Return the LongNameLabel property value.
 * @return ctag.output.NlsLabel
 */
private NlsLabel getLongNameLabel() {
	if (ivjLongNameLabel == null) {
		try {
			ivjLongNameLabel = new ctag.output.NlsLabel();
			ivjLongNameLabel.setName("NlsLabel1");
			ivjLongNameLabel.setText("Longname");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLongNameLabel;
}
/**
 * Return the ShortNameLabel property value.
 * @return ctag.output.NlsLabel
 */
private NlsLabel getShortNameLabel() {
	if (ivjShortNameLabel == null) {
		try {
			ivjShortNameLabel = new ctag.output.NlsLabel();
			ivjShortNameLabel.setName("NlsLabel2");
			ivjShortNameLabel.setText("Shortname");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjShortNameLabel;
}
/**
 * Gets the selectedCategory property (all.Category) value.
 * @return The selectedCategory property value.
 * @see #setselectedCategory
 */
public Category getselectedCategory() {
	return ivjselectedCategory;
}
/**
 * Returns the selectedCategory property value.
 * @return all.Category
 * @see #setSelectedCategory
 */
public Category getSelectedCategory() {
	// Never returns null on success: with no selection it creates and keeps a default Category. So
	// processDelete's null check only fails if construction threw.
	if (fieldSelectedCategory == null) {
		try {
			fieldSelectedCategory =  new Category();
		} catch (Throwable exc) {
			System.err.println("Exception creating selectedCategory property.");
		};
	}
	return fieldSelectedCategory;
}
/**
 * Return the ShortNameField property value.
 * @return java.awt.TextField
 */
private TextField getShortNameField() {
	if (this.ivjShortNameField == null) {
		try {
			this.ivjShortNameField = new java.awt.TextField();
			this.ivjShortNameField.setName("TextField1");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjShortNameField;
}
/**
 * Return the LongNameField property value.
 * @return java.awt.TextField
 */
private TextField getLongNameField() {
	if (this.ivjLongNameField == null) {
		try {
			this.ivjLongNameField = new java.awt.TextField();
			this.ivjLongNameField.setName("TextField2");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLongNameField;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Initializes connections
 */
private void initConnections() {
	this.addWindowListener(this);
	this.getcategoryList().addItemListener(this);
	this.addPropertyChangeListener(this);
	this.getShortNameField().addFocusListener(this);
	this.getLongNameField().addFocusListener(this);
	this.getNewButton().addActionListener(this);
	this.getDoneButton().addActionListener(this);
	this.getDeleteButton().addActionListener(this);
	this.getLongNameField().addTextListener(this);
	this.getShortNameField().addTextListener(this);

	// Binds the internal category to the public property and loads both names into the fields.
	// This must run after the listeners above are registered, because the pulls depend on the
	// resulting events.
	pullSelectedCategory();
	pullShortName();
	pullLongName();
}
/**
 * Initializes the part.
 */
private void initialize() {
	setName("CategorieDialog");
	setLayout(new BorderLayout());
	// Initial window size in pixels: 508 wide by 300 high.
	setSize(508, 300);
	setTitle("Edit Categories");
	add(getContentsPane(), "Center");
	initConnections();
}
/**
 * Event handler for the itemStateChanged event.
 * @param e java.awt.event.ItemEvent
 */
public void itemStateChanged(ItemEvent e) {
	if (e.getSource() == getcategoryList()) {
		onCategorySelected(e);
	}
}
/**
 * Construct the dialog for the given owner.
 * @param owner	java.awt.Frame
 */
public CategoriesDialog(Frame owner) {
	super(owner);
	initialize();
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
 public static void main(java.lang.String[] args) {
	try {
		CategoriesDialog aCategoriesDialog;
		aCategoriesDialog = new CategoriesDialog(new java.awt.Frame());
		aCategoriesDialog.setModal(true);
		try {
			// Loads an optional window-closer helper by name. When that class is absent, the
			// failure is ignored and the standalone dialog cannot be closed from the window frame.
			java.lang.Class c = java.lang.Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			java.lang.Class[] p = { java.awt.Window.class };
			java.lang.Object[] a = { aCategoriesDialog };
			Object ignored = c.getConstructor(p).newInstance(a);
		} catch (java.lang.Throwable exc) {
			// Don't do anything.  Windows won't close.
		};
		aCategoriesDialog.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
private void processDelete() {
	// If nothing was picked yet, this removes the default Category from getSelectedCategory. That
	// Category is normally absent from the list.
	if (getSelectedCategory() != null) {
		getCategories().remove(getSelectedCategory());
		fillCategoryList();
	}
}
/**
 * Adds a new category, at most 16 are allowed.
 */
private void processNew() {
	// The limit is 16 categories. A 17th add shows a message box instead.
	if (getCategories().size() < 16) {
		// New entries use index 0 and the lowest id not yet used, and start name-dirty.
		int id = 1;
		while (getCategories().searchForID(id) != null)
			id++;
		getCategories().add(new Category(0, id, true, "new", "new Category"));
		fillCategoryList();
		// Selects the new last row and routes it through processSelection. The new category
		// becomes selected and its names appear in the text fields.
		getcategoryList().select(getcategoryList().getItemCount() - 1);
		processSelection();
	} else {
		new MsgBox(new Frame(), "Only 16 categories allowed!", "", true);
	}
}
private void processSelection() {
	int index = getcategoryList().getSelectedIndex();
	// getSelectedIndex returns -1 when no row is selected; in that case the current selection is
	// kept.
	if (index > -1) {
		// Relies on the row-to-element mapping built in fillCategoryList.
		setSelectedCategory(getCategories().elementAt(index));
	}
}
/**
 * Act on a bound property being changed.
 * @param e java.beans.PropertyChangeEvent
 */
public void propertyChange(PropertyChangeEvent e) {
	// The dialog listens to itself so that setSelectedCategory propagates to the internal bound
	// category.
	if ((e.getSource() == CategoriesDialog.this) && (e.getPropertyName().equals("selectedCategory"))) {
		pullSelectedCategory();
	}
	// Only events from the currently bound category refresh the fields. Events from a previously
	// bound one are not delivered, because it was unhooked in setselectedCategory.
	if ((e.getSource() == getselectedCategory()) && (e.getPropertyName().equals("shortName"))) {
		pullShortName();
	}
	if ((e.getSource() == getselectedCategory()) && (e.getPropertyName().equals("longName"))) {
		pullLongName();
	}
}
/**
 * Remove a property change listener.
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * Sets the categories property value.
 * @param categories all.CategoryList
 * @see #getCategories
 */
public void setCategories(CategoryList categories) {
	CategoryList oldValue = fieldCategories;
	fieldCategories = categories;
	firePropertyChange("categories", oldValue, categories);
	// Refills immediately, so the list reflects the new categories. A null argument makes
	// getCategories create a fresh empty list.
	fillCategoryList();
}
/**
 * Sets the selectedCategory property (all.Category) value.
 * @param selectedCategory The new value for the property.
 * @see #getselectedCategory
 */
public void setselectedCategory(Category selectedCategory) {
	// Identity comparison: setting the same object again does nothing and fires no event.
	if (ivjselectedCategory != selectedCategory) {
		try {
			Category oldValue = getselectedCategory();
			// Moves this listener from the old category to the new one, so only the bound
			// category's name changes update the fields.
			if (ivjselectedCategory != null) {
				ivjselectedCategory.removePropertyChangeListener(this);
			}
			ivjselectedCategory = selectedCategory;
			if (ivjselectedCategory != null) {
				ivjselectedCategory.addPropertyChangeListener(this);
			}
			pushSelectedCategory();
			// With a null category, these pulls throw inside their own try blocks and leave the
			// fields unchanged.
			pullShortName();
			pullLongName();
			firePropertyChange("selectedCategory", oldValue, selectedCategory);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
/**
 * Sets the selectedCategory property value.
 * @param selectedCategory all.Category
 * @see #getSelectedCategory
 */
public void setSelectedCategory(Category selectedCategory) {
	Category oldValue = fieldSelectedCategory;
	fieldSelectedCategory = selectedCategory;
	firePropertyChange("selectedCategory", oldValue, selectedCategory);
}
/**
 * Marks the selected category's name as dirty when a text field is edited.
 */
public void textValueChanged(TextEvent e) {
	if (e.getSource() == getLongNameField()) {
		onLongNameTextChanged(e);
	}
	if (e.getSource() == getShortNameField()) {
		onShortNameTextChanged(e);
	}
}
/**
 * Method to support listener events.
 * @param e java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent e) {
}
/**
 * Method to support listener events.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent e) {
	// Fires with old value null, so listeners always get an event on close, even when the list
	// object itself is unchanged.
	firePropertyChange("categories", null, fieldCategories);
}
/**
 * Method to support listener events.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	if (e.getSource() == CategoriesDialog.this) {
		closeDialog(e);
	}
}
/**
 * Method to support listener events.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent e) {
}
/**
 * Method to support listener events.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent e) {
}
/**
 * Method to support listener events.
 * @param e java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent e) {
}
/**
 * Method to support listener events.
 * @param e java.awt.event.WindowEvent
 */
public void windowOpened(WindowEvent e) {
}
}
