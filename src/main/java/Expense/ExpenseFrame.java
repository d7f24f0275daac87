package Expense;

import ctag.menu.CMenu;
import ctag.menu.CMenuBar;
import ctag.menu.CMenuItem;

public class ExpenseFrame extends java.awt.Frame implements java.awt.event.ActionListener, java.awt.event.WindowListener {
    private CMenu ivjFileMenu = null;
    private CMenuItem ivjExitMenuItem = null;
    private CMenuItem ivjSettingsMenuItem = null;
    private java.awt.Panel ivjContentsPane = null;
    private MainPanel ivjMainPanel1 = null;
    private ctag.config.SettingsDlg ivjSettingsDlg = null;
    private CMenuBar ivjExpenseFrameCMenuBar = null;
    private CMenu ivjToolsMenu = null;
    private java.lang.System ivjSystem = null;
/**
 * Method to handle events for the ActionListener interface.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
    // The Exit item triggers two handlers in this order: the data is saved first, then the frame
    // is disposed.
    if (e.getSource() == getExitMenuItem()) 
	connEtoM2(e);
    if (e.getSource() == getExitMenuItem()) 
	connEtoM3(e);
    if (e.getSource() == getSettingsMenuItem()) 
	connEtoM4(e);
};
/**
 * connEtoM1:  (ExpenseFrame.window.windowClosing(java.awt.event.WindowEvent) --> ExpenseFrame.dispose()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoM1(java.awt.event.WindowEvent arg1) {
    try {
	this.dispose();
    } catch (java.lang.Throwable ivjExc) {
	handleException(ivjExc);
    }
}
/**
 * connEtoM2:  (ExpenseFrame.action.actionPerformed(java.awt.event.ActionEvent) --> MainPanel1.expenseFileWrite()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM2(java.awt.event.ActionEvent arg1) {
    try {
	getMainPanel1().expenseFileWrite();
    } catch (java.lang.Throwable ivjExc) {
	handleException(ivjExc);
    }
}
/**
 * connEtoM3:  (ExpenseFrame.action.actionPerformed(java.awt.event.ActionEvent) --> ExpenseFrame.dispose()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM3(java.awt.event.ActionEvent arg1) {
    try {
	this.dispose();
    } catch (java.lang.Throwable ivjExc) {
	handleException(ivjExc);
    }
}
/**
 * connEtoM4:  (ExpenseFrame.action.actionPerformed(java.awt.event.ActionEvent) --> SettingsDlg.show()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM4(java.awt.event.ActionEvent arg1) {
    try {
	this.getSettingsDlg().show();
    } catch (java.lang.Throwable ivjExc) {
	handleException(ivjExc);
    }
}
/**
 * connEtoM5:  (ExpenseFrame.window.windowClosing(java.awt.event.WindowEvent) --> MainPanel1.expenseFileWrite()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoM5(java.awt.event.WindowEvent arg1) {
    try {
	getMainPanel1().expenseFileWrite();
    } catch (java.lang.Throwable ivjExc) {
	handleException(ivjExc);
    }
}
/**
 * connEtoM6:  (ExpenseFrame.window.windowClosed(java.awt.event.WindowEvent) --> System.exit(I)V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoM6(java.awt.event.WindowEvent arg1) {
    try {
	java.lang.System.exit(0);
    } catch (java.lang.Throwable ivjExc) {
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
	    ivjFileMenu.add(getSettingsMenuItem());
	    ivjFileMenu.add(getExitMenuItem());
	} catch (java.lang.Throwable ivjExc) {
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
	} catch (java.lang.Throwable ivjExc) {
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
	} catch (java.lang.Throwable ivjExc) {
	    handleException(ivjExc);
	}
    }
    return ivjExitMenuItem;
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
	    // The recursive getter is only reached after ivjContentsPane is set, so it returns the new
	    // panel and does not loop.
	    getContentsPane().add(getMainPanel1(), "Center");
	} catch (java.lang.Throwable ivjExc) {
	    handleException(ivjExc);
	}
    }
    return ivjContentsPane;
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
	} catch (java.lang.Throwable ivjExc) {
	    handleException(ivjExc);
	}
    }
    return ivjMainPanel1;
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
 * Return the ExpenseFrameCMenuBar property value.
 * @return CMenuBar
 */
private CMenuBar getExpenseFrameCMenuBar() {
    if (ivjExpenseFrameCMenuBar == null) {
	try {
	    ivjExpenseFrameCMenuBar = new CMenuBar();
	    ivjExpenseFrameCMenuBar.add(getFileMenu());
	    ivjExpenseFrameCMenuBar.add(getToolsMenu());
	} catch (java.lang.Throwable ivjExc) {
	    handleException(ivjExc);
	}
    }
    return ivjExpenseFrameCMenuBar;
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
}
/**
 * Initializes connections
 */
private void initConnections() {
    this.addWindowListener(this);
    getExitMenuItem().addActionListener(this);
    getSettingsMenuItem().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("TodoFrame");
	setMenuBar(getExpenseFrameCMenuBar());
	setLayout(new java.awt.BorderLayout());
	setSize(789, 526);
	setTitle("JPD - Expense");
	add(getContentsPane(), "Center");
	initConnections();
    getMainPanel1().readData();
}
/**
 * @param title java.lang.String
 */
public ExpenseFrame(String title) {
    super(title);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
    try {
	ExpenseFrame aExpenseFrame;
	aExpenseFrame = new ExpenseFrame();
	try {
	    // Loads an optional window closer by reflection; if the class is absent the failure is
	    // ignored and closing falls back to this frame's own window listener.
	    Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
	    Class params[] = {java.awt.Window.class};
	    aCloserClass.getConstructor(params).newInstance(new Object[]{aExpenseFrame});
	}
	catch (java.lang.Throwable exc) {
	};
	aExpenseFrame.setVisible(true);
    } catch (Throwable exception) {
	System.err.println("Exception occurred in main() of java.awt.Frame");
	exception.printStackTrace(System.out);
    }
}

public ExpenseFrame() {
    super();
    initialize();
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowActivated(java.awt.event.WindowEvent e) {};
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosed(java.awt.event.WindowEvent e) {
    if (e.getSource() == this) 
	connEtoM6(e);
};
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(java.awt.event.WindowEvent e) {
    if (e.getSource() == this) 
	connEtoM1(e);
    if (e.getSource() == this) 
	connEtoM5(e);
};
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {};
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {};
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowIconified(java.awt.event.WindowEvent e) {};
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowOpened(java.awt.event.WindowEvent e) {};
}
