/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.calendar;

import ctag.types.Date;

/**
 * One appointment on one day, as a calendar view shows it. The object is the program's own
 * entry behind it.
 */
public class Appointment {
	private Object object = null;
	private String text = "";
	private Date start = new Date();
	private Date end = new Date();
	private boolean isUntimed = false;

	public Appointment() {
	}

	public Object getObject() { return object; }
	public void setObject(Object object) { this.object = object; }
	public String getText() { return text == null ? "" : text; }
	public void setText(String text) { this.text = text; }
	public Date getStart() { return start; }
	public void setStart(Date start) { this.start = start; }
	public Date getEnd() { return end; }
	public void setEnd(Date end) { this.end = end; }
	public boolean getIsUntimed() { return isUntimed; }
	public void setIsUntimed(boolean isUntimed) { this.isUntimed = isUntimed; }

	/** Minutes after midnight of the start, -1 for an untimed appointment (they come first). */
	int sortKey() {
		if (isUntimed) return -1;
		return start.get(Date.HOUR_OF_DAY) * 60 + start.get(Date.MINUTE);
	}
}
