package DateBook;

/**
 * A multicaster class that manages a set of DayBrowsePanelListener listeners.
 * See {@link java.awt.AWTEventMulticaster}.
 */
public class DayBrowsePanelListenerEventMulticaster 
	extends java.awt.AWTEventMulticaster
	implements DayBrowsePanelListener {

	/**
	 * Creates an event multicaster instance which chains listener-a
	 * with listener-b.
	 * @param a listener-a
	 * @param b listener-b
	 */
	protected DayBrowsePanelListenerEventMulticaster(
		DayBrowsePanelListener a, 
		DayBrowsePanelListener b) {
		// Both links are kept by AWTEventMulticaster and read as fields a and b.
		super(a, b);
	}
	/**
	 * Adds DayBrowsePanelListener-a with DayBrowsePanelListener-b and 
	 * returns the resulting multicast listener. If either is null, the
	 * other one is returned.
	 * @param a DayBrowsePanelListener-a
	 * @param b DayBrowsePanelListener-b
	 */
	public static DayBrowsePanelListener add(
		DayBrowsePanelListener a,
		DayBrowsePanelListener b) {
		// A null side means nothing to chain, so the other listener is returned unwrapped.
		if( a==null )  return b;
		if( b==null )  return a;
		// Each add nests one more multicaster, so dispatch walks a binary chain.
		return new DayBrowsePanelListenerEventMulticaster(a, b);
	}
	/**
	 * newMenuItemAction_actionPerformed action implementation
	 * @param newEvent java.util.EventObject
	 */
	public void newMenuItemAction_actionPerformed(java.util.EventObject newEvent) {
			((DayBrowsePanelListener) a).newMenuItemAction_actionPerformed(newEvent);
			((DayBrowsePanelListener) b).newMenuItemAction_actionPerformed(newEvent);
	}
	/**
	 * Removes the listener l from the multicast listener oldl and 
	 * returns the resulting multicast listener.
	 * @param oldl DayBrowsePanelListener-l
	 * @param l the listener being removed
	 */
	public static DayBrowsePanelListener remove(
		DayBrowsePanelListener oldl, 
		DayBrowsePanelListener l) {
		// removeInternal rebuilds the chain without l and may return null when nothing is left.
		return (DayBrowsePanelListener) removeInternal(oldl, l);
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
		return add((DayBrowsePanelListener) a2, (DayBrowsePanelListener) b2);
	}
}
