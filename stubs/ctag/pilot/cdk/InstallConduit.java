/*
 * Part of the replacement for the ctag library: a plain stand-in for the handheld and its serial
 * link, written from what the program calls.
 */
package ctag.pilot.cdk;

import ctag.pilot.hotsync.JSync;

import java.io.File;

/**
 * Puts every .pdb and .prc file of a folder onto the handheld and removes it from the folder.
 */
public class InstallConduit {
	private String directory = null;

	public void setDirectory(String dir) {
		directory = dir;
	}

	/** A file that cannot be installed is reported and stays in the folder. */
	public void run(JSync jsync) {
		File[] files = directory == null ? null : new File(directory).listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			String name = files[i].getName().toLowerCase();
			if (!files[i].isFile() || !(name.endsWith(".pdb") || name.endsWith(".prc")))
				continue;
			try {
				jsync.installFile(files[i]);
				files[i].delete();
			} catch (Exception e) {
				System.out.println(e.getMessage());
			}
		}
	}
}
