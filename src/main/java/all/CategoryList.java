package all;

import ctag.pilot.CategoryAppInfo;

import java.util.Enumeration;
import java.util.Vector;

public class CategoryList {
	Vector vec=null;

	public void add(Category c) {
		this.vec.addElement(c);
	}
	/**
	 * Builds a list from the non-empty category slots of the app info.
	 * @param cai CategoryAppInfo
	 * @return CategoryList
	 */
	static public CategoryList convert(CategoryAppInfo cai){
		CategoryList cl=new CategoryList();
		// Only the 16 slots of the app info are scanned; null or empty names are skipped, so list
		// positions need not match slot numbers.
		for(int i=0;i<16;i++){
			if(cai.names[i]!=null && ! cai.names[i].equals("")){
				// The slot number is the id, as a record's category is its slot.
				Category c=new Category(0,i,cai.renamed[i],cai.names[i],cai.names[i]);
				cl.add(c);
			}
		}
		
		return cl;
	}
	/**
	 * Writes up to 16 categories of this list into the app info, each into the slot of its id.
	 * @param cai CategoryAppInfo
	 */
	public void convertTo(CategoryAppInfo cai) {
		Category c=null;
		Enumeration e=vec.elements();
		// Categories past the sixteenth are dropped, and slots of no category are emptied; the
		// slots' unique ids are kept.
		for(int i=0;i<16;i++){
			cai.names[i]=null;
			cai.renamed[i]=false;
		}
		for(int i=0;e.hasMoreElements() && i<16;i++){
			c=(Category)e.nextElement();
			cai.renamed[c.id]=c.nameDirty;
			cai.names[c.id]=c.getShortName();
		}
	}
	
	public Category elementAt(int i){
		return (Category)vec.elementAt(i);
	}

	public Enumeration elements() {
		return this.vec.elements();
	}

	public CategoryList(int capacity,int capacityIncrement) {
		super();
		vec=new Vector(capacity,capacityIncrement);
	}

	public void removeAll() {
		vec.removeAllElements();
	}

	public void remove(Category c) {
		vec.removeElement(c);
	}

	public Category searchForID(int id) {
		Category c=null;
		Enumeration e=vec.elements();
		while(e.hasMoreElements()){
			c=(Category) e.nextElement();
			// Returns the first match when ids repeat; null when none match.
			if(c.id==id)return c;
		}
		
		return null;
	}

	protected void setVec(Vector vec) {
		this.vec = vec;
	}

	public int size() {
		return this.vec.size();
	}

	public String toString(){
		StringBuffer sb=new StringBuffer("[CategoryList:");
		Category c=null;
		Enumeration e=vec.elements();
		while(e.hasMoreElements()){
			c=(Category) e.nextElement();
			sb.append(c.id);
			sb.append(",");
			sb.append(c.nameDirty);
			sb.append(",");
			sb.append(c.getShortName());
			sb.append(";");
		}
		sb.append("]");
		
		
		return new String(sb);
	}
	public CategoryList() {
		vec = new Vector();
	}
}
