/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.input;

import ctag.types.Amount;

/**
 * A field for a sum of money; the sum is read from the text.
 */
public class AmountField extends TextField {
	/** Shows the amount, unless the text already stands for that sum (e.g. "12.50"). */
	public void setAmount(Amount a) {
		if (getAmount().getValue() != a.getValue())
			setText(a.toString());
	}

	public Amount getAmount() {
		return Amount.fromString(getText());
	}
}
