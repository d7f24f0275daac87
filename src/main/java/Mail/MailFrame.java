package Mail;

import ctag.menu.CMenu;
import ctag.menu.CMenuBar;
import ctag.menu.CMenuItem;

import java.awt.Component;
import java.awt.Panel;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class MailFrame extends java.awt.Frame implements java.awt.event.ActionListener, WindowListener {
	private CMenu fileMenu = null;
	private CMenu mainPanelMenu = null;
	private CMenuItem exitItem = null;
	private Panel panel = null;
	private MainPanel mainPanel = null;
	/**
	 * Never assigned, so getSystem always returns null.
	 */
	private System system = null;
	private CMenuBar menuBar = null;
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	if (e.getSource() == getExitItem()) 
		this.exitOnAction(e);
}

private void closeFrame(WindowEvent event) {
	try {
		getMainPanel().writeData();
		dispose();
	} catch ( Throwable t ) {
		handleException( t );
	}
}

private void exitOnClose(WindowEvent event) {
	try {
		java.lang.System.exit(1);
	} catch ( Throwable t ) {
		handleException( t );
	}
}

private void exitOnAction(java.awt.event.ActionEvent event) {
	try {
		// Writes the mail file, then disposes; windowClosed then exits with status 1, as closing does.
		getMainPanel().writeData();
		dispose();
	} catch ( Throwable t ) {
		handleException( t );
	}
}
/**
 * This method was created in VisualAge.
 * @return ctag.menu.CMenu
 */
private CMenu getFileMenu() {
	if ( fileMenu == null ) {
		try {
			fileMenu = new ctag.menu.CMenu();
			fileMenu.setLabel("File");
			fileMenu.add(getExitItem());
		} catch ( Throwable t ) {
			handleException( t );
		}
	}
	return fileMenu;
}
/**
 * This method was created in VisualAge.
 * @return ctag.menu.CMenu
 */
private CMenu getMainPanelMenu() {
	if ( mainPanelMenu == null ) {
		try {
			mainPanelMenu = new ctag.menu.CMenu();
			mainPanelMenu.setLabel("CMenu2");
			// The menu built just above is replaced by the main panel's own menu, so its label is
			// never shown and the menu bar shows the panel's menu.
			mainPanelMenu = getMainPanel().getMenu();
		} catch ( Throwable t ) {
			handleException( t );
		}
	}
	return mainPanelMenu;
}

/**
 * This method was created in VisualAge.
 * @return ctag.menu.CMenuItem
 */
private CMenuItem getExitItem() {
	if ( exitItem == null ) {
		try {
			exitItem = new ctag.menu.CMenuItem();
			exitItem.setLabel("Exit");
		} catch ( Throwable t ) {
			handleException( t );
		}
	}
	return exitItem;
}
/**
 * This method was created in VisualAge.
 * @return java.awt.Panel
 */
private Panel getPanel() {
	if ( panel == null ) {
		try {
			panel = new java.awt.Panel();
			panel.setName("ContentsPane");
			panel.setLayout(new java.awt.BorderLayout());
			// Runs while panel is already non-null, so the recursive call returns at once instead
			// of building a second panel.
			getPanel().add(getMainPanel(), "Center");
		} catch ( Throwable t ) {
			handleException( t );
		}
	}
	return panel;
}
/**
 * This method was created in VisualAge.
 * @return MainPanel
 */
private MainPanel getMainPanel() {
	if ( mainPanel == null ) {
		try {
			mainPanel = new MainPanel();
			mainPanel.setName("MainPanel1");
		} catch ( Throwable t ) {
			handleException( t );
		}
	}
	return mainPanel;
}
/**
 * This method was created in VisualAge.
 * @return System
 */
private System getSystem() {
	return system;
}
/**
 * This method was created in VisualAge.
 * @return ctag.menu.CMenuBar
 */
private CMenuBar getFrameMenuBar() {
	if ( menuBar == null ) {
		try {
			menuBar = new ctag.menu.CMenuBar();
			menuBar.add(getFileMenu());
			menuBar.add(getMainPanelMenu());
		} catch ( Throwable t ) {
			handleException( t );
		}
	}
	return menuBar;
}
/**
 * This method was created in VisualAge.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * This method was created in VisualAge.
 */
private void initConnections() {
	this.addWindowListener( this );
	getExitItem().addActionListener(this);
}
/**
 * This method was created in VisualAge.
 */
private void initialize() {
	setName("TodoFrame");
	// The menu bar is built first, which creates the main panel through getMainPanelMenu, so
	// getPanel below reuses that same panel.
	setMenuBar(getFrameMenuBar());
	setLayout(new java.awt.BorderLayout());
	setSize(789, 526);
	setTitle("JPD - Mail");
	add(getPanel(), "Center");
	initConnections();
	// pack resizes the frame to its preferred size, so the size set above holds only until this
	// call.
	pack();
	getMainPanel().readData();
}
/**
 * MailFrame constructor comment.
 */
public MailFrame(String str) {
	// Unlike the no-argument constructor, this one does not call initialize, so the frame has no
	// menu, contents or listeners.
	super(str);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		Component mailFrame = new MailFrame();
		try {
			/* The following code allows for application exit on Frame close. */
			Class aWindowCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmsClass = new Class[1];
			parmsClass[0] = java.awt.Window.class;
			java.lang.reflect.Constructor aWindowCloserConstructor = aWindowCloserClass.getConstructor(parmsClass);
			Object[] initargs = { mailFrame };
			aWindowCloserConstructor.newInstance(initargs);
		} catch (java.lang.Throwable e) {
		}
		mailFrame.setVisible(true);
	} catch(java.lang.Throwable exception) {
		java.lang.System.err.println("Exception occurred in main() of java.awt.Frame");
		// The trace goes to standard output, not to the error stream used for the message above.
		exception.printStackTrace(System.out);
	}
}
/**
 * MailFrame constructor comment.
 */
public MailFrame() {
	super();
	initialize();
}
/**
 * Invoked when a window has been activated.
 */
public void windowActivated(java.awt.event.WindowEvent windowEvent) {
}
/**
 * Invoked when a window has been closed.
 */
public void windowClosed(java.awt.event.WindowEvent windowEvent) {
	// Exits with status 1 once the frame has been disposed, so closing the window ends the whole
	// program.
	if (windowEvent.getSource() == this) 
		this.exitOnClose(windowEvent);
}
/**
 * Invoked when a window is in the process of being closed.
 * The close operation can be overridden at this point.
 */
public void windowClosing(java.awt.event.WindowEvent windowEvent) {
	// Closing writes the mail file and disposes the frame; the exit happens later, in windowClosed,
	// which dispose triggers.
	if (windowEvent.getSource() == this) 
		this.closeFrame(windowEvent);
}
public void windowDeactivated(java.awt.event.WindowEvent windowEvent) {
}
public void windowDeiconified(java.awt.event.WindowEvent windowEvent) {
}
public void windowIconified(java.awt.event.WindowEvent windowEvent) {
}
public void windowOpened(java.awt.event.WindowEvent windowEvent) {
}
}
