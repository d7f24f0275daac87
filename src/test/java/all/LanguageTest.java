package all;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.ActionEvent;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/**
 * Options > Settings in the desktop: choosing German there makes the labels built afterwards
 * German. Main is in the unnamed package, so it is created through reflection.
 */
public class LanguageTest {
	private Frame main;

	@After
	public void tearDown() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	@Test
	public void germanChosenInSettingsGivesGermanLabels() throws Exception {
		ConfigFile.setDataPath(Files.createTempDirectory("langtest").toString());
		// what ConfigFile.checkInis does first
		ctag.config.Settings.setDefaultResourceBundle("jpd.bundles.JpdBundle");
		java.lang.reflect.Constructor<?> c = Class.forName("Main").getConstructor(String[].class);
		c.setAccessible(true); // Main is not public
		main = (Frame) c.newInstance((Object) new String[0]);
		try {
			chooseLanguage("Deutsch");
			// a module's browse list built now says "Suchen" and "Alle"
			BrowsePanel browse = new BrowsePanel();
			browse.setCategories(null);
			assertNotNull(find(browse, Label.class, "Suchen"));
			assertEquals("Alle", ((Choice) find(browse, Choice.class, null)).getItem(0));
		} finally {
			chooseLanguage("English");
		}
		assertNotNull(find(new BrowsePanel(), Label.class, "Look up"));
	}

	/** Options > Settings as the user picks it, then the language in the dialog, then OK. */
	private void chooseLanguage(String language) {
		MenuItem settings = find(main.getMenuBar(), "Options", "Settings");
		settings.dispatchEvent(new ActionEvent(settings, ActionEvent.ACTION_PERFORMED, ""));
		Dialog dlg = null;
		for (Window w : main.getOwnedWindows())
			if (w instanceof ctag.config.SettingsDlg && w.isVisible())
				dlg = (Dialog) w;
		assertNotNull("Settings dialog shown", dlg);
		((Choice) find(dlg, Choice.class, null)).select(language);
		Button ok = (Button) find(dlg, Button.class, "OK");
		ok.dispatchEvent(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK"));
		assertFalse(dlg.isVisible());
	}

	/** The item labelled item in the menu labelled menu. */
	private static MenuItem find(MenuBar bar, String menu, String item) {
		for (int i = 0; i < bar.getMenuCount(); i++) {
			Menu m = bar.getMenu(i);
			for (int j = 0; menu.equals(m.getLabel()) && j < m.getItemCount(); j++)
				if (item.equals(m.getItem(j).getLabel()))
					return m.getItem(j);
		}
		return null;
	}

	/** The first component of the class (with the text, if given) in c's tree. */
	private static Component find(Container c, Class<?> type, String text) {
		for (Component k : c.getComponents()) {
			String t = k instanceof Label ? ((Label) k).getText() : k instanceof Button ? ((Button) k).getLabel() : null;
			if (type.isInstance(k) && (text == null || text.equals(t)))
				return k;
			if (k instanceof Container) {
				Component f = find((Container) k, type, text);
				if (f != null)
					return f;
			}
		}
		return null;
	}
}
