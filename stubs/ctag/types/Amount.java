/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.types;

/**
 * A sum of money.
 */
public class Amount {
	private double value;

	public Amount(double value) {
		this.value = value;
	}

	/** Parses "12.50" or "12,50"; text that is no number gives 0. */
	public static Amount fromString(String s) {
		try {
			return new Amount(Double.parseDouble(s.trim().replace(',', '.')));
		} catch (Exception e) {
			return new Amount(0);
		}
	}

	public double getValue() {
		return value;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
