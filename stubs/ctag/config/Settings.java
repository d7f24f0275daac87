/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.config;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * National language support: the program's texts are keys of a resource bundle.
 */
public class Settings {
	/** Looks only at the chosen language and the base bundle, never at the machine's locale. */
	private static final ResourceBundle.Control control =
		ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT);
	private static String baseName = null;
	private static Locale locale = null;
	private static ResourceBundle bundle = null;

	public static synchronized void setDefaultResourceBundle(String name) {
		baseName = name;
		bundle = null;
	}

	/** The bundle's text for key; the key itself when there is none. */
	public static synchronized String getNLSString(String key) {
		if (key == null)
			return "";
		try {
			if (bundle == null && baseName != null)
				bundle = ResourceBundle.getBundle(baseName, getLocale(), control);
			if (bundle != null)
				return bundle.getString(key);
		} catch (Exception e) {
		}
		return key;
	}

	static synchronized String getBaseName() {
		return baseName;
	}

	/** The language of the texts: the one chosen in SettingsDlg, else the machine's. */
	static synchronized Locale getLocale() {
		return locale != null ? locale : Locale.getDefault();
	}

	static synchronized void setLocale(Locale l) {
		locale = l;
		bundle = null;
	}

	/** The languages that have a bundle of their own; the base bundle is English. */
	static Locale[] getLanguages() {
		java.util.Vector v = new java.util.Vector();
		v.addElement(Locale.ENGLISH);
		String[] langs = Locale.getISOLanguages();
		for (int i = 0; getBaseName() != null && i < langs.length; i++) {
			try {
				Locale l = new Locale(langs[i]);
				if (!l.equals(Locale.ENGLISH)
					&& ResourceBundle.getBundle(getBaseName(), l, control).getLocale().equals(l))
					v.addElement(l);
			} catch (Exception e) {
			}
		}
		Locale[] result = new Locale[v.size()];
		v.copyInto(result);
		return result;
	}
}
