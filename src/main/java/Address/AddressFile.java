package Address;

import all.ConfigFile;
import all.DatFile;
import all.EntryList;

import ctag.config.Settings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.util.Enumeration;

/**
 * The class represents the whole address file.
 */
public final class AddressFile extends DatFile {
  ///////////////////////////
  // private fields
  ///////////////////////////

  /** address file name */
  private String fieldFile = "address" + File.separator + "address.dat";

  /** what's after the user-defined labels */
  String HeaderEnd;
  /** unknown 1 */
  String Unknown1;
  /** unknown 2 */
  String Unknown2;
  /** unknown 3 */
  String Unknown3;
  /** unknown 4 */
  String Unknown4;
  /** unknown 5 */
  String Unknown5;
  /** unknown 6 */
  String Unknown6;
  /** unknown 7 */
  String Unknown7;

  ///////////////////////////
  // bound fields
  ///////////////////////////

  /** custom field 1 name */
  String fieldCustomLabel1 = Settings.getNLSString("Custom 1");
  /** custom field 2 name */
  String fieldCustomLabel2 = Settings.getNLSString("Custom 2");
  /** custom field 3 name */
  String fieldCustomLabel3 = Settings.getNLSString("Custom 3");
  /** custom field 4 name */
  String fieldCustomLabel4 = Settings.getNLSString("Birthday");

  ///////////////////////////
  // public methods
  ///////////////////////////

