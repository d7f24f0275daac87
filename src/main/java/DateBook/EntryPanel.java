/*
 * Edits one date book entry in an AWT panel: setEntry copies the entry's values into the input
 * components, and pressing the Done button copies them back into that same entry before notifying
 * the registered entry panel listeners. Each component is created by its getter on first use, and
 * initialize places them in a grid bag layout and then registers this panel as the action, item
 * and input listener of the controls. The repeat choice switches a card layout between an empty
 * card and a week day selector, while the alarm check box enables or disables the alarm fields.
 * Most failures in the event handlers and component getters are caught and printed rather than
 * thrown.
 */
package DateBook;

import all.NoteDialog;
import all.PilotTextArea;

import ctag.calendar.WeekDaysSelector;
import ctag.input.CheckBox;
import ctag.input.DateField;
import ctag.input.InputEvent;
import ctag.input.InputListener;
import ctag.input.IntegerField;
import ctag.input.TimeField;
import ctag.input.buttons.DoneButton;
import ctag.input.buttons.NlsButton;
import ctag.input.buttons.NoteButton;
import ctag.output.DateLabel;
import ctag.output.NlsLabel;
import ctag.types.Time;

import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.EventObject;

/**
	The entry panel edits a single date book entry. Its components are
	laid out with a grid bag layout; the repeat parameters are shown in
	cards of a card layout.
*/
public class EntryPanel extends Panel implements InputListener,	ActionListener,	ItemListener {
	/**
	 * Backing values of the startTime, endTime and entry bean properties, written by the setters
	 * below and given defaults by the getters while still null; the two time properties are never
	 * read from or written to the time fields shown in the panel.
	 */
	Time fieldEndTime = null;
	/**
	 * The entry being edited; setEntry replaces it and reloads every field, and the Done button
	 * writes the field values back into this same object through its setters.
	 */
	Entry fieldEntry = null;
	Time fieldStartTime = null;
    /**
     * Each component field stays null until its getter creates it, and outside its own getter
     * every component is reached only through that getter, so it is built the first time any code
     * needs it.
     */
    private CheckBox alarmCheckBox = null;
    private Choice alarmChoice = null;
    private DoneButton doneButton = null;
    private DateField endOnDateField = null;
    private TimeField endTimeField = null;
    private NlsLabel endTimeLabel = null;
    private NlsLabel startTimeLabel = null;
    private NlsLabel repeatLabel = null;
    private NlsLabel everyLabel = null;
    private NlsLabel endOnLabel = null;
    private NoteButton noteButton = null;
    private NlsButton noTimeButton = null;
    private CheckBox privateCheckBox = null;
    private Choice repeatChoice = null;
    private TimeField startTimeField = null;
    private PilotTextArea textArea = null;
	/**
	 * Backs addPropertyChangeListener, removePropertyChangeListener and firePropertyChange; the
	 * three property setters report their old and new values through it. Being transient, it is
	 * skipped when the panel is serialized.
	 */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	/**
	 * Listener chain rebuilt by the add and remove methods through
	 * EntryPanelListenerEventMulticaster; it starts as null, and
	 * fireDoneButtonAction_actionPerformed returns early while it is null.
	 */
	protected transient EntryPanelListener fieldEntryPanelListenerEventMulticaster = null;
    private Panel dailyRepeatPanel = null;
    private Panel noRepeatPanel = null;
    private Panel repeatPanels = null;
    private CardLayout repeatPanelsCardLayout = null;
    private NlsLabel repeatOnLabel = null;
    private Panel weekDaysPanel = null;
    private Panel weeklyRepeatPanel = null;
    private NlsLabel durationLabel = null;
    private WeekDaysSelector weekDaysSelector = null;
    private IntegerField alarmDurationIntegerField = null;
    private IntegerField frequencyIntegerField = null;
    private DateLabel dateLabel = null;
    private NoteDialog noteDialog = null;
/*
	method to handle action on buttons based on source
*/
public void actionPerformed(ActionEvent e) {
	// The checks are independent, so one press can run several actions; for the No Time button
	// both time fields are cleared, the end time first.
	if (e.getSource() == getNoTimeButton())
		clearEndTime(e);
	if (e.getSource() == getNoTimeButton())
		clearStartTime(e);
	// For the Done button the entry is updated from the fields before listeners are told, so a
	// listener reading getEntry() in its callback sees the edited values; swapping these two calls
	// would hand listeners the old values.
	if (e.getSource() == getDoneButton())
		updateEntryFromFields(e);
	if (e.getSource() == getDoneButton())
		fireDoneAction(e);
	// The Note button only opens the dialog; its text reaches the entry later, when Done copies
	// the dialog text into the note.
	if (e.getSource() == getNoteButton())
		showNoteDialog(e);
	return;
}
/*
	add an entry panel listener
*/
public void addEntryPanelListener(EntryPanelListener newListener) {
	// The multicaster returns the new chain, which replaces the field; listeners in it are called
	// each time the Done button is pressed.
	fieldEntryPanelListenerEventMulticaster = EntryPanelListenerEventMulticaster.add (fieldEntryPanelListenerEventMulticaster, newListener);
}
/*
	add a property change listener
*/
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
/**
 * Keeps the alarm choice and duration field enabled exactly when the alarm box is checked; it runs
 * both when the user toggles the box and from updateFieldsFromEntry after the box is set from a
 * loaded entry.
 */
public void alarmCheckBox_ItemStateChanged() {
	// activate or not the alarm choice and the integer field based on the state on the check box
	if (getAlarmCheckBox().getState()) {
		getAlarmChoice().setEnabled(true);
		getAlarmDurationIntegerField().setEnabled(true);
	} else {
		getAlarmChoice().setEnabled(false);
		getAlarmDurationIntegerField().setEnabled(false);
	}
	return;
}
/*
	set the end time field to No Time
*/
private void clearEndTime(ActionEvent e) {
	try {
		getEndTimeField().makeNoTime();
	} catch (Throwable exc) {
		handleException(exc);
	}
return;}
/*
	set the start time field to NO TIME
*/
private void clearStartTime(ActionEvent e) {
	try {
		// Fields2Entry decides the untimed flag from the start field alone, by comparing its time
		// with Time.NOTIME; the end field's value never affects that flag.
		getStartTimeField().makeNoTime();
	} catch (Throwable exc) {
		handleException(exc);
	}
return;}
/*
	method called when done button is pressed, set the attributs from data in fields
*/
private void updateEntryFromFields(ActionEvent e) {
	try { 
		// Fields2Entry already catches and prints its own failures, so this handler only sees a
		// throwable raised outside that inner try.
		Fields2Entry();
	} catch (Throwable exc) {
		handleException(exc);
	}
return;}
/*
	show the repeat card matching the repeat choice when it changed
*/
private void onRepeatChanged(ItemEvent e) {
	try {
		// Wrapping keeps a failure while switching cards inside this panel, printed by
		// handleException, instead of letting it escape the AWT item listener callback.
		repeatChoice_ItemStateChanged();
	} catch (Throwable exc) {
		handleException(exc);
	}
return;}
/*
	notify the listeners that the done button was pressed
*/
private void fireDoneAction(ActionEvent e) {
	try {
		// The event carries only this panel as its source, not the entry, so listeners obtain the
		// edited entry through getEntry().
		fireDoneButtonAction_actionPerformed(new EventObject(this));
	} catch (Throwable exc) {
		handleException(exc);
	}
return;}
/*
	enable or disable the alarm fields when the alarm check box changed
*/
private void onAlarmChanged(ItemEvent e) {
	try {
		alarmCheckBox_ItemStateChanged();
	} catch (Throwable exc) {
		handleException(exc);
	}
return;}
/*
	show the note dialog
*/
private void showNoteDialog(ActionEvent e) {
	try {
		// The dialog is created once and reused, so text typed into it stays there until
		// updateFieldsFromEntry overwrites it with the next entry's note.
		getNoteDialog().show();
	} catch (Throwable exc) {
		handleException(exc);
	}
return;}
/*
	the focus passed to the end time field when start time field validated
*/
private void focusEndTimeField(InputEvent e) {
	try {
		// Reached when the start time field reports ready input, so completing a start time moves
		// keyboard focus straight on to the end time.
		getEndTimeField().requestFocus();
	} catch (Throwable exc) {
		handleException(exc);
	}
return;}
/*
	copy the values of the Entry object into the fields
*/
private void updateFieldsFromEntry() {
	// field adaption
	getPrivateCheckBox().setState(getEntry().getIsPrivate());
	// The date label shows the start date only; from the end date this panel uses just its time of
	// day.
	getDateLabel().setDate(getEntry().getStartDate());
	// An untimed entry shows both time fields as Time.NOTIME, whatever times its start and end
	// dates hold.
	if (getEntry().getIsUntimed()) {
		// time-less entry
		getStartTimeField().setTime(Time.NOTIME);
		getEndTimeField().setTime(Time.NOTIME);
	} else {
		// normal timed entry
		getStartTimeField().setTime(getEntry().getStartDate().getCtagTime());
		// Only the time of day is taken from each date, through getCtagTime on the start and end
		// dates separately.
		getEndTimeField().setTime(getEntry().getEndDate().getCtagTime());
	}
	getTextArea().setText(getEntry().getDescription());
	getAlarmCheckBox().setState(getEntry().getIsAlarmed());
	// alarmCheckBox_ItemStateChanged is called directly so the alarm fields' enabled state follows
	// the loaded flag without relying on an item event.
	alarmCheckBox_ItemStateChanged();
    getAlarmChoice().setEnabled(getAlarmCheckBox().getState());
    getAlarmDurationIntegerField().setEnabled(getAlarmCheckBox().getState());
    // The alarm type's value is used as a position in the choice filled from AdvType.get(0) to
    // get(2), so it must be 0, 1 or 2; java.awt.Choice.select throws IllegalArgumentException for
    // any other index.
    getAlarmChoice().select(getEntry().getAlarmAdvType().getValue());
	getAlarmDurationIntegerField().setInteger(getEntry().getAlarmDuration());
	// The repeat type's value is likewise a position from 0 to 5; Choice.select does not fire item
	// events, so repeatChoice_ItemStateChanged is called next to show the matching card and unit
	// text.
	getRepeatChoice().select(getEntry().getRepeatType().getValue());
	repeatChoice_ItemStateChanged();
	getFrequencyIntegerField().setInteger(getEntry().getRepeatFrequency());
	getEndOnDateField().setDate(getEntry().getRepeatEnd());
	// The int day set is narrowed to a byte, keeping only its low eight bits; for example 0x105
	// would arrive as 0x05.
	getWeekDaysSelector().setDayField ((byte) getEntry().getRepeatDaysAsInt());
	String noteText = getEntry().getNote();
	// A non-empty note turns the Note button's foreground blue and an empty one black, so a note's
	// presence shows without opening the dialog.
	if (noteText.length() > 0) {
		getNoteButton().setForeground(Color.blue);
	} else {
		getNoteButton().setForeground(Color.black);
	}
	// The note lives in the dialog's text area between loads, and Fields2Entry reads it back from
	// there.
	getNoteDialog().setTextAreaText(noteText);
return;}
/*
	copy the values of the fields into the Entry object
*/
private void Fields2Entry() {
	// A failure is printed with printStackTrace to standard error; values copied before it stay in
	// the entry, later ones are not copied, and setModified does not run if the failure comes
	// first.
	try {
		// private flag
		getEntry().setIsPrivate (getPrivateCheckBox().getState());
		// untimed when the start time is No Time
		if (getStartTimeField().getTime() == Time.NOTIME) {
			getEntry().setIsUntimed (true);
		} else {
			getEntry().setIsUntimed (false);
		}

		// Both times are written whether or not the entry is untimed, so for an untimed entry
		// setCtagTime receives whatever the time fields hold.
		getEntry().getStartDate().setCtagTime(getStartTimeField().getTime());
		getEntry().getEndDate().setCtagTime(getEndTimeField().getTime());
		getEntry().setIsAlarmed(getAlarmCheckBox().getState());
		// The selected index maps back through AdvType.get, the same call that filled the choice,
		// so the second entry shown, index 1, yields AdvType.get(1).
		getEntry().setAlarmAdvType (AdvType.get(getAlarmChoice().getSelectedIndex()));
		getEntry().setAlarmDuration(getAlarmDurationIntegerField().getInteger());
		// Same round trip for repeats: index 2, the choice that shows the week days card, stores
		// Repeat.get(2).
		getEntry().setRepeatType (Repeat.get(getRepeatChoice().getSelectedIndex()));
		getEntry().setRepeatFrequency(getFrequencyIntegerField().getInteger());
		getEntry().setRepeatEnd(getEndOnDateField().getDate());
		getEntry().setDescription(getTextArea().getText());
		// Done marks the entry modified whenever this line is reached, even if no field was
		// changed.
		getEntry().setModified(true);
		// day repeat field
		getEntry().setRepeatDaysFromInt(getWeekDaysSelector().getDayField());
		// note
		getEntry().setNote(getNoteDialog().getTextAreaText());
	} catch (Throwable exc) {
		exc.printStackTrace();
	}
return;}
/*
	notify the entry panel listeners that the done button was pressed
*/
protected void fireDoneButtonAction_actionPerformed(java.util.EventObject newEvent) {
	// Returns silently when no listener was ever added.
	if (fieldEntryPanelListenerEventMulticaster == null) {return;}
	fieldEntryPanelListenerEventMulticaster.doneButtonAction_actionPerformed(newEvent);
	return;
}
/*
	property change support firing method
*/
public void firePropertyChange(String property, Object oldValue, Object newValue) {
	// PropertyChangeSupport skips notifying listeners when the old and new values are both
	// non-null and equal.
	propertyChange.firePropertyChange(property, oldValue, newValue);
}
/*
	return the check box for alarms
*/
private CheckBox getAlarmCheckBox() {
	// Lazy getter: the component is created and configured on the first call; if construction
	// fails before the field is assigned, the exception is printed, null is returned and the next
	// call tries again. The other component getters follow the same pattern.
	if (alarmCheckBox == null) {
		try {
			alarmCheckBox = new CheckBox();
			alarmCheckBox.setName("AlarmCheckBox");
			alarmCheckBox.setLabel("Alarm");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return alarmCheckBox;
}
/**
 * Filled with the three alarm types AdvType.get(0) to get(2) in order, so a selected index equals
 * the argument given to AdvType.get; it starts disabled to match the unchecked alarm box.
 */
private Choice getAlarmChoice () {
	if (alarmChoice == null) {
		try {
			alarmChoice = new Choice();
			alarmChoice.setName("AlarmChoice");
			alarmChoice.setEnabled(false);
			for (int i=0; i<3; i++)	{
				alarmChoice.add(AdvType.get(i).getName());
			}
   		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return alarmChoice;
}
/*
	return the integer field for the alarm duration
*/
private IntegerField getAlarmDurationIntegerField() {
	if (alarmDurationIntegerField == null) {
		try {
			alarmDurationIntegerField = new IntegerField();
			alarmDurationIntegerField.setName("AlarmDurationIntegerField");
			// Disabled at creation for the same reason as the alarm choice, until the alarm box is
			// checked.
			alarmDurationIntegerField.setEnabled(false);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return alarmDurationIntegerField;
}
/*
	panel for the repeat parameters
*/
private Panel getDailyRepeatPanel() {
	// The constraint objects are allocated on every call but used only on the first, while the
	// panel is being built.
	java.awt.GridBagConstraints constraintsEveryLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsFrequencyIntegerField = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsDurationLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsEndOnLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsEndOnDateField = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsRepeatLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsRepeatChoice = new java.awt.GridBagConstraints();
	if (dailyRepeatPanel == null) {
		try {
			dailyRepeatPanel = new Panel();
			dailyRepeatPanel.setName("DailyRepeatPanel");
			dailyRepeatPanel.setLayout(new GridBagLayout());

			constraintsEveryLabel.gridx = 0; constraintsEveryLabel.gridy = 1;
			constraintsEveryLabel.gridwidth = 1; constraintsEveryLabel.gridheight = 1;
			constraintsEveryLabel.anchor = GridBagConstraints.EAST;
			constraintsEveryLabel.weightx = 1.0;
			constraintsEveryLabel.weighty = 1.0;
			// The inner getDailyRepeatPanel() calls return the panel already stored in the field,
			// so every add targets this same instance. Rows: 0 holds the repeat label and choice,
			// 1 the "Every" label, frequency field and unit label, 2 the "End on" label and date
			// field.
			getDailyRepeatPanel().add(getEveryLabel(), constraintsEveryLabel);

			constraintsFrequencyIntegerField.gridx = 1; constraintsFrequencyIntegerField.gridy = 1;
			constraintsFrequencyIntegerField.gridwidth = 1; constraintsFrequencyIntegerField.gridheight = 1;
			constraintsFrequencyIntegerField.anchor = GridBagConstraints.WEST;
			constraintsFrequencyIntegerField.weightx = 1.0;
			constraintsFrequencyIntegerField.weighty = 1.0;
			getDailyRepeatPanel().add(getFrequencyIntegerField(), constraintsFrequencyIntegerField);

			constraintsDurationLabel.gridx = 2; constraintsDurationLabel.gridy = 1;
			constraintsDurationLabel.gridwidth = 1; constraintsDurationLabel.gridheight = 1;
			constraintsDurationLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsDurationLabel.anchor = GridBagConstraints.WEST;
			constraintsDurationLabel.weightx = 1.0;
			constraintsDurationLabel.weighty = 1.0;
			getDailyRepeatPanel().add(getDurationLabel(), constraintsDurationLabel);

			constraintsEndOnLabel.gridx = 0; constraintsEndOnLabel.gridy = 2;
			constraintsEndOnLabel.gridwidth = 1; constraintsEndOnLabel.gridheight = 1;
			constraintsEndOnLabel.anchor = GridBagConstraints.EAST;
			constraintsEndOnLabel.weightx = 1.0;
			constraintsEndOnLabel.weighty = 1.0;
			getDailyRepeatPanel().add(getEndOnLabel(), constraintsEndOnLabel);

			constraintsEndOnDateField.gridx = 1; constraintsEndOnDateField.gridy = 2;
			constraintsEndOnDateField.gridwidth = 2; constraintsEndOnDateField.gridheight = 1;
			constraintsEndOnDateField.fill = GridBagConstraints.HORIZONTAL;
			constraintsEndOnDateField.anchor = GridBagConstraints.CENTER;
			constraintsEndOnDateField.weightx = 1.0;
			constraintsEndOnDateField.weighty = 1.0;
			getDailyRepeatPanel().add(getEndOnDateField(), constraintsEndOnDateField);

			constraintsRepeatLabel.gridx = 0; constraintsRepeatLabel.gridy = 0;
			constraintsRepeatLabel.gridwidth = 1; constraintsRepeatLabel.gridheight = 1;
			constraintsRepeatLabel.anchor = GridBagConstraints.EAST;
			constraintsRepeatLabel.weightx = 0.0;
			// Zero weights keep the repeat row at its preferred height, while rows 1 and 2 share
			// any extra space.
			constraintsRepeatLabel.weighty = 0.0;
			getDailyRepeatPanel().add(getRepeatLabel(), constraintsRepeatLabel);

			constraintsRepeatChoice.gridx = 1; constraintsRepeatChoice.gridy = 0;
			constraintsRepeatChoice.gridwidth = 2; constraintsRepeatChoice.gridheight = 1;
			constraintsRepeatChoice.fill = GridBagConstraints.HORIZONTAL;
			constraintsRepeatChoice.anchor = GridBagConstraints.CENTER;
			constraintsRepeatChoice.weightx = 0.0;
			constraintsRepeatChoice.weighty = 0.0;
			getDailyRepeatPanel().add(getRepeatChoice(), constraintsRepeatChoice);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return dailyRepeatPanel;
}
private DateLabel getDateLabel() {
	if (dateLabel == null) {
		try {
			dateLabel = new DateLabel();
			dateLabel.setName("DateLabel");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return dateLabel;
}
private DoneButton getDoneButton() {
	if (doneButton == null) {
		try {
			doneButton = new DoneButton();
			doneButton.setName("DoneButton");
			doneButton.setLabel("DoneButton1");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return doneButton;
}
private NlsLabel getDurationLabel() {
	if (durationLabel == null) {
		try {
			durationLabel = new NlsLabel();
			durationLabel.setName("DurationLabel");
			durationLabel.setAlignment(Label.LEFT);
			// Starts as "Day(s)" and is relabelled by repeatChoice_ItemStateChanged to match the
			// chosen repeat.
			durationLabel.setText("Day(s)");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return durationLabel;
}
private DateField getEndOnDateField() {
	if (endOnDateField == null) {
		try {
			endOnDateField = new DateField();
			endOnDateField.setName("EndOnDateField");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return endOnDateField;
}
private TimeField getEndTimeField() {
	if (endTimeField == null) {
		try {
			endTimeField = new TimeField();
			endTimeField.setName("EndTimeField");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return endTimeField;
}
/** 
 * Access method for the endTime property.
 * 
 * @return   the current value of the endTime property
 */
public Time getEndTime() {
	// Defaults to Time(00,00) on the first read when no value was set; a failure is reported on
	// standard error and null is returned.
	if (fieldEndTime == null) {
		try {
			fieldEndTime = new Time(00,00);
		} catch (Throwable exc) {
			// user code exception handler
			System.err.println("Exception creating endTime property.");
		}
	}
	return fieldEndTime;
}
/** 
 * Access method for the entry property.
 * 
 * @return   the current value of the entry property
 */
public Entry getEntry() {
	// Without a prior setEntry the Done button writes into the default Entry created here, yet the
	// fields are not loaded from it, since only setEntry calls updateFieldsFromEntry.
	if (fieldEntry == null) {
		try {
			fieldEntry = new Entry();
		} catch (Throwable exc) {
			// user code exception handler
			System.err.println("Exception creating entry property.");
		}
	}
	return fieldEntry;
}

private IntegerField getFrequencyIntegerField() {
	if (frequencyIntegerField == null) {
		try {
			frequencyIntegerField = new IntegerField();
			frequencyIntegerField.setName("FrequencyIntegerField");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return frequencyIntegerField;
}
private NlsLabel getStartTimeLabel() {
	if (startTimeLabel == null) {
		try {
			startTimeLabel = new NlsLabel();
			startTimeLabel.setName("NlsLabel1");
			startTimeLabel.setText("Start Time");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return startTimeLabel;
}
private NlsLabel getRepeatLabel(){
	if (repeatLabel == null){
		try {
			repeatLabel = new NlsLabel();
			repeatLabel.setName("NlsLabel2");
			repeatLabel.setAlignment(Label.RIGHT);
			repeatLabel.setText("Repeat");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return repeatLabel;
}
private NlsLabel getEveryLabel() {
	if (everyLabel == null) {
		try {
			everyLabel = new NlsLabel();
			everyLabel.setName("NlsLabel3");
			everyLabel.setAlignment(Label.RIGHT);
			everyLabel.setText("Every");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return everyLabel;
}
private NlsLabel getEndOnLabel() {
	if (endOnLabel == null) {
		try {
			endOnLabel = new NlsLabel();
			endOnLabel.setName("NlsLabel4");
			endOnLabel.setAlignment(Label.RIGHT);
			endOnLabel.setText("End on");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return endOnLabel;
}
private NlsLabel getRepeatOnLabel() {
	if (repeatOnLabel == null) {
		try {
			repeatOnLabel = new NlsLabel();
			repeatOnLabel.setName("NlsLabel6");
			repeatOnLabel.setAlignment(Label.LEFT);
			repeatOnLabel.setText("Repeat on");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return repeatOnLabel;
}
private NlsLabel getEndTimeLabel() {
	if (endTimeLabel == null) {
		try {
			endTimeLabel = new NlsLabel();
			endTimeLabel.setName("NlsLabel");
			endTimeLabel.setText("End Time");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return endTimeLabel;
}
private Panel getNoRepeatPanel() {
	if (noRepeatPanel == null) {
		try {
			noRepeatPanel = new Panel();
			noRepeatPanel.setName("NoRepeatPanel");
			noRepeatPanel.setLayout(null);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return noRepeatPanel;
}
private NoteButton getNoteButton() {
	if (noteButton == null) {
		try {
			noteButton = new NoteButton();
			noteButton.setName("NoteButton");
			noteButton.setLabel("NoteButton1");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return noteButton;
}
private NoteDialog getNoteDialog() {
	if (noteDialog == null) {
		try {
			// The dialog's owner is a newly created Frame, not the window that contains this
			// panel.
			noteDialog = new NoteDialog(new Frame());
			noteDialog.setName("NoteDialog");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return noteDialog;
}
private NlsButton getNoTimeButton() {
	if (noTimeButton == null) {
		try {
			noTimeButton = new NlsButton();
			noTimeButton.setName("NoTimeButton");
			noTimeButton.setLabel("No Time");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return noTimeButton;
}
private CheckBox getPrivateCheckBox() {
	if (privateCheckBox == null) {
		try {
			privateCheckBox = new CheckBox();
			privateCheckBox.setName("PrivateCheckBox");
			privateCheckBox.setLabel("private");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return privateCheckBox;
}
private Choice getRepeatChoice (){
	if (repeatChoice == null) {
		try {
			repeatChoice = new Choice();
			repeatChoice.setName("RepeatChoice");
			repeatChoice.setEnabled(true);
			// Six entries, Repeat.get(0) to get(5); the selected index is what
			// repeatChoice_ItemStateChanged switches on and what Fields2Entry passes to
			// Repeat.get.
			for (int i=0; i<=5; i++)	{
				repeatChoice.add(Repeat.get(i).getName());
			}
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return repeatChoice;
}
/**
 * Creates a new CardLayout on every call; only getRepeatPanels uses it, and later code reaches the
 * layout through getRepeatPanels().getLayout(). Gaps are 5 pixels horizontal and 9 vertical.
 */
private CardLayout getRepeatPanelsCardLayout() {
	CardLayout result = null;
	try {
		result = new CardLayout();
		result.setVgap(9);
		result.setHgap(5);
	} catch (Throwable exc) {
		handleException(exc);
	}
	return result;
}
private Panel getRepeatPanels() {
	if (repeatPanels == null) {
		try {
			repeatPanels = new Panel();
			repeatPanels.setName("RepeatPanels");
			repeatPanels.setLayout(getRepeatPanelsCardLayout());
			// Each card is registered under its panel's name, and repeatChoice_ItemStateChanged
			// shows cards by those same names, so the names must not change afterwards. The
			// no-repeat card is added first and so is the one shown until a choice switches it.
			getRepeatPanels().add(getNoRepeatPanel(), getNoRepeatPanel().getName());
			getRepeatPanels().add(getWeeklyRepeatPanel(), getWeeklyRepeatPanel().getName());
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return repeatPanels;
}
private TimeField getStartTimeField() {
	if (startTimeField == null) {
		try {
			startTimeField = new TimeField();
			startTimeField.setName("StartTimeField");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return startTimeField;
}
/** 
 * Access method for the startTime property.
 * 
 * @return   the current value of the startTime property
 */
public Time getStartTime() {
	if (fieldStartTime == null) {
		try {
			// Same default as the end time property.
			fieldStartTime = new Time(00,00);
		} catch (Throwable exc) {
			// user code exception handler
			System.err.println("Exception creating startTime property.");
		}
	}
	return fieldStartTime;
}
private PilotTextArea getTextArea() {
	if (textArea == null) {
		try {
			textArea = new PilotTextArea();
			textArea.setName("TextArea");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return textArea;
}
private Panel getWeekDaysPanel() {
	if (weekDaysPanel == null) {
		try {
			weekDaysPanel = new Panel();
			weekDaysPanel.setName("WeekDaysPanel");
			// No components are added to this panel here; it occupies columns 2 to 4 next to the
			// day selector.
			weekDaysPanel.setLayout(new GridBagLayout());
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return weekDaysPanel;
}
private WeekDaysSelector getWeekDaysSelector() {
	if (weekDaysSelector == null) {
		try {
			weekDaysSelector = new WeekDaysSelector();
			weekDaysSelector.setName("WeekDaysSelector1");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return weekDaysSelector;
}
private Panel getWeeklyRepeatPanel() {
	java.awt.GridBagConstraints constraintsRepeatOnLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsWeekDaysPanel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsWeekDaysSelector = new java.awt.GridBagConstraints();
	if (weeklyRepeatPanel == null) {
		try {
			weeklyRepeatPanel = new Panel();
			weeklyRepeatPanel.setName("WeeklyRepeatPanel");
			weeklyRepeatPanel.setLayout(new GridBagLayout());

			// Columns: the "Repeat on" label in 0, the day selector in 1, filling its cell and
			// taking most spare width with weight 3, and the week days panel spanning 2 to 4.
			constraintsRepeatOnLabel.gridx = 0; constraintsRepeatOnLabel.gridy = 0;
			constraintsRepeatOnLabel.gridwidth = 1; constraintsRepeatOnLabel.gridheight = 1;
			constraintsRepeatOnLabel.anchor = GridBagConstraints.WEST;
			constraintsRepeatOnLabel.weightx = 1.0;
			constraintsRepeatOnLabel.weighty = 1.0;
			getWeeklyRepeatPanel().add(getRepeatOnLabel(), constraintsRepeatOnLabel);

			constraintsWeekDaysPanel.gridx = 2; constraintsWeekDaysPanel.gridy = 0;
			constraintsWeekDaysPanel.gridwidth = 3; constraintsWeekDaysPanel.gridheight = 1;
			constraintsWeekDaysPanel.anchor = GridBagConstraints.CENTER;
			constraintsWeekDaysPanel.weightx = 0.0;
			constraintsWeekDaysPanel.weighty = 0.0;
			getWeeklyRepeatPanel().add(getWeekDaysPanel(), constraintsWeekDaysPanel);

			constraintsWeekDaysSelector.gridx = 1; constraintsWeekDaysSelector.gridy = 0;
			constraintsWeekDaysSelector.gridwidth = 1; constraintsWeekDaysSelector.gridheight = 1;
			constraintsWeekDaysSelector.fill = GridBagConstraints.BOTH;
			constraintsWeekDaysSelector.anchor = GridBagConstraints.CENTER;
			constraintsWeekDaysSelector.weightx = 3.0;
			constraintsWeekDaysSelector.weighty = 1.0;
			getWeeklyRepeatPanel().add(getWeekDaysSelector(), constraintsWeekDaysSelector);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return weeklyRepeatPanel;
}
/*
	handle exception by printing the stack trace to standard output
*/
private void handleException(Throwable exception) {
	// Prints to standard output, whereas Fields2Entry and the property getters print to standard
	// error.
	exception.printStackTrace(System.out);
}
/**
 * Registers this panel as the listener of each interactive control; the dispatch methods then tell
 * sources apart by comparing with the results of these same getters. The end time and repeat
 * fields have no listener.
 */
private void initConnections() {
	getNoTimeButton().addActionListener(this);
	getDoneButton().addActionListener(this);
	getRepeatChoice().addItemListener(this);
    getStartTimeField().addInputListener(this);
	getAlarmCheckBox().addItemListener(this);
	getNoteButton().addActionListener(this);
}
/*
   lay out the components of the panel and connect the events
*/
private void initialize() {
	java.awt.GridBagConstraints constraintsAlarmChoice = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsStartTimeField = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsEndTimeField = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsAlarmDurationIntegerField = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsDoneButton = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsNoteButton = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsStartTimeLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsPrivateCheckBox = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsEndTimeLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsNoTimeButton = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsAlarmCheckBox = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsTextArea = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsRepeatPanels = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsDailyRepeatPanel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsDateLabel = new java.awt.GridBagConstraints();
	// Grid rows: 0 private box, 1 date label, 2 and 3 start label and field, 4 and 5 end label and
	// field with No Time in column 2 of row 4, 6 alarm box, duration and type, 7 repeat settings,
	// 8 repeat cards, 9 description, 10 Done and Note.
	setName("EntryPanel");
	setLayout(new GridBagLayout());
	// Initial size of 326 by 467 pixels, which main copies to its frame.
	setSize(326, 467);

	constraintsAlarmChoice.gridx = 2; constraintsAlarmChoice.gridy = 6;
	constraintsAlarmChoice.gridwidth = 1; constraintsAlarmChoice.gridheight = 1;
	constraintsAlarmChoice.fill = GridBagConstraints.HORIZONTAL;
	constraintsAlarmChoice.anchor = GridBagConstraints.NORTH;
	constraintsAlarmChoice.weightx = 0.0;
	constraintsAlarmChoice.weighty = 0.0;
	constraintsAlarmChoice.insets = new Insets(0, 5, 0, 5);
	add(getAlarmChoice(), constraintsAlarmChoice);

	constraintsStartTimeField.gridx = 0; constraintsStartTimeField.gridy = 3;
	constraintsStartTimeField.gridwidth = 1; constraintsStartTimeField.gridheight = 1;
	constraintsStartTimeField.fill = GridBagConstraints.HORIZONTAL;
	constraintsStartTimeField.anchor = GridBagConstraints.NORTH;
	constraintsStartTimeField.weightx = 0.0;
	constraintsStartTimeField.weighty = 1.0;
	constraintsStartTimeField.insets = new Insets(0, 5, 0, 0);
	add(getStartTimeField(), constraintsStartTimeField);

	constraintsEndTimeField.gridx = 0; constraintsEndTimeField.gridy = 5;
	constraintsEndTimeField.gridwidth = 1; constraintsEndTimeField.gridheight = 1;
	constraintsEndTimeField.fill = GridBagConstraints.HORIZONTAL;
	constraintsEndTimeField.anchor = GridBagConstraints.NORTH;
	constraintsEndTimeField.weightx = 0.0;
	constraintsEndTimeField.weighty = 1.0;
	constraintsEndTimeField.insets = new Insets(0, 5, 0, 0);
	add(getEndTimeField(), constraintsEndTimeField);

	constraintsAlarmDurationIntegerField.gridx = 1; constraintsAlarmDurationIntegerField.gridy = 6;
	constraintsAlarmDurationIntegerField.gridwidth = 1; constraintsAlarmDurationIntegerField.gridheight = 1;
	constraintsAlarmDurationIntegerField.fill = GridBagConstraints.HORIZONTAL;
	constraintsAlarmDurationIntegerField.anchor = GridBagConstraints.NORTH;
	constraintsAlarmDurationIntegerField.weightx = 0.0;
	constraintsAlarmDurationIntegerField.weighty = 0.0;
	add(getAlarmDurationIntegerField(), constraintsAlarmDurationIntegerField);

	constraintsDoneButton.gridx = 0; constraintsDoneButton.gridy = 10;
	constraintsDoneButton.gridwidth = 1; constraintsDoneButton.gridheight = 1;
	constraintsDoneButton.anchor = GridBagConstraints.WEST;
	constraintsDoneButton.weightx = 0.0;
	constraintsDoneButton.weighty = 1.0;
	constraintsDoneButton.insets = new Insets(0, 2, 0, 0);
	add(getDoneButton(), constraintsDoneButton);

	constraintsNoteButton.gridx = 2; constraintsNoteButton.gridy = 10;
	constraintsNoteButton.gridwidth = 1; constraintsNoteButton.gridheight = 1;
	constraintsNoteButton.anchor = GridBagConstraints.EAST;
	constraintsNoteButton.weightx = 0.0;
	constraintsNoteButton.weighty = 1.0;
	constraintsNoteButton.insets = new Insets(0, 0, 0, 2);
	add(getNoteButton(), constraintsNoteButton);

	constraintsStartTimeLabel.gridx = 0; constraintsStartTimeLabel.gridy = 2;
	constraintsStartTimeLabel.gridwidth = 1; constraintsStartTimeLabel.gridheight = 1;
	constraintsStartTimeLabel.anchor = GridBagConstraints.WEST;
	constraintsStartTimeLabel.weightx = 0.0;
	constraintsStartTimeLabel.weighty = 0.0;
	constraintsStartTimeLabel.insets = new Insets(0, 3, 0, 0);
	add(getStartTimeLabel(), constraintsStartTimeLabel);

	constraintsPrivateCheckBox.gridx = 0; constraintsPrivateCheckBox.gridy = 0;
	constraintsPrivateCheckBox.gridwidth = 1; constraintsPrivateCheckBox.gridheight = 1;
	constraintsPrivateCheckBox.anchor = GridBagConstraints.WEST;
	constraintsPrivateCheckBox.weightx = 0.0;
	constraintsPrivateCheckBox.weighty = 1.0;
	constraintsPrivateCheckBox.insets = new Insets(3, 3, 0, 0);
	add(getPrivateCheckBox(), constraintsPrivateCheckBox);

	constraintsEndTimeLabel.gridx = 0; constraintsEndTimeLabel.gridy = 4;
	constraintsEndTimeLabel.gridwidth = 1; constraintsEndTimeLabel.gridheight = 1;
	constraintsEndTimeLabel.anchor = GridBagConstraints.WEST;
	constraintsEndTimeLabel.weightx = 0.0;
	constraintsEndTimeLabel.weighty = 0.0;
	constraintsEndTimeLabel.insets = new Insets(0, 3, 0, 0);
	add(getEndTimeLabel(), constraintsEndTimeLabel);

	constraintsNoTimeButton.gridx = 2; constraintsNoTimeButton.gridy = 4;
	constraintsNoTimeButton.gridwidth = 1; constraintsNoTimeButton.gridheight = 1;
	constraintsNoTimeButton.anchor = GridBagConstraints.CENTER;
	constraintsNoTimeButton.weightx = 0.0;
	constraintsNoTimeButton.weighty = 0.0;
	add(getNoTimeButton(), constraintsNoTimeButton);

	constraintsAlarmCheckBox.gridx = 0; constraintsAlarmCheckBox.gridy = 6;
	constraintsAlarmCheckBox.gridwidth = 1; constraintsAlarmCheckBox.gridheight = 1;
	constraintsAlarmCheckBox.anchor = GridBagConstraints.NORTHEAST;
	constraintsAlarmCheckBox.weightx = 0.0;
	constraintsAlarmCheckBox.weighty = 1.0;
	add(getAlarmCheckBox(), constraintsAlarmCheckBox);

	constraintsTextArea.gridx = 0; constraintsTextArea.gridy = 9;
	constraintsTextArea.gridwidth = 3; constraintsTextArea.gridheight = 1;
	constraintsTextArea.fill = GridBagConstraints.BOTH;
	constraintsTextArea.anchor = GridBagConstraints.CENTER;
	constraintsTextArea.weightx = 1.0;
	// Row weights are 1 for rows 0, 3, 5, 6, 8 and 10 and 10 for this row, 16 in all, so with 160
	// spare pixels the description gets 100 and each of the other six rows 10.
	constraintsTextArea.weighty = 10.0;
	constraintsTextArea.insets = new Insets(0, 2, 0, 2);
	add(getTextArea(), constraintsTextArea);

	constraintsRepeatPanels.gridx = 0; constraintsRepeatPanels.gridy = 8;
	constraintsRepeatPanels.gridwidth = 3; constraintsRepeatPanels.gridheight = 1;
	constraintsRepeatPanels.fill = GridBagConstraints.BOTH;
	constraintsRepeatPanels.anchor = GridBagConstraints.CENTER;
	constraintsRepeatPanels.weightx = 1.0;
	constraintsRepeatPanels.weighty = 1.0;
	add(getRepeatPanels(), constraintsRepeatPanels);

	constraintsDailyRepeatPanel.gridx = 0; constraintsDailyRepeatPanel.gridy = 7;
	constraintsDailyRepeatPanel.gridwidth = 3; constraintsDailyRepeatPanel.gridheight = 1;
	constraintsDailyRepeatPanel.fill = GridBagConstraints.HORIZONTAL;
	constraintsDailyRepeatPanel.anchor = GridBagConstraints.CENTER;
	constraintsDailyRepeatPanel.weightx = 0.0;
	constraintsDailyRepeatPanel.weighty = 0.0;
	add(getDailyRepeatPanel(), constraintsDailyRepeatPanel);

	constraintsDateLabel.gridx = 0; constraintsDateLabel.gridy = 1;
	constraintsDateLabel.gridwidth = 1; constraintsDateLabel.gridheight = 1;
	constraintsDateLabel.anchor = GridBagConstraints.CENTER;
	constraintsDateLabel.weightx = 0.0;
	constraintsDateLabel.weighty = 0.0;
	add(getDateLabel(), constraintsDateLabel);

	// Listeners are connected only after every component has been added.
	initConnections();
	return;
}
/*
	process input event based on source
*/
public void inputReady(InputEvent e) {
	// Only the start time field is registered as an input source, so input from any other field is
	// ignored here.
	if (e.getSource() == getStartTimeField()) {
		focusEndTimeField(e);
	}
	return;
}
/*
	process item event based on source
*/
public void itemStateChanged(ItemEvent e) {
	if (e.getSource() == getRepeatChoice()) {
		onRepeatChanged(e);
	}
	if (e.getSource() == getAlarmCheckBox()) {
		onAlarmChanged(e);
	}
	return;
}
/**
 * EntryPanel constructor with the given layout.
 * @param layout java.awt.LayoutManager
 */
public EntryPanel(java.awt.LayoutManager layout) {
	// This constructor only passes the layout to Panel and skips initialize, so no components are
	// placed and no listeners connected by it.
	super(layout);
}
/**
 * Shows the panel in a frame.
 */
public static void main(String[] args) {
	try {
		java.awt.Frame frame;
		try {
			// Tries to load a test frame class by name and falls back to a plain Frame when it
			// cannot be loaded or created.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) aFrameClass.newInstance();
		} catch (Throwable exc) {
			frame = new java.awt.Frame();
		}
		Component aEntryPanel = new EntryPanel();
		frame.add("Center", aEntryPanel);
		frame.setSize(aEntryPanel.getSize());
		frame.setVisible(true);
	} catch (Throwable exc) {
		System.err.println("Exception occurred in main() of java.awt.Panel");
		exc.printStackTrace(System.out);
	}
}
/*
	remove an entry panel listener
*/
public void removeEntryPanelListener(EntryPanelListener oldListener) {
	fieldEntryPanelListenerEventMulticaster = EntryPanelListenerEventMulticaster.remove (fieldEntryPanelListenerEventMulticaster, oldListener);
}
/*
	remove a property change listener
*/
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * Shows the repeat card and duration text matching the repeat choice.
 */
public void repeatChoice_ItemStateChanged() {
	// The selected index is the position in the list built by getRepeatChoice, so these cases must
	// follow the same order as Repeat.get(0..5). Cases 1, 3, 4 and 5 show the empty no-repeat
	// card and only change the unit text shown after the frequency field.
	switch (getRepeatChoice().getSelectedIndex())
	{
	// Case 0 shows the empty card but leaves the unit text as whatever it was before.
	case 0:
		((CardLayout)getRepeatPanels().getLayout()).show(getRepeatPanels(), getNoRepeatPanel().getName());
		break;
	case 1:
		((CardLayout)getRepeatPanels().getLayout()).show(getRepeatPanels(), getNoRepeatPanel().getName());
		getDurationLabel().setText("Day(s)");
		break;
	case 2:
		((CardLayout)getRepeatPanels().getLayout()).show(getRepeatPanels(), getWeeklyRepeatPanel().getName());
		getDurationLabel().setText("Week(s)");
		break;
	case 3:
		((CardLayout)getRepeatPanels().getLayout()).show(getRepeatPanels(), getNoRepeatPanel().getName());
		getDurationLabel().setText("Month(s)");
		break;
	case 4:
		((CardLayout)getRepeatPanels().getLayout()).show(getRepeatPanels(), getNoRepeatPanel().getName());
		getDurationLabel().setText("Month(s)");
		break;
	case 5:
		((CardLayout)getRepeatPanels().getLayout()).show(getRepeatPanels(), getNoRepeatPanel().getName());
		getDurationLabel().setText("Year(s)");
		break;
	// Reached for -1, which getSelectedIndex returns when nothing is selected; nothing changes.
	default:
		break;
	}
	return;
}
/** 
 * Set method for the endTime property.
 * 
 * @param value   the new value of the endTime property
 */
public void setEndTime(Time value) {
	Time oldValue = fieldEndTime;
	fieldEndTime = value;
	// Listeners receive the previous value, null if the property was never read or set; the time
	// fields on screen are not touched.
	firePropertyChange ("endTime", oldValue, value);
}
/** 
 * Set method for the entry property.
 * 
 * @param value   the new value of the entry property
 */
public void setEntry(Entry value) {
	Entry oldValue = fieldEntry;
	fieldEntry = value;
	// The change event goes out before the fields are reloaded, so a property listener that reads
	// the components still sees the previous entry's values.
	firePropertyChange ("entry", oldValue, value);
	// Reloading happens on every call, even with the same entry, which discards any edits in the
	// fields not yet saved with Done.
	updateFieldsFromEntry();
}
/** 
 * Set method for the startTime property.
 * 
 * @param value   the new value of the startTime property
 */
public void setStartTime(Time value) {
	Time oldValue = fieldStartTime;
	fieldStartTime = value;
	firePropertyChange ("startTime", oldValue, value);
}
/**
 * EntryPanel constructor.
 */
public EntryPanel() {
	// Only this constructor builds, lays out and wires the full panel.
	initialize();
}

}
