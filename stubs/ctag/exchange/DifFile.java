/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.exchange;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

/**
 * Writes rows of DifEntry as a DIF (Data Interchange Format) table: Latin-1, CRLF line ends.
 */
public class DifFile {
	private String fileName;
	private int columns;

	public DifFile(String fileName, int columns) {
		this.fileName = fileName;
		this.columns = columns;
	}

	/** Writes the whole file, one tuple per element of rows, and closes it. */
	public void writeData(Vector rows) throws IOException {
		Writer out = new OutputStreamWriter(new FileOutputStream(fileName), "8859_1");
		try {
			header(out, "TABLE", 1, "");
			header(out, "VECTORS", columns, "");
			header(out, "TUPLES", rows.size(), "");
			header(out, "DATA", 0, "");
			for (int i = 0; i < rows.size(); i++) {
				DifEntry entry = (DifEntry) rows.elementAt(i);
				line(out, "-1,0");
				line(out, "BOT");
				for (int c = 0; c < columns; c++) {
					DifDataColoum cell = entry.getDifData(c);
					String value = (cell == null || cell.getValue() == null) ? "" : cell.getValue();
					if (cell != null && cell.getType() == 0 && value.length() > 0) {
						line(out, "0," + value);
						line(out, "V");
					} else {
						line(out, "1,0");
						line(out, quote(value));
					}
				}
			}
			line(out, "-1,0");
			line(out, "EOD");
		} finally {
			out.close();
		}
	}

	private static void header(Writer out, String topic, int number, String text) throws IOException {
		line(out, topic);
		line(out, "0," + number);
		line(out, quote(text));
	}

	private static String quote(String s) {
		StringBuffer buf = new StringBuffer("\"");
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch == '"')
				buf.append('"');
			// a DIF string is a single line
			buf.append(ch == '\r' || ch == '\n' ? ' ' : ch);
		}
		return buf.append('"').toString();
	}

	private static void line(Writer out, String s) throws IOException {
		out.write(s);
		out.write("\r\n");
	}
}
