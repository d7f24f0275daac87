/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.types;

/**
 * A byte array that grows as it is written: the payload of a Palm record.
 */
public class ByteBuffer {
	private byte[] data;
	private int length;

	public ByteBuffer(int initialSize) {
		data = new byte[Math.max(initialSize, 1)];
	}

	public void setByte(int index, byte value) {
		ensure(index + 1);
		data[index] = value;
	}

	/** Writes s and a 0 terminator at offset. */
	public void setString(int offset, String s) {
		byte[] b;
		try {
			b = s.getBytes("8859_1");
		} catch (java.io.UnsupportedEncodingException e) {
			b = s.getBytes();
		}
		ensure(offset + b.length + 1);
		System.arraycopy(b, 0, data, offset, b.length);
		data[offset + b.length] = 0;
	}

	/** Appends s and a 0 terminator. */
	public void appendString(String s) {
		setString(length, s);
	}

	public byte[] getBytes() {
		byte[] b = new byte[length];
		System.arraycopy(data, 0, b, 0, length);
		return b;
	}

	private void ensure(int size) {
		if (size > data.length) {
			byte[] n = new byte[Math.max(size, data.length * 2)];
			System.arraycopy(data, 0, n, 0, length);
			data = n;
		}
		if (size > length) length = size;
	}
}
