/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.calendar;

import ctag.types.Date;

import java.util.EventObject;

/**
 * Sent by the week and month views when a day is clicked.
 */
public class DateChooseEvent extends EventObject {
	private Date choosedDate;

	public DateChooseEvent(Object source, Date choosedDate) {
		super(source);
		this.choosedDate = choosedDate;
	}

	public Date getChoosedDate() {
		return choosedDate;
	}
}
