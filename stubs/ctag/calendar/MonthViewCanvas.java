/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.calendar;

import ctag.types.Date;

import java.awt.Color;
import java.awt.Graphics;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Vector;

/**
 * The month of the shown date as a grid of its days, each with its appointments. A click on a
 * day sends a DateChooseEvent for that day.
 */
public class MonthViewCanvas extends CtagViewCanvas {

	public MonthViewCanvas() {
		super();
	}

	/** Empty cells before day 1 in the first row. */
	private int offset() {
		Date d = new Date(actDate);
		d.setDay(1);
		return (d.get(Date.DAY_OF_WEEK) - d.getFirstDayOfWeek() + 7) % 7;
	}

	private int rows() {
		return (offset() + actDate.getActualMaximum(Date.DAY_OF_MONTH) + 6) / 7;
	}

	/** The day of the month in the cell at x,y, or null outside the month's days. */
	public Date getDayAt(int x, int y) {
		int w = getSize().width;
		int top = 2 * lineHeight();
		int cellH = (getSize().height - top) / rows();
		if (w <= 0 || cellH <= 0 || x < 0 || x >= w || y < top)
			return null;
		int n = (y - top) / cellH * 7 + x * 7 / w - offset() + 1;
		if (n < 1 || n > actDate.getActualMaximum(Date.DAY_OF_MONTH))
			return null;
		Date d = new Date(actDate);
		d.setDay(n);
		return d;
	}

	protected void paintView(Graphics g, int w, int h) {
		int lh = lineHeight();
		int asc = g.getFontMetrics().getAscent() + 1;
		int top = 2 * lh;
		int rows = rows();
		int cellH = (h - top) / rows;
		g.setColor(Color.lightGray);
		g.fillRect(0, 0, w, top);
		g.setColor(Color.black);
		g.drawString(new SimpleDateFormat("MMMM yyyy").format(actDate.getTime()), 4, asc);
		String[] names = new DateFormatSymbols().getShortWeekdays();
		for (int col = 0; col < 7; col++)
			g.drawString(names[(actDate.getFirstDayOfWeek() - 1 + col) % 7 + 1], col * w / 7 + 2, lh + asc);
		Date day = new Date(actDate);
		int last = actDate.getActualMaximum(Date.DAY_OF_MONTH);
		int off = offset();
		for (int n = 1; n <= last; n++) {
			day.setDay(n);
			int cell = off + n - 1;
			int x0 = cell % 7 * w / 7;
			int cw = (cell % 7 + 1) * w / 7 - x0;
			int y0 = top + cell / 7 * cellH;
			if (n == actDate.get(Date.DAY_OF_MONTH)) {
				g.setColor(new Color(200, 215, 255));
				g.fillRect(x0, y0, cw, cellH);
			}
			Graphics cg = g.create(x0 + 2, y0, cw - 3, cellH - 1);
			cg.setColor(Color.black);
			cg.drawString(String.valueOf(n), 0, asc);
			Vector v = getAppointments(day);
			for (int i = 0; i < v.size(); i++) {
				cg.setColor(Color.blue);
				cg.drawString(label((Appointment) v.elementAt(i), false), 0, (i + 1) * lh + asc);
			}
			cg.dispose();
		}
		g.setColor(Color.gray);
		for (int r = 0; r <= rows; r++)
			g.drawLine(0, top + r * cellH, w, top + r * cellH);
		for (int col = 0; col <= 7; col++)
			g.drawLine(col * w / 7, top, col * w / 7, top + rows * cellH);
	}
}
