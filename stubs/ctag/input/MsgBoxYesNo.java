/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

import java.awt.*;
import java.awt.event.*;
import ctag.input.buttons.NlsButton;
import ctag.output.NlsLabel;

/**
 * Asks "Are you sure?"; getState() tells whether Yes was pressed.
 */
public class MsgBoxYesNo extends Dialog {
	private NlsButton yesButton = new NlsButton();
	private NlsButton noButton = new NlsButton();
	private boolean state = false;

	public MsgBoxYesNo(Frame owner) {
		super(owner, "");
		NlsLabel label = new NlsLabel();
		label.setText("Are you sure?");
		label.setAlignment(Label.CENTER);
		add(label, BorderLayout.CENTER);
		yesButton.setLabel("Yes");
		noButton.setLabel("No");
		Panel buttons = new Panel(new FlowLayout());
		buttons.add(yesButton);
		buttons.add(noButton);
		add(buttons, BorderLayout.SOUTH);
		ActionListener pressed = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				state = e.getSource() == yesButton;
				dispose();
			}
		};
		yesButton.addActionListener(pressed);
		noButton.addActionListener(pressed);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		pack();
		setSize(Math.max(getWidth(), 220), getHeight() + 10);
		setLocationRelativeTo(owner);
	}

	public boolean getState() {
		return state;
	}

	public void show() {
		if (!isVisible())
			state = false;
		super.show();
	}
}
