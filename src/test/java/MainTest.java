import static all.MainJobsTest.*;
import static org.junit.Assert.*;

import java.awt.*;

import org.junit.After;
import org.junit.Test;

/**
 * The desktop builds, and File > About and Tools > About show the About card.
 */
public class MainTest {
	@After
	public void tearDown() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	private static AboutPanel about(Container c) {
		for (Component k : c.getComponents())
			if (k instanceof AboutPanel)
				return (AboutPanel) k;
			else if (k instanceof Container && about((Container) k) != null)
				return about((Container) k);
		return null;
	}

	@Test
	public void aboutFromFileAndToolsMenu() throws Exception {
		fresh();
		Main m = new Main(new String[0]);
		m.setVisible(true);
		MenuBar bar = m.getMenuBar();
		AboutPanel about = about(m);
		assertTrue(about.isVisible());
		assertTrue(((Label) about.getComponent(0)).getText().endsWith(Main.version));
		Menu tools = bar.getMenu(bar.getMenuCount() - 1);
		assertEquals("Tools", tools.getLabel());

		// Tools > About puts the About card's own menu in place of Tools
		press(tools.getItem(0));
		assertTrue(about.isVisible());
		assertSame(about.getMenu(), bar.getMenu(bar.getMenuCount() - 1));
		press(item(bar, "MemoPad"));
		assertFalse(about.isVisible());
		press(item(bar, "About"));
		assertTrue(about.isVisible());
	}
}
