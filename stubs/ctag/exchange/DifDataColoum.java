/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.exchange;

/**
 * One cell of a DIF table. Type 0 is a number, type 1 a string.
 */
public class DifDataColoum {
	private int type;
	private String value;

	public DifDataColoum(int type, String value) {
		this.type = type;
		this.value = value;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
