package DateBook;

import java.awt.AWTEventMulticaster;
import java.util.EventObject;

/**
 * Chains DateBrowerPanelListeners as a binary tree in the same way the AWT multicaster does for
 * its own listener types.
 */
public class DateBrowerPanelListenerEventMulticaster
  extends AWTEventMulticaster
  implements DateBrowerPanelListener {
protected DateBrowerPanelListenerEventMulticaster(
  DateBrowerPanelListener first,
  DateBrowerPanelListener second) {
  super(first, second);
}
/**
 * Method add.
 * @param first
 * @param second
 */
public static DateBrowerPanelListener add(
  DateBrowerPanelListener first,
  DateBrowerPanelListener second) {
  // Adding to null returns the other listener unchanged, so one listener needs no wrapper and two
  // nulls give null.
  if (first == null) {
    return second;
  } else {
    if (second == null) {
      return first;
    } else {
      return new DateBrowerPanelListenerEventMulticaster(first, second);
    }
  }
};
/**
 * Method newButtonAction_actionPerformed.
 * @param newEvent
 */
public void newButtonAction_actionPerformed(EventObject newEvent) {
	((DateBrowerPanelListener)a).newButtonAction_actionPerformed(newEvent);
	((DateBrowerPanelListener)b).newButtonAction_actionPerformed(newEvent);
}
/**
 * Method remove.
 * @param myListener
 * @param oldListener
 */
public static DateBrowerPanelListener remove(
  DateBrowerPanelListener myListener,
  DateBrowerPanelListener oldListener) {
  // May return null, a single listener, or a smaller chain; the cast holds because every node in
  // the tree is a DateBrowerPanelListener.
  return (DateBrowerPanelListener) removeInternal(myListener, oldListener);
};
}
