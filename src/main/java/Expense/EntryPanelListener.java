/*
 * Declares one callback taking the done button's event object.
 */
package Expense;

import java.util.EventListener;
import java.util.EventObject;

public interface EntryPanelListener extends EventListener {
	public void doneButtonAction_actionPerformed(EventObject e);
}
