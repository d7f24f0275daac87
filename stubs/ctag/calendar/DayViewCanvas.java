/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.calendar;

import ctag.config.Settings;

import java.awt.Color;
import java.awt.Graphics;
import java.text.DateFormat;
import java.util.Vector;

/**
 * The appointments of one day, one row each: the untimed ones first, then the timed ones as
 * "hh:mm-hh:mm text". A click on a row selects that appointment (bound property
 * "selectedAppointment").
 */
public class DayViewCanvas extends CtagViewCanvas {

	public DayViewCanvas() {
		super();
	}

	/** The appointment in the row at y, or null. Rows 0 and 1 are the heading. */
	public Appointment getAppointmentAt(int x, int y) {
		int row = y / lineHeight() - 2;
		Vector v = getAppointments(actDate);
		if (y < 0 || row < 0 || row >= v.size())
			return null;
		return (Appointment) v.elementAt(row);
	}

	protected void clicked(int x, int y) {
		Appointment a = getAppointmentAt(x, y);
		if (a == null)
			return;
		Appointment old = selectedAppointment;
		selectedAppointment = a;
		repaint();
		// a second click on the same appointment loads it again
		firePropertyChange("selectedAppointment", old == a ? null : old, a);
	}

	protected void paintView(Graphics g, int w, int h) {
		int lh = lineHeight();
		int asc = g.getFontMetrics().getAscent() + 1;
		g.setColor(Color.lightGray);
		g.fillRect(0, 0, w, 2 * lh);
		g.setColor(Color.black);
		g.drawString(Settings.getNLSString("Appointments on this day:"), 4, asc);
		g.drawString(DateFormat.getDateInstance(DateFormat.FULL).format(actDate.getTime()), 4, lh + asc);
		Vector v = getAppointments(actDate);
		for (int i = 0; i < v.size(); i++) {
			Appointment a = (Appointment) v.elementAt(i);
			int y = (i + 2) * lh;
			if (a == selectedAppointment) {
				g.setColor(new Color(200, 215, 255));
				g.fillRect(0, y, w, lh);
			}
			g.setColor(a.getIsUntimed() ? Color.darkGray : Color.black);
			g.drawString(label(a, true), 4, y + asc);
			g.setColor(Color.lightGray);
			g.drawLine(0, y + lh - 1, w, y + lh - 1);
		}
	}
}
