/*
 * A ctag text area whose minimum size is always 100 by 10 pixels, whatever its rows, columns or
 * text, so layouts may shrink it that far. Constructors without a scrollbar argument request
 * vertical scrollbars only, and those without rows and columns pass 0 for both.
 */
package all;

import java.awt.Dimension;

public class PilotTextArea extends ctag.input.TextArea {

	public Dimension getMinimumSize()
	{
		return new Dimension(100,10);
	}

	public Dimension getPreferredSize()
	{
		return super.getPreferredSize();
	}

	public PilotTextArea(int rows, int columns) {
		super("", rows, columns, ctag.input.TextArea.SCROLLBARS_VERTICAL_ONLY);
	}

	public PilotTextArea(String text, int rows, int columns, int scrollbars) {
		super(text,rows,columns,scrollbars);
	}

	public PilotTextArea(String text, int rows, int columns) {
		super(text,rows,columns, ctag.input.TextArea.SCROLLBARS_VERTICAL_ONLY);
	}

	public PilotTextArea(String text) {
		super(text, 0, 0, ctag.input.TextArea.SCROLLBARS_VERTICAL_ONLY);
	}

	public PilotTextArea() {
		super("", 0, 0, ctag.input.TextArea.SCROLLBARS_VERTICAL_ONLY);
	}

}
