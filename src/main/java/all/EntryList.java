/*
 * Wraps a Vector of Entry objects and adds a cursor, modifiedIndex, that both getNextEntry and
 * getNextModifiedEntry advance; resetModifiedIndex rewinds it to zero, and a pass that mixes the
 * two calls shares one position. contains and searchForID walk the elements in order, comparing by
 * identity and by id respectively.
 */
package all;

import java.util.Enumeration;
import java.util.Vector;

public class EntryList {
  Vector vec = null;
  private int modifiedIndex = 0;
  
	public void add(Entry entry) {
		this.vec.addElement(entry);
		}


	public void cleanUp() {
		// Enumerate a copy so removing elements does not skip any
		Enumeration e = ((Vector) this.vec.clone()).elements();
		while (e.hasMoreElements()) {
			Entry entry = (Entry) e.nextElement();
	      	if (entry.isDeleted())
	        	this.vec.removeElement(entry);
	        }
		}

	public boolean contains(Entry entry) {
		Enumeration e = this.elements();
		while (e.hasMoreElements()) {
			Entry ennu = (Entry) e.nextElement();
	      	if (ennu == entry)
	        	return true;
			}
		return false;
		}


	public Entry elementAt(int index) {
		return (Entry)this.vec.elementAt(index);
		}


	public Enumeration elements() {
		return this.vec.elements();
		}


	public Entry getNextEntry() {
    	// The cursor moves before the bounds check: with two entries, calls return element 0,
    	// element 1, then null, and the cursor keeps growing on further calls.
    	this.modifiedIndex = this.modifiedIndex + 1;
		if(this.modifiedIndex > this.vec.size())
      		return null;
    	else
      		return (Entry)this.vec.elementAt(this.modifiedIndex - 1);
		}


	public Entry getNextModifiedEntry() {
    	// Skips unmodified entries and leaves the cursor just past the one returned, so the next
    	// call resumes after it; at the end it returns null with the cursor equal to size.
    	while(this.modifiedIndex < this.vec.size()) {
      		Entry entry = (Entry)this.vec.elementAt(this.modifiedIndex);
      		if(entry.isModified()) {
        		this.modifiedIndex = this.modifiedIndex + 1;
        		return (Entry)this.vec.elementAt(this.modifiedIndex - 1);
      			}
      		else
        		this.modifiedIndex = this.modifiedIndex + 1;
    		}
    	return null;
		}


	public Vector getVector() {
		return this.vec;
		}



	public EntryList(int initSize , int delta) {
		this.vec = new Vector(initSize,delta);
		}


	public void remove(Entry entry) {
		this.vec.removeElement(entry);
		}


	public void resetModifiedIndex() {
		this.modifiedIndex = 0;
		}

	public void resetSyncFlags() {
		Enumeration e = this.elements();
		while (e.hasMoreElements()) {
			Entry entry = (Entry) e.nextElement();
			entry.setModified(false);
			}
		}

	/**
	 * Search for an Entry with the ID id 
	 * @param id  ID
	 * @return Entry object or null if not found
	 * 
	 */
	public Entry searchForID(int id) 	{
		Enumeration e = this.elements();
		while (e.hasMoreElements()) {
			Entry entry = (Entry) e.nextElement();
			if (entry.getId() == id)
				return entry;
		}
		return null;
	}

	protected void setVec(Vector newVec) {
		this.vec = newVec;
		}


	public int size() {
		return this.vec.size();
		}


	/**
	 * Insertion sort into a new Vector: each entry moves past those whose id is greater or equal,
	 * which gives descending ids, so 3, 5, 1 becomes 5, 3, 1. vec is replaced, so a Vector
	 * obtained earlier from getVector no longer reflects the list.
	 */
	public void sort() {
    	Vector newVec = new Vector(this.vec.size());
    	Enumeration e = this.elements();
    	while(e.hasMoreElements()) {
      		Entry entry = (Entry)e.nextElement();
      		int index = 0;
      		Enumeration e2 = newVec.elements();
      		while(e2.hasMoreElements() && entry.compare(e2.nextElement()) <= 0)
        		index++;
     		newVec.insertElementAt(entry,index);
    	}
    	this.vec = newVec;
		}


	public String toString() {
    	StringBuffer result = new StringBuffer("[EntryList:");
    	Enumeration e = elements();
    	while(e.hasMoreElements()) {
      		Entry entry = (Entry)e.nextElement();
      		result.append(entry.toString());
      		result.append(";");
    		}
    	return new java.lang.String(result);
		}


	public EntryList()  {
    	this.vec = new Vector();
		}
} // end of all.EntryList
