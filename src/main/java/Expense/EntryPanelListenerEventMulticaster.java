package Expense;

import java.awt.AWTEventMulticaster;
import java.util.EventObject;

public class EntryPanelListenerEventMulticaster extends AWTEventMulticaster implements EntryPanelListener {
    protected EntryPanelListenerEventMulticaster(EntryPanelListener first, EntryPanelListener second) {
        super(first, second);
    }
    /**
     * @param first Expense.EntryPanelListener
     * @param second Expense.EntryPanelListener
     * @return Expense.EntryPanelListener
     */
    public static EntryPanelListener add(EntryPanelListener first, EntryPanelListener second) {
	// Null acts as the empty listener chain, so adding to or from nothing returns the other side
	// unchanged and builds no multicaster node.
	if (first == null) {
	    return second ;
	}
	if (second == null) {
	    return first ;
	}
	return new EntryPanelListenerEventMulticaster(first, second);
    }
/**
 * Fans the event out to both halves of the chain in order, a first, then b; each half may itself
 * be a multicaster.
 */
public void doneButtonAction_actionPerformed(EventObject newEvent) {
    ((EntryPanelListener)a).doneButtonAction_actionPerformed(newEvent);
    ((EntryPanelListener)b).doneButtonAction_actionPerformed(newEvent);
    }
    /**
     * @return Expense.EntryPanelListener
     * @param l Expense.EntryPanelListener
     * @param oldl Expense.EntryPanelListener
     */
    public static EntryPanelListener remove(EntryPanelListener l, EntryPanelListener oldl) {
	// The cast holds because every node in the chain is built by add from EntryPanelListener
	// values.
	return (EntryPanelListener) removeInternal(l, oldl) ;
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
