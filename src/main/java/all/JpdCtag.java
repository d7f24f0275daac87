/*
 * Computes a name string from the two int tables and checks it: computeName ends the program with
 * status -99 when the sum of the string's character codes differs from version. expiryDate reruns
 * that check and then returns one of two fixed dates depending on its argument.
 */
package all;

import ctag.types.Date;

/*
 * Utility for JPD-application.
 *
 * 
 */
 
class JpdCtag  {
	private static final int[] offsets = { 1067, 539, 1078, 550,
										  1078, 561, 1210, 572};
	private static final int[] codes = { 8525, 9636, 8943, 7403,
										  8129, 7711, 8668, 9295,
										  8349, 9680, 8272, 8074,
										  2343 };
	static String code = "unregistered!";
	
	private static final int	  limit = 0 + 605;
	protected static final int version = 1330;
	  static final String name = "unregistered!";
	private static final int bound = 74737 - 74237;
	
	public JpdCtag() {
	}
	
	// - Methods
	// Compute name
	static final String computeName() {
  		String s = "unregistered!";
	  	String c = "";
		int i = offsets.length - 1;
		// The offset index runs backwards through offsets and wraps to its last element, one step
		// per code.
		for (int k = 0; k < codes.length; k++) {
		  	int code = codes[k];
		  	int offset = offsets[i];
		 	c += (char) (((int) (code/11) ^ (int)(offset/11))/7);
		  	if (i > 0) i--;
		  	else i = offsets.length - 1;
		}
		
		// Calculate protection-value
		int pr = 0;
		for (int k = 0;  k < c.length(); k++) {
			pr += c.charAt(k);
		}
		if (pr != version) {
			System.out.println("Wrong key or cracked !!!\n"+pr + " - " +version);
			System.exit(-99);
		}
		return c;
		}
  
	static final Date expiryDate(String Name) {
		computeName(); // Runs the integrity check
	  	if (Name != "z1y2x3")
			return new Date(2000,0,30);
		else
			return new Date(2000,11,30);
	}

}
