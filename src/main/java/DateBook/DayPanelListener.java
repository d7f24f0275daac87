/*
 * Callbacks for a browse panel's new-item menu action and an entry panel's done button.
 */
package DateBook;

public interface DayPanelListener extends java.util.EventListener {
	public void dayBrowsePanelDayBrowsePanel_newMenuItemAction_actionPerformed(java.util.EventObject newEvent);
	public void entryPanelEntryPanel_doneButtonAction_actionPerformed(java.util.EventObject newEvent);
}
