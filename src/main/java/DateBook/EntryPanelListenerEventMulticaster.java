/*
 * Chains EntryPanelListener instances into a binary tree of AWTEventMulticaster nodes so one
 * reference can hold many listeners; dispatch forwards each event to both children.
 */
package DateBook;

import java.awt.AWTEventMulticaster;
import java.util.EventObject;

/**
 * Multicaster for EntryPanelListener events.
 */
public class EntryPanelListenerEventMulticaster extends AWTEventMulticaster implements EntryPanelListener {
	/**
	 * A null side returns the other unchanged, so a single listener needs no wrapper node.
	 */
	public static EntryPanelListener add(EntryPanelListener first, EntryPanelListener second) {
		if (first == null) {
			return second;
		}

		if (second == null) {
			return first;
		}

		return new EntryPanelListenerEventMulticaster(first, second);
	}

	/**
	 * Calls a, then b, recursing through nested nodes.
	 */
	public void doneButtonAction_actionPerformed(EventObject event) {
		((EntryPanelListener) a).doneButtonAction_actionPerformed(event);
		((EntryPanelListener) b).doneButtonAction_actionPerformed(event);
	}

	protected EntryPanelListenerEventMulticaster(EntryPanelListener first, EntryPanelListener second) {
		super(first, second);
	}

	/**
	 * Delegates to removeInternal, which yields null once the last listener is removed.
	 */
	public static EntryPanelListener remove(EntryPanelListener first, EntryPanelListener second) {
		return (EntryPanelListener)removeInternal(first, second);
	}
	/**
	 * Rebuilds the chain without oldl from nodes of this class, so the casts above still hold.
	 */
	protected java.util.EventListener remove(java.util.EventListener oldl) {
		if (oldl == a)  return b;
		if (oldl == b)  return a;
		java.util.EventListener a2 = removeInternal(a, oldl);
		java.util.EventListener b2 = removeInternal(b, oldl);
		// Returns this unchanged when oldl was found in neither branch.
		if (a2 == a && b2 == b)  return this;
		return add((EntryPanelListener) a2, (EntryPanelListener) b2);
	}
}
