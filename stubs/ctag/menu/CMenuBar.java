/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.menu;

/**
 * The menu bar of the program's windows.
 */
public class CMenuBar extends java.awt.MenuBar {
}
