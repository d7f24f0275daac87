package Mail;

public class EntryPanelListenerEventMulticaster
	extends java.awt.AWTEventMulticaster
implements EntryPanelListener {
	/**
	* Combines two listeners.
	* @param a EntryPanelListener
	* @param b EntryPanelListener
	*/
	protected EntryPanelListenerEventMulticaster(
		EntryPanelListener a,
		EntryPanelListener b) {
		super(a, b);
	}
	/**
	* Adds EntryPanelListener-a with EntryPanelListener-b
	* and returns the resulting multicast listener.
	* @param a Mail.EntryPanelListener
	* @param b Mail.EntryPanelListener
	*/
	public static EntryPanelListener add(EntryPanelListener a, EntryPanelListener b) {
		// Null on either side returns the other, so add(null, null) gives null and the chain never
		// holds null links.
		if (a == null) {
			return b;
		};
		if (b == null) {
			return a;
		};
		return new EntryPanelListenerEventMulticaster (a, b);
	}
	/**
	* Forwards the event to both listeners.
	* @param arg1 java.util.EventObject
	*/
	public void doneButtonAction_actionPerformed(java.util.EventObject arg1) {
		((EntryPanelListener) a).doneButtonAction_actionPerformed (arg1);
		((EntryPanelListener) b).doneButtonAction_actionPerformed (arg1);
	}
	/**
	* Removes the old EntryPanelListener from EntryPanelListener-l
	* and returns the resulting multicast listener.
	* @param l Mail.EntryPanelListener
	* @param oldl Mail.EntryPanelListener
	*/
	public static EntryPanelListener remove(EntryPanelListener l, EntryPanelListener oldl) {
		// Uses AWTEventMulticaster.removeInternal, which rebuilds the chain without oldl.
		return (EntryPanelListener) removeInternal (l, oldl);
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
