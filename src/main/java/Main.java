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
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Dialog;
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

class Main extends Frame implements ConfigDialogListener, ActionListener, WindowListener {
	// The JPD - Version
	static String version = "v0.951";
	// The mode to work
	private int ctModus = 0;
   private MainPanel addressBookPanel = null;
   private CCheckboxMenuItem cCheckboxMenuItem1 = null;
   private CMenu cMenu1 = null;
   private CMenu cMenu2 = null;
   private CMenu cMenu4 = null;
   private CMenuItem cMenuItem1 = null;
   private CMenuItem cMenuItem10 = null;
   private CMenuItem cMenuItem2 = null;
   private CMenuItem cMenuItem3 = null;
   private CMenuItem cMenuItem4 = null;
   private CMenuItem cMenuItem5 = null;
   private CMenuItem cMenuItem6 = null;
   private CMenuItem cMenuItem7 = null;
   private CMenuItem cMenuItem8 = null;
   private CMenuItem cMenuItem9 = null;
   private ConfigDialog configDialog2 = null;
   private DateBook.MainPanel dateBookPanel = null;
   private Expense.MainPanel expensePanel = null;
   private NlsButton hotSyncButton = null;
   private NlsButton mailButton = null;
   private Mail.MainPanel mailPanel = null;
   private Memo.MainPanel memoPadPanel = null;
   private NlsButton nlsButton1 = null;
   private NlsButton nlsButton2 = null;
   private NlsButton nlsButton21 = null;
   private NlsButton nlsButton211 = null;
   private NlsButton nlsButton212 = null;
   private Panel panel1 = null;
   private GridLayout panel1GridLayout = null;
   private Panel panel2 = null;
   private CardLayout panel2CardLayout = null;
   private BorderLayout pilotDesktopBorderLayout = null;
   private CMenuBar pilotDesktopCMenuBar = null;
   private SettingsDlg settingsDlg = null;
   private Todo.MainPanel todoPanel = null;
   private CMenu toolsMenu = null;
   /**
    * These numbers serve only as switch keys in doModul and do not follow the button or menu
    * order. ctModus starts at 0, which is MOD_ABOUT.
    */
   private static final int MOD_ABOUT = 0;
   private static final int MOD_ADDRESS = 3;
   private static final int MOD_DATE = 5;
   private static final int MOD_EXPENSE = 4;
   private static final int MOD_MAIL = 6;
   private static final int MOD_INSTALL = 7;
   private static final int MOD_MEMO = 2;
   private static final int MOD_TODO = 1;
   private boolean hsRunning = false;
   private CMenuItem cMenuItem11 = null;
   private TimePanel timePanel1 = null;
   private AboutPanel aboutPanel = null;
   private NlsButton installButton = null;
   private Install.MainPanel installPanel = null;
   private String[] args = null;
   private boolean useDebug = false;
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
	// Sources are compared by identity, and every test runs rather than stopping at the first
	// match. Menu items and buttons for the same module lead to the same do method.
	if (event.getSource() == getCMenuItem8()) 
		conn1(event);
	if (event.getSource() == getCMenuItem10()) 
		conn19(event);
	if (event.getSource() == getCCheckboxMenuItem1()) 
		conn58(event);
	if (event.getSource() == getNlsButton1()) 
		conn20(event);
	if (event.getSource() == getNlsButton2()) 
		conn21(event);
	if (event.getSource() == getNlsButton21()) 
		conn29(event);
	if (event.getSource() == getNlsButton211()) 
		conn30(event);
	if (event.getSource() == getNlsButton212()) 
		conn31(event);
	if (event.getSource() == getMailButton()) 
		conn22(event);
	if (event.getSource() == getCMenuItem1()) 
		conn23(event);
	if (event.getSource() == getCMenuItem5()) 
		conn24(event);
	if (event.getSource() == getCMenuItem4()) 
		conn25(event);
	if (event.getSource() == getCMenuItem3()) 
		conn26(event);
	if (event.getSource() == getCMenuItem2()) 
		conn27(event);
	if (event.getSource() == getCMenuItem6()) 
		conn28(event);
	if (event.getSource() == getCMenuItem7() || event.getSource() == getCMenuItem11()) 
		conn41(event);
	if (event.getSource() == getHotSyncButton()) 
		conn51(event);
	if (event.getSource() == getCMenuItem9()) 
		conn32(event);
	if (event.getSource() == getInstallButton()) 
		connEtoC1(event);
}
/**
 * Every handler catches Throwable and only prints it, so a failing action does not stop event
 * handling.
 */
