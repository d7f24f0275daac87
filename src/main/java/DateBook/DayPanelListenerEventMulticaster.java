package DateBook;

/**
 * A multicaster class that manages a set of DayPanelListener listeners.
 * See {@link java.awt.AWTEventMulticaster}.
 */
public class DayPanelListenerEventMulticaster 
	extends java.awt.AWTEventMulticaster
	implements DayPanelListener {

	/**
	 * Adds DayPanelListener-a with DayPanelListener-b and 
	 * returns the resulting multicast listener. If either is null, the
	 * other one is returned.
	 * @param a DayPanelListener-a
	 * @param b DayPanelListener-b
	 */
	public static DayPanelListener add(
		DayPanelListener a,
		DayPanelListener b) {
		// Null inputs pass the other listener through, so adding to an empty chain costs no
		// wrapper.
		if( a==null )  return b;
		if( b==null )  return a;
		// Every method below forwards the same event to a then b, keeping registration order.
		return new DayPanelListenerEventMulticaster(a, b);
	}
	/**
	 * action implementation
	 * @param newEvent java.util.EventObject
	 */
	public void dayBrowsePanelDayBrowsePanel_newMenuItemAction_actionPerformed(
		java.util.EventObject newEvent) {
			((DayPanelListener) a).dayBrowsePanelDayBrowsePanel_newMenuItemAction_actionPerformed(newEvent);
			((DayPanelListener) b).dayBrowsePanelDayBrowsePanel_newMenuItemAction_actionPerformed(newEvent);
	}
	/**
	 * action implementation
	 * @param newEvent java.util.EventObject
	 */
	public void entryPanelEntryPanel_doneButtonAction_actionPerformed(
		java.util.EventObject newEvent) {
			((DayPanelListener) a).entryPanelEntryPanel_doneButtonAction_actionPerformed(newEvent);
			((DayPanelListener) b).entryPanelEntryPanel_doneButtonAction_actionPerformed(newEvent);
	}
	/**
	 * Creates an event multicaster instance which chains listener-a
	 * with listener-b.
	 * @param a listener-a
	 * @param b listener-b
	 */
	protected DayPanelListenerEventMulticaster(DayPanelListener a, DayPanelListener b) {
		// Links are stored by AWTEventMulticaster as fields a and b, read by the forwarding
		// methods.
		super(a, b);
	}
	
	/**
	 * Removes the listener l from the multicast listener oldl and 
	 * returns the resulting multicast listener.
	 * @param oldl DayPanelListener-l
	 * @param l the listener being removed
	 */
	public static DayPanelListener remove(DayPanelListener oldl, DayPanelListener l) {
		// The cast holds because removeInternal returns only a, b, null or a multicaster of this
		// type.
		return (DayPanelListener) removeInternal(oldl, l);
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
		return add((DayPanelListener) a2, (DayPanelListener) b2);
	}
}
