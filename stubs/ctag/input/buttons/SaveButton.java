/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input.buttons;

/**
 * The "Save" button.
 */
public class SaveButton extends CtagButton {
	public SaveButton() {
		super("Save");
	}
}
