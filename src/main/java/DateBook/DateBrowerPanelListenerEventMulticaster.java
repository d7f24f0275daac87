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
/**
 * Rebuilds the chain without oldl from nodes of this class, so the casts above still hold.
 */
protected java.util.EventListener remove(java.util.EventListener oldl) {
	if (oldl == a)  return b;
	if (oldl == b)  return a;
	java.util.EventListener a2 = removeInternal(a, oldl);
	java.util.EventListener b2 = removeInternal(b, oldl);
	if (a2 == a && b2 == b)  return this;
	return add((DateBrowerPanelListener) a2, (DateBrowerPanelListener) b2);
}
}
