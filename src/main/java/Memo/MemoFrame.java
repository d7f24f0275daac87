/*
 * Builds and runs the main memo-pad window. Lazy getters create the menus, the contents pane and
 * the MainPanel on first call and cache them in the ivj fields, and initialize wires them together
 * and loads the panel's data. The frame listens to its own window events and to the Exit and
 * Settings menu items. Each event goes to a small connN method that wraps one action in a catch,
 * which routes any Throwable to handleException. Both ways out, the Exit item and closing the
 * window, save the memo file first, then dispose the frame, and the resulting windowClosed event
 * ends the process.
 */
package Memo;

import ctag.config.SettingsDlg;
import ctag.menu.CMenu;
import ctag.menu.CMenuBar;
import ctag.menu.CMenuItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class MemoFrame extends Frame implements ActionListener, WindowListener
{
	private CMenuItem ivjExitMenuItem = null;
	private CMenuItem ivjSettingsMenuItem = null;
	private CMenu ivjFileMenu = null;
	private Panel ivjContentsPane = null;
	private MainPanel ivjMainPanel1 = null;
	private SettingsDlg ivjSettingsDlg = null;
	private System ivjSystem = null;
	private CMenuBar ivjMemoFrameCMenuBar = null;
	private CMenu ivjToolsMenu = null;

	public void actionPerformed(ActionEvent e)
	{
		// The two Exit checks run in this order so the memo file is written before dispose;
		// dispose then leads to windowClosed, which calls System.exit.
		if (e.getSource() == getExitMenuItem())
			conn13(e);
		if (e.getSource() == getExitMenuItem())
			conn4(e);
		if (e.getSource() == getSettingsMenuItem())
			conn5(e);
	}

	private void conn0(WindowEvent e)
	{
		try
		{
			dispose();
		}
		catch (Throwable exception)
		{
			handleException(exception);
		}
	}

	private void conn13(ActionEvent e)
	{
		try
		{
			getMainPanel1().memoFileWrite();
		}
		catch (Throwable exception)
		{
			handleException(exception);
		}
	}

	private void conn1(WindowEvent e)
	{
		try
		{
			System.exit(0);
		}
		catch (Throwable exception)
		{
			handleException(exception);
		}
	}

	private void conn3(WindowEvent e)
	{
		try
		{
			getMainPanel1().memoFileWrite();
		}
		catch (Throwable exception)
		{
			handleException(exception);
		}
	}

	private void conn4(ActionEvent e)
	{
		try
		{
			dispose();
		}
		catch (Throwable exception)
		{
			handleException(exception);
		}
	}

	private void conn5(ActionEvent e)
	{
		try
		{
			// The dialog is built lazily with this frame as its owner, and the same SettingsDlg
			// instance is shown again on every later Settings click.
			getSettingsDlg().show();
		}
		catch (Throwable exception)
		{
			handleException(exception);
		}
	}

	private CMenu getFileMenu()
	{
		// If the constructor throws, the error is only printed and the field stays null, so the
		// next call tries again and this call returns null.
		if (ivjFileMenu == null)
		{
			try
			{
				ivjFileMenu = new CMenu();
				ivjFileMenu.setLabel("File");
				ivjFileMenu.add(getSettingsMenuItem());
				ivjFileMenu.add(getExitMenuItem());
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return ivjFileMenu;
	}

	private CMenuItem getSettingsMenuItem()
	{
		if (ivjSettingsMenuItem == null)
		{
			try
			{
				ivjSettingsMenuItem = new CMenuItem();
				ivjSettingsMenuItem.setLabel("Settings");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return ivjSettingsMenuItem;
	}

	private CMenuItem getExitMenuItem()
	{
		if (ivjExitMenuItem == null)
		{
			try
			{
				ivjExitMenuItem = new CMenuItem();
				ivjExitMenuItem.setLabel("Exit");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return ivjExitMenuItem;
	}

	private Panel getContentsPane()
	{
		if (ivjContentsPane == null)
		{
			try
			{
				ivjContentsPane = new Panel();
				ivjContentsPane.setName("ContentsPane");
				ivjContentsPane.setLayout(new BorderLayout());
				// The field was just assigned, so this getContentsPane() call returns it at once
				// instead of building a second pane.
				getContentsPane().add(getMainPanel1(), "Center");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return ivjContentsPane;
	}

	private MainPanel getMainPanel1()
	{
		if (ivjMainPanel1 == null)
		{
			try
			{
				ivjMainPanel1 = new MainPanel();
				ivjMainPanel1.setName("MainPanel1");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return ivjMainPanel1;
	}

	private SettingsDlg getSettingsDlg()
	{
		if (ivjSettingsDlg == null)
		{
			try
			{
				ivjSettingsDlg = new SettingsDlg(this);
				ivjSettingsDlg.setName("SettingsDlg");
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return ivjSettingsDlg;
	}

	private System getSystem()
	{
		return ivjSystem;
	}

	private CMenuBar getMemoFrameCMenuBar()
	{
		if (ivjMemoFrameCMenuBar == null)
		{
			try
			{
				ivjMemoFrameCMenuBar = new CMenuBar();
				ivjMemoFrameCMenuBar.add(getFileMenu());
				ivjMemoFrameCMenuBar.add(getToolsMenu());
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return ivjMemoFrameCMenuBar;
	}

	private CMenu getToolsMenu()
	{
		if (ivjToolsMenu == null)
		{
			try
			{
				ivjToolsMenu = new CMenu();
				ivjToolsMenu.setLabel("CMenu2");
				// The menu built above is replaced by the one MainPanel supplies, so the second
				// menu in the bar belongs to the panel.
				ivjToolsMenu = getMainPanel1().getToolsMenu();
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		return ivjToolsMenu;
	}

	/**
	 * Every failure in the handlers and getters ends here and is printed to stdout.
	 */
	private void handleException(Throwable exception)
	{
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	private void initConnections()
	{
		this.addWindowListener(this);
		getExitMenuItem().addActionListener(this);
		getSettingsMenuItem().addActionListener(this);
	}

	private void initialize()
	{
		setName("TodoFrame");
		setMenuBar(getMemoFrameCMenuBar());
		setLayout(new BorderLayout());
		setSize(789, 526);
		setTitle("JPD - MemoPad");
		add(getContentsPane(), "Center");
		// Listeners are attached only after every component exists, and readData runs last so the
		// panel is built and wired before its data is loaded.
		initConnections();
		pack();
		getMainPanel1().readData();
	}

	public MemoFrame(String title)
	{
		// Only sets the title: unlike the no-argument constructor it does not call initialize, so
		// no menus, contents or listeners are set up.
		super(title);
	}

	public static void main(String[] args)
	{
		try
		{
			Frame aFrame;
			aFrame = new MemoFrame();
			try
			{
				// Tries to attach an optional window-closer class by reflection; if it cannot be
				// loaded or constructed, the empty catch ignores it and the frame is still shown.
				Class ivjCls = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				java.lang.reflect.Constructor ivjMeth = ivjCls.getConstructor(new Class[]{java.awt.Window.class});
				ivjMeth.newInstance(new Object[] {aFrame});
			}
			catch (Throwable exception)
			{
			}
			aFrame.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of java.awt.Frame");
			exception.printStackTrace(System.out);
		}
	}

	public MemoFrame()
	{
		super();
		initialize();
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
		if (e.getSource() == this)
			conn1(e);
	}

	public void windowClosing(WindowEvent e)
	{
		// Closing the window saves the memo file, then disposes the frame; the windowClosed event
		// that follows exits the process.
		if (e.getSource() == this)
			conn3(e);
		if (e.getSource() == this)
			conn0(e);
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}

}
