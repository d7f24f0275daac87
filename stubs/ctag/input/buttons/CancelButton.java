/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input.buttons;

/**
 * The "Cancel" button.
 */
public class CancelButton extends CtagButton {
	public CancelButton() {
		super("Cancel");
	}
}