  /**
   * exports all entries in FileFormat: Communicator Import Text.
   *
   * @param _filename the file to save the data to
   */
  public void exportCommunicatorTXT(String _filename) {
    try {
      System.out.println("Exporting " + _filename + "...");
      // create file
      OutputStreamWriter osw =
        new OutputStreamWriter(new FileOutputStream(_filename), "8859_1");

      // write data
      Entry entry = null;
      Enumeration e = getEntries().elements();
      while(e.hasMoreElements()) {
        entry = (Entry)e.nextElement();
        if(entry.isDeleted()) continue;
        osw.write("[RECORD]\r\n");

        osw.write("[FIELD]\r\nName\r\n[FIELD-NAME]\r\n[FIELD-DATA]\r\n");
        // Empty fields, or fields that are only a line break, are written with no data line, so
        // [FIELD-DATA] is directly followed by [FIELD-END].
        if(!entry.getName().equals("") && !entry.getName().equals("\r\n")) {
          osw.write(entry.getName());
          osw.write("\r\n");
        }
        osw.write("[FIELD-END]\r\n");

        osw.write("[FIELD]\r\nCompany\r\n[FIELD-NAME]\r\n[FIELD-DATA]\r\n");
        if(!entry.getCompany().equals("") && !entry.getCompany().equals("\r\n")) {
          osw.write(entry.getCompany());
          osw.write("\r\n");
        }
        osw.write("[FIELD-END]\r\n");

        osw.write("[FIELD]\r\nJob Title\r\n[FIELD-NAME]\r\n[FIELD-DATA]\r\n");
        if(!entry.getTitle().equals("") && !entry.getTitle().equals("\r\n")) {
          osw.write(entry.getTitle());
          osw.write("\r\n");
        }
        osw.write("[FIELD-END]\r\n");

        osw.write("[FIELD]\r\nAddress\r\n[FIELD-NAME]\r\n[FIELD-DATA]\r\n");
        if(!entry.getAddress().equals("") && !entry.getAddress().equals("\r\n")) {
          osw.write(entry.getAddress());
          osw.write("\r\n");
        }
        osw.write("[FIELD-END]\r\n");

        osw.write("[FIELD]\r\nTel\r\n[FIELD-NAME]\r\n[FIELD-DATA]\r\n");
        if(!entry.getPhone(0).equals("") && !entry.getPhone(0).equals("\r\n")) {
          osw.write(entry.getPhone(0)+"\r\n");
        }
        osw.write("[FIELD-END]\r\n");

        // The mobile number is written as a "Tel" field with the name "GSM/PCN". The importer
        // joins these into "TelGSM/PCN".
        osw.write("[FIELD]\r\nTel\r\n[FIELD-NAME]\r\nGSM/PCN\r\n[FIELD-DATA]\r\n");
        if(!entry.getPhone(1).equals("") && !entry.getPhone(1).equals("\r\n")) {
          osw.write(entry.getPhone(1)+"\r\n");
        }
        osw.write("[FIELD-END]\r\n");

        osw.write("[FIELD]\r\nFax\r\n[FIELD-NAME]\r\n[FIELD-DATA]\r\n");
        if(!entry.getPhone(2).equals("") && !entry.getPhone(2).equals("\r\n")) {
          osw.write(entry.getPhone(2)+"\r\n");
        }
        osw.write("[FIELD-END]\r\n");

        osw.write("[FIELD]\r\nFax\r\n[FIELD-NAME]\r\nGSM/PCN\r\n[FIELD-DATA]\r\n");
        if(!entry.getPhone(3).equals("") && !entry.getPhone(3).equals("\r\n")) {
          osw.write(entry.getPhone(3)+"\r\n");
        }
        osw.write("[FIELD-END]\r\n");

        osw.write("[FIELD]\r\nMail\r\n[FIELD-NAME]\r\n[FIELD-DATA]\r\n");
        if(!entry.getPhone(4).equals("") && !entry.getPhone(4).equals("\r\n")) {
          osw.write(entry.getPhone(4)+"\r\n");
        }
        osw.write("[FIELD-END]\r\n");

        osw.write("[RECORD-END]\r\n");
      }
      osw.close();
      System.out.println("Ready!");
    } catch(Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * exports all entries in FileFormat: CSV.
   *
   * @param _filename filename
   */
  public void exportCSV(String _filename) {
    try {
      System.out.println("Exporting " + _filename + "...");
      // create file
      OutputStreamWriter osw =
        new OutputStreamWriter(new FileOutputStream(_filename));

      // write data
      Entry entry = null;
      Enumeration e = getEntries().elements();
      while(e.hasMoreElements()) {
        entry = (Entry)e.nextElement();
        if(entry.isDeleted()) continue;

        // The column order must stay in step with the switch in importCSV.
        for(int s = 0; s < 19; ++s) {
          String data = "";
          switch(s) {
          case 0: data = entry.getName(); break;
          case 1: data = entry.getFirst(); break;
          case 2: data = entry.getTitle(); break;
          case 3: data = entry.getCompany(); break;
          case 4: data = entry.getAddress(); break;
          case 5: data = entry.getZipCode(); break;
          case 6: data = entry.getCity(); break;
          case 7: data = entry.getState(); break;
          case 8: data = entry.getCountry(); break;
          case 9: data = entry.getPhone(0); break;
          case 10: data = entry.getPhone(1); break;
          case 11: data = entry.getPhone(2); break;
          case 12: data = entry.getPhone(3); break;
          case 13: data = entry.getPhone(4); break;
          case 14: data = entry.getCustom(0); break;
          case 15: data = entry.getCustom(1); break;
          case 16: data = entry.getCustom(2); break;
          case 17: data = entry.getCustom(3); break;
          case 18: data = String.valueOf(entry.getDisplayPhoneId());
          }
          // Newlines become backslashes, so each entry takes exactly one CSV line; importCSV turns
          // them back. A value holding a comma, or starting with a quote, is put in quotes with its
          // quotes doubled, so the columns stay in place on import.
          data = data.replace('\n','\\');
          if(data.indexOf(',') >= 0 || data.startsWith("\""))
            data = "\"" + data.replace("\"", "\"\"") + "\"";
          osw.write(data);
          // 19 columns are separated by 18 commas, with no trailing comma.
          if(s < 18) osw.write(",");
        }
        osw.write("\n");
      }
      osw.close();
      System.out.println("Ready!");
    } catch(Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * returns name of the first custom field
   *
   * @return name of the first custom field
   */
  public String getCustomLabel1() {
    // A null label falls back to the built-in English name and is cached.
    if(fieldCustomLabel1 == null) {
      fieldCustomLabel1 = "Custom 1";
    }

    return fieldCustomLabel1;
  }

  /**
   * returns name of the second custom field
   *
   * @return name of the second custom field
   */
  public String getCustomLabel2() {
    if(fieldCustomLabel2 == null) {
      fieldCustomLabel2 = "Custom 2";
    }

    return fieldCustomLabel2;
  }

  /**
   * returns name of the third custom field
   *
   * @return name of the third custom field
   */
  public String getCustomLabel3() {
    if(fieldCustomLabel3 == null) {
      fieldCustomLabel3 = "Custom 3";
    }

    return fieldCustomLabel3;
  }

  /**
   * returns name of the Birthday custom field
   *
   * @return name of the Birthday custom field
   */
  public String getCustomLabel4() {
    if(fieldCustomLabel4 == null) {
      fieldCustomLabel4 = "Custom 4";
    }

    return fieldCustomLabel4;
  }

  /**
   * imports all entries, if file is in FileFormat: Communicator Import Text
   *
   * @param _filename file to read
   */
  public void importCommunicatorTXT(String _filename) {
    EntryList tmpEntries = new EntryList(10, 1);

    try {
      System.out.println("Importing " + _filename + "...");
      // open file
      LineNumberReader lnr = new LineNumberReader(new FileReader(_filename));
      String line = null;
      String envl = "";
      String text = "";
      StringBuffer tmpText = null;
      Entry currentEntry = null;

      line = lnr.readLine();
      // false when the current line was already read ahead by an inner loop
      boolean readLine = true;
      while(line != null) {
        if(line.startsWith("[RECORD]")) {
          readLine = true;
          currentEntry = new Entry();
        } else if(line.startsWith("[RECORD-END]")) {
          readLine = true;
          tmpEntries.add(currentEntry);
        } else if(line.startsWith("[FIELD]")) {
          readLine = true;
          // The line after [FIELD] is the field name. Any text under [FIELD-NAME] is appended to
          // it, e.g. "Tel" + "GSM/PCN".
          envl = lnr.readLine();
          tmpText = new StringBuffer();
        } else if(line.startsWith("[FIELD-NAME]")) {
          do {
            line = lnr.readLine();
            // This reads ahead until the next bracketed tag. readLine=false keeps that tag for the
            // outer loop. A file ending here gives null, and the resulting NullPointerException
            // ends the import.
            if(!line.startsWith("[")) envl += line;
          } while(!line.startsWith("["));
          tmpText = new StringBuffer();
          readLine = false;
        } else if(line.startsWith("[FIELD-DATA]")) {
          do {
            line = lnr.readLine();
            if(!line.startsWith("[")) {
              // Data lines are joined with '\n'; there is no leading separator on the first line.
              if(tmpText.length() > 0) tmpText.append("\n");
              tmpText.append(line);
            }
          } while(!line.startsWith("["));
          readLine = false;
          text = new String(tmpText);
          if(envl.equals("Name")) {
            // A field seen before any [RECORD] leaves currentEntry null and ends the import.
            currentEntry.setName(text);
          } else if(envl.equals("Company")) {
            currentEntry.setCompany(text);
          } else if(envl.equals("Address")) {
            currentEntry.setAddress(text);
          } else if(envl.equals("Tel")) {
            currentEntry.setPhone(0, text);
            currentEntry.setPhoneId(0, 0);
          } else if(envl.equals("TelGSM/PCN")) {
            currentEntry.setPhone(1, text);
            currentEntry.setPhoneId(1, 0);
          } else if(envl.equals("Fax")) {
            currentEntry.setPhone(2, text);
            currentEntry.setPhoneId(2, 2);
          } else if(envl.equals("FaxGSM/PCN")) {
            currentEntry.setPhone(3, text);
            currentEntry.setPhoneId(3, 2);
          } else if(envl.equals("Mail")) {
            currentEntry.setPhone(4, text);
            currentEntry.setPhoneId(4, 4);
          } else if(envl.equals("Job Title")) {
            currentEntry.setTitle(text);
          }
        }
        // A tag already read ahead by an inner loop is not skipped.
        if(readLine) {
          line = lnr.readLine();
        }
        readLine = true;
      }
      System.out.println("Ready!");
    } catch(Throwable t) {
      t.printStackTrace();
      return;
    }

    // sort
    tmpEntries.sort();

    setEntries(tmpEntries);
    setWriteOk(true);
  }

  /**
   * imports all entries, if file is in FileFormat: CSV
   *
   * @param _filename file to read
   */
  public void importCSV(String _filename) {
    try {
      EntryList tmpEntries = new EntryList(10, 1);
      System.out.println("Importing " + _filename + "...");
      // open file
      LineNumberReader lnr = new LineNumberReader(new FileReader(_filename));
      String line = null;
      Entry cur = null;
      String s;

      line = lnr.readLine();
      while(line != null) {
        int p_old = -1;
        int p_new = line.indexOf(',');

        cur = new Entry();
        for(int j = 0; j < 19; ++j) {
          // A quoted value runs to its closing quote; a doubled quote inside it does not end it.
          int q = p_old + 1;
          while(line.startsWith("\"", q)) {
            q = line.indexOf('"', q + 1) + 1;
            if(q == 0) q = line.length();
          }
          // The last column runs to the end of the line. A line with fewer commas gives -1 here,
          // and the resulting exception ends the import, leaving the old entries in place.
          if(j == 18) p_new = line.length();
          else p_new = line.indexOf(',', q);
          // A field is set only if it has at least one character. Empty columns keep the Entry
          // default.
          if(p_old < p_new - 1) {
            s = line.substring(p_old + 1, p_new);
            if(s.length() > 1 && s.startsWith("\"") && s.endsWith("\""))
              s = s.substring(1, s.length() - 1).replace("\"\"", "\"");
            s = s.replace('\\', '\n');
            switch(j) {
              case 0: cur.setName(s); break;
              case 1: cur.setFirst(s); break;
              case 2: cur.setTitle(s); break;
              case 3: cur.setCompany(s); break;
              case 4: cur.setAddress(s); break;
              case 5: cur.setZipCode(s); break;
              case 6: cur.setCity(s); break;
              case 7: cur.setState(s); break;
              case 8: cur.setCountry(s); break;
              // Column 9 also sets the display phone id to 1. Column 18 overrides it when present.
              case 9: cur.setPhone(0, s); cur.setPhoneId(0, 0); cur.setDisplayPhoneId(1); break;
              case 10: cur.setPhone(1, s); cur.setPhoneId(1, 1); break;
              case 11: cur.setPhone(2, s); cur.setPhoneId(2, 2); break;
              case 12: cur.setPhone(3, s); cur.setPhoneId(3, 3); break;
              case 13: cur.setPhone(4, s); cur.setPhoneId(4, 4); break;
              case 14: cur.setCustom(0, s); break;
              case 15: cur.setCustom(1, s); break;
              case 16: cur.setCustom(2, s); break;
              case 17: cur.setCustom(3, s); break;
              // A non-numeric display id throws NumberFormatException, and the whole import is
              // dropped.
              case 18: cur.setDisplayPhoneId(Integer.parseInt(s)); break;
            }
          }
          p_old = p_new;
        }
        tmpEntries.add(cur);
        line = lnr.readLine();
      }
      System.out.println("Ready!");

      // sort
      tmpEntries.sort();

      setEntries(tmpEntries);
      setWriteOk(true);
    } catch(Throwable t) {
      t.printStackTrace();
    }
  }

  ///////////////////////////
  // entry list handling methods
  ///////////////////////////

  /**
   * {@inheritDoc}
   */
  public final Entry makeNewEntry(int cat) {
    return new Entry(cat);
  }

  ///////////////////////////
  // protected methods
  ///////////////////////////

  /**
   * {@inheritDoc}
   */
  public void readHeader() throws IOException {
    super.readHeader();

    int a,b;
    a = 0;
    // The header is split on newlines. The first label starts at 0, the later ones at a+1 to skip
    // the previous '\n'. A header with fewer than four newlines throws
    // StringIndexOutOfBoundsException.
    b = Header.indexOf('\n',a+1);
    setCustomLabel1(Header.substring(a,b));
    a = b;
    b = Header.indexOf('\n',a+1);
    setCustomLabel2(Header.substring(a+1,b));
    a = b;
    b = Header.indexOf('\n',a+1);
    setCustomLabel3(Header.substring(a+1,b));
    a = b;
    b = Header.indexOf('\n',a+1);
    setCustomLabel4(Header.substring(a+1,b));
    a = b;
    // HeaderEnd keeps everything after the four labels, so writeHeader() can write it back
    // unchanged. The Unknown fields below re-parse that same tail.
    HeaderEnd = Header.substring(a+1);
    // This repeats the assignment a = b, so the Unknown fields start right after the fourth label.
    a = b;
    b = Header.indexOf('\n',a+1);
    Unknown1 = Header.substring(a+1,b);
    a = b;
    b = Header.indexOf('\n',a+1);
    Unknown2 = Header.substring(a+1,b);
    a = b;
    b = Header.indexOf('\n',a+1);
    Unknown3 = Header.substring(a+1,b);
    a = b;
    b = Header.indexOf('\n',a+1);
    Unknown4 = Header.substring(a+1,b);
    a = b;
    b = Header.indexOf('\n',a+1);
    Unknown5 = Header.substring(a+1,b);
    a = b;
    b = Header.indexOf('\n',a+1);
    Unknown6 = Header.substring(a+1,b);
    a = b;
    b = Header.indexOf('\n',a+1);
    Unknown7 = Header.substring(a+1,b);
  }

  ///////////////////////////
  // DatFile methods
  ///////////////////////////

  /**
   * reads the addresses from pc datfile
   *
   */
  public void read() {
    // Reading the header's labels marks the data dirty; a failed read puts writeOk back.
    boolean writeOk = getWriteOk();
    try {
      open(ConfigFile.getDataPath() + fieldFile, true);
      readHeader();
      readCategories();
      readTableDescription();

      // The stored count is multiplied by 30, the number of fields per entry, so dividing by 30
      // gives the number of entries; e.g. 3000 means 100 entries.
      int Anzahl = readLong() / 30;
      EntryList tmpEntries = new EntryList(Anzahl, 1);
      Entry entry = null;
      for(int j = 0; j < Anzahl; ++j) {
        entry = new Entry();
        entry.read(this);
        tmpEntries.add(entry);
      }
      fis.close();

      // sort
      tmpEntries.sort();

      setEntries(tmpEntries);
      // Reset after setEntries and the header setters, so a fresh read is not seen as a change.
      setWriteOk(false);
    } catch(FileNotFoundException fne) {
      // do nothing
    } catch(IOException ioe) {
      setWriteOk(writeOk);
      System.out.println("Could not read Address-Data!");
      System.out.println(ioe.getMessage());
    } finally {
      try { if(fis != null) fis.close(); } catch(IOException e) { }
    }
  }

  ///////////////////////////
  // PropertyChangeEvent methods
  ///////////////////////////

  /**
   * sets name of the custom field 1
   *
   * @param _fieldCustomLabel1 name of custom field 1
   */
  public void setCustomLabel1(String _fieldCustomLabel1) {
    String oldValue = fieldCustomLabel1;
    fieldCustomLabel1 = _fieldCustomLabel1;
    firePropertyChange("customLabel1", oldValue, _fieldCustomLabel1);
    // Any label change, including the ones made while reading the header, marks the data as dirty.
    setWriteOk(true);
  }

  /**
   * sets name of the custom field 2
   *
   * @param _fieldCustomLabel2 name of custom field 2
   */
  public void setCustomLabel2(String _fieldCustomLabel2) {
    String oldValue = fieldCustomLabel2;
    fieldCustomLabel2 = _fieldCustomLabel2;
    firePropertyChange("customLabel2", oldValue, _fieldCustomLabel2);
    setWriteOk(true);
  }

  /**
   * sets name of the custom field 3
   *
   * @param _fieldCustomLabel3 name of custom field 3
   */
  public void setCustomLabel3(String _fieldCustomLabel3) {
    String oldValue = fieldCustomLabel3;
    fieldCustomLabel3 = _fieldCustomLabel3;
    firePropertyChange("customLabel3", oldValue, _fieldCustomLabel3);
    setWriteOk(true);
  }

  /**
   * sets name of the Birthday custom field
   *
   * @param _fieldCustomLabel4 name of Birthday custom field
   */
  public void setCustomLabel4(String _fieldCustomLabel4) {
    String oldValue = fieldCustomLabel4;
    fieldCustomLabel4 = _fieldCustomLabel4;
    firePropertyChange("customLabel4", oldValue, _fieldCustomLabel4);
    setWriteOk(true);
  }

  ///////////////////////////
  // constructor
  ///////////////////////////

  /**
   * constructor for initialisation.
   */
  public AddressFile() {
    Token = 0x41420100L;
    // This is the default header tail used when no file has been read; readHeader() replaces it.
    HeaderEnd = "01234\n" +
      "1\n" +
      "2\n" +
      "0000000000001000\n" +
      "12\n" +
      "1\n" +
      "0000\n";
    // There are 30 field types, one per field of an entry. Slots not set here stay 0.
    FieldTypes = new short[30];
    FieldTypes[0] = 1;
    FieldTypes[1] = 1;
    FieldTypes[2] = 1;
    FieldTypes[7] = 1;
    FieldTypes[9] = 1;
    FieldTypes[11] = 1;
    FieldTypes[13] = 1;
    FieldTypes[15] = 1;
    FieldTypes[24] = 1;
    FieldTypes[29] = 1;
    FieldTypes[3] = 5;
    FieldTypes[4] = 5;
    FieldTypes[5] = 5;
    FieldTypes[6] = 5;
    FieldTypes[8] = 5;
    FieldTypes[10] = 5;
    FieldTypes[12] = 5;
    FieldTypes[14] = 5;
    FieldTypes[16] = 5;
    FieldTypes[17] = 5;
    FieldTypes[18] = 5;
    FieldTypes[19] = 5;
    FieldTypes[20] = 5;
    FieldTypes[21] = 5;
    FieldTypes[22] = 5;
    FieldTypes[25] = 5;
    FieldTypes[26] = 5;
    FieldTypes[27] = 5;
    FieldTypes[28] = 5;
    FieldTypes[23] = 6;
    // The table description holds 30 fields, matching the per-entry multiplier used in read() and
    // write().
    TabDesc[1] = 30L;
  }

  ///////////////////////////
  // DatFile methods
  ///////////////////////////

  /**
   * writes 'user defined label' header
   *
   * @exception IOException
   */
  public void writeHeader() throws IOException {
    StringBuffer sb = new StringBuffer();
    sb.append(getCustomLabel1());
    sb.append('\n');
    sb.append(getCustomLabel2());
    sb.append('\n');
    sb.append(getCustomLabel3());
    sb.append('\n');
    sb.append(getCustomLabel4());
    sb.append('\n');
    sb.append(HeaderEnd);
    writeCString(new String(sb), false);
  }

  /**
   * writes the address data to pc datfile (only if -- after last write or
   * read -- there was any change!)
   */
  public void write() {
    // Nothing is written unless something changed since the last read.
    if(!getWriteOk()) {
      return; // no change!
    }

    try {
      // Unlike read(), this joins the path with File, which adds a separator if the data path
      // lacks one.
      open(new File(ConfigFile.getDataPath(), fieldFile).toString(), false);
      writeHeader();
      writeCategories();
      writeTableDescription();

      // number of Entries
      writeLong(getEntries().size() * 30);

      Enumeration e = getEntries().elements();
      while(e.hasMoreElements()) {
        ((Entry)e.nextElement()).write(this);
      }
      fos.close();
    } catch(Exception e) {
      System.out.println("EXPECTION during write! " + e.getMessage());
      e.printStackTrace();
    } finally {
      try { if(fos != null) fos.close(); } catch(IOException e) { }
    }
  }
}
