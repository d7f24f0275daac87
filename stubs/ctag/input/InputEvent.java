/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

import java.util.Vector;

/**
 * The input in the source field is complete.
 */
public class InputEvent extends java.util.EventObject {
	public InputEvent(Object source) {
		super(source);
	}

	/** Tells each listener in the list that the source's input is ready. */
	static void fire(Vector listeners, Object source) {
		InputEvent e = new InputEvent(source);
		for (int i = 0; i < listeners.size(); i++)
			((InputListener) listeners.elementAt(i)).inputReady(e);
	}
}
