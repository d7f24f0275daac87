/*
 * Callback for hearing of an EntryPanel's Done press, sent after its fields are saved.
 */
package Todo;

import java.util.EventListener;
import java.util.EventObject;

public interface EntryPanelListener extends EventListener {

	/**
	 * DoneButtonAction_actionPerformed.  
	 *
	 */
	void doneButtonAction_actionPerformed(EventObject actionEvent);
}
