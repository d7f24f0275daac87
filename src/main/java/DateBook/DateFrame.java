package DateBook;

import all.ConfigFile;

import ctag.config.SettingsDlg;
import ctag.menu.CMenu;
import ctag.menu.CMenuBar;
import ctag.menu.CMenuItem;

import java.awt.Frame;
import java.awt.Panel;

/**
 * Window frame for the date book: a menu bar with File and the main panel's tools menu over a
 * single main panel; it listens to its own window and menu events.
 */
public class DateFrame extends Frame implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private CMenu ivjFileMenu = null;
	private CMenuItem ivjExitMenuItem = null;
	private Panel ivjContentsPane = null;
	private CMenuBar ivjDateFrameCMenuBar = null;
	private MainPanel ivjMainPanel1 = null;
    private java.lang.System ivjSystem1 = null;
	private CMenu ivjToolsMenu = null;
	private CMenuItem ivjSettingsMenuItem = null;
    private SettingsDlg ivjSettingsDlg = null;


/**
 * Method to handle events for the ActionListener interface.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Two independent checks, not else-if; each source gets only its own handler.
	if (e.getSource() == getExitMenuItem()) 
		conn12(e);
	if (e.getSource() == getSettingsMenuItem()) 
		connEtoM1(e);
}
private void conn0(java.awt.event.WindowEvent windowEvent) {
	try {
		// Disposing fires windowClosed, which exits the process, so this is the path that ends the
		// application.
		dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn12(java.awt.event.ActionEvent actionEvent) {
	try {
		// Exit item saves the panel's data before disposing, as closing the window does.
		getMainPanel1().writeData();
		dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn2(java.awt.event.WindowEvent windowEvent) {
	try {
		// Runs only after dispose; a normal close ends with status 0.
		System.exit(0);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM1(java.awt.event.ActionEvent actionEvent) {
	try {
        // The dialog is created once and reused, so settings shown keep their state between
        // openings.
        getSettingsDlg().show();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM2(java.awt.event.WindowEvent windowEvent) {
	try {
		// Saves the panel's data before conn0 disposes the frame; windowClosing calls this first.
		getMainPanel1().writeData();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the FileMenu property value.
 * @return CMenu
 */
