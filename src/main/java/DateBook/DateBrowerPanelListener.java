/*
 * Receives the panel's new-button click through the multicaster chain.
 */
package DateBook;

import java.util.EventListener;
import java.util.EventObject;

public interface DateBrowerPanelListener extends EventListener {
public void newButtonAction_actionPerformed (EventObject newEvent);
}
