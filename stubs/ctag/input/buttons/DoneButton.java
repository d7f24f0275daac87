/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input.buttons;

/**
 * The "Done" button.
 */
public class DoneButton extends CtagButton {
	public DoneButton() {
		super("Done");
	}
}
