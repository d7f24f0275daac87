/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.exchange;

/**
 * A row that DifFile can write: one cell per column.
 */
public interface DifEntry {
	/** The cell of the given column, or null for an empty cell. */
	DifDataColoum getDifData(int column);
}
