/*
 * Shows each category's long name while keeping a parallel vector of the Category objects, so the
 * selected entry's id can be read and entries can be selected by id.
 */
package all;

import java.awt.Choice;
import java.util.Vector;

public class CategoryChoice extends Choice {
	Vector vecIds = new Vector();
public void add(Category Category) {
	vecIds.addElement(Category);
	super.add(Category.getLongName());
}
public void add(String aString) {
	// Plain strings are stored with id -1.
	add(new Category(0, -1, false, aString, aString));
}
public int getSelectedId() {
	return ((Category) vecIds.elementAt(getSelectedIndex())).id;
}
	public synchronized void removeAll() {
		super.removeAll();
		vecIds.removeAllElements();
	}
/**
 * Only the first matching entry is selected; with no match the selection stays as it was.
 */
public void selectId(int aId) {
	for (int i = 0; i < vecIds.size(); i++) {
		if (((Category) vecIds.elementAt(i)).id == aId) {
			select(i);
			break;
		}
	}
}
}
