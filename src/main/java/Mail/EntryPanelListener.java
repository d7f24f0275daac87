package Mail;

/**
 * Receives the Done notification of an EntryPanel.
 */
public interface EntryPanelListener extends java.util.EventListener {

/**
 * Called when the Done button of an EntryPanel was pressed.
 * @param arg1 java.util.EventObject
 */
void doneButtonAction_actionPerformed(java.util.EventObject arg1);
}
