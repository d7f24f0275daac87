/*
 * Builds the AWT main window of a to-do application: a frame whose centre holds a MainPanel and
 * whose menu bar carries a File menu (Settings, Exit) plus a second menu supplied by the panel.
 * The no-argument constructor lays out the frame, wires the listeners and then has the panel load
 * its data. Exit and the close box take the same path: the panel writes its to-do file, the frame
 * is disposed, and the resulting windowClosed event ends the process. Components are built lazily
 * by getters that cache them in the ivj fields, and any Throwable raised inside them or the event
 * handlers goes to handleException, which discards it.
 */
package Todo;

import ctag.config.SettingsDlg;
import ctag.menu.CMenu;
import ctag.menu.CMenuBar;
import ctag.menu.CMenuItem;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class TodoFrame extends Frame implements ActionListener, WindowListener {

    /**
     * The two Exit checks run in this order so the to-do file is written before dispose() starts
     * the shutdown; Settings only opens the dialog.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == getExitMenuItem())
            conn13(e); // Activated
        if (e.getSource() == getExitMenuItem())
            conn4(e); // Activated
        if (e.getSource() == getSettingsMenuItem())
            conn5(e); // Activated
    }

    /**
     * Each field stays null until its getter first builds it; if construction throws, the
     * exception is discarded and that getter keeps returning null.
     */
    private CMenu ivjFileMenu = null;
    private CMenuItem ivjExitMenuItem = null;
    private CMenuItem ivjSettingsMenuItem = null;
    private Panel ivjContentsPane = null;
    private MainPanel ivjMainPanel2 = null;
    private SettingsDlg ivjSettingsDlg = null;
    private System ivjSystem = null;
    private CMenuBar ivjTodoFrameCMenuBar = null;
    private CMenu ivjToolsMenu = null;


    public void windowActivated(WindowEvent e) {}

    /**
     * Reached after dispose() from either the close box or the Exit item, and ends the process
     * with status 0.
     */
    public void windowClosed(WindowEvent e) {
        if (e.getSource() == this)
            conn1(e);
    }

    /**
     * Same save-then-dispose order as the Exit item; because handleException discards errors, a
     * failed write does not stop the window from closing.
     */
    public void windowClosing(WindowEvent e) {
        if (e.getSource() == this)
            conn3(e);
        if (e.getSource() == this)
            conn0(e);
    }

    public void windowDeactivated(WindowEvent e) {}

    public void windowDeiconified(WindowEvent e) {}

    public void windowIconified(WindowEvent e) {}

    public void windowOpened(WindowEvent e) {}

    private void conn0(WindowEvent arg1) {/* Window(End);  */
        try {
            {
                this.dispose();
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void conn13(ActionEvent arg1) {/* ToDoFrame Todo to MainPanel(todoFileWrite() "");  */
        try {
            {
                getMainPanel2().todoFileWrite();
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void conn1(WindowEvent arg1) {/* Window(End);  */
        try {
            {
                System.exit(0);
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void conn3(WindowEvent arg1) {/* Window(TodoWrite);  */
        try {
            {
                getMainPanel2().todoFileWrite();
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void conn4(ActionEvent arg1) {/* ExitMenuItem Todo to Window(End);  */
        try {
            {
                this.dispose();
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void conn5(ActionEvent arg1) {/* SettingsMenuItem Todo to SettingsDlg(Show);  */
        try {
            {
                getSettingsDlg().show();
            }
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }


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


    private Panel getContentsPane() {
        if (ivjContentsPane == null) {
            try {
                ivjContentsPane = new Panel();
                ivjContentsPane.setName("ContentsPane");
                ivjContentsPane.setLayout(new BorderLayout());
                // The inner getContentsPane() call returns the field just assigned above, so it
                // does not recurse; MainPanel fills the whole BorderLayout centre.
                getContentsPane().add(getMainPanel2(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjContentsPane;
    }


    private MainPanel getMainPanel2() {
        if (ivjMainPanel2 == null) {
            try {
                ivjMainPanel2 = new MainPanel();
                ivjMainPanel2.setName("MainPanel2");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjMainPanel2;
    }


    /**
     * Return the SettingsDlg property value.
     *
     * @return ctag.config.SettingsDlg
     */
    private SettingsDlg getSettingsDlg() {
        if (ivjSettingsDlg == null) {
            try {
                // Built with this frame as owner; the same instance is shown again on each later
                // Settings selection.
                ivjSettingsDlg = new SettingsDlg(this);
                ivjSettingsDlg.setName("SettingsDlg");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSettingsDlg;
    }


    /**
     * Return the System property value.
     *
     * @return java.lang.System
     */
    private System getSystem() {
        return ivjSystem;
    }


    private CMenuBar getTodoFrameCMenuBar() {
        if (ivjTodoFrameCMenuBar == null) {
            try {
                ivjTodoFrameCMenuBar = new CMenuBar();
                ivjTodoFrameCMenuBar.add(getFileMenu());
                ivjTodoFrameCMenuBar.add(getToolsMenu());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTodoFrameCMenuBar;
    }


    private CMenu getToolsMenu() {
        if (ivjToolsMenu == null) {
            try {
                ivjToolsMenu = new CMenu();
                ivjToolsMenu.setLabel("ToDo");
                // The menu placed on the bar is the one MainPanel returns, so its label, items and
                // their actions come from the panel.
                ivjToolsMenu = getMainPanel2().getToolsMenu();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjToolsMenu;
    }


    /**
     * Discards every Throwable it is given, so a failing step is skipped and the calling code
     * carries on with its next statement.
     */
    private void handleException(Throwable e) {/*ignored*/}


    /**
     * Method to hookup user event handlers.
     */
    private void initConnections() {
        // Registering the frame as its own window listener is what makes the close box save and
        // quit; both menu items report to actionPerformed.
        this.addWindowListener(this);
        getExitMenuItem().addActionListener(this);
        getSettingsMenuItem().addActionListener(this);
    }


    /**
     * The menu bar is built before the content pane, and getToolsMenu already creates MainPanel,
     * so the pane reuses that same instance.
     */
    private void initialize() {
        setName("TodoFrame");
        setMenuBar(getTodoFrameCMenuBar());
        setLayout(new BorderLayout());
        // pack() below resizes the frame to its preferred size, so this fixed 789 by 526 size only
        // holds until then.
        setSize(789, 526);
        setTitle("JPD - ToDoList");
        add(getContentsPane(), "Center");
        initConnections();
        {
            pack();
            // Data is loaded only after layout and listener wiring are complete.
            getMainPanel2().readData();
        }
    }


    /**
     * Constructor
     */
    public TodoFrame(String title) {
        // Only sets the title; it does not call initialize, so no menus, panel or listeners are
        // created.
        super(title);
    }


    public static void main(String args[]) {
        try {
            Class aClass = null;
            Frame aFrame = new TodoFrame(); /* Some simple code to handle closing of windows.  */
            try {
                // An optional helper class is looked up by name and handed the frame; if it is
                // absent or fails, the error is ignored and the frame's own window listener still
                // handles closing.
                aClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
                Class[] parmTypes = {java.awt.Window.class};
                Object[] initArgs = {aFrame};
                aClass.getConstructor(parmTypes).newInstance(initArgs);
            } catch (Throwable exc) {/* Do nothing */}
            aFrame.setVisible(true);
        } catch (Throwable exception) {
            // The message goes to standard error while the stack trace goes to standard output.
            System.err.println("Exception occurred in main() of java.awt.Frame");
            exception.printStackTrace(System.out);
        }
    }


    public TodoFrame() {
        super();
        initialize();
    }
}
