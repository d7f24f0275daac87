/*
 * Builds the main window of a desktop program. The window holds an about panel and seven module
 * panels (address book, to-do, memo, date book, expense, mail, install) as cards in one area, with
 * a column of buttons and a menu bar for switching between them. Every button, menu item and
 * window event, and the configuration dialog, reports to this one frame. actionPerformed sends
 * each source through a small connN wrapper to a doX method, which sets ctModus and calls doModul
 * to load, show and attach the menu of the chosen panel. Components are built lazily by getters
 * that cache them in fields, and the identity checks on event sources rely on that caching. A
 * HotSync reads the selected modules, hands their conduits to a conduit manager and refreshes the
 * panels, and exit writes each module's data and the window geometry before ending the process.
 */
import Address.MainPanel;

import all.ConfigDialog;
import all.ConfigDialogListener;
import all.ConfigFile;
import all.MainPanelBase;

import ctag.comm.BaseSerialPort;
import ctag.config.SettingsDlg;
import ctag.input.buttons.NlsButton;
import ctag.menu.CCheckboxMenuItem;
import ctag.menu.CMenu;
import ctag.menu.CMenuBar;
import ctag.menu.CMenuItem;
import ctag.output.TimePanel;
import ctag.pilot.cdk.ConduitManager;
import ctag.pilot.hotsync.JSync;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

/**
 * A single frame acts as the listener for its own buttons, menu items and window events and for
 * the configuration dialog, so all event routing happens in actionPerformed, windowClosing and
 * saveButtonAction_actionPerformed.
 */
class Main extends Frame implements ConfigDialogListener, ActionListener, WindowListener {
	// The JPD - Version
	static String version = "v0.951";
	// The mode to work
	private int ctModus = 0;
   private MainPanel addressBookPanel = null;
   private CCheckboxMenuItem hidePrivateMenuItem = null;
   private CMenu programsMenu = null;
   private CMenu fileMenu = null;
   private CMenu optionsMenu = null;
   private CMenuItem addressBookMenuItem = null;
   private CMenuItem configurationMenuItem = null;
   private CMenuItem expenseMenuItem = null;
   private CMenuItem dateBookMenuItem = null;
   private CMenuItem memoPadMenuItem = null;
   private CMenuItem todoListMenuItem = null;
   private CMenuItem mailMenuItem = null;
   private CMenuItem aboutMenuItem = null;
   private CMenuItem exitMenuItem = null;
   private CMenuItem settingsMenuItem = null;
   private ConfigDialog configDialog2 = null;
   private DateBook.MainPanel dateBookPanel = null;
   private Expense.MainPanel expensePanel = null;
   private NlsButton hotSyncButton = null;
   private NlsButton mailButton = null;
   private Mail.MainPanel mailPanel = null;
   private Memo.MainPanel memoPadPanel = null;
   private NlsButton addressBookButton = null;
   private NlsButton todoListButton = null;
   private NlsButton memoPadButton = null;
   private NlsButton dateBookButton = null;
   private NlsButton expenseButton = null;
   private Panel buttonPanel = null;
   private GridLayout buttonPanelGridLayout = null;
   private Panel modulesPanel = null;
   private CardLayout modulesPanelCardLayout = null;
   private BorderLayout pilotDesktopBorderLayout = null;
   private CMenuBar pilotDesktopCMenuBar = null;
   private SettingsDlg settingsDlg = null;
   private Todo.MainPanel todoPanel = null;
   /**
    * Starts as the Tools menu built by getToolsMenu. doModul replaces it with the menu of
    * whichever panel it shows, so after the first switch this field refers to that panel's menu,
    * and the next switch removes the menu by this reference.
    */
   private CMenu toolsMenu = null;
   /**
    * Module codes for ctModus. doModul maps each code to its panel, and any value it does not
    * match, MOD_ABOUT included, falls to the about panel, so the codes only need to be distinct.
    */
   private static final int MOD_ABOUT = 0;
   private static final int MOD_ADDRESS = 3;
   private static final int MOD_DATE = 5;
   private static final int MOD_EXPENSE = 4;
   private static final int MOD_MAIL = 6;
   private static final int MOD_INSTALL = 7;
   private static final int MOD_MEMO = 2;
   private static final int MOD_TODO = 1;
   /**
    * True while processHotSync is working. A call that finds it true returns at once without
    * syncing.
    */
   private boolean hsRunning = false;
   private CMenuItem toolsAboutMenuItem = null;
   private TimePanel timePanel1 = null;
   private AboutPanel aboutPanel = null;
   private NlsButton installButton = null;
   private Install.MainPanel installPanel = null;
   /**
    * The constructor keeps the command-line arguments here. useDebug becomes true when the first
    * argument is "debug" in any letter case, and each HotSync copies it to JSync.isDebug.
    */
   private String[] args = null;
   private boolean useDebug = false;
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
	// Each test is a separate if, not else-if, so every branch is checked on each event. Because
	// each getter returns its one cached component, a source matches a single branch; the two
	// About items share one condition.
	if (event.getSource() == getExitMenuItem()) 
		conn1(event);
	if (event.getSource() == getConfigurationMenuItem()) 
		conn19(event);
	if (event.getSource() == getHidePrivateMenuItem()) 
		conn58(event);
	if (event.getSource() == getAddressBookButton()) 
		conn20(event);
	if (event.getSource() == getTodoListButton()) 
		conn21(event);
	if (event.getSource() == getMemoPadButton()) 
		conn29(event);
	if (event.getSource() == getDateBookButton()) 
		conn30(event);
	if (event.getSource() == getExpenseButton()) 
		conn31(event);
	if (event.getSource() == getMailButton()) 
		conn22(event);
	if (event.getSource() == getAddressBookMenuItem()) 
		conn23(event);
	if (event.getSource() == getTodoListMenuItem()) 
		conn24(event);
	if (event.getSource() == getMemoPadMenuItem()) 
		conn25(event);
	if (event.getSource() == getDateBookMenuItem()) 
		conn26(event);
	if (event.getSource() == getExpenseMenuItem()) 
		conn27(event);
	if (event.getSource() == getMailMenuItem()) 
		conn28(event);
	if (event.getSource() == getAboutMenuItem() || event.getSource() == getToolsAboutMenuItem()) 
		conn41(event);
	if (event.getSource() == getHotSyncButton()) 
		conn51(event);
	if (event.getSource() == getSettingsMenuItem()) 
		conn32(event);
	if (event.getSource() == getInstallButton()) 
		connEtoC1(event);
}
/**
 * Each connN or connEto wrapper runs one action and passes any Throwable, Errors included, to
 * handleException, so a failing handler only prints a trace. The button and the menu item for the
 * same module use separate wrappers that call the same doX method; for example, conn20 and conn23
 * both call doAddress.
 */
