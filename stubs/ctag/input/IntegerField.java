/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A field for a whole number: only digits can be typed.
 */
public class IntegerField extends TextField {
	private int value = 0;

	public IntegerField() {
		setColumns(3);
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				if (c >= ' ' && c != KeyEvent.VK_DELETE && !Character.isDigit(c))
					e.consume();
			}
		});
	}

	public void setInteger(int i) {
		value = i;
		setText(String.valueOf(i));
	}

	/** Text that is no number gives the value last set or read. */
	public int getInteger() {
		try {
			value = Integer.parseInt(getText().trim());
		} catch (NumberFormatException e) {
		}
		return value;
	}

	protected boolean checkInput() {
		setText(String.valueOf(getInteger()));
		return true;
	}
}
