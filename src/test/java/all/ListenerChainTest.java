/*
 * Checks that each listed multicaster class's static add and remove build a chain from which
 * removing the first of three listeners still delivers an event to the other two. The classes are
 * loaded by name and driven by reflection, with dynamic proxies acting as listeners that count
 * their calls.
 */
package all;

import static org.junit.Assert.*;

import java.lang.reflect.*;
import java.util.EventObject;

import org.junit.Test;

/**
 * Every panel keeps its listeners in one of these chains: after three adds and the removal of the
 * first, an event must still reach the two that are left.
 */
public class ListenerChainTest {
	private static final String[] CHAINS = { "all.BrowsePanelListenerEventMulticaster",
			"all.ConfigDialogListenerEventMulticaster", "Address.EntryPanelListenerEventMulticaster",
			"DateBook.DateBrowerPanelListenerEventMulticaster", "DateBook.DayBrowsePanelListenerEventMulticaster",
			"DateBook.DayPanelListenerEventMulticaster", "DateBook.EntryPanelListenerEventMulticaster",
			"Expense.EntryPanelListenerEventMulticaster", "Mail.EntryPanelListenerEventMulticaster",
			"Memo.EntryPanelListenerEventMulticaster", "Todo.EntryPanelListenerEventMulticaster" };

	@Test
	public void removingTheFirstOfThreeListenersKeepsTheOtherTwo() throws Exception {
		for (String name : CHAINS) {
			Class<?> chain = Class.forName(name);
			// The listener type is taken as the first interface the multicaster implements, and
			// add and remove must each take two of that type.
			Class<?> type = chain.getInterfaces()[0];
			Method add = chain.getMethod("add", type, type), remove = chain.getMethod("remove", type, type);
			final int[] calls = new int[3];
			Object[] listeners = new Object[3];
			Object l = null;
			for (int i = 0; i < 3; i++) {
				final int n = i;
				listeners[i] = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
						(proxy, m, args) -> { calls[n]++; return null; });
				l = add.invoke(null, l, listeners[i]);
			}
			l = remove.invoke(null, l, listeners[0]);
			// The interface's first reflected method is called on the chain with a bare
			// EventObject; the expected counts are 0 for the removed listener and 1 each for the
			// other two.
			type.getMethods()[0].invoke(l, new EventObject(this));
			assertArrayEquals(name, new int[] { 0, 1, 1 }, calls);
		}
	}
}
