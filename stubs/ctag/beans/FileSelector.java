/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.beans;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;

/**
 * Lets the user pick a file to open; show() blocks until the dialog is closed.
 */
public class FileSelector extends FileDialog {
	public FileSelector(Frame owner) {
		super(owner, "", FileDialog.LOAD);
	}

	public boolean getOkChoosed() {
		return getFile() != null;
	}

	/** The folder of the chosen file, ending with the separator. */
	public String getPath() {
		String dir = getDirectory();
		if (dir == null)
			return "";
		return dir.endsWith(File.separator) ? dir : dir + File.separator;
	}

	public String getFileName() {
		return getFile();
	}
}
