/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * Reads and writes the big-endian numbers and NUL-terminated strings of the Palm layouts.
 * Reading past the end gives 0 and empty strings, as short records on the handheld do.
 */
class PalmBytes {
	static final Charset CHARSET = Charset.forName("windows-1252");
	byte[] buf;
	int pos = 0;
	ByteArrayOutputStream out;

	/** A reader over b. */
	PalmBytes(byte[] b) {
		buf = b == null ? new byte[0] : b;
	}

	/** A writer. */
	PalmBytes() {
		out = new ByteArrayOutputStream();
	}

	int u8() {
		return pos < buf.length ? buf[pos++] & 0xFF : 0;
	}

	int u16() {
		return (u8() << 8) | u8();
	}

	int u32() {
		return (u16() << 16) | u16();
	}

	byte[] bytes(int n) {
		byte[] b = new byte[n];
		for (int i = 0; i < n; i++)
			b[i] = (byte) u8();
		return b;
	}

	/** A NUL-terminated string, or one that fills a field of the given size (size 0: no field). */
	String str(int size) {
		int start = pos, end = pos;
		while (end < buf.length && buf[end] != 0 && (size == 0 || end < start + size - 1))
			end++;
		pos = size == 0 ? Math.min(end + 1, buf.length) : start + size;
		return new String(buf, start, end - start, CHARSET);
	}

	String str() {
		return str(0);
	}

	void w8(int v) {
		out.write(v);
	}

	void w16(int v) {
		w8(v >> 8);
		w8(v);
	}

	void w32(int v) {
		w16(v >> 16);
		w16(v);
	}

	void wbytes(byte[] b) {
		out.write(b, 0, b.length);
	}

	/** Writes s and a NUL; with size &gt; 0, cut to size-1 bytes and padded with NULs to size. */
	void wstr(String s, int size) {
		byte[] b = (s == null ? "" : s).getBytes(CHARSET);
		int n = size > 0 ? Math.min(b.length, size - 1) : b.length;
		out.write(b, 0, n);
		for (int i = n; i < Math.max(size, n + 1); i++)
			w8(0);
	}

	void wstr(String s) {
		wstr(s, 0);
	}

	int size() {
		return out.size();
	}

	byte[] toBytes() {
		return out.toByteArray();
	}
}
