/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.menu;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import ctag.config.Settings;

/**
 * A CheckboxMenuItem whose label is translated. Toggling it reaches both its item
 * listeners and its action listeners.
 */
public class CCheckboxMenuItem extends java.awt.CheckboxMenuItem {
	public CCheckboxMenuItem() {
		enableEvents(AWTEvent.ITEM_EVENT_MASK);
	}

	public void setLabel(String label) {
		super.setLabel(Settings.getNLSString(label));
	}

	protected void processItemEvent(ItemEvent e) {
		super.processItemEvent(e);
		processActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
	}
}
