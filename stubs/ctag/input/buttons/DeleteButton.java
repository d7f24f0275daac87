/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input.buttons;

/**
 * The "Delete" button.
 */
public class DeleteButton extends CtagButton {
	public DeleteButton() {
		super("Delete");
	}
}
