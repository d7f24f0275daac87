/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * A text area that reports complete input when Tab is pressed in it (while someone
 * listens; Enter stays a new line), and can go back to the text it was last given.
 */
public class TextArea extends java.awt.TextArea {
	private Vector inputListeners = new Vector();
	private String undoText;

	public TextArea() {
		this("", 0, 0, SCROLLBARS_BOTH);
	}

	public TextArea(String text, int rows, int columns, int scrollbars) {
		super(text, rows, columns, scrollbars);
		undoText = text;
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (isTab(e)) {
					e.consume();
					InputEvent.fire(inputListeners, TextArea.this);
				}
			}

			public void keyTyped(KeyEvent e) {
				if (isTab(e))
					e.consume();
			}
		});
	}

	private boolean isTab(KeyEvent e) {
		return inputListeners.size() > 0 && e.getModifiers() == 0
			&& (e.getKeyCode() == KeyEvent.VK_TAB || e.getKeyChar() == '\t');
	}

	public void addInputListener(InputListener l) {
		inputListeners.addElement(l);
	}

	public void setText(String text) {
		undoText = text;
		super.setText(text);
	}

	/** Puts back the text last set by the program. */
	public void doUndo() {
		super.setText(undoText);
	}
}
