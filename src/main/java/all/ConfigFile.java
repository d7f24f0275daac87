/*
 * Keeps the program's settings in one static Properties table, filled from .JPD.INI in the user's
 * home directory when the class is initialised and again by each constructor call. Typed static
 * getters parse a key or fall back to a default, and setters store the value as a string. Nothing
 * reaches the file until save runs, and save writes only after checkInis has finished its checks.
 * The listener methods belong to each instance, and the setters fire no events of their own.
 */
package all;

import ctag.config.Settings;
import ctag.types.Date;

import java.awt.Dimension;
import java.awt.Point;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.Properties;

public class ConfigFile {
	// - Properties
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	static Properties properties = null;
	/**
	 * Gate for save: it is 0 until the static block sets 99, and only checkInis sets 11, the one
	 * value that lets save write.
	 */
	private static int usePilot;

	// - Constructor
	public ConfigFile() {
		load();
	}
	
	// - Methods
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.addPropertyChangeListener(listener);
	}

	public static final synchronized void checkInis() {
	  // Init Ctag
	  Settings.setDefaultResourceBundle("jpd.bundles.JpdBundle");
	  
	  if (JpdCtag.computeName() == "unregistered!")
	    System.out.println("Unregistered shareware version found!\n");
	    
	  Date aDate = new Date();  
	  GregorianCalendar ret = (GregorianCalendar) aDate;
	  // Exits with status 1 when this Date is after the one JpdCtag returns; expiryDate also
	  // reruns the name check, which can itself end the program.
	  if (ret.after(JpdCtag.expiryDate("z1y2x3"))) {
	  	System.out.println("This Version has expired!\n");
	  	System.out.println("Look out for a new version of JPD at http://www.vendor.example/projects/jpd !\n");
	  	System.out.println("Or register !!!\n");
		System.exit(1);
	  }
	  usePilot = 11;
	}

	public void firePropertyChange(String propName, Object oldValue , Object newValue) {
		propertyChange.firePropertyChange(propName, oldValue,newValue);
	}

	public static boolean getCompleteHotsync() {
		String complete = properties.getProperty("CompleteHotsync", "false");
		return Boolean.valueOf(complete).booleanValue();
	}

	public static String getDataPath() {
		// A stored path without a trailing separator gets one, so "/home/u/jpd" becomes
		// "/home/u/jpd/" and file names can be appended directly; the stored value itself is not
		// changed.
		String path = properties.getProperty("datapath", "."+File.separator);
		if (!path.endsWith(File.separator))
			path += File.separator;
		return path;
	}
	
	public static Dimension getFrameDimension() {
		// Integer.parseInt throws NumberFormatException for a non-numeric stored value; only a
		// missing key falls back to 999 by 626.
		int width = Integer.parseInt(properties.getProperty("FrameWidth", "999"));
		int height = Integer.parseInt(properties.getProperty("FrameHeight", "626"));
		return (new Dimension(width, height));
	}
	
	public static Point getFrameLocation() {
		int x = Integer.parseInt(properties.getProperty("FrameX", "0"));
		int y = Integer.parseInt(properties.getProperty("FrameY", "0"));
		return (new Point(x, y));
	}
	
	public static boolean getHideState() {
		String hide = properties.getProperty("HideState", "false");
		return (Boolean.valueOf(hide)).booleanValue();
	}
	
	public static String getHotsyncModules() {
		String modules = properties.getProperty("HotsyncModules", "11111111");
		// Shorter strings are padded with "1" to eight characters, so "101" yields "10111111";
		// longer ones are returned unchanged.
		for (int i = modules.length(); i < 8; i++)
			modules += "1";
		return modules;
	}

	public static final String getName() {
		return JpdCtag.computeName();
	}
		
	public static String getPalmPath(String user) {
		int e = 0,
			i;

		// Sums the character codes and returns the total as text: "ab" gives 97 + 98 = "195", and
		// an empty name gives "0".
		for (i = 0; i < user.length(); i++) {
			e += user.charAt(i);
		}
		return String.valueOf(e);
	}
	
	public static String getSmtpServer() {
		return properties.getProperty("smtpServer", "");
	}

  public static boolean getTodoShowCompleted() {
    String completed = properties.getProperty("showCompleted", "false");
	return (Boolean.valueOf(completed)).booleanValue();
  }

	public static int getVersion() {
		return JpdCtag.version;
	}

	/**
	 * Any IOException, including a missing file, takes the catch path.
	 */
	public static void load() {
		try {
			FileInputStream fis =
				new FileInputStream(new File(System.getProperty("user.home"), ".JPD.INI"));
			properties.load(fis);
			fis.close();
		} catch (IOException e) {
			System.out.println("No INI-File, using defaults!");
			// Store current settings to get settings saved
			setDataPath(getDataPath());
			setHideState(getHideState());
			setSmtpServer(getSmtpServer());
			setTodoShowCompleted(getTodoShowCompleted());
			setFrameDimension(getFrameDimension());
			setFrameLocation(getFrameLocation());
			setCompleteHotsync(getCompleteHotsync());
			setHotsyncModules(getHotsyncModules());
			// Now save all settings in file
			save();
		}
	}
	
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.removePropertyChangeListener(listener);
	}

	public static void save() {
		// During class initialisation usePilot is not 11, so the save at the end of a failed first
		// load writes nothing.
		if (usePilot == 11) {
    	  try {
		  FileOutputStream fos = new FileOutputStream(new File(System.getProperty("user.home"), ".JPD.INI"));
		  properties.save(fos, "Configuration file for The-Java-Pilot-Desktop v1.0");
		  fos.close();
    	  } catch (IOException e) {
			System.out.println("Couldn't save INI-File!");
    	  }	  	
		}
	}

	public static void setCompleteHotsync(boolean complete) {
		properties.put("CompleteHotsync", String.valueOf(complete));
	}

	public static void setDataPath(String path) {
		properties.put("datapath", path);
	}
	
	public static void setFrameDimension(Dimension dim) {
		properties.put("FrameWidth", String.valueOf(dim.width));
		properties.put("FrameHeight", String.valueOf(dim.height));
	}
	
	public static void setFrameLocation(Point loc) {
		properties.put("FrameX", String.valueOf(loc.x));
		properties.put("FrameY", String.valueOf(loc.y));
	}
	
	public static void setHideState(boolean hide) {
		properties.put("HideState", String.valueOf(hide));
	}

	public static void setHotsyncModules(String modules) {
		// Uses the same eight-character padding as getHotsyncModules, so a short value is stored
		// already padded.
		for (int i = modules.length(); i < 8; i++)
			modules += "1";
		properties.put("HotsyncModules", modules);
	}
	
	public static void setSmtpServer(String mailserver) {
		properties.put("smtpServer", mailserver);
	}

  public static void setTodoShowCompleted(boolean completed) {
    properties.put("showCompleted", String.valueOf(completed));
  }

    // - init with defaults
	static {
		// Runs once when the class is loaded: it fills the table, then sets usePilot to 99 so
		// saves stay off until checkInis runs.
		properties = new Properties();
		load();
		usePilot = 99;
	}
}
