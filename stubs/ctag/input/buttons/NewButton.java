/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input.buttons;

/**
 * The "New" button.
 */
public class NewButton extends CtagButton {
	public NewButton() {
		super("New");
	}
}
