package Address;

/**
 * Listener for the done button of the entry panel.
 */
public interface EntryPanelListener extends java.util.EventListener {
/**
 * Called when the done button was pressed.
 */
void doneButtonAction_actionPerformed(java.util.EventObject newEvent);
}
