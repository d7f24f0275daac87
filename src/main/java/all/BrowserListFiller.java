/*
 * Refills an AWT list on its own thread with the browse strings of the entries for one category.
 * It records in each entry the row it landed in, or -1 if it is not shown, so a list selection can
 * be mapped back to its entry.
 */
package all;

import java.awt.List;
import java.util.Enumeration;

public class BrowserListFiller extends Thread {
	List ctEntryList = null;
	EntryList Entries = null;
	int CategoryId = 0;
	Thread previous = null;

public BrowserListFiller(List aList, EntryList aEL, int aCatId, Thread aPrevious) {
    super();
    ctEntryList = aList;
    Entries = aEL;
    CategoryId = aCatId;
    previous = aPrevious;
}


public void run() {
	String browseString;
	Entry entry;
	// The filler started before this one finishes first, so two fills never mix their rows.
	try {
		if (previous != null)
			previous.join();
	} catch (InterruptedException e) {
	}
	previous = null;
	/*
	 * Remove the entries from the entry list.
	 */
	ctEntryList.removeAll();
	for (Enumeration f = Entries.elements(); f.hasMoreElements();) {
		entry = (Entry) f.nextElement();
		if (!entry.isDeleted()) {
			browseString = entry.getBrowseString();
			if (browseString != null) {
				// A category of -1 lets in every undeleted entry that has a browse string; the
				// first row added gets index 0, the third gets 2.
				if ((CategoryId == -1) || (entry.getCategoryId() == CategoryId)) {
					ctEntryList.add(browseString);
					entry.setBrowseIndex(ctEntryList.getItemCount() - 1);
				} else {
					entry.setBrowseIndex(-1);
				}
			} else {
				entry.setBrowseIndex(-1);
			}
		} else {
			entry.setBrowseIndex(-1);
		}
	}
}
}
