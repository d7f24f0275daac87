/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.calendar;

import ctag.types.Date;

import java.util.Vector;

/**
 * The appointments handed to the calendar views, one per entry and day.
 */
public class AppointmentContainer {
	private Vector appointments = new Vector();

	public AppointmentContainer() {
	}

	public void addAppointment(Appointment a) {
		appointments.addElement(a);
	}

	/** The appointments of one day: the untimed ones first, then the timed ones by start time. */
	public Vector getAppointments(Date day) {
		Vector v = new Vector();
		for (int i = 0; i < appointments.size(); i++) {
			Appointment a = (Appointment) appointments.elementAt(i);
			if (day.isSameDay(a.getStart())) {
				int j = v.size();
				while (j > 0 && ((Appointment) v.elementAt(j - 1)).sortKey() > a.sortKey())
					j--;
				v.insertElementAt(a, j);
			}
		}
		return v;
	}
}
