/*
 * Single callback the browse panel fires for its New actions.
 */
package all;

import java.util.EventListener;
import java.util.EventObject;

public interface BrowsePanelListener extends EventListener {
	void newMenuItemAction_actionPerformed(EventObject event);
}