private void conn1(ActionEvent event) {
	try {
		// If a writeData call inside doExit throws, it is caught here, so the program keeps
		// running and the configuration is not saved.
		doExit();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn19(ActionEvent event) {
	try {
		// getConfigDialog2 builds the dialog only once, so every later opening reuses the same
		// dialog and the listener that initConnections registered on it.
		getConfigDialog2().show();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn20(ActionEvent event) {
	try {
		doAddress();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn21(ActionEvent event) {
	try {
		doTodo();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn22(ActionEvent event) {
	try {
		doMail();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn23(ActionEvent event) {
	try {
		doAddress();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn24(ActionEvent event) {
	try {
		doTodo();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn25(ActionEvent event) {
	try {
		doMemo();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn26(ActionEvent event) {
	try {
		doDateBook();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn27(ActionEvent event) {
	try {
		doExpense();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn28(ActionEvent event) {
	try {
		doMail();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn29(ActionEvent event) {
	try {
		doMemo();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn30(ActionEvent event) {
	try {
		doDateBook();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn31(ActionEvent event) {
	try {
		doExpense();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn32(ActionEvent event) {
	try {
		getSettingsDlg().show();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn33(java.util.EventObject event) {
	try {
		getTodoPanel().todoFileRead();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn34(java.util.EventObject event) {
	try {
		getAddressBookPanel().addressFile1Read();
	} catch (Throwable __e) {
		handleException(__e);
	}
}

private void conn41(ActionEvent event) {
	try {
		doAbout();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn51(ActionEvent event) {
	try {
		processHotSync();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn52(WindowEvent event) {
	try {
		doExit();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn58(ActionEvent event) {
	try {
		// Passes on the checkbox's current state. getHidePrivateMenuItem first set that state from
		// ConfigFile, and setHideState stores it back, which keeps the menu tick and the stored
		// setting in step.
		setHideState(getHidePrivateMenuItem().getState());
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void conn62(java.util.EventObject event) {
	try {
		getMemoPadPanel().memoFileRead();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void connEtoC1(ActionEvent event) {
	try {
		doInstall();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM1(WindowEvent event) {
	try {
		// Runs before conn52 in windowClosing, so the time panel is stopped before doExit ends the
		// process.
		getTimePanel1().stop();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void doAbout() {
	// Each doX method sets the module code first because doModul picks its panel from ctModus
	// alone.
	ctModus = MOD_ABOUT;
	doModul();
}
private void doAddress() {
	ctModus = MOD_ADDRESS;
	doModul();
}
private void doDateBook() {
	ctModus = MOD_DATE;
	doModul();
}
/**
 * Writes the data of all modules, saves the configuration and exits.
 */
public void doExit() {
	// The modules write in a fixed order, and nothing here catches exceptions. An exception in one
	// module therefore skips the remaining writes, the configuration save and the exit, and passes
	// up to the calling wrapper.
	getMemoPadPanel().writeData();
	getTodoPanel().writeData();
	getAddressBookPanel().writeData();
	getExpensePanel().writeData();
	getMailPanel().writeData();
	getDateBookPanel().writeData();
	getInstallPanel().writeData();
	// Location and size go into the configuration, and initialize reads them back through
	// getFrameLocation and getFrameDimension at the next start.
	ConfigFile.setFrameLocation(getLocation());
	ConfigFile.setFrameDimension(getSize());
	ConfigFile.save();
	// Ends the JVM, so on success this method never returns to its caller.
	System.exit(0);
}
private void doExpense() {
	ctModus = MOD_EXPENSE;
	doModul();
}
private void doInstall() {
	ctModus = MOD_INSTALL;
	doModul();
}
private void doMail() {
	ctModus = MOD_MAIL;
	doModul();
}
private void doMemo() {
	ctModus = MOD_MEMO;
	doModul();
}
/**
 * Shows the panel of the current module and puts its menu into the menu bar.
 */
private void doModul() {
	// Every branch of the switch assigns this variable, and the default covers MOD_ABOUT and any
	// unknown code, so a panel is always chosen.
	MainPanelBase nextPanel = null;
	switch (ctModus) {
		case MOD_MEMO:
			nextPanel = getMemoPadPanel();
			break;
		case MOD_TODO:
			nextPanel = getTodoPanel();
			break;
		case MOD_ADDRESS:
			nextPanel = getAddressBookPanel();
			break;
		case MOD_EXPENSE:
			nextPanel = getExpensePanel();
			break;
		case MOD_DATE:
			nextPanel = getDateBookPanel();
			break;
		case MOD_MAIL:
			nextPanel = getMailPanel();
			break;
		case MOD_INSTALL:
			nextPanel = getInstallPanel();
			break;
		default:
			nextPanel = getAboutPanel();
			break;
	}

	// The position is read here because the menu-bar change and the card switch both happen
	// between this read and the setLocation call below.
	Point oldPoint = getLocation();
	// The bar's last menu is removed through the reference in toolsMenu and replaced by the
	// panel's own menu. The assignment inside add keeps the field pointing at the menu now in the
	// bar. On the first switch the menu removed is the Tools menu from getToolsMenu; on a switch
	// from memo to to-do it is the memo panel's menu.
	pilotDesktopCMenuBar.remove(toolsMenu);
	pilotDesktopCMenuBar.add(toolsMenu = nextPanel.getMenu());
	// The order is readData, show, restore location, beginEdit. The card is looked up by getName,
	// which must match the name the panel was added under in getModulesPanel.
	nextPanel.readData();
	((CardLayout)(getModulesPanel().getLayout())).show(getModulesPanel(), nextPanel.getName());
	setLocation(oldPoint);
	// Runs last, after the card is visible and the frame is back at its old position.
	nextPanel.beginEdit();
}
private void doTodo() {
	ctModus = MOD_TODO;
	doModul();
}
/**
 * Return the AboutPanel property value.
 * @return AboutPanel
 */
private AboutPanel getAboutPanel() {
	// Each lazy getter builds its component on the first call and returns the cached one
	// afterwards. If construction throws, handleException prints the error and the getter returns
	// the field as it stands. That is null when the constructor itself failed, or a partly set-up
	// object when a later setter failed.
	if (aboutPanel == null) {
		try {
			aboutPanel = new AboutPanel();
			aboutPanel.setName("AboutPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return aboutPanel;
}
/**
 * Return the AddressBookPanel property value.
 * @return MainPanel
 */
private MainPanel getAddressBookPanel() {
	if (addressBookPanel == null) {
		try {
			addressBookPanel = new MainPanel();
			// This name is the key under which getModulesPanel adds the card and under which
			// doModul shows it.
			addressBookPanel.setName("AddressBookPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return addressBookPanel;
}
/**
 * Return the HidePrivateMenuItem property value.
 * @return CCheckboxMenuItem
 */
private CCheckboxMenuItem getHidePrivateMenuItem() {
	if (hidePrivateMenuItem == null) {
		try {
			hidePrivateMenuItem = new CCheckboxMenuItem();
			hidePrivateMenuItem.setLabel("Hide private records");
			// The first tick comes from the stored setting, so the menu shows whatever state
			// ConfigFile last held.
			hidePrivateMenuItem.setState(ConfigFile.getHideState());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return hidePrivateMenuItem;
}
/**
 * Return the ProgramsMenu property value.
 * @return CMenu
 */
private CMenu getProgramsMenu() {
	// The item order here matches the shortcuts 1 to 5 set in each item's getter. Mail comes last
	// and has no shortcut.
	if (programsMenu == null) {
		try {
			programsMenu = new CMenu();
			programsMenu.setLabel("Programs");
			programsMenu.add(getAddressBookMenuItem());
			programsMenu.add(getTodoListMenuItem());
			programsMenu.add(getMemoPadMenuItem());
			programsMenu.add(getDateBookMenuItem());
			programsMenu.add(getExpenseMenuItem());
			programsMenu.add(getMailMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return programsMenu;
}
/**
 * Return the FileMenu property value.
 * @return CMenu
 */
private CMenu getFileMenu() {
	if (fileMenu == null) {
		try {
			fileMenu = new CMenu();
			fileMenu.setLabel("File");
			fileMenu.add(getAboutMenuItem());
			fileMenu.add(getExitMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return fileMenu;
}
/**
 * Return the OptionsMenu property value.
 * @return CMenu
 */
private CMenu getOptionsMenu() {
	if (optionsMenu == null) {
		try {
			optionsMenu = new CMenu();
			optionsMenu.setLabel("Options");
			optionsMenu.add(getSettingsMenuItem());
			optionsMenu.add(getConfigurationMenuItem());
			optionsMenu.add(getHidePrivateMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return optionsMenu;
}
/**
 * Return the ConfigurationMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getConfigurationMenuItem() {
	if (configurationMenuItem == null) {
		try {
			configurationMenuItem = new CMenuItem();
			configurationMenuItem.setLabel("Configuration");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return configurationMenuItem;
}
/**
 * Return the ToolsAboutMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getToolsAboutMenuItem() {
	if (toolsAboutMenuItem == null) {
		try {
			toolsAboutMenuItem = new CMenuItem();
			toolsAboutMenuItem.setLabel("About");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return toolsAboutMenuItem;
}
/**
 * Return the AddressBookMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getAddressBookMenuItem() {
	if (addressBookMenuItem == null) {
		try {
			addressBookMenuItem = new CMenuItem();
			// The false argument means no Shift, so the address book opens with the platform menu
			// modifier plus 1. The other program items use 2 to 5 in the same way.
			addressBookMenuItem.setShortcut(new MenuShortcut(KeyEvent.VK_1, false));
			addressBookMenuItem.setLabel("AddressBook");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return addressBookMenuItem;
}
/**
 * Return the ExpenseMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getExpenseMenuItem() {
	if (expenseMenuItem == null) {
		try {
			expenseMenuItem = new CMenuItem();
			expenseMenuItem.setShortcut(new MenuShortcut(KeyEvent.VK_5, false));
			expenseMenuItem.setLabel("Expense");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return expenseMenuItem;
}
/**
 * Return the DateBookMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getDateBookMenuItem() {
	if (dateBookMenuItem == null) {
		try {
			dateBookMenuItem = new CMenuItem();
			dateBookMenuItem.setShortcut(new MenuShortcut(KeyEvent.VK_4, false));
			dateBookMenuItem.setLabel("DateBook");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return dateBookMenuItem;
}
/**
 * Return the MemoPadMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getMemoPadMenuItem() {
	if (memoPadMenuItem == null) {
		try {
			memoPadMenuItem = new CMenuItem();
			memoPadMenuItem.setShortcut(new MenuShortcut(KeyEvent.VK_3, false));
			memoPadMenuItem.setLabel("MemoPad");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return memoPadMenuItem;
}
/**
 * Return the TodoListMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getTodoListMenuItem() {
	if (todoListMenuItem == null) {
		try {
			todoListMenuItem = new CMenuItem();
			todoListMenuItem.setShortcut(new MenuShortcut(KeyEvent.VK_2, false));
			todoListMenuItem.setLabel("TodoList");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return todoListMenuItem;
}
/**
 * Return the MailMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getMailMenuItem() {
	if (mailMenuItem == null) {
		try {
			mailMenuItem = new CMenuItem();
			mailMenuItem.setLabel("Mail");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return mailMenuItem;
}
/**
 * Return the AboutMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getAboutMenuItem() {
	if (aboutMenuItem == null) {
		try {
			aboutMenuItem = new CMenuItem();
			aboutMenuItem.setLabel("About");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return aboutMenuItem;
}
/**
 * Return the ExitMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getExitMenuItem() {
	if (exitMenuItem == null) {
		try {
			exitMenuItem = new CMenuItem();
			exitMenuItem.setLabel("Exit");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return exitMenuItem;
}
/**
 * Return the SettingsMenuItem property value.
 * @return CMenuItem
 */
private CMenuItem getSettingsMenuItem() {
	if (settingsMenuItem == null) {
		try {
			settingsMenuItem = new CMenuItem();
			settingsMenuItem.setLabel("Settings");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return settingsMenuItem;
}
/**
 * Return the configDialog2 property value.
 * @return ConfigDialog
 */
private ConfigDialog getConfigDialog2() {
	if (configDialog2 == null) {
		try {
			configDialog2 = new ConfigDialog(this);
			configDialog2.setName("ConfigDialog2");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return configDialog2;
}
/**
 * Return the DateBookPanel property value.
 * @return MainPanel
 */
private DateBook.MainPanel getDateBookPanel() {
	if (dateBookPanel == null) {
		try {
			dateBookPanel = new DateBook.MainPanel();
			dateBookPanel.setName("DateBookPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return dateBookPanel;
}
/**
 * Return the ExpensePanel property value.
 * @return MainPanel
 */
private Expense.MainPanel getExpensePanel() {
	if (expensePanel == null) {
		try {
			expensePanel = new Expense.MainPanel();
			expensePanel.setName("ExpensePanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return expensePanel;
}
/**
 * Return the HotSyncButton property value.
 * @return NlsButton
 */
private NlsButton getHotSyncButton() {
	if (hotSyncButton == null) {
		try {
			hotSyncButton = new NlsButton();
			hotSyncButton.setName("HotSyncButton");
			hotSyncButton.setFont(new Font("dialog", Font.BOLD, 12));
			hotSyncButton.setBackground(Color.orange);
			hotSyncButton.setLabel("HotSync");
			// The serial-port check runs only once, when the button is first built. If no port is
			// reported available, the HotSync button stays disabled and processHotSync cannot be
			// reached from the interface.
			hotSyncButton.setEnabled(BaseSerialPort.isAvailable);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return hotSyncButton;
}
/**
 * Return the InstallButton property value.
 * @return NlsButton
 */
private NlsButton getInstallButton() {
	if (installButton == null) {
		try {
			installButton = new NlsButton();
			installButton.setName("InstallButton");
			installButton.setFont(new Font("dialog", Font.BOLD, 12));
			installButton.setEnabled(true);
			installButton.setLabel("Install");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return installButton;
}
/**
 * Return the InstallPanel property value.
 * @return MainPanel
 */
private Install.MainPanel getInstallPanel() {
	if (installPanel == null) {
		try {
			installPanel = new Install.MainPanel();
			installPanel.setName("InstallPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return installPanel;
}
/**
 * Return the MailButton property value.
 * @return NlsButton
 */
private NlsButton getMailButton() {
	if (mailButton == null) {
		try {
			mailButton = new NlsButton();
			mailButton.setName("MailButton");
			mailButton.setFont(new Font("dialog", Font.BOLD, 12));
			mailButton.setEnabled(true);
			mailButton.setLabel("Mail");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return mailButton;
}
/**
 * Return the MailPanel property value.
 * @return MainPanel
 */
private Mail.MainPanel getMailPanel() {
	if (mailPanel == null) {
		try {
			mailPanel = new Mail.MainPanel();
			mailPanel.setName("MailPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return mailPanel;
}
/**
 * Return the MemoPadPanel property value.
 * @return MainPanel
 */
private Memo.MainPanel getMemoPadPanel() {
	if (memoPadPanel == null) {
		try {
			memoPadPanel = new Memo.MainPanel();
			memoPadPanel.setName("MemoPadPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return memoPadPanel;
}
/**
 * Return the AddressBookButton property value.
 * @return NlsButton
 */
private NlsButton getAddressBookButton() {
	if (addressBookButton == null) {
		try {
			addressBookButton = new NlsButton();
			// The component names given to these buttons are passed as constraints in
			// getButtonPanel but play no part in event routing, which compares object references.
			addressBookButton.setName("NlsButton1");
			addressBookButton.setFont(new Font("dialog", Font.BOLD, 12));
			addressBookButton.setLabel("AddressBook");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return addressBookButton;
}
/**
 * Return the DateBookButton property value.
 * @return NlsButton
 */
private NlsButton getDateBookButton() {
	if (dateBookButton == null) {
		try {
			dateBookButton = new NlsButton();
			dateBookButton.setName("NlsButton211");
			dateBookButton.setFont(new Font("dialog", Font.BOLD, 12));
			dateBookButton.setLabel("DateBook");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return dateBookButton;
}
/**
 * Return the ExpenseButton property value.
 * @return NlsButton
 */
private NlsButton getExpenseButton() {
	if (expenseButton == null) {
		try {
			expenseButton = new NlsButton();
			expenseButton.setName("NlsButton212");
			expenseButton.setFont(new Font("dialog", Font.BOLD, 12));
			expenseButton.setLabel("Expense");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return expenseButton;
}
/**
 * Return the MemoPadButton property value.
 * @return NlsButton
 */
private NlsButton getMemoPadButton() {
	if (memoPadButton == null) {
		try {
			memoPadButton = new NlsButton();
			memoPadButton.setName("NlsButton21");
			memoPadButton.setFont(new Font("dialog", Font.BOLD, 12));
			memoPadButton.setLabel("MemoPad");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return memoPadButton;
}
/**
 * Return the TodoListButton property value.
 * @return NlsButton
 */
private NlsButton getTodoListButton() {
	if (todoListButton == null) {
		try {
			todoListButton = new NlsButton();
			todoListButton.setName("NlsButton2");
			todoListButton.setFont(new Font("dialog", Font.BOLD, 12));
			todoListButton.setLabel("TodoList");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return todoListButton;
}
/**
 * Return the buttonPanelGridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getButtonPanelGridLayout() {
	// A new layout is made on every call; only getButtonPanel uses it.
	java.awt.GridLayout ivjbuttonPanelGridLayout = null;
	try {
		/* Create part */
		ivjbuttonPanelGridLayout = new java.awt.GridLayout(9, 1);
		// Nine rows hold the time panel and the eight buttons of getButtonPanel, one per row. With the
		// row count fixed, a tenth component would make GridLayout add a second column.
		ivjbuttonPanelGridLayout.setVgap(12);
		ivjbuttonPanelGridLayout.setHgap(4);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjbuttonPanelGridLayout;
}
/**
 * Return the ButtonPanel property value.
 * @return Panel
 */
private Panel getButtonPanel() {
	if (buttonPanel == null) {
		try {
			buttonPanel = new Panel();
			buttonPanel.setName("Panel1");
			buttonPanel.setLayout(getButtonPanelGridLayout());
			buttonPanel.setBackground(Color.lightGray);
			// buttonPanel is assigned before these nested getButtonPanel calls, so they return the
			// panel being built instead of starting another. GridLayout ignores the name string
			// passed with add, so the rows follow the order of these calls, from the time panel at
			// the top to HotSync at the bottom.
			getButtonPanel().add(getTimePanel1(), getTimePanel1().getName());
			getButtonPanel().add(getAddressBookButton(), getAddressBookButton().getName());
			getButtonPanel().add(getTodoListButton(), getTodoListButton().getName());
			getButtonPanel().add(getMemoPadButton(), getMemoPadButton().getName());
			getButtonPanel().add(getExpenseButton(), getExpenseButton().getName());
			getButtonPanel().add(getDateBookButton(), getDateBookButton().getName());
			getButtonPanel().add(getMailButton(), getMailButton().getName());
			getButtonPanel().add(getInstallButton(), getInstallButton().getName());
			getButtonPanel().add(getHotSyncButton(), getHotSyncButton().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return buttonPanel;
}
/**
 * Return the modulesPanelCardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getModulesPanelCardLayout() {
	java.awt.CardLayout ivjmodulesPanelCardLayout = null;
	try {
		/* Create part */
		ivjmodulesPanelCardLayout = new java.awt.CardLayout();
		ivjmodulesPanelCardLayout.setHgap(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjmodulesPanelCardLayout;
}
/**
 * Return the ModulesPanel property value.
 * @return Panel
 */
private Panel getModulesPanel() {
	if (modulesPanel == null) {
		try {
			modulesPanel = new Panel();
			modulesPanel.setName("Panel2");
			modulesPanel.setLayout(getModulesPanelCardLayout());
			// modulesPanel is assigned before these nested calls for the same reason. CardLayout
			// shows the first card added, the about panel, until doModul picks another. Each
			// card's key is its getName, which the panel getters set.
			getModulesPanel().add(getAboutPanel(), getAboutPanel().getName());
			getModulesPanel().add(getDateBookPanel(), getDateBookPanel().getName());
			getModulesPanel().add(getAddressBookPanel(), getAddressBookPanel().getName());
			getModulesPanel().add(getMemoPadPanel(), getMemoPadPanel().getName());
			getModulesPanel().add(getTodoPanel(), getTodoPanel().getName());
			getModulesPanel().add(getMailPanel(), getMailPanel().getName());
			getModulesPanel().add(getInstallPanel(), getInstallPanel().getName());
			getModulesPanel().add(getExpensePanel(), getExpensePanel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return modulesPanel;
}
/**
 * Return the pilotDesktopBorderLayout property value.
 * @return java.awt.BorderLayout
 */
private BorderLayout getPilotDesktopBorderLayout() {
	java.awt.BorderLayout ivjpilotDesktopBorderLayout = null;
	try {
		/* Create part */
		ivjpilotDesktopBorderLayout = new java.awt.BorderLayout();
		ivjpilotDesktopBorderLayout.setVgap(2);
		ivjpilotDesktopBorderLayout.setHgap(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjpilotDesktopBorderLayout;
}
/**
 * Return the PilotDesktopCMenuBar property value.
 * @return CMenuBar
 */
private CMenuBar getPilotDesktopCMenuBar() {
	if (pilotDesktopCMenuBar == null) {
		try {
			pilotDesktopCMenuBar = new CMenuBar();
			// The Tools menu is added last, which makes it the slot that doModul removes and then
			// appends again on each switch, so the module's menu always ends up rightmost.
			pilotDesktopCMenuBar.add(getFileMenu());
			pilotDesktopCMenuBar.add(getProgramsMenu());
			pilotDesktopCMenuBar.add(getOptionsMenu());
			pilotDesktopCMenuBar.add(getToolsMenu());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return pilotDesktopCMenuBar;
}
/**
 * Return the settingsDlg property value.
 * @return SettingsDlg
 */
private SettingsDlg getSettingsDlg() {
	if (settingsDlg == null) {
		try {
			settingsDlg = new SettingsDlg(this);
			settingsDlg.setName("SettingsDlg");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return settingsDlg;
}
/**
 * Return the timePanel1 property value.
 * @return TimePanel
 */
private TimePanel getTimePanel1() {
	if (timePanel1 == null) {
		try {
			timePanel1 = new ctag.output.TimePanel();
			timePanel1.setName("TimePanel1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return timePanel1;
}
/**
 * Return the TodoPanel property value.
 * @return MainPanel
 */
private Todo.MainPanel getTodoPanel() {
	if (todoPanel == null) {
		try {
			todoPanel = new Todo.MainPanel();
			todoPanel.setName("TodoPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return todoPanel;
}
/**
 * Return the toolsMenu property value.
 * @return CMenu
 */
private CMenu getToolsMenu() {
	if (toolsMenu == null) {
		try {
			toolsMenu = new CMenu();
			toolsMenu.setLabel("Tools");
			toolsMenu.add(getToolsAboutMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return toolsMenu;
}
/**
 * Handles an exception that occurs during initialization or runtime.
 */
private void handleException(Throwable exception) {
	// Prints a marker line and the stack trace to standard output and returns normally, so the
	// caller carries on after the failed step.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initialize the connections
 */
private void initConnections() {
	// Each getter called here creates its component if initialize has not already done so. The
	// configuration dialog is first built here by getConfigDialog2, while the settings dialog is
	// built only when Settings is first chosen.
	getExitMenuItem().addActionListener(this);
	getConfigurationMenuItem().addActionListener(this);
	addWindowListener(this);
	getConfigDialog2().addConfigDialogListener(this);
	getHidePrivateMenuItem().addActionListener(this);
	getAddressBookButton().addActionListener(this);
	getTodoListButton().addActionListener(this);
	getMemoPadButton().addActionListener(this);
	getDateBookButton().addActionListener(this);
	getExpenseButton().addActionListener(this);
	getMailButton().addActionListener(this);
	getAddressBookMenuItem().addActionListener(this);
	getTodoListMenuItem().addActionListener(this);
	getMemoPadMenuItem().addActionListener(this);
	getDateBookMenuItem().addActionListener(this);
	getExpenseMenuItem().addActionListener(this);
	getMailMenuItem().addActionListener(this);
	getAboutMenuItem().addActionListener(this);
	getToolsAboutMenuItem().addActionListener(this);
	getHotSyncButton().addActionListener(this);
	getSettingsMenuItem().addActionListener(this);
	getInstallButton().addActionListener(this);
}
/**
 * Initializes all the common stuff
 */
private void initialize() {
	setName("PilotDesktop");
	setMenuBar(getPilotDesktopCMenuBar());
	setLayout(getPilotDesktopBorderLayout());
	setBackground(Color.lightGray);
	// The fixed size and the first title are replaced at the end of this method by the stored size
	// and location and by the title with the version.
	setSize(999, 626);
	setTitle("The Java-Pilot-Desktop");
	// In the BorderLayout, West gives the button column its preferred width and Center gives the
	// card area the rest of the frame.
	add(getButtonPanel(), "West");
	add(getModulesPanel(), "Center");
	initConnections();
	setTitle("The Java-Pilot-Desktop " + version);
	// The window opens at the position and size that doExit stored when the program was last
	// closed.
	setLocation(ConfigFile.getFrameLocation());
	setSize(ConfigFile.getFrameDimension());
}
/**
 * Main constructor.
 */
public Main(String[] argv) {
	args = argv;
	// The length check comes first, so an empty argument list never reaches args[0]. Because the
	// match ignores case, "Debug" and "DEBUG" also turn debugging on.
	if((args.length > 0) && args[0].equalsIgnoreCase("debug")) {
		useDebug = true;
		System.out.println("DEBUG is on!");
	}
	initialize();
}
/**
 * Runs one HotSync for the modules switched on in the configured flag string, then refreshes all
 * six data modules and the install list whether or not they took part. The method is
 * synchronized, so a second caller waits until the first has returned. hsRunning is set before
 * any work and cleared at the end.
 */
private synchronized void processHotSync() {
	// only one hotsync simultaneously
	if(hsRunning) return;
	// The flag is set before the try and cleared after the catch, so it is reset when an Exception
	// stops the sync partway.
	hsRunning = true;
	try {
		// one '1'/'0' flag per module: address, memo, todo, expense, datebook, mail, install dir, install
		String syncFlags = ConfigFile.getHotsyncModules();
		if(syncFlags.charAt(1) == '1') {
			// Each selected panel loads its data here, before its conduit is fetched and added to
			// the manager below.
			getMemoPadPanel().readData();
		}
		if(syncFlags.charAt(2) == '1') {
			getTodoPanel().readData();
		}
		if(syncFlags.charAt(0) == '1') {
			getAddressBookPanel().readData();
		}
		if(syncFlags.charAt(3) == '1') {
			getExpensePanel().readData();
		}
		if(syncFlags.charAt(5) == '1') {
			getMailPanel().readData();
		}
		if(syncFlags.charAt(4) == '1') {
			getDateBookPanel().readData();
		}
		JSync mysync = new JSync();
		// isDebug is a static field, so the setting applies to JSync as a whole, not only to
		// mysync.
		JSync.isDebug = useDebug;
		// Create or get the conduit manager
		ConduitManager mgr = ConduitManager.getInstance(mysync, false,
		syncFlags.charAt(7) == '1');

		// Add conduits from modules used
		if(syncFlags.charAt(1) == '1') {
			mgr.addConduit(getMemoPadPanel().getConduit());
		}
		if(syncFlags.charAt(2) == '1') {
			mgr.addConduit(getTodoPanel().getConduit());
		}
		if(syncFlags.charAt(0) == '1') {
			mgr.addConduit(getAddressBookPanel().getConduit());
		}
		if(syncFlags.charAt(3) == '1') {
			mgr.addConduit(getExpensePanel().getConduit());
		}
		if(syncFlags.charAt(5) == '1') {
			mgr.addConduit(getMailPanel().getConduit());
		}
		if(syncFlags.charAt(4) == '1') {
			mgr.addConduit(getDateBookPanel().getConduit());
		}
		if(syncFlags.charAt(6) == '1') {
			// The install directory is only set when flag 6 is on. For a data path D on a system
			// whose separator is "/", the result is "D/install/", ending in a separator.
			mgr.getInstallConduit().setDirectory(ConfigFile.getDataPath() + File.separator + "install" + File.separator);
		}

		// Register the manager as sync listener
		mysync.setSyncListener(mgr);
		// run the sync
		mgr.runSync();

		// refresh views
		getMemoPadPanel().refresh();
		getTodoPanel().refresh();
		getExpensePanel().refresh();
		getAddressBookPanel().refresh();
		getDateBookPanel().refresh();
		getMailPanel().refresh();
		getInstallPanel().refresh();
	}
	catch (Exception e) {
		// Any Exception from the reading, the conduit setup, the sync or a refresh ends the try
		// early. The refreshes that remain are skipped, and the trace is printed here.
		e.printStackTrace();
	}
	hsRunning = false;
}
/**
 * Rereads the module files after the configuration has been saved.
 */
public void saveButtonAction_actionPerformed(java.util.EventObject newEvent) {
	// Each reread has its own if and its own try in its conn method, so memo, to-do and address
	// book are reread in that order and a failure in one does not stop the next. Events from any
	// other source do nothing.
	if (newEvent.getSource() == getConfigDialog2()) 
		conn62(newEvent);
	if (newEvent.getSource() == getConfigDialog2()) 
		conn33(newEvent);
	if (newEvent.getSource() == getConfigDialog2()) 
		conn34(newEvent);
}
/**
 * Stores the setting and redraws the lists that leave private records out.
 */
private void setHideState(boolean state) {
	// The setting is stored before the four lists are redrawn. The mail and date book panels are
	// not refreshed here.
	ConfigFile.setHideState(state);
	getAddressBookPanel().refreshList();
	getMemoPadPanel().refreshList();
	getTodoPanel().refreshList();
	getExpensePanel().refreshList();
}
/**
 * Invoked when a window has been activated.
 */
public void windowActivated(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window has been closed.
 */
public void windowClosed(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window is in the process of being closed.
 * The close operation can be overridden at this point.
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// The check compares the source with this frame. The time panel is stopped first, and then
	// doExit writes all data and ends the process.
	if (e.getSource() == this) {
		connEtoM1(e);
	}
	if (e.getSource() == this) 
		conn52(e);
}
/**
 * Invoked when a window has been deactivated.
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window has been de-iconified.
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window has been iconified.
 */
public void windowIconified(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window has been opened.
 */
public void windowOpened(java.awt.event.WindowEvent e) {
	// Closes the splash screen held by Jpd once this frame has opened.
	Jpd.getJpdSplashScreen().dispose();
}
}
