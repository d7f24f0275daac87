/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input.buttons;

/**
 * The "Note" button.
 */
public class NoteButton extends CtagButton {
	public NoteButton() {
		super("Note");
	}
}
