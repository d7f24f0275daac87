package Todo;

import java.awt.AWTEventMulticaster;
import java.util.EventObject;

/**
 * The EntryPanelEventMulticaster class provides a simple way to add more
 * than one EntryPanelListener to a single event.  Once a listener
 * has been added, all events subsequently fired are delivered
 * to every previously added listener.
 */
public class EntryPanelListenerEventMulticaster extends AWTEventMulticaster
	implements EntryPanelListener {

	
	/**
	 * Creates an event multicaster instance which chains listener-a
	 * with listener-b. If listener-a or listener-b are null, returns
	 * the other EventListener. 
	 */
public static EntryPanelListener add(EntryPanelListener a, EntryPanelListener b) { 
	// A null side returns the other listener, so a single listener is stored unwrapped and no
	// multicaster is built until there are two.
	if (a == null) {
		return b;
	}
	if (b == null) {
		return a;
	};
	// Chains grow as nested pairs. Adding L1, then L2, then L3 gives ((L1,L2),L3), and events
	// reach them in that order.
	return new EntryPanelListenerEventMulticaster(a, b);
		


}


	/**
	 * DoneButtonAction_actionPerformed.  
	 *
	 */
	public void doneButtonAction_actionPerformed(EventObject actionEvent) {
		((EntryPanelListener)a).doneButtonAction_actionPerformed(actionEvent);
		((EntryPanelListener)b).doneButtonAction_actionPerformed(actionEvent);


	}


	/**
	 * Creates an event multicaster instance which chains listener-a
	 * with listener-b.
	 */
protected EntryPanelListenerEventMulticaster(
	EntryPanelListener a,
	EntryPanelListener b) {
	super(a, b);
}


	/**
	 * Removes the listener-l from the event listener-a.
	 * Returns one of the following:
	 * <UL>
	 * <LI>The old EventListener if the listener-l is not in the chain
	 * <LI>listener-a if listener-l is on the chain
	 * <LI>a new EventListener absent listener-l if a and b are both on the chain
	 * </UL>
	 * Where a == listener-a, and b == listener-b.
	 */
public static EntryPanelListener remove(EntryPanelListener a, EntryPanelListener b) {
	// removeInternal from AWTEventMulticaster walks the nested pairs and rebuilds the chain
	// without the given listener. The cast holds because every node is either an
	// EntryPanelListener or one of these multicasters.
	return (EntryPanelListener) removeInternal(a, b);


}
/**
 * Rebuilds the chain without oldl from nodes of this class, so the casts above still hold.
 */
protected java.util.EventListener remove(java.util.EventListener oldl) {
	if (oldl == a)  return b;
	if (oldl == b)  return a;
	java.util.EventListener a2 = removeInternal(a, oldl);
	java.util.EventListener b2 = removeInternal(b, oldl);
	if (a2 == a && b2 == b)  return this;
	return add((EntryPanelListener) a2, (EntryPanelListener) b2);
}
}
