/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.beans;

import java.awt.*;
import java.awt.event.*;
import java.io.File;
import ctag.input.buttons.CancelButton;
import ctag.input.buttons.NlsButton;

/**
 * Lets the user browse to a folder and pick it: the list shows the subfolders of the
 * current folder ("..": the one above); a double click or Enter goes into one, and OK
 * picks the current folder shown at the top.
 */
public class DirectorySelector extends Dialog {
	private File path = new File(System.getProperty("user.dir"));
	private boolean selected = false;
	private Label pathLabel = new Label();
	private List list = new List(12);

	public DirectorySelector(Frame owner) {
		super(owner, "");
		add(pathLabel, BorderLayout.NORTH);
		add(list, BorderLayout.CENTER);
		NlsButton ok = new NlsButton();
		ok.setLabel("OK");
		CancelButton cancel = new CancelButton();
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		add(buttons, BorderLayout.SOUTH);
		list.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String name = list.getSelectedItem();
				if (name != null)
					setPath(name.equals("..") ? path.getParentFile() : new File(path, name));
			}
		});
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selected = true;
				dispose();
			}
		});
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		setSize(420, 360);
		setLocationRelativeTo(owner);
	}

	/** Goes to the folder dir; one that is no folder is refused. */
	public void setPath(File dir) {
		if (dir == null || !dir.isDirectory())
			throw new IllegalArgumentException("not a folder: " + dir);
		try {
			path = dir.getCanonicalFile();
		} catch (java.io.IOException e) {
			path = dir.getAbsoluteFile();
		}
		pathLabel.setText(path.getPath());
		list.removeAll();
		if (path.getParentFile() != null)
			list.add("..");
		String[] names = path.list();
		if (names == null)
			return;
		java.util.Arrays.sort(names);
		for (int i = 0; i < names.length; i++)
			if (new File(path, names[i]).isDirectory())
				list.add(names[i]);
	}

	public File getPath() {
		return path;
	}

	public boolean getSelected() {
		return selected;
	}

	public void show() {
		if (!isVisible()) {
			selected = false;
			setPath(path.isDirectory() ? path : new File(System.getProperty("user.dir")));
		}
		super.show();
	}
}
