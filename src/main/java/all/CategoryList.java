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
				// IDs are stored as signed bytes, so masking with 0xFF maps them to 0..255; an ID
				// byte of -1 becomes 255 rather than -1.
				Category c=new Category(0,cai.IDs[i]&0xFF,cai.renamed[i],cai.names[i],cai.names[i]);
				cl.add(c);
			}
		}
		
		return cl;
	}
	/**
	 * Writes up to 16 categories of this list into the app info slots.
	 * @param cai CategoryAppInfo
	 */
	public void convertTo(CategoryAppInfo cai) {
		Category c=null;
		Enumeration e=vec.elements();
		// Categories past the sixteenth are dropped, and slots beyond the list size keep whatever
		// they held before.
		for(int i=0;e.hasMoreElements() && i<16;i++){
			c=(Category)e.nextElement();
			// Casting keeps only the low 8 bits of the id.
			cai.IDs[i]=(byte)c.id;
			cai.renamed[i]=c.nameDirty;
			cai.names[i]=c.getShortName();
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
