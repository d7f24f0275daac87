/*
 * Reads and writes the datebook dat file under the configured data path, in this order: header,
 * categories, table description, a field count, then the entries. The class also holds the
 * currently selected date. It fires an "actDate" property change when that date is set, and uses
 * it to prefill new entries and to pick appointments for a day. write does nothing unless the
 * write-ok flag is set, and read clears that flag after a successful load.
 */
package DateBook;

import all.ConfigFile;
import all.DatFile;
import all.EntryList;

import ctag.types.Date;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Enumeration;

/**
Datebook.dat
*/
public final class DateBookFile extends DatFile {
  private String fieldFile = "datebook" + File.separator + "datebook.dat";
  String Unknown1,Unknown2,Unknown3,Unknown4;
  private Date fieldActDate = new Date();

  public Date getActDate() {return fieldActDate;}

  public EntryList getAppointments(Date date){
    EntryList list = new EntryList();
    Entry entry=null;
    Enumeration en=getEntries().elements();
    while (en.hasMoreElements()){
      entry=(Entry)en.nextElement();
      if (entry.isOnDate(date))
          list.add(entry);
    }
    list.sort();
    return list;
  }


/** Creates a new record, prefilled with the actDate*/
  final public Entry makeNewEntry() {
    Entry e=new Entry();
    e.setStartDate(new Date(getActDate()));
    // The end gets its own Date built from actDate and moved one hour on, so a new entry defaults
    // to one hour long.
    Date d=new Date(getActDate());
    d.add(Calendar.HOUR_OF_DAY,1);
    e.setEndDate(d);
    e.setRepeatEnd(new Date(getActDate()));
    return e;
}

  public void readHeader() throws IOException {
    super.readHeader();
  }

  public void read(){
    try {
      open(ConfigFile.getDataPath() + fieldFile, true);
      readHeader();
      readCategories();  // Read the categories...
      readTableDescription();
      // Simply read all entries. Every entry has 15 fields.
      int bytecount = readLong();
      // The stored long counts fields rather than records, so 45 gives 3 entries. write stores
      // size*15 to keep the two sides consistent.
      int reccount = bytecount / 15;
      EntryList es = new EntryList (reccount, 1);
      Entry entry;
      for (int i =0; i < reccount; i++) {
        entry = new Entry();
        entry.read(this);
        es.add(entry);
      }
      fis.close();
      setEntries (es);
      setWriteOk(false);
    } catch (FileNotFoundException e) {}
      catch (IOException e) {
           System.out.println("Could not read DateBook-Data!");
           System.out.println(e.getMessage());
         }
      catch (Exception e) {e.printStackTrace();}
      finally {
        // The stream is also closed after a failed read, which the close inside the try would
        // skip.
        try {if (fis != null) fis.close();} catch (IOException e) {}
      }
  }

  public void setActDate(Date newDate) {
    Date oldActDate = fieldActDate;
    fieldActDate = newDate;
    // Listeners receive both the old and the new date.
    firePropertyChange ("actDate", oldActDate, newDate);
  }

  public DateBookFile() {
    Header="100 16";
    Token=1145176320L;
    Cat0=128;
    // Field types of the 15 fields of an entry
    FieldTypes=new short[15];
    FieldTypes[0]=1;
    FieldTypes[1]=1;
    FieldTypes[2]=1;
    FieldTypes[3]=3;
    FieldTypes[4]=1;
    FieldTypes[5]=5;
    FieldTypes[6]=1;
    FieldTypes[7]=5;
    FieldTypes[8]=6;
    FieldTypes[9]=6;
    FieldTypes[10]=1;
    FieldTypes[11]=6;
    FieldTypes[12]=1;
    FieldTypes[13]=1;
    FieldTypes[14]=8;
    TabDesc[0]=54;
    TabDesc[1]=15;
    TabDesc[2]=0;
    TabDesc[3]=1;
    TabDesc[4]=2;
  }

  public void write(){
    if (!getWriteOk()) return; // Nothing to write...
    try {
      open(new File(ConfigFile.getDataPath(), fieldFile).toString(), false);
      writeHeader();
      writeCategories();
      writeTableDescription();
      // The count must be written as fields, matching the division by 15 in read.
      writeLong(getEntries().size()*15);
      Entry entry;
      Enumeration en=getEntries().elements();
      while (en.hasMoreElements()){
        entry=(Entry)en.nextElement();
        entry.write(this);
      }
      fos.close();
    } catch (Exception e){
      System.out.println ("EXPECTION during write! "+e.getMessage());
      e.printStackTrace();
    } finally {
      try {if (fos != null) fos.close();} catch (IOException e) {}
    }
  }


}
