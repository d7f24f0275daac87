/*
 * Part of the replacement for the ctag library: a plain stand-in for the handheld and its serial
 * link, written from what the program calls.
 */
package ctag.comm;

import java.io.File;

/**
 * The link to the handheld. The stand-in handheld is the folder named by the system property
 * "ctag.handheld"; the link is available when that folder exists when this class is loaded.
 */
public class BaseSerialPort {
	public static boolean isAvailable = getHandheld() != null;

	/** The handheld's folder, or null when none is connected. */
	public static File getHandheld() {
		String path = System.getProperty("ctag.handheld");
		if (path == null || !new File(path).isDirectory())
			return null;
		return new File(path);
	}
}
