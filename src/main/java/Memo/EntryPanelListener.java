package Memo;

import java.util.EventListener;
import java.util.EventObject;

/**
 * An interface to use to track the editing of an entry in the list.
 */
public interface EntryPanelListener extends EventListener {
	/**
	 * Called after the panel has copied its fields into the entry. The event source is the panel.
	 */
	public void doneButtonAction_actionPerformed(EventObject event);
}
