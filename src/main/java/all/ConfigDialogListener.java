package all;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Listener notified when the save button of the configuration dialog is pressed.
 */
public interface ConfigDialogListener extends EventListener {
	/**
	 * Called after the settings have been written, and before the dialog is disposed.
	 */
	public void saveButtonAction_actionPerformed(EventObject newEvent);
}
