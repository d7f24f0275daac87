/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.config;

import java.awt.*;
import java.awt.event.*;
import java.util.Locale;
import ctag.input.buttons.NlsButton;
import ctag.output.NlsLabel;

/**
 * Lets the user choose the language of the program's texts. OK makes later
 * Settings.getNLSString calls use it; nothing is stored on disk.
 */
public class SettingsDlg extends Dialog {
	private NlsLabel languageLabel = new NlsLabel();
	private Choice languageChoice = new Choice();
	private NlsButton okButton = new NlsButton();
	private NlsButton cancelButton = new NlsButton();
	private Locale[] languages = new Locale[0];

	public SettingsDlg(Frame owner) {
		super(owner, "", false);
		Panel center = new Panel(new FlowLayout(FlowLayout.LEFT, 8, 8));
		center.add(languageLabel);
		center.add(languageChoice);
		add(center, BorderLayout.CENTER);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);
		add(buttons, BorderLayout.SOUTH);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (languageChoice.getSelectedIndex() >= 0)
					Settings.setLocale(languages[languageChoice.getSelectedIndex()]);
				dispose();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}

	/** Fills in the languages and the current texts each time the dialog opens. */
	public void show() {
		if (!isVisible()) {
			setTitle(Settings.getNLSString("Settings"));
			languageLabel.setText("Language");
			okButton.setLabel("OK");
			cancelButton.setLabel("Cancel");
			languages = Settings.getLanguages();
			languageChoice.removeAll();
			String current = Settings.getLocale().getLanguage();
			for (int i = 0; i < languages.length; i++) {
				String name = languages[i].getDisplayLanguage(languages[i]);
				languageChoice.add(name.substring(0, 1).toUpperCase(languages[i]) + name.substring(1));
				if (languages[i].getLanguage().equals(current))
					languageChoice.select(i);
			}
			pack();
			setLocationRelativeTo(getOwner());
		}
		super.show();
	}
}
