/*
 * Chains EntryPanelListener instances into a tree of AWTEventMulticaster nodes, so that one
 * reference can fan a done-button event out to every registered listener. add and remove both
 * return the new head, and the caller must store it. A null head means no listeners, and a single
 * listener is kept unwrapped.
 */
package Address;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;
import java.util.EventObject;

public class EntryPanelListenerEventMulticaster extends AWTEventMulticaster implements EntryPanelListener {
  protected EntryPanelListenerEventMulticaster(EventListener a, EventListener b) {
    super(a, b);
  }

  protected static EventListener addInternal(EventListener a, EventListener b) {
    if (a == null)
      return b;
    if (b == null)
      return a;
    return new EntryPanelListenerEventMulticaster(a, b);
  }

  public static EntryPanelListener add(EntryPanelListener a, EntryPanelListener b) {
    return (EntryPanelListener) addInternal(a, b);
  }

  /**
   * Calls a before b. Because add puts the existing chain in a and the new listener in b,
   * listeners run in the order they were added.
   */
  public void doneButtonAction_actionPerformed(EventObject e) {
    ((EntryPanelListener) a).doneButtonAction_actionPerformed(e);
    ((EntryPanelListener) b).doneButtonAction_actionPerformed(e);
  }

  public static EntryPanelListener remove(EntryPanelListener a, EntryPanelListener b) {
    if (a == b)
      return null;

    if (a == null)
      return null;

    if (a instanceof EntryPanelListenerEventMulticaster) {
      EntryPanelListenerEventMulticaster mc = (EntryPanelListenerEventMulticaster) a;
      return (EntryPanelListener) mc.remove(b);
    }
    return a;
  }

  /**
   * If l is not a direct child, both subtrees are searched. The node is reused unchanged when
   * neither subtree held l.
   */
  protected EventListener remove(EventListener l) {
    if (l == a)
      return b;
    if (l == b)
      return a;
    EventListener a2 = removeInternal(a, l);
    EventListener b2 = removeInternal(b, l);
    if (a2 == a && b2 == b)
      return this;
    return addInternal(a2, b2);
  }

}
