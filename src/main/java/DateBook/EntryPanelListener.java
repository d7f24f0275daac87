/*
 * Listener interface with one callback, doneButtonAction_actionPerformed, receiving an
 * EventObject.
 */
package DateBook;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Entry Panel Listener Interface
 */
public interface EntryPanelListener extends EventListener {
	public void doneButtonAction_actionPerformed(EventObject event);
}
