/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.calendar;

import java.awt.Checkbox;
import java.awt.GridLayout;
import java.awt.Panel;
import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Seven toggles, one per weekday. The day field has bit i set for weekday i, 0 being Sunday.
 */
public class WeekDaysSelector extends Panel {
	private Checkbox[] boxes = new Checkbox[7];

	public WeekDaysSelector() {
		setLayout(new GridLayout(1, 7));
		String[] names = new DateFormatSymbols().getShortWeekdays();
		for (int i = 0; i < 7; i++) {
			boxes[i] = new Checkbox(names[i + 1]);
			boxes[i].setName("Day" + i);
		}
		// shown in the order of the locale's week
		int first = Calendar.getInstance().getFirstDayOfWeek() - 1;
		for (int i = 0; i < 7; i++)
			add(boxes[(first + i) % 7]);
	}

	public void setDayField(byte days) {
		for (int i = 0; i < 7; i++)
			boxes[i].setState((days & (1 << i)) != 0);
	}

	public byte getDayField() {
		int days = 0;
		for (int i = 0; i < 7; i++)
			if (boxes[i].getState())
				days |= 1 << i;
		return (byte) days;
	}
}
