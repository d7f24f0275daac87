/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.output;

import java.awt.*;
import java.awt.event.*;
import ctag.config.Settings;
import ctag.input.buttons.NlsButton;

/**
 * A message with an OK button. It shows itself at once: the first text is the
 * message, the second the title.
 */
public class MsgBox extends Dialog {
	public MsgBox(Frame owner, String message, String title, boolean modal) {
		super(owner, Settings.getNLSString(title), modal);
		Label label = new Label(Settings.getNLSString(message), Label.CENTER);
		add(label, BorderLayout.CENTER);
		NlsButton ok = new NlsButton();
		ok.setLabel("OK");
		Panel buttons = new Panel(new FlowLayout());
		buttons.add(ok);
		add(buttons, BorderLayout.SOUTH);
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		pack();
		setSize(getWidth() + 40, getHeight() + 10);
		setLocationRelativeTo(owner);
		setVisible(true);
	}
}
