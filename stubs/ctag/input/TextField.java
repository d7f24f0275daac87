/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * A text field that reports complete input: Enter checks the text and, when it is
 * valid, tells the input listeners.
 */
public class TextField extends java.awt.TextField {
	private Vector inputListeners = new Vector();

	public TextField() {
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER)
					return;
				if (checkInput())
					InputEvent.fire(inputListeners, TextField.this);
				else
					Toolkit.getDefaultToolkit().beep();
			}
		});
	}

	public void addInputListener(InputListener l) {
		inputListeners.addElement(l);
	}

	/** Checks and tidies the text on Enter; false puts back the last valid value. */
	protected boolean checkInput() {
		return true;
	}
}
