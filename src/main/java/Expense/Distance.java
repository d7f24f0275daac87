/*
 * Holds the two distance units as shared instances, indexed in step with the names array.
 */
package Expense;

public class Distance {
	private int idx;
	private static final String[] names = {
		"Miles",
		"Kilometers"
	};
	public static Distance Miles = new Distance(0);
	public static Distance Kilometers = new Distance(1);
	/**
	 * Must follow the constants, since static fields initialize in text order.
	 */
	private static Distance[] objs = {
		Miles,
		Kilometers,
	};
public static Distance get(int i) {
	// Only 0 and 1 are valid indices.
	return(objs[i]);
}
public static Distance get(String n) {
	for(int i=0; i<names.length; i++)
		if (names[i].equals(n))
			return(objs[i]);
	return(null);
}
public  String getName() {
	return(names[idx]);
}
public static String[] getNames() {
	return(names);
}
public  int getValue() {
	return(idx);
}
private Distance(int i) {
	idx = i;
}
public String toString() {
	return("Distance." + names[idx]);
}
}
