import all.ConfigFile;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Start class of the desktop: checks the INI and licence, shows a splash window while Main builds
 * every module panel, then shows Main, whose first windowOpened disposes the splash.
 */
public class Jpd {
	/**
	 * Static, so every caller gets the same window and Main can dispose the one shown here.
	 */
	private static Window splashScreen = null;

/**
 * The splash window, created on the first call, so it is never null.
 */
static synchronized Window getJpdSplashScreen() {
	// Together with synchronized, this check means two callers cannot each build a window.
	if (splashScreen == null) {
		splashScreen = new Window(new Frame());
		splashScreen.setLayout(new BorderLayout());
		splashScreen.setBackground(Color.lightGray);
		Label title = new Label("The Java-Pilot-Desktop " + Main.version, Label.CENTER);
		title.setFont(new Font("SansSerif", Font.BOLD, 20));
		splashScreen.add(title, "Center");
		splashScreen.add(new Label("Loading...", Label.CENTER), "South");
		splashScreen.setSize(360, 120);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the 360 by 120 window; on a 1920 by 1080 screen it lands at 780, 480.
		splashScreen.setLocation((screen.width - 360) / 2, (screen.height - 120) / 2);
	}
	return splashScreen;
}
/**
 * Starts the desktop. The first argument "debug" turns on the HotSync debug output.
 */
public static void main(String[] args) {
	// Sets the language bundle, runs the integrity and expiry checks and enables saving; it exits
	// when the version has expired.
	ConfigFile.checkInis();
	// Shown before Main is built, so it stays up while Main creates every module panel.
	getJpdSplashScreen().setVisible(true);
	Main main = new Main(args);
	main.setVisible(true);
}
}