private void conn1(ActionEvent event) {
	try {
		doExit();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn19(ActionEvent event) {
	try {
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
		((Dialog)getSettingsDlg()).show();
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
		setHideState(((CheckboxMenuItem)getCCheckboxMenuItem1()).getState());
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
		getTimePanel1().stop();
	} catch (Throwable __e) {
		handleException(__e);
	}
}
private void doAbout() {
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
	// Every module writes its data, even one never opened, since each getter creates its panel on
	// demand. All writes and the configuration save happen before System.exit, which ends the VM
	// and does not return.
	getMemoPadPanel().writeData();
	getTodoPanel().writeData();
	getAddressBookPanel().writeData();
	getExpensePanel().writeData();
	getMailPanel().writeData();
	getDateBookPanel().writeData();
	getInstallPanel().writeData();
	// Location and size stored here are restored by initialize at the next start.
	ConfigFile.setFrameLocation(getLocation());
	ConfigFile.setFrameDimension(getSize());
	ConfigFile.save();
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
	// pilotDesktopCMenuBar is read directly, not through its getter, so this must not run before
	// initialize has built the menu bar.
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
		// Any other value, including MOD_ABOUT, shows the about panel.
		default:
			nextPanel = getAboutPanel();
			break;
	}

	// The location is taken before the menu bar changes and set again after the card switch, so
	// swapping menu and card leaves the window where it was.
	Point oldPoint = getLocation();
	// toolsMenu always holds the menu that is currently last in the bar: the Tools menu at start,
	// then the menu of the last shown module. Removing it before adding the next keeps exactly one
	// module menu in the bar.
	pilotDesktopCMenuBar.remove(toolsMenu);
	pilotDesktopCMenuBar.add(toolsMenu = nextPanel.getMenu());
	// The order is readData, show, restore location, beginEdit. The card is looked up by getName,
	// which must match the name the panel was added under in getPanel2.
	nextPanel.readData();
	((CardLayout)(getPanel2().getLayout())).show(getPanel2(), nextPanel.getName());
	setLocation(oldPoint);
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
	// Created on the first call and reused after that. If the constructor throws, the exception is
	// only printed, null is returned and the next call tries again. The other lazy getters follow
	// the same rule.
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
			addressBookPanel.setName("AddressBookPanel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return addressBookPanel;
}
/**
 * Return the CCheckboxMenuItem1 property value.
 * @return CCheckboxMenuItem
 */
private CCheckboxMenuItem getCCheckboxMenuItem1() {
	if (cCheckboxMenuItem1 == null) {
		try {
			cCheckboxMenuItem1 = new CCheckboxMenuItem();
			cCheckboxMenuItem1.setLabel("Hide private records");
			cCheckboxMenuItem1.setState(ConfigFile.getHideState());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cCheckboxMenuItem1;
}
/**
 * Return the CMenu1 property value.
 * @return CMenu
 */
private CMenu getCMenu1() {
	if (cMenu1 == null) {
		try {
			cMenu1 = new CMenu();
			cMenu1.setLabel("Programs");
			cMenu1.add(getCMenuItem1());
			cMenu1.add(getCMenuItem5());
			cMenu1.add(getCMenuItem4());
			cMenu1.add(getCMenuItem3());
			cMenu1.add(getCMenuItem2());
			cMenu1.add(getCMenuItem6());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenu1;
}
/**
 * Return the CMenu2 property value.
 * @return CMenu
 */
private CMenu getCMenu2() {
	if (cMenu2 == null) {
		try {
			cMenu2 = new CMenu();
			cMenu2.setLabel("File");
			cMenu2.add(getCMenuItem7());
			cMenu2.add(getCMenuItem8());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenu2;
}
/**
 * Return the CMenu4 property value.
 * @return CMenu
 */
private CMenu getCMenu4() {
	if (cMenu4 == null) {
		try {
			cMenu4 = new CMenu();
			cMenu4.setLabel("Options");
			cMenu4.add(getCMenuItem9());
			cMenu4.add(getCMenuItem10());
			cMenu4.add(getCCheckboxMenuItem1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenu4;
}
/**
 * Return the CMenuItem10 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem10() {
	if (cMenuItem10 == null) {
		try {
			cMenuItem10 = new CMenuItem();
			cMenuItem10.setLabel("Configuration");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem10;
}
/**
 * Return the CMenuItem11 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem11() {
	if (cMenuItem11 == null) {
		try {
			cMenuItem11 = new CMenuItem();
			cMenuItem11.setLabel("About");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem11;
}
/**
 * Return the CMenuItem1 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem1() {
	if (cMenuItem1 == null) {
		try {
			cMenuItem1 = new CMenuItem();
			cMenuItem1.setShortcut(new MenuShortcut(KeyEvent.VK_1, false));
			cMenuItem1.setLabel("AddressBook");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem1;
}
/**
 * Return the CMenuItem2 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem2() {
	if (cMenuItem2 == null) {
		try {
			cMenuItem2 = new CMenuItem();
			cMenuItem2.setShortcut(new MenuShortcut(KeyEvent.VK_5, false));
			cMenuItem2.setLabel("Expense");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem2;
}
/**
 * Return the CMenuItem3 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem3() {
	if (cMenuItem3 == null) {
		try {
			cMenuItem3 = new CMenuItem();
			cMenuItem3.setShortcut(new MenuShortcut(KeyEvent.VK_4, false));
			cMenuItem3.setLabel("DateBook");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem3;
}
/**
 * Return the CMenuItem4 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem4() {
	if (cMenuItem4 == null) {
		try {
			cMenuItem4 = new CMenuItem();
			cMenuItem4.setShortcut(new MenuShortcut(KeyEvent.VK_3, false));
			cMenuItem4.setLabel("MemoPad");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem4;
}
/**
 * Return the CMenuItem5 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem5() {
	if (cMenuItem5 == null) {
		try {
			cMenuItem5 = new CMenuItem();
			cMenuItem5.setShortcut(new MenuShortcut(KeyEvent.VK_2, false));
			cMenuItem5.setLabel("TodoList");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem5;
}
/**
 * Return the CMenuItem6 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem6() {
	if (cMenuItem6 == null) {
		try {
			cMenuItem6 = new CMenuItem();
			cMenuItem6.setLabel("Mail");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem6;
}
/**
 * Return the CMenuItem7 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem7() {
	if (cMenuItem7 == null) {
		try {
			cMenuItem7 = new CMenuItem();
			cMenuItem7.setLabel("About");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem7;
}
/**
 * Return the CMenuItem8 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem8() {
	if (cMenuItem8 == null) {
		try {
			cMenuItem8 = new CMenuItem();
			cMenuItem8.setLabel("Exit");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem8;
}
/**
 * Return the CMenuItem9 property value.
 * @return CMenuItem
 */
private CMenuItem getCMenuItem9() {
	if (cMenuItem9 == null) {
		try {
			cMenuItem9 = new CMenuItem();
			cMenuItem9.setLabel("Settings");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cMenuItem9;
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
			hotSyncButton.setFont(new Font("dialog", 1, 12));
			hotSyncButton.setBackground(Color.orange);
			hotSyncButton.setLabel("HotSync");
			// Enabled only if a serial port was available when the button was first created. The
			// state is not checked again.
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
			installButton.setFont(new Font("dialog", 1, 12));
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
			mailButton.setFont(new Font("dialog", 1, 12));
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
 * Return the NlsButton1 property value.
 * @return NlsButton
 */
private NlsButton getNlsButton1() {
	if (nlsButton1 == null) {
		try {
			nlsButton1 = new NlsButton();
			nlsButton1.setName("NlsButton1");
			nlsButton1.setFont(new Font("dialog", 1, 12));
			nlsButton1.setLabel("AddressBook");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return nlsButton1;
}
/**
 * Return the NlsButton211 property value.
 * @return NlsButton
 */
private NlsButton getNlsButton211() {
	if (nlsButton211 == null) {
		try {
			nlsButton211 = new NlsButton();
			nlsButton211.setName("NlsButton211");
			nlsButton211.setFont(new Font("dialog", 1, 12));
			nlsButton211.setLabel("DateBook");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return nlsButton211;
}
/**
 * Return the NlsButton212 property value.
 * @return NlsButton
 */
private NlsButton getNlsButton212() {
	if (nlsButton212 == null) {
		try {
			nlsButton212 = new NlsButton();
			nlsButton212.setName("NlsButton212");
			nlsButton212.setFont(new Font("dialog", 1, 12));
			nlsButton212.setLabel("Expense");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return nlsButton212;
}
/**
 * Return the NlsButton21 property value.
 * @return NlsButton
 */
private NlsButton getNlsButton21() {
	if (nlsButton21 == null) {
		try {
			nlsButton21 = new NlsButton();
			nlsButton21.setName("NlsButton21");
			nlsButton21.setFont(new Font("dialog", 1, 12));
			nlsButton21.setLabel("MemoPad");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return nlsButton21;
}
/**
 * Return the NlsButton2 property value.
 * @return NlsButton
 */
private NlsButton getNlsButton2() {
	if (nlsButton2 == null) {
		try {
			nlsButton2 = new NlsButton();
			nlsButton2.setName("NlsButton2");
			nlsButton2.setFont(new Font("dialog", 1, 12));
			nlsButton2.setLabel("TodoList");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return nlsButton2;
}
/**
 * Return the panel1GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel1GridLayout() {
	// A new layout is made on every call; only getPanel1 uses it.
	java.awt.GridLayout ivjpanel1GridLayout = null;
	try {
		/* Create part */
		ivjpanel1GridLayout = new java.awt.GridLayout(9, 1);
		// Nine rows hold the time panel and the eight buttons of getPanel1, one per row. With the
		// row count fixed, a tenth component would make GridLayout add a second column.
		ivjpanel1GridLayout.setVgap(12);
		ivjpanel1GridLayout.setHgap(4);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjpanel1GridLayout;
}
/**
 * Return the Panel1 property value.
 * @return Panel
 */
private Panel getPanel1() {
	if (panel1 == null) {
		try {
			panel1 = new Panel();
			panel1.setName("Panel1");
			panel1.setLayout(getPanel1GridLayout());
			panel1.setBackground(Color.lightGray);
			getPanel1().add(getTimePanel1(), getTimePanel1().getName());
			getPanel1().add(getNlsButton1(), getNlsButton1().getName());
			getPanel1().add(getNlsButton2(), getNlsButton2().getName());
			getPanel1().add(getNlsButton21(), getNlsButton21().getName());
			getPanel1().add(getNlsButton212(), getNlsButton212().getName());
			getPanel1().add(getNlsButton211(), getNlsButton211().getName());
			getPanel1().add(getMailButton(), getMailButton().getName());
			getPanel1().add(getInstallButton(), getInstallButton().getName());
			getPanel1().add(getHotSyncButton(), getHotSyncButton().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return panel1;
}
/**
 * Return the panel2CardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getPanel2CardLayout() {
	java.awt.CardLayout ivjpanel2CardLayout = null;
	try {
		/* Create part */
		ivjpanel2CardLayout = new java.awt.CardLayout();
		ivjpanel2CardLayout.setHgap(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjpanel2CardLayout;
}
/**
 * Return the Panel2 property value.
 * @return Panel
 */
private Panel getPanel2() {
	if (panel2 == null) {
		try {
			panel2 = new Panel();
			panel2.setName("Panel2");
			// Each card is added under the name its panel has at this moment, so setName must run
			// before the panel is added here. The about panel is added first and is the card
			// CardLayout shows at start.
			panel2.setLayout(getPanel2CardLayout());
			getPanel2().add(getAboutPanel(), getAboutPanel().getName());
			getPanel2().add(getDateBookPanel(), getDateBookPanel().getName());
			getPanel2().add(getAddressBookPanel(), getAddressBookPanel().getName());
			getPanel2().add(getMemoPadPanel(), getMemoPadPanel().getName());
			getPanel2().add(getTodoPanel(), getTodoPanel().getName());
			getPanel2().add(getMailPanel(), getMailPanel().getName());
			getPanel2().add(getInstallPanel(), getInstallPanel().getName());
			getPanel2().add(getExpensePanel(), getExpensePanel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return panel2;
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
			// Menu order is File, Programs, Options, Tools. Tools goes last because doModul
			// removes it and appends each module menu at the end.
			pilotDesktopCMenuBar.add(getCMenu2());
			pilotDesktopCMenuBar.add(getCMenu1());
			pilotDesktopCMenuBar.add(getCMenu4());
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
			toolsMenu.add(getCMenuItem11());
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
	// Prints to System.out with the stack trace; nothing is rethrown.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initialize the connections
 */
private void initConnections() {
	getCMenuItem8().addActionListener(this);
	getCMenuItem10().addActionListener(this);
	addWindowListener(this);
	getConfigDialog2().addConfigDialogListener(this);
	getCCheckboxMenuItem1().addActionListener(this);
	getNlsButton1().addActionListener(this);
	getNlsButton2().addActionListener(this);
	getNlsButton21().addActionListener(this);
	getNlsButton211().addActionListener(this);
	getNlsButton212().addActionListener(this);
	getMailButton().addActionListener(this);
	getCMenuItem1().addActionListener(this);
	getCMenuItem5().addActionListener(this);
	getCMenuItem4().addActionListener(this);
	getCMenuItem3().addActionListener(this);
	getCMenuItem2().addActionListener(this);
	getCMenuItem6().addActionListener(this);
	getCMenuItem7().addActionListener(this);
	getCMenuItem11().addActionListener(this);
	getHotSyncButton().addActionListener(this);
	getCMenuItem9().addActionListener(this);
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
	setSize(999, 626);
	setTitle("The Java-Pilot-Desktop");
	add(getPanel1(), "West");
	add(getPanel2(), "Center");
	// Listeners are attached only after all components are added, and initConnections goes through
	// the same lazy getters, so it gets the same instances.
	initConnections();
	setTitle("The Java-Pilot-Desktop " + version);
	// The saved location and size replace the default 999 x 626 set above. The title is also set
	// again, this time with the version.
	setLocation(ConfigFile.getFrameLocation());
	setSize(ConfigFile.getFrameDimension());
}
/**
 * Main constructor.
 */
public Main(String[] argv) {
	// argv must not be null. A first argument equal to "debug" in any case turns on debug output,
	// which processHotSync passes to JSync.
	args = argv;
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
	hsRunning = true;
	try {
		// one '1'/'0' flag per module: address, memo, todo, expense, datebook, mail, install dir, install
		String syncFlags = ConfigFile.getHotsyncModules();
		if(syncFlags.charAt(1) == '1') {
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
		// A new JSync is made for every run. The manager comes from getInstance and is registered
		// as the sync listener of this JSync.
		JSync mysync = new JSync();
		// isDebug is static, so the debug choice from the command line is applied again on every
		// sync.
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
		// Flag 6 only sets the install directory under the data path. For example, data path "d"
		// gives "d/install/" where the separator is '/'. Flag 7 is passed to getInstance above.
		if(syncFlags.charAt(6) == '1') {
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
		e.printStackTrace();
	}
	// Reached after any Exception too, including a flag string shorter than eight characters,
	// whose charAt throws. The flag is cleared so that a later sync can start.
	hsRunning = false;
}
/**
 * Rereads the module files after the configuration has been saved.
 */
public void saveButtonAction_actionPerformed(java.util.EventObject newEvent) {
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
	// The time panel is stopped first because doExit ends the VM and never returns.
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
	// The splash screen is disposed once the main frame is open.
	Jpd.getJpdSplashScreen().dispose();
}
}
