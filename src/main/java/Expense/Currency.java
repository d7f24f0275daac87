/*
 * Holds a fixed set of 24 currencies, each a shared instance carrying an index and a display
 * symbol. The index is the position in both the names array and the objs array, so lookup by
 * index, lookup by country name and getName all depend on the two arrays staying in the same
 * order. The private constructor means only these constants exist, so they can be compared by
 * identity.
 */
package Expense;

public final class Currency {
	private int idx;
	private String symbol;
	/**
	 * Order must match the indices passed to the constants below and the order of objs.
	 */
	private static final String[] names = {
		"Australia",
		"Austria",
		"Belgium",
		"Brazil",
		"Canada",
		"Denmark",
		"Finland",
		"France",
		"Germany",
		"Hong Kong",
		"Iceland",
		"Ireland",
		"Italy",
		"Japan",
		"Luxemborg",
		"Mexico",
		"Netherlands",
		"New Zealand",
		"Norway",
		"Spain",
		"Sweden",
		"Switzerland",
		"United Kingdom",
		"United States"
	};
	public static Currency AUSTRALIA = new Currency(0, "AU$");
	public static Currency AUSTRIA = new Currency(1, "S");
	public static Currency BELGIUM = new Currency(2, "BF");
	public static Currency BRAZIL = new Currency(3, "R$");
	public static Currency CANADA = new Currency(4, "$CN");
	public static Currency DENMARK = new Currency(5, "DKK");
	public static Currency FINLAND = new Currency(6, "Mk");
	public static Currency FRANCE = new Currency(7, "FRF");
	public static Currency GERMANY = new Currency(8, "DM");
	public static Currency HONG_KONG = new Currency(9, "HK$");
	public static Currency ICELAND = new Currency(10, "ISK");
	public static Currency IRELAND = new Currency(11, "IR"+'\u00a3');
	public static Currency ITALY = new Currency(12, "Li");
	public static Currency JAPAN = new Currency(13, "Yen");
	public static Currency LUXEMBORG = new Currency(14, "Flux");
	/**
	 * MEXICO and SPAIN share the symbol "Pts", so a symbol does not identify a single currency.
	 */
	public static Currency MEXICO = new Currency(15, "Pts");
	public static Currency NETHERLANDS = new Currency(16, "Gld");
	public static Currency NEW_ZEALAND = new Currency(17, "SD");
	public static Currency NORWAY = new Currency(18, "NKr");
	public static Currency SPAIN = new Currency(19, "Pts");
	public static Currency SWEDEN = new Currency(20, "SKr");
	public static Currency SWITZERLAND = new Currency(21, "CHF");
	public static Currency UNITED_KINGDOM = new Currency(22, ""+'\u00a3');
	public static Currency UNITED_STATES = new Currency(23, "$");
	/**
	 * Declared after the constants because static fields initialize in text order; placed earlier,
	 * it would be filled with nulls.
	 */
	private static Currency[] objs = {
		AUSTRALIA,
		AUSTRIA,
		BELGIUM,
		BRAZIL,
		CANADA,
		DENMARK,
		FINLAND,
		FRANCE,
		GERMANY,
		HONG_KONG,
		ICELAND,
		IRELAND,
		ITALY,
		JAPAN,
		LUXEMBORG,
		MEXICO,
		NETHERLANDS,
		NEW_ZEALAND,
		NORWAY,
		SPAIN,
		SWEDEN,
		SWITZERLAND,
		UNITED_KINGDOM,
		UNITED_STATES
	};
public static Currency get(int i) {
	// Indices at or past the end give null: get(23) is UNITED_STATES, get(24) is null.
	return(i<names.length ? objs[i] : null);
}
public static Currency get(String n) {
	// Case-sensitive exact match on the country name: "United States" finds UNITED_STATES, "united
	// states" gives null.
	for(int i=0; i<names.length; i++)
		if (names[i].equals(n))
			return(objs[i]);
	return(null);
}
public  String getName() {
	return(names[idx]);
}
public static String[] getNames() {
	// Hands out the shared array itself, not a copy.
	return(names);
}
public  String getSymbol() {
	return(symbol);
}
/**
 * This index is the number stored for an expense entry's currency.
 */
public  int getValue() {
	return(idx);
}
private Currency(int i, String s) {
	idx = i;
	symbol = s;
}
public String toString() {
	// For example JAPAN prints as "Currency.Japan".
	return("Currency." + names[idx]);
}
}
