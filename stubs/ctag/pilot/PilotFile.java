/*
 * Part of the replacement for the ctag library, written from what the program calls.
 */
package ctag.pilot;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * A Palm database file: a .PDB of records or a .PRC of resources. The header is 78 bytes (name,
 * attributes, version, dates, modification number, AppInfo and SortInfo offsets, type, creator,
 * unique id seed, next list, count), then an 8-byte entry per record (offset, attributes,
 * 24-bit unique id) or a 10-byte entry per resource (type, id, offset), 2 bytes, the blocks.
 * Dates count seconds from 1904. read() and write() share this one layout.
 */
public class PilotFile {
	/** A resource of a .PRC: its type and id. */
	public static class Resource extends RecResBase {
		public String type;
	}

	static final long EPOCH_1904 = 2082844800L;
	String path;
	RandomAccessFile file = null;
	byte[] raw;
	public String name = "", type = "DATA", creator = "";
	/** 0x0001: a resource database. */
	public int attributes = 0, version = 0, modificationNumber = 0, uniqueIDSeed = 0;
	int creationDate, modificationDate, lastBackupDate;
	public byte[] appInfo = null, sortInfo = null;
	Vector records = new Vector();

	/**
	 * mode "r" opens an existing file for read(); any other mode starts an empty database that
	 * write() saves to path.
	 */
	public PilotFile(String path, String mode) throws IOException {
		this.path = path;
		if (mode.equals("r"))
			file = new RandomAccessFile(path, "r");
		creationDate = modificationDate = now();
	}

	static int now() {
		return (int) (System.currentTimeMillis() / 1000L + EPOCH_1904);
	}

	/** Reads the header, the record list and the AppInfo and SortInfo blocks. */
	public void read() throws IOException {
		raw = new byte[(int) file.length()];
		file.seek(0);
		file.readFully(raw);
		PalmBytes b = new PalmBytes(raw);
		name = b.str(32);
		attributes = b.u16();
		version = b.u16();
		creationDate = b.u32();
		modificationDate = b.u32();
		lastBackupDate = b.u32();
		modificationNumber = b.u32();
		int appOffset = b.u32(), sortOffset = b.u32();
		type = new String(b.bytes(4), PalmBytes.CHARSET);
		creator = new String(b.bytes(4), PalmBytes.CHARSET);
		uniqueIDSeed = b.u32();
		b.u32();
		int n = b.u16();
		boolean prc = (attributes & 1) != 0;
		if (raw.length < 78 + n * (prc ? 10 : 8))
			throw new IOException(path + " is not a Palm database");
		records.removeAllElements();
		for (int i = 0; i < n; i++) {
			RecResBase r;
			if (prc) {
				Resource res = new Resource();
				res.type = new String(b.bytes(4), PalmBytes.CHARSET);
				res.id = b.u16();
				r = res;
			} else
				r = new Record();
			r.offset = b.u32();
			if (!prc) {
				((Record) r).setAttributes(b.u8());
				r.id = (b.u8() << 16) | b.u16();
			}
			records.addElement(r);
		}
		// Each block ends where the next one starts, the last one at the end of the file.
		int end = raw.length;
		for (int i = n - 1; i >= 0; i--) {
			RecResBase r = (RecResBase) records.elementAt(i);
			if (r.offset < 0 || r.offset > end)
				throw new IOException(path + ": record " + i + " lies outside the file");
			r.size = end - r.offset;
			end = r.offset;
		}
		sortInfo = sortOffset == 0 ? null : block(sortOffset, end);
		if (sortOffset != 0)
			end = sortOffset;
		appInfo = appOffset == 0 ? null : block(appOffset, end);
	}

	private byte[] block(int from, int to) throws IOException {
		if (from > to || to > raw.length)
			throw new IOException(path + ": bad block offset " + from);
		byte[] b = new byte[to - from];
		System.arraycopy(raw, from, b, 0, b.length);
		return b;
	}

	public int getNumOfRecords() {
		return records.size();
	}

	/** The records (Record) of a .PDB, or the resources (PilotFile.Resource) of a .PRC. */
	public Vector getRecords() {
		return records;
	}

	/** Loads the data bytes of a record (or resource) that read() listed. */
	public void readRecord(RecResBase r) throws IOException {
		r.data = block(r.offset, r.offset + r.size);
	}

	public void close() throws IOException {
		if (file != null)
			file.close();
		file = null;
	}

	/** Writes the database to its path; each record's data is what its pack() gives. */
	public void write() throws IOException {
		boolean prc = (attributes & 1) != 0;
		int n = records.size();
		byte[][] data = new byte[n][];
		int pos = 78 + n * (prc ? 10 : 8) + 2;
		int appOffset = appInfo == null ? 0 : pos;
		pos += appInfo == null ? 0 : appInfo.length;
		int sortOffset = sortInfo == null ? 0 : pos;
		pos += sortInfo == null ? 0 : sortInfo.length;
		PalmBytes b = new PalmBytes();
		b.wstr(name, 32);
		b.w16(attributes);
		b.w16(version);
		b.w32(creationDate);
		b.w32(modificationDate = now());
		b.w32(lastBackupDate);
		b.w32(modificationNumber);
		b.w32(appOffset);
		b.w32(sortOffset);
		b.wbytes((type + "    ").substring(0, 4).getBytes(PalmBytes.CHARSET));
		b.wbytes((creator + "    ").substring(0, 4).getBytes(PalmBytes.CHARSET));
		b.w32(uniqueIDSeed);
		b.w32(0);
		b.w16(n);
		for (int i = 0; i < n; i++) {
			RecResBase r = (RecResBase) records.elementAt(i);
			data[i] = r instanceof Record ? ((Record) r).pack() : r.data;
			if (prc) {
				b.wbytes((((Resource) r).type + "    ").substring(0, 4).getBytes(PalmBytes.CHARSET));
				b.w16(r.id);
				b.w32(pos);
			} else {
				b.w32(pos);
				b.w8(((Record) r).getAttributes());
				b.w8(r.id >> 16);
				b.w16(r.id);
			}
			pos += data[i].length;
		}
		b.w16(0);
		if (appInfo != null)
			b.wbytes(appInfo);
		if (sortInfo != null)
			b.wbytes(sortInfo);
		for (int i = 0; i < n; i++)
			b.wbytes(data[i]);
		RandomAccessFile out = new RandomAccessFile(path, "rw");
		try {
			out.setLength(0);
			out.write(b.toBytes());
		} finally {
			out.close();
		}
	}
}
