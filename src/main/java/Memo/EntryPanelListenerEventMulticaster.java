/*
 * Links EntryPanelListener objects into a tree of two-child nodes, so that one field can hold many
 * listeners. The static add and remove build and prune this tree, and each node passes an event to
 * its first child, then its second.
 */
package Memo;

import java.awt.AWTEventMulticaster;
import java.util.EventObject;

public class EntryPanelListenerEventMulticaster extends AWTEventMulticaster implements EntryPanelListener {
/**
 * If one side is null, the other side is returned as is, so a single listener is stored without a
 * node.
 */
public static EntryPanelListener add(EntryPanelListener first, EntryPanelListener second) {
        if (first == null)  return second;
        if (second == null)  return first;
        return new EntryPanelListenerEventMulticaster(first, second);
}
public void doneButtonAction_actionPerformed(EventObject event) {
        ((EntryPanelListener) a).doneButtonAction_actionPerformed(event);
        ((EntryPanelListener) b).doneButtonAction_actionPerformed(event);
};
protected EntryPanelListenerEventMulticaster(EntryPanelListener first, EntryPanelListener second) {
        super(first, second);
}
/**
 * removeInternal calls the protected remove below on each node, and returns null when l itself is
 * oldl.
 */
public static EntryPanelListener remove(EntryPanelListener l, EntryPanelListener oldl) {
        return (EntryPanelListener) removeInternal(l, oldl);
}
/**
 * Rebuilds the chain without oldl from nodes of this class, so the casts above still hold.
 */
protected java.util.EventListener remove(java.util.EventListener oldl) {
    if (oldl == a)  return b;
    if (oldl == b)  return a;
    java.util.EventListener a2 = removeInternal(a, oldl);
    java.util.EventListener b2 = removeInternal(b, oldl);
    // If neither child changed, this node is kept, so removing a listener that is not present
    // creates no new node.
    if (a2 == a && b2 == b)  return this;
    return add((EntryPanelListener) a2, (EntryPanelListener) b2);
}
}
