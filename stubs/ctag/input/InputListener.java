/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

/**
 * Told when the input in a field is complete.
 */
public interface InputListener extends java.util.EventListener {
	void inputReady(InputEvent e);
}