private CMenu getFileMenu() {
	if (ivjFileMenu == null) {
		try {
			ivjFileMenu = new CMenu();
			ivjFileMenu.setLabel("File");
			// Settings is added before Exit, giving that order in the File menu.
			ivjFileMenu.add(getSettingsMenuItem());
            ivjFileMenu.add(getExitMenuItem());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFileMenu;
}
/**
 * Return the SettingsMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getSettingsMenuItem() {
	if (ivjSettingsMenuItem == null) {
		try {
			ivjSettingsMenuItem = new CMenuItem();
			ivjSettingsMenuItem.setLabel("Settings");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSettingsMenuItem;
}
/**
 * Return the ExitMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getExitMenuItem() {
	if (ivjExitMenuItem == null) {
		try {
			ivjExitMenuItem = new CMenuItem();
			ivjExitMenuItem.setLabel("Exit");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjExitMenuItem;
}
/**
 * Return the ContentsPane property value.
 * @return Panel
 */
private Panel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new Panel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(new java.awt.BorderLayout());
			// Calling the getter here is safe because the field is already set, so it returns this
			// panel without recursing.
			getContentsPane().add(getMainPanel1(), "Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
/**
 * Return the DateFrameCMenuBar property value.
 * @return CMenuBar
 */
private CMenuBar getDateFrameCMenuBar() {
	if (ivjDateFrameCMenuBar == null) {
		try {
			ivjDateFrameCMenuBar = new CMenuBar();
			ivjDateFrameCMenuBar.add(getFileMenu());
			ivjDateFrameCMenuBar.add(getToolsMenu());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDateFrameCMenuBar;
}
/**
 * Return the MainPanel1 property value.
 * @return MainPanel
 */
private MainPanel getMainPanel1() {
	if (ivjMainPanel1 == null) {
		try {
			ivjMainPanel1 = new MainPanel();
			ivjMainPanel1.setName("MainPanel1");
			// Data is loaded as soon as the panel is first built, before the frame is shown.
			ivjMainPanel1.readData();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMainPanel1;
}
/**
 * Return the SettingsDlg property value.
 * @return ctag.config.SettingsDlg
 */
private SettingsDlg getSettingsDlg() {
	if (ivjSettingsDlg == null) {
		try {
            // Owned by this frame, so the dialog is tied to its window.
            ivjSettingsDlg = new SettingsDlg(this);
			ivjSettingsDlg.setName("SettingsDlg");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSettingsDlg;
}
/**
 * Return the System1 property value.
 * @return java.lang.System
 */
private java.lang.System getSystem1() {
	// Always null; no code shown assigns this field.
	return ivjSystem1;
}
/**
 * Return the ToolsMenu property value.
 * @return CMenu
 */
private CMenu getToolsMenu() {
	if (ivjToolsMenu == null) {
		try {
			ivjToolsMenu = new CMenu();
			ivjToolsMenu.setLabel("CMenu2");
			// The placeholder menu is replaced by the panel's own tools menu, so the label set
			// above never appears.
			ivjToolsMenu = getMainPanel1().getToolsMenu();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToolsMenu;
}
/**
 * Called whenever a component throws an exception; the exception is printed to standard output.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Registers this frame as listener of its window and menu items.
 */
private void initConnections() {
	// The frame listens to itself; the window handlers check the source is this frame.
	this.addWindowListener(this);
	getExitMenuItem().addActionListener(this);
	getSettingsMenuItem().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("DateFrame");
	// The menu bar is built before content, which also builds the main panel and reads its data.
	setMenuBar(getDateFrameCMenuBar());
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	// Initial size in pixels: 758 wide, 397 high.
	setSize(758, 397);
	setTitle("JPD - DateBook");
	// add() with a string constraint places the contents pane in the Center region of the
	// BorderLayout.
	add(getContentsPane(), "Center");
	// Listeners are attached last, after all components exist.
	initConnections();
}
/**
 * Constructor
 */
public DateFrame() {
	super();
	initialize();
}

/**
 * Constructor; does not build the frame's contents.
 * @param title java.lang.String
 */
public DateFrame(String title) {
	// This constructor skips initialize, so no menus, panel or listeners are set up.
	super(title);
}

	/**
 * Starts the application.
 * @param args An array of command-line arguments
 */
public static void main(java.lang.String[] args) {

  	//Verify ini's are where they need to be	
    ConfigFile.checkInis();

	try
	{
		Frame frame;
		frame = new DateFrame();
		try {
			// Optional helper loaded by name; if the class is absent, the empty catch lets the
			// frame start without it.
			Class aCloserClass = Class.forName("uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { java.awt.Window.class };
			Object[] parms = { frame };
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		}
		catch (Throwable exc) {
		}
		// Shown only after construction and the optional closer, inside the outer try.
		frame.setVisible(true);
	}
	catch (Throwable e)
	{
		// Only a fixed message is printed; the exception itself is not reported.
		System.err.println("Exception occurred in main() of java.awt.Frame");
	}
}
public void windowActivated(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosed(java.awt.event.WindowEvent e) {
	if (e.getSource() == DateFrame.this) 
		conn2(e);
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	if (e.getSource() == DateFrame.this) 
		connEtoM2(e);
	// Repeats the same source check so conn0 runs after connEtoM2 and the save happens before
	// dispose.
	if (e.getSource() == DateFrame.this) 
		conn0(e);
}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
public void windowDeiconified(java.awt.event.WindowEvent e) {}
public void windowIconified(java.awt.event.WindowEvent e) {}
public void windowOpened(java.awt.event.WindowEvent e) {}
}
