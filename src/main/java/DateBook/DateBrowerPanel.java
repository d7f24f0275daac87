/*
 * An AWT panel that shows one of three calendar canvases (day, week, month) in a card layout, with
 * buttons to switch views, page backwards and forwards, jump to a fresh date and report a "new"
 * click to registered listeners. The current date is held in fieldTheDate, and setTheDate
 * announces it as a "theDate" property change that the panel hears itself and copies into all
 * three canvases. After each date change, convertAppointments rebuilds one appointment container
 * from the entry list and hands it to every canvas. Button, canvas and property events enter
 * through actionPerformed, dateChoosed and propertyChange and pass to connEto wrappers that catch
 * any Throwable and give it to handleException. Only the no-argument constructor runs initialize,
 * which builds the child components and wires the listeners.
 */
package DateBook;

import all.EntryList;

import ctag.calendar.Appointment;
import ctag.calendar.AppointmentContainer;
import ctag.calendar.DateChooseEvent;
import ctag.calendar.DateChooseListener;
import ctag.calendar.DayViewCanvas;
import ctag.calendar.MonthViewCanvas;
import ctag.calendar.WeekViewCanvas;
import ctag.input.buttons.NlsButton;
import ctag.types.Date;

import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

public class DateBrowerPanel extends Panel implements DateChooseListener, ActionListener, PropertyChangeListener {
	private MonthViewCanvas ivjMonthViewCanvas1 = null;
	private Panel ivjViewsPanel = null;
	private Panel ivjViewButtonsPanel = null;
	private FlowLayout ivjViewButtonsPanelFlowLayout = null;
	private WeekViewCanvas ivjWeekViewCanvas1 = null;
	private NlsButton ivjDayButton = null;
	private NlsButton ivjMonthButton = null;
	private NlsButton ivjWeekButton = null;
	private Panel ivjPagingPanel = null;
	private FlowLayout ivjPagingPanelFlowLayout = null;
	private NlsButton ivjLeftButton = null;
	private NlsButton ivjRightButton = null;
	/**
	 * The three view modes; viewModus holds the visible one and picks the paging step in
	 * leftButton_ActionPerformed and rightButton_ActionPerformed and the canvas that setEntries
	 * repaints.
	 */
	private final static int DAY_MODUS = 0;
private final static int WEEK_MODUS = 1;
private final static int MONTH_MODUS = 2;
/**
 * Starts as DAY_MODUS, matching the day canvas, which is the first card added to the views panel
 * and so the one CardLayout shows first.
 */
private int viewModus =DAY_MODUS;
protected transient Vector aDateChangedListener = null;
/**
 * Source of the appointments; starts as an empty list, so the views show nothing until setEntries
 * is called.
 */
private EntryList fieldEntries = new EntryList();
private DayViewCanvas ivjDayViewCanvas = null;
	/**
	 * Transient, so it is null after deserialization; getPropertyChange recreates it on demand.
	 */
	protected transient java.beans.PropertyChangeSupport propertyChange;
	private NlsButton ivjNewButton = null;

/**
 * Head of the listener chain built by DateBrowerPanelListenerEventMulticaster: null with no
 * listeners, the listener itself with one, a multicaster node with more.
 */
protected transient DateBrowerPanelListener fieldDateBrowerPanelListenerEventMulticaster = null;
	/**
	 * Starts as a fresh Date, the same value the today button sets.
	 */
	private Date fieldTheDate = new Date();
	private NlsButton ivjTodayButton = null;
/**
 * Dispatches by identity; the lazy getters always return the same cached button after first
 * creation, so each == test matches the button that was wired in initConnections.
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
	if (event.getSource() == getDayButton()) 
		connEtoC1(event);
	if (event.getSource() == getWeekButton()) 
		connEtoC2(event);
	if (event.getSource() == getMonthButton()) 
		connEtoC3(event);
	if (event.getSource() == getRightButton()) 
		connEtoC4(event);
	if (event.getSource() == getLeftButton()) 
		connEtoC5(event);
	if (event.getSource() == getNewButton()) 
		connEtoC9(event);
	if (event.getSource() == getTodayButton()) 
		connEtoC7(event);
}
/**
 * Method addDateBrowerPanelListener.
 * @param newListener
 */
public void addDateBrowerPanelListener(DateBrowerPanelListener newListener) {
	// With no listener yet, add returns newListener itself; otherwise it wraps the old chain and
	// newListener in a new multicaster node.
	fieldDateBrowerPanelListenerEventMulticaster = 
		DateBrowerPanelListenerEventMulticaster.add(fieldDateBrowerPanelListenerEventMulticaster, newListener);
}
/**
 * Method addPropertyChangeListener.
 * @param listener
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	// getPropertyChange creates the support object on first use, so listeners can be added before
	// any property fires.
	getPropertyChange().addPropertyChangeListener(listener);
}
/**
 * A date picked in the month or week view switches to the day view for that date. The day canvas
 * gets the date through the "theDate" property change fired by setTheDate, and the appointments
 * are rebuilt around it, as paging does.
 */
public void calendarCanvas_DateChoosed(DateChooseEvent newEvent) {
	setTheDate(newEvent.getChoosedDate());
	// Must follow setTheDate, because convertAppointments reads getTheDate to choose the days it
	// scans.
	convertAppointments();
	((CardLayout)getViewsPanel().getLayout()).show(getViewsPanel(),getDayViewCanvas().getName());
	viewModus=DAY_MODUS;
	return;
}
private void connEtoC10(PropertyChangeEvent event) {
	try {
		// Re-fires the day canvas's "selectedAppointment" change as this panel's own property, so
		// listeners on the panel see it without access to the canvas.
		this.firePropertyChange("selectedAppointment", event.getOldValue(), event.getNewValue());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC12(DateChooseEvent event) {
	try {
		this.calendarCanvas_DateChoosed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC1(java.awt.event.ActionEvent event) {
	try {
		this.dayButton_ActionPerformed();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC2(java.awt.event.ActionEvent event) {
	try {
		this.weekButton_ActionPerformed();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC3(java.awt.event.ActionEvent event) {
	try {
		this.monthButton_ActionPerformed();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC4(java.awt.event.ActionEvent event) {
	try {
		this.rightButton_ActionPerformed();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC5(java.awt.event.ActionEvent event) {
	try {
		this.leftButton_ActionPerformed();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Same route as connEtoC12, for dates picked in the week canvas.
 */
private void connEtoC6(DateChooseEvent event) {
	try {
		this.calendarCanvas_DateChoosed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC7(java.awt.event.ActionEvent event) {
	try {
		this.todayButton_ActionPerformed();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC8(PropertyChangeEvent event) {
	try {
		// Republishes the day canvas's "actDate" change under the panel property name
		// "dayViewCanvasActDate".
		this.firePropertyChange("dayViewCanvasActDate", event.getOldValue(), event.getNewValue());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC9(java.awt.event.ActionEvent event) {
	try {
		this.fireNewButtonAction_actionPerformed(new EventObject(this));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM1(PropertyChangeEvent event) {
	try {
		// Ignores the event values and reads getTheDate, which already holds the new date because
		// setTheDate assigns before it fires.
		getMonthViewCanvas1().setActDate(getTheDate());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM2(PropertyChangeEvent event) {
	try {
		getWeekViewCanvas1().setActDate(getTheDate());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM3(PropertyChangeEvent event) {
	try {
		getDayViewCanvas().setActDate(getTheDate());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Collects the appointments of every day of the current month and of the week on either side,
 * and hands them to the month, day and week views.
 */
public void convertAppointments() {
	AppointmentContainer c= new AppointmentContainer();
	try {
		// Works on a copy so that stepping through the days leaves fieldTheDate unchanged.
		Date myDate= new Date(getTheDate());
		// From a week before the 1st to a week after the month's end, so that a week view which
		// crosses into the previous or next month gets all its days.
		myDate.setDay(-6);
		// Day count to scan: month maximum plus 13 for the extra days on either side; with a
		// maximum of 31 the loop visits 44 consecutive days.
		int maxdays=myDate.getMaximum(Calendar.DATE)+13;
		for (int i=1;i<=maxdays;i++) {
			// A new Enumeration is taken per day because an Enumeration cannot be restarted.
			Enumeration enumeration=fieldEntries.elements();
			while (enumeration.hasMoreElements()) {
				// Every element of the entry list must be an Entry; any other type throws
				// ClassCastException, which the catch below handles.
				Entry e=(Entry)enumeration.nextElement();
				// An entry that falls on several scanned days adds one appointment per day, each
				// built for that date.
				if (e.isOnDate(myDate))
					c.addAppointment(e.getCalendarAppointment(myDate));
			}
			myDate.nextDay();
		}
		// One container is shared by all three canvases; because these calls come after the loop,
		// a failure during the scan leaves each canvas with its previous container.
		getMonthViewCanvas1().setAppContainer(c);
		getDayViewCanvas().setAppContainer(c);
		getWeekViewCanvas1().setAppContainer(c);
	} catch (Exception e) {
		e.printStackTrace(); 
	}
}
/**
 * Only the month and week canvases are registered for date choices; both lead to
 * calendarCanvas_DateChoosed.
 */
public void dateChoosed(DateChooseEvent newEvent) {
	if (newEvent.getSource() == getMonthViewCanvas1()) 
		connEtoC12(newEvent);
	if (newEvent.getSource() == getWeekViewCanvas1()) 
		connEtoC6(newEvent);
}
/**
 * Switches the card only; the date and appointments stay as they are.
 */
public void dayButton_ActionPerformed() {
		((CardLayout)getViewsPanel().getLayout()).show(getViewsPanel(),getDayViewCanvas().getName());
	viewModus=DAY_MODUS;
}

/**
 * Method fireNewButtonAction_actionPerformed.
 * @param newEvent
 */
protected void fireNewButtonAction_actionPerformed(EventObject newEvent) {
	// Nothing to notify when no DateBrowerPanelListener has been added.
	if (fieldDateBrowerPanelListenerEventMulticaster == null) {
		return;
	};
	fieldDateBrowerPanelListenerEventMulticaster.newButtonAction_actionPerformed(newEvent); 
}
/**
 * Method firePropertyChange.
 * @param propertyName
 * @param oldValue
 * @param newValue
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	// Public, so callers can fire any property name through this panel's listener list;
	// PropertyChangeSupport skips the event when old and new are non-null and equal.
	getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Return the DayButton property value.
 * @return ctag.input.buttons.NlsButton
 */
private NlsButton getDayButton() {
	// Lazy creation, repeated in the getters below: the component is built once, named, and cached
	// in its field.
	if (ivjDayButton == null) {
		try {
			ivjDayButton = new ctag.input.buttons.NlsButton();
			ivjDayButton.setName("DayButton");
			ivjDayButton.setLabel("day");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDayButton;
}
/**
 * Method getDayViewCanvasActDate.
 */
public Date getDayViewCanvasActDate() {
 // Reads the day canvas directly, whichever view is visible.
 return getDayViewCanvas().getActDate();
}
/**
 * Return the DayViewCanvas property value.
 * @return ctag.calendar.DayViewCanvas
 */
private DayViewCanvas getDayViewCanvas() {
	// The name set here is the card key that every show call on the views panel uses, so it must
	// not change independently.
	if (ivjDayViewCanvas == null) {
		try {
			ivjDayViewCanvas = new ctag.calendar.DayViewCanvas();
			ivjDayViewCanvas.setName("DayViewCanvas");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDayViewCanvas;
}
/**
 * Return the LeftButton property value.
 * @return ctag.input.buttons.NlsButton
 */
private NlsButton getLeftButton() {
	if (ivjLeftButton == null) {
		try {
			ivjLeftButton = new ctag.input.buttons.NlsButton();
			ivjLeftButton.setName("LeftButton");
			ivjLeftButton.setLabel("<");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLeftButton;
}
/**
 * Return the MonthButton property value.
 * @return ctag.input.buttons.NlsButton
 */
private NlsButton getMonthButton() {
	if (ivjMonthButton == null) {
		try {
			ivjMonthButton = new ctag.input.buttons.NlsButton();
			ivjMonthButton.setName("MonthButton");
			ivjMonthButton.setLabel("month");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMonthButton;
}
/**
 * Return the MonthViewCanvas1 property value.
 * @return ctag.calendar.MonthViewCanvas
 */
private MonthViewCanvas getMonthViewCanvas1() {
	if (ivjMonthViewCanvas1 == null) {
		try {
			ivjMonthViewCanvas1 = new ctag.calendar.MonthViewCanvas();
			ivjMonthViewCanvas1.setName("MonthViewCanvas1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMonthViewCanvas1;
}
/**
 * Return the NewButton property value.
 * @return ctag.input.buttons.NlsButton
 */
private NlsButton getNewButton() {
	if (ivjNewButton == null) {
		try {
			ivjNewButton = new ctag.input.buttons.NlsButton();
			ivjNewButton.setName("NewButton");
			ivjNewButton.setLabel("new");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNewButton;
}
/**
 * Return the ViewsPanel property value.
 * @return java.awt.Panel
 */
private Panel getViewsPanel() {
	if (ivjViewsPanel == null) {
		try {
			ivjViewsPanel = new java.awt.Panel();
			ivjViewsPanel.setName("Panel1");
			ivjViewsPanel.setLayout(new java.awt.CardLayout());
			// The recursive getViewsPanel calls are safe because the field was already assigned
			// above; each canvas is added under its own name as CardLayout key.
			getViewsPanel().add(getDayViewCanvas(), getDayViewCanvas().getName());
			getViewsPanel().add(getWeekViewCanvas1(), getWeekViewCanvas1().getName());
			getViewsPanel().add(getMonthViewCanvas1(), getMonthViewCanvas1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjViewsPanel;
}
/**
 * Return the ViewButtonsPanelFlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getViewButtonsPanelFlowLayout() {
	// Builds a new FlowLayout on every call; left-aligned with small gaps for the view-switch
	// buttons.
	java.awt.FlowLayout ivjViewButtonsPanelFlowLayout = null;
	try {
		/* Create part */
		ivjViewButtonsPanelFlowLayout = new java.awt.FlowLayout();
		ivjViewButtonsPanelFlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjViewButtonsPanelFlowLayout.setVgap(1);
		ivjViewButtonsPanelFlowLayout.setHgap(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjViewButtonsPanelFlowLayout;
}
/**
 * Return the ViewButtonsPanel property value.
 * @return java.awt.Panel
 */
private Panel getViewButtonsPanel() {
	if (ivjViewButtonsPanel == null) {
		try {
			ivjViewButtonsPanel = new java.awt.Panel();
			ivjViewButtonsPanel.setName("Panel2");
			ivjViewButtonsPanel.setLayout(getViewButtonsPanelFlowLayout());
			getViewButtonsPanel().add(getDayButton(), getDayButton().getName());
			getViewButtonsPanel().add(getWeekButton(), getWeekButton().getName());
			getViewButtonsPanel().add(getMonthButton(), getMonthButton().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjViewButtonsPanel;
}
/**
 * Return the PagingPanelFlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPagingPanelFlowLayout() {
	java.awt.FlowLayout ivjPagingPanelFlowLayout = null;
	try {
		/* Create part */
		ivjPagingPanelFlowLayout = new java.awt.FlowLayout();
		// Right-aligned so the paging arrows sit at the panel's right edge.
		ivjPagingPanelFlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
		ivjPagingPanelFlowLayout.setVgap(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPagingPanelFlowLayout;
}
/**
 * Return the PagingPanel property value.
 * @return java.awt.Panel
 */
private Panel getPagingPanel() {
	if (ivjPagingPanel == null) {
		try {
			ivjPagingPanel = new java.awt.Panel();
			ivjPagingPanel.setName("Panel3");
			ivjPagingPanel.setLayout(getPagingPanelFlowLayout());
			getPagingPanel().add(getLeftButton(), getLeftButton().getName());
			getPagingPanel().add(getRightButton(), getRightButton().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPagingPanel;
}
/**
 * Method getPropertyChange.
 * @return java.beans.PropertyChangeSupport
 */
protected java.beans.PropertyChangeSupport getPropertyChange() {
	if (propertyChange == null) {
		propertyChange = new java.beans.PropertyChangeSupport(this);
	};
	return propertyChange;
}
/**
 * Return the RightButton property value.
 * @return ctag.input.buttons.NlsButton
 */
private NlsButton getRightButton() {
	if (ivjRightButton == null) {
		try {
			ivjRightButton = new ctag.input.buttons.NlsButton();
			ivjRightButton.setName("RightButton");
			ivjRightButton.setLabel(">");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRightButton;
}
/**
 * Method getSelectedAppointment.
 */
public Appointment getSelectedAppointment() {
 // Always the day canvas's selection, even when week or month is shown.
 return getDayViewCanvas().getSelectedAppointment();
}
/**
 * Method getTheDate.
 */
public Date getTheDate() {
	// Returns the stored object itself, so mutating it changes the panel's date without a
	// "theDate" event; the paging methods copy it first.
	return fieldTheDate;
}
/**
 * Return the TodayButton property value.
 * @return ctag.input.buttons.NlsButton
 */
private NlsButton getTodayButton() {
	if (ivjTodayButton == null) {
		try {
			ivjTodayButton = new ctag.input.buttons.NlsButton();
			ivjTodayButton.setName("TodayButton");
			ivjTodayButton.setLabel("today");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTodayButton;
}
/**
 * Return the WeekButton property value.
 * @return ctag.input.buttons.NlsButton
 */
private NlsButton getWeekButton() {
	if (ivjWeekButton == null) {
		try {
			ivjWeekButton = new ctag.input.buttons.NlsButton();
			ivjWeekButton.setName("WeekButton");
			ivjWeekButton.setLabel("week");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWeekButton;
}
/**
 * Return the WeekViewCanvas1 property value.
 * @return ctag.calendar.WeekViewCanvas
 */
private WeekViewCanvas getWeekViewCanvas1() {
	if (ivjWeekViewCanvas1 == null) {
		try {
			ivjWeekViewCanvas1 = new ctag.calendar.WeekViewCanvas();
			ivjWeekViewCanvas1.setName("WeekViewCanvas1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWeekViewCanvas1;
}
/**
 * Method handleException.
 * @param exception
 */
private void handleException(Throwable exception) {
}
/**
 * Registers this panel on every button, on the day canvas's property changes, on the date choices
 * of the week and month canvases, and on its own property changes.
 */
private void initConnections() {
	getDayButton().addActionListener(this);
	getWeekButton().addActionListener(this);
	getMonthButton().addActionListener(this);
	getRightButton().addActionListener(this);
	getLeftButton().addActionListener(this);
	getDayViewCanvas().addPropertyChangeListener(this);
	getNewButton().addActionListener(this);
	// Self-registration is what carries "theDate" from setTheDate to the three canvases via
	// propertyChange.
	this.addPropertyChangeListener(this);
	getMonthViewCanvas1().addDateChooseListener(this);
	getWeekViewCanvas1().addDateChooseListener(this);
	getTodayButton().addActionListener(this);
}
/**
 * Method initialize.
 */
private void initialize() {
	GridBagConstraints constraintsViewsPanel = new GridBagConstraints();
	GridBagConstraints constraintsTodayButton = new GridBagConstraints();
	GridBagConstraints constraintsNewButton = new GridBagConstraints();
	GridBagConstraints constraintsViewButtonsPanel = new GridBagConstraints();
	GridBagConstraints constraintsPagingPanel = new GridBagConstraints();
	setName("DateBrowerPanel");
	// Grid layout: row 0 has the view buttons on the left and the paging arrows on the right, row
	// 1 the views panel spanning both columns, row 2 the today and new buttons.
	setLayout(new java.awt.GridBagLayout());
	setSize(544, 410);
	constraintsViewsPanel.gridx = 0; constraintsViewsPanel.gridy = 1;
	constraintsViewsPanel.gridwidth = 2;
	constraintsViewsPanel.gridheight = 1;
	constraintsViewsPanel.fill = java.awt.GridBagConstraints.BOTH;
	constraintsViewsPanel.anchor = java.awt.GridBagConstraints.CENTER;
	// The views panel alone has weight, so it takes all extra space when the panel is resized.
	constraintsViewsPanel.weightx = 1.0;
	constraintsViewsPanel.weighty = 1.0;
	add(getViewsPanel(), constraintsViewsPanel);
	constraintsTodayButton.gridx = 0; constraintsTodayButton.gridy = 2;
	constraintsTodayButton.gridwidth = 1;
	constraintsTodayButton.gridheight = 1;
	constraintsTodayButton.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsTodayButton.weightx = 0.0;
	constraintsTodayButton.weighty = 0.0;
	add(getTodayButton(), constraintsTodayButton);
	constraintsNewButton.gridx = 1; constraintsNewButton.gridy = 2;
	constraintsNewButton.gridwidth = 1;
	constraintsNewButton.gridheight = 1;
	constraintsNewButton.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsNewButton.weightx = 0.0;
	constraintsNewButton.weighty = 0.0;
	add(getNewButton(), constraintsNewButton);
	constraintsViewButtonsPanel.gridx = 0; constraintsViewButtonsPanel.gridy = 0;
	constraintsViewButtonsPanel.gridwidth = 1;
	constraintsViewButtonsPanel.gridheight = 1;
	constraintsViewButtonsPanel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsViewButtonsPanel.weightx = 0.0;
	constraintsViewButtonsPanel.weighty = 0.0;
	add(getViewButtonsPanel(), constraintsViewButtonsPanel);
	constraintsPagingPanel.gridx = 1; constraintsPagingPanel.gridy = 0;
	constraintsPagingPanel.gridwidth = 1;
	constraintsPagingPanel.gridheight = 1;
	constraintsPagingPanel.anchor = java.awt.GridBagConstraints.EAST;
	constraintsPagingPanel.weightx = 0.0;
	constraintsPagingPanel.weighty = 0.0;
	add(getPagingPanel(), constraintsPagingPanel);
	// Wires listeners only after every component is in place, so no event can reach a handler
	// before the layout is built.
	initConnections();
}
public void leftButton_ActionPerformed() {
	// A copy is stepped so old and new values differ in the "theDate" event; stepping the stored
	// object in place would make them the same object and PropertyChangeSupport would not fire.
	Date tmpDate=new Date(getTheDate());
	// The step matches the visible view: one day, one week or one month back.
	switch (viewModus) {
		case DAY_MODUS  :{ tmpDate.prevDay(); break;}
		case WEEK_MODUS :{ tmpDate.prevWeek();break;}
		case MONTH_MODUS: {tmpDate.prevMonth();break;}
	}
	setTheDate(tmpDate);
	convertAppointments();
}
/**
 * DateBrowerPanel constructor comment.
 * @param layout java.awt.LayoutManager
 */
public DateBrowerPanel(LayoutManager layout) {
	// Skips initialize, so a panel built this way has no child components and no listeners.
	super(layout);
}
/**
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		/* Create the Frame */
		java.awt.Frame frame;
		try {
			// Uses a test frame class looked up by name if one is on the classpath, otherwise
			// falls back to a plain Frame.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame)aFrameClass.newInstance();
		} catch (java.lang.Throwable ivjExc) {
			frame = new java.awt.Frame();
		}		
		java.awt.Panel aDateBrowerPanel;
		aDateBrowerPanel = new DateBrowerPanel();
		frame.add("Center", aDateBrowerPanel);
		// Takes the 544 by 410 size set in initialize.
		frame.setSize(aDateBrowerPanel.getSize());
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Panel");
		exception.printStackTrace(System.out);
	}
}
public void monthButton_ActionPerformed() {
	((CardLayout)getViewsPanel().getLayout()).show(getViewsPanel(),getMonthViewCanvas1().getName());
	viewModus=MONTH_MODUS;
}
/**
 * Method propertyChange.
 * @param newEvent
 */
public void propertyChange(java.beans.PropertyChangeEvent newEvent) {
	// Day canvas changes are republished as panel properties; the panel's own "theDate" change
	// goes to three handlers, which update the month, week and day canvases in that order.
	if (newEvent.getSource() == getDayViewCanvas() && (newEvent.getPropertyName().equals("actDate"))) 
		connEtoC8(newEvent);
	if (newEvent.getSource() == getDayViewCanvas() && (newEvent.getPropertyName().equals("selectedAppointment"))) 
		connEtoC10(newEvent);
	if (newEvent.getSource() == this && (newEvent.getPropertyName().equals("theDate"))) 
		connEtoM1(newEvent);
	if (newEvent.getSource() == this && (newEvent.getPropertyName().equals("theDate"))) 
		connEtoM2(newEvent);
	if (newEvent.getSource() == this && (newEvent.getPropertyName().equals("theDate"))) 
		connEtoM3(newEvent);
}
/**
 * Method removeDateBrowerPanelListener.
 * @param newListener
 */
public void removeDateBrowerPanelListener(DateBrowerPanelListener newListener) {
	// Returns the remaining chain, or null once the last listener is removed.
	fieldDateBrowerPanelListenerEventMulticaster = 
		DateBrowerPanelListenerEventMulticaster.remove(fieldDateBrowerPanelListenerEventMulticaster, newListener);
}
/**
 * Method removePropertyChangeListener.
 * @param listener
 */
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	getPropertyChange().removePropertyChangeListener(listener);
}
/**
 * Mirror of leftButton_ActionPerformed, stepping forwards by the visible view's unit.
 */
public void rightButton_ActionPerformed() {
	Date tmpDate=new Date(getTheDate());
	switch (viewModus) {
		case DAY_MODUS  :{ tmpDate.nextDay(); break;}
		case WEEK_MODUS :{ tmpDate.nextWeek();break;}
		case MONTH_MODUS: {tmpDate.nextMonth();break;}
	}
	setTheDate(tmpDate);
	convertAppointments();
}
/**
 * Method setDayViewCanvasActDate.
 * @param newActDate
 */
public void setDayViewCanvasActDate(Date newActDate) {
	getDayViewCanvas().setActDate(newActDate);
}
/**
 * Method setEntries.
 * @param newEntries
 */
public void setEntries(EntryList newEntries) {
	// Stores the list reference itself; later changes to it show only after convertAppointments
	// runs again.
	this.fieldEntries=newEntries;
	convertAppointments();
	// Only the visible canvas is repainted; the others receive the new container and draw it when
	// shown.
	switch (viewModus) {
		case DAY_MODUS :{getDayViewCanvas().repaint();break;}
		case WEEK_MODUS: { getWeekViewCanvas1().repaint();break;}
		case MONTH_MODUS:{ getMonthViewCanvas1().repaint();break;}
		
	}
}
/**
 * Method setTheDate.
 * @param newTheDate
 */
public void setTheDate(Date newTheDate) {
	Date oldValue = fieldTheDate;
	// The object is stored without copying, so the caller must not mutate it afterwards.
	fieldTheDate = newTheDate;
	// A date equal to the current one fires nothing, and the canvases are then not updated.
	firePropertyChange("theDate", oldValue, newTheDate);
}
/**
 * Public counterpart of the day button for callers outside the panel.
 */
public void showDayCanvas() {
	((CardLayout)getViewsPanel().getLayout()).show(getViewsPanel(),getDayViewCanvas().getName());
	viewModus=DAY_MODUS;
}
public void todayButton_ActionPerformed() {
	// Unlike paging, the new date does not depend on the view mode.
	setTheDate(new Date());
	convertAppointments();
}
/**
 * DateBrowerPanel constructor comment.
 */
public DateBrowerPanel() {
	super();
	// Builds all components and connections; the panel is usable only through this constructor.
	initialize();
}
public void weekButton_ActionPerformed() {
	((CardLayout)getViewsPanel().getLayout()).show(getViewsPanel(),getWeekViewCanvas1().getName());
	viewModus=WEEK_MODUS;

	
}
}
