package Address;

import all.ConfigFile;

import ctag.menu.CMenu;
import ctag.menu.CMenuBar;
import ctag.menu.CMenuItem;

/**
 * Main window of the address book: a MainPanel in the center, a File menu, and the tools menu
 * taken from the panel. Closing the window or choosing Exit saves the address file before
 * disposing, and disposal ends the process.
 */
public class AddressFrame extends java.awt.Frame implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private CMenuBar ivjAddressFrameCMenuBar = null;
	private CMenu ivjFileMenu = null;
	private CMenuItem ivjExitMenuItem = null;
	private CMenuItem ivjSettingsMenuItem = null;
	private java.awt.Panel ivjContentsPane = null;
	private MainPanel ivjMainPanel1 = null;
	private java.awt.MenuItem ivjSeparatorMenuItem = null;
	private ctag.config.SettingsDlg ivjSettingsDlg = null;
	private java.lang.System ivjSystem = null;
	private CMenu ivjToolsMenu = null;
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Exit runs two steps in this order: write the address file, then dispose. Dispose fires
	// windowClosed, which calls System.exit, so the write has to come first.
	if (e.getSource() == getExitMenuItem()) 
		connEtoC5(e);
	if (e.getSource() == getExitMenuItem()) 
		connEtoC6(e);
	if (e.getSource() == getSettingsMenuItem()) 
		connEtoC7(e);
	return;
}
/**
 * connEtoC1:  (AddressFrame.window.windowClosed(java.awt.event.WindowEvent) --> java.lang.System.exit(I)V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoC1(java.awt.event.WindowEvent arg1) {
	try {
		System.exit(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (AddressFrame.window.windowClosing(java.awt.event.WindowEvent) --> MainPanel1.addressFile1Write()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoC3(java.awt.event.WindowEvent arg1) {
	try {
		getMainPanel1().addressFile1Write();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC4:  (AddressFrame.window.windowClosing(java.awt.event.WindowEvent) --> AddressFrame.dispose()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoC4(java.awt.event.WindowEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC5:  (ExitMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> MainPanel1.addressFile1Write()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC5(java.awt.event.ActionEvent arg1) {
	try {
		getMainPanel1().addressFile1Write();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC6:  (ExitMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> AddressFrame.dispose()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC6(java.awt.event.ActionEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC7:  (SettingsMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> SettingsDlg.show()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC7(java.awt.event.ActionEvent arg1) {
	try {
		getSettingsDlg().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the AddressFrameCMenuBar property value.
 * @return CMenuBar
 */
