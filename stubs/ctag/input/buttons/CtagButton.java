/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input.buttons;

/**
 * A button with a fixed, translated caption: the label the program sets is ignored.
 */
public class CtagButton extends NlsButton {
	private String caption;

	protected CtagButton(String caption) {
		this.caption = caption;
		setLabel(caption);
	}

	public void setLabel(String label) {
		super.setLabel(caption);
	}
}
