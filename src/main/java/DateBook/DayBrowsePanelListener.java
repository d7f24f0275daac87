/*
 * Callback for the new-menu-item action; the multicaster chains several such listeners.
 */
package DateBook;

public interface DayBrowsePanelListener extends java.util.EventListener {
	public void newMenuItemAction_actionPerformed(java.util.EventObject newEvent);
}