private CMenuBar getAddressFrameCMenuBar() {
	// As in the other lazy getters, a Throwable during construction goes to handleException, which
	// only prints it. The field stays null, and the next call tries again.
	if (ivjAddressFrameCMenuBar == null) {
		try {
			ivjAddressFrameCMenuBar = new CMenuBar();
			ivjAddressFrameCMenuBar.add(getFileMenu());
			ivjAddressFrameCMenuBar.add(getToolsMenu());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAddressFrameCMenuBar;
}
/**
 * Return the FileMenu property value.
 * @return CMenu
 */
private CMenu getFileMenu() {
	if (ivjFileMenu == null) {
		try {
			ivjFileMenu = new ctag.menu.CMenu();
			ivjFileMenu.setLabel("File");
			ivjFileMenu.add(getSettingsMenuItem());
			ivjFileMenu.add(getSeparatorMenuItem());
			ivjFileMenu.add(getExitMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFileMenu;
}
/**
 * Return the ExitMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getExitMenuItem() {
	if (ivjExitMenuItem == null) {
		try {
			ivjExitMenuItem = new ctag.menu.CMenuItem();
			ivjExitMenuItem.setLabel("Exit");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjExitMenuItem;
}
/**
 * Return the SettingsMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getSettingsMenuItem() {
	if (ivjSettingsMenuItem == null) {
		try {
			ivjSettingsMenuItem = new ctag.menu.CMenuItem();
			ivjSettingsMenuItem.setLabel("Settings");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSettingsMenuItem;
}
/**
 * Return the ContentsPane property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new java.awt.Panel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(new java.awt.BorderLayout());
			// getContentsPane() here returns the field assigned just above, so this call does not
			// recurse.
			getContentsPane().add("Center", getMainPanel1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
/**
 * Return the MainPanel property value.
 * @return MainPanel
 */
private MainPanel getMainPanel1() {
	if (ivjMainPanel1 == null) {
		try {
			ivjMainPanel1 = new Address.MainPanel();
			ivjMainPanel1.setName("MainPanel1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMainPanel1;
}
/**
 * Return the SeparatorMenuItem property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getSeparatorMenuItem() {
	if (ivjSeparatorMenuItem == null) {
		try {
			ivjSeparatorMenuItem = new java.awt.MenuItem();
			// A label of "-" is what AWT draws as a menu separator; no listener is added to it.
			ivjSeparatorMenuItem.setLabel("-");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeparatorMenuItem;
}
/**
 * Return the SettingsDlg property value.
 * @return ctag.config.SettingsDlg
 */
private ctag.config.SettingsDlg getSettingsDlg() {
	if (ivjSettingsDlg == null) {
		try {
			ivjSettingsDlg = new ctag.config.SettingsDlg(this);
			ivjSettingsDlg.setName("SettingsDlg");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSettingsDlg;
}
/**
 * Return the System property value.
 * @return java.lang.System
 */
private java.lang.System getSystem() {
	return ivjSystem;
}
/**
 * Return the ToolsMenu property value.
 * @return CMenu
 */
private CMenu getToolsMenu() {
	if (ivjToolsMenu == null) {
		try {
			ivjToolsMenu = new ctag.menu.CMenu();
			ivjToolsMenu.setLabel("CMenu2");
			// The placeholder CMenu built above is replaced by the panel's own tools menu; it only
			// remains if that call throws. This also creates MainPanel1 while the menu bar is
			// being built, before the contents pane exists.
			ivjToolsMenu = getMainPanel1().getToolsMenu();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToolsMenu;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() {
	// windowClosing and windowClosed only act when the event source is this frame.
	this.addWindowListener(this);
	getExitMenuItem().addActionListener(this);
	getSettingsMenuItem().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("AddressFrame");
	setName("AddressFrame");
	setMenuBar(getAddressFrameCMenuBar());
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(800, 600);
	setTitle("JPD - AddressBook");
	add("Center", getContentsPane());
	initConnections();
	// Data is read last, after the panel is in the contents pane and the close and Exit handlers
	// are wired.
	getMainPanel1().readData();

}
/**
 * AddressFrame constructor comment.
 * @param title java.lang.String
 */
public AddressFrame(String title) {
	// Unlike the no-argument constructor, this does not call initialize, so the frame has no menu,
	// panel or listeners.
	super(title);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Called before the frame is created, because the frame's constructor already reads the
	// address data.
	ConfigFile.checkInis();
	try {
		/* Create the frame */
		AddressFrame aAddressFrame = new AddressFrame();
		/* Attach the optional window closer if it is available */
		try {
			// The closer class is optional: any failure to load or construct it is ignored, and
			// the frame still opens.
			Class aCloserClass = Class.forName("uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { java.awt.Window.class };
			Object[] parms = { aAddressFrame };
			aCloserClass.getConstructor(parmTypes).newInstance(parms);
		} catch (java.lang.Throwable exc) {
		}
		aAddressFrame.setVisible(true); // used instead of show()
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Frame");
		exception.printStackTrace(System.out);
	}
}
/**
 * AddressFrame constructor comment.
 */
public AddressFrame() {
	super();
	initialize();
	
}
/**
 * Invoked when the Window is set to be the active Window.
 */
public void windowActivated(java.awt.event.WindowEvent e) {}
/**
 * Invoked when a window has been closed as the result of calling dispose on the window.
 */
public void windowClosed(java.awt.event.WindowEvent e) {
	// Reached after dispose() from either the close box or the Exit item; it ends the whole
	// process with status 0.
	if (e.getSource() == this) 
		connEtoC1(e);
}
/**
 * Invoked when the user attempts to close the window from the window's system menu.  If the program does not explicitly hide or dispose the window while processing this event the window close operation will be cancelled.
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// Same save-then-dispose order as the Exit item. Without the dispose the close request is
	// ignored, and without the write, edits are lost when the process exits.
	if (e.getSource() == this) 
		connEtoC3(e);
	if (e.getSource() == this) 
		connEtoC4(e);
}
/**
 * Invoked when a Window is no longer the active Window.
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {}
/**
 * Invoked when a window is changed from a minimized to a normal state.
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {}
/**
 * Invoked when a window is changed from a normal to a minimized state.
 */
public void windowIconified(java.awt.event.WindowEvent e) {}
/**
 * Invoked when a window has been opened.
 */
public void windowOpened(java.awt.event.WindowEvent e) {}
}
