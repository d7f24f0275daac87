/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * A choice that reports complete input when the user picks an item.
 */
public class Choice extends java.awt.Choice {
	private Vector inputListeners = new Vector();

	public Choice() {
		addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				InputEvent.fire(inputListeners, Choice.this);
			}
		});
	}

	public void addInputListener(InputListener l) {
		inputListeners.addElement(l);
	}
}
