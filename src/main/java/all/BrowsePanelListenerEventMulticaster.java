/*
 * Combines browse panel listeners into one chain that fits in a single field, so the panel fires
 * the New callback through one reference. Each node forwards the callback to both of its halves in
 * order, and add and remove return a new chain head.
 */
package all;

import java.awt.AWTEventMulticaster;
import java.util.EventObject;

public class BrowsePanelListenerEventMulticaster
	extends AWTEventMulticaster
	implements BrowsePanelListener {
/**
 * When one side is null, the other is returned as is, so a single listener is stored without a
 * wrapper node.
 */
public static BrowsePanelListener add(BrowsePanelListener existing, BrowsePanelListener added) {
	if (existing == null)
		return added;
	if (added == null)
		return existing;
	return new BrowsePanelListenerEventMulticaster(existing, added);
}
protected BrowsePanelListenerEventMulticaster(BrowsePanelListener first, BrowsePanelListener second) {
	super(first, second);
}
public void newMenuItemAction_actionPerformed(EventObject event) {
	((BrowsePanelListener) a).newMenuItemAction_actionPerformed(event);
	((BrowsePanelListener) b).newMenuItemAction_actionPerformed(event);
}
public static BrowsePanelListener remove(BrowsePanelListener existing, BrowsePanelListener removed) {
	return (BrowsePanelListener) removeInternal(existing, removed);
}
/**
 * Rebuilds the chain without oldl from nodes of this class, so the casts above still hold.
 */
protected java.util.EventListener remove(java.util.EventListener oldl) {
	if (oldl == a)  return b;
	if (oldl == b)  return a;
	// Neither half is the listener itself, so search both halves and rebuild only if one of them
	// changed.
	java.util.EventListener a2 = removeInternal(a, oldl);
	java.util.EventListener b2 = removeInternal(b, oldl);
	if (a2 == a && b2 == b)  return this;
	return add((BrowsePanelListener) a2, (BrowsePanelListener) b2);
}
}
