/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.calendar;

import ctag.types.Date;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Common part of the day, week and month views: the shown date, the appointments, the selection,
 * the date choose listeners and a double-buffered paint.
 */
public abstract class CtagViewCanvas extends Canvas {
	protected Date actDate = new Date();
	protected AppointmentContainer appContainer = new AppointmentContainer();
	protected Appointment selectedAppointment = null;
	private Vector dateChooseListeners = new Vector();

	public CtagViewCanvas() {
		setBackground(Color.white);
		setFont(new Font("Dialog", Font.PLAIN, 12));
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				clicked(e.getX(), e.getY());
			}
		});
	}

	/** The day shown at x,y, or null where no day is. */
	public Date getDayAt(int x, int y) {
		return null;
	}

	/** Handles a click at x,y: a click on a day chooses it. */
	protected void clicked(int x, int y) {
		Date d = getDayAt(x, y);
		if (d != null)
			fireDateChoosed(d);
	}

	/** Draws the view into g, which is w by h pixels. */
	protected abstract void paintView(Graphics g, int w, int h);

	public Date getActDate() {
		return actDate;
	}

	/** Shows the day, week or month of d; a copy is kept, so the caller's date may change later. */
	public void setActDate(Date d) {
		Date old = actDate;
		actDate = new Date(d);
		if (!actDate.isSameDay(old))
			selectedAppointment = null;
		firePropertyChange("actDate", old, actDate);
		repaint();
	}

	/** Takes new appointments; a selected one stays selected when its entry is there again. */
	public void setAppContainer(AppointmentContainer c) {
		appContainer = c;
		Appointment old = selectedAppointment;
		selectedAppointment = null;
		Vector v = getAppointments(actDate);
		for (int i = 0; old != null && i < v.size(); i++)
			if (((Appointment) v.elementAt(i)).getObject() == old.getObject())
				selectedAppointment = (Appointment) v.elementAt(i);
		repaint();
	}

	public Appointment getSelectedAppointment() {
		return selectedAppointment;
	}

	/** The appointments of one day as this view shows them, untimed ones first. */
	public Vector getAppointments(Date day) {
		return appContainer.getAppointments(day);
	}

	public synchronized void addDateChooseListener(DateChooseListener l) {
		dateChooseListeners.addElement(l);
	}

	public synchronized void removeDateChooseListener(DateChooseListener l) {
		dateChooseListeners.removeElement(l);
	}

	protected void fireDateChoosed(Date d) {
		Vector v;
		synchronized (this) {
			v = (Vector) dateChooseListeners.clone();
		}
		DateChooseEvent e = new DateChooseEvent(this, d);
		for (int i = 0; i < v.size(); i++)
			((DateChooseListener) v.elementAt(i)).dateChoosed(e);
	}

	/** "hh:mm" of d. */
	public static String timeString(Date d) {
		int h = d.get(Date.HOUR_OF_DAY);
		int m = d.get(Date.MINUTE);
		return (h < 10 ? "0" : "") + h + ":" + (m < 10 ? "0" : "") + m;
	}

	/**
	 * What a view writes for an appointment: "hh:mm-hh:mm text" (or "hh:mm text" without the
	 * end), or the text alone when it is untimed. Only the first line of the text is shown.
	 */
	public static String label(Appointment a, boolean withEnd) {
		String text = firstLine(a);
		if (a.getIsUntimed())
			return text;
		return timeString(a.getStart()) + (withEnd ? "-" + timeString(a.getEnd()) : "") + " " + text;
	}

	/** The first line of the appointment's text. */
	public static String firstLine(Appointment a) {
		String text = a.getText();
		int nl = text.indexOf('\n');
		return nl < 0 ? text : text.substring(0, nl);
	}

	/** Height of one line of text. */
	protected int lineHeight() {
		return getFontMetrics(getFont()).getHeight() + 2;
	}

	public Dimension getPreferredSize() {
		return new Dimension(350, 250);
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		if (d.width <= 0 || d.height <= 0)
			return;
		Image buffer = createImage(d.width, d.height);
		Graphics bg = buffer == null ? g : buffer.getGraphics();
		bg.setColor(getBackground());
		bg.fillRect(0, 0, d.width, d.height);
		bg.setFont(getFont());
		paintView(bg, d.width, d.height);
		if (buffer != null) {
			bg.dispose();
			g.drawImage(buffer, 0, 0, this);
		}
	}
}
