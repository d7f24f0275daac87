/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.calendar;

import ctag.types.Date;

import java.awt.Color;
import java.awt.Graphics;
import java.text.SimpleDateFormat;
import java.util.Vector;

/**
 * The week of the shown date in seven columns, each with its day's appointments. A click on a
 * column sends a DateChooseEvent for that day.
 */
public class WeekViewCanvas extends CtagViewCanvas {

	public WeekViewCanvas() {
		super();
	}

	/** The first day of the shown week (by the locale's first weekday). */
	public Date getFirstDay() {
		Date d = new Date(actDate);
		int back = (d.get(Date.DAY_OF_WEEK) - d.getFirstDayOfWeek() + 7) % 7;
		d.add(Date.DATE, -back);
		return d;
	}

	/** The day of the column at x, or null outside the canvas. */
	public Date getDayAt(int x, int y) {
		int w = getSize().width;
		if (w <= 0 || x < 0 || x >= w || y < 0 || y >= getSize().height)
			return null;
		Date d = getFirstDay();
		d.add(Date.DATE, x * 7 / w);
		return d;
	}

	protected void paintView(Graphics g, int w, int h) {
		int lh = lineHeight();
		int asc = g.getFontMetrics().getAscent() + 1;
		SimpleDateFormat head = new SimpleDateFormat("EEE d");
		Date day = getFirstDay();
		for (int col = 0; col < 7; col++) {
			int x0 = col * w / 7;
			int cw = (col + 1) * w / 7 - x0;
			g.setColor(day.isSameDay(actDate) ? new Color(200, 215, 255) : Color.lightGray);
			g.fillRect(x0, 0, cw, lh);
			Graphics cg = g.create(x0 + 2, 0, cw - 4, h);
			cg.setColor(Color.black);
			cg.drawString(head.format(day.getTime()), 0, asc);
			Vector v = getAppointments(day);
			int y = lh;
			for (int i = 0; i < v.size(); i++) {
				Appointment a = (Appointment) v.elementAt(i);
				if (!a.getIsUntimed()) {
					String t = timeString(a.getStart()) + "-" + timeString(a.getEnd());
					if (cg.getFontMetrics().stringWidth(t) > cw - 4)
						t = timeString(a.getStart());
					cg.setColor(Color.blue);
					cg.drawString(t, 0, y + asc);
					y += lh;
				}
				cg.setColor(Color.black);
				cg.drawString(firstLine(a), 0, y + asc);
				y += lh + 2;
			}
			cg.dispose();
			g.setColor(Color.gray);
			g.drawLine(x0, 0, x0, h);
			day.nextDay();
		}
	}
}
