/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.calendar;

import java.util.EventListener;

/**
 * Told when a day is clicked in the week or month view.
 */
public interface DateChooseListener extends EventListener {
	void dateChoosed(DateChooseEvent e);
}
