package DateBook;

import all.BaseConduit;
import all.Category;
import all.CategoryList;
import all.EntryList;

import ctag.pilot.AppInfo;
import ctag.pilot.DateBookAppInfo;
import ctag.pilot.DateBookRecord;
import ctag.pilot.Record;
import ctag.pilot.hotsync.JSync;
import ctag.pilot.hotsync.SyncException;

import java.util.Enumeration;

public class DateBookConduit extends BaseConduit {



/** Just return a new AppInfo, we don't have possible values, so
* we can't check*/
  public AppInfo getAppInfo() {
    return new DateBookAppInfo();
  }

  public int getConduitVersion() {
    return 1;
  }

  public String getDBName() {
    return "DatebookDB";
  }

  /**
   * Any exception while converting the record is printed and gives null instead of propagating.
   */
  protected all.Entry makeEntry(Record rec) {
    try {
      return new DateBook.Entry(new DateBookRecord(rec,true));
    } catch (Exception e) {System.out.println("Hm, wrong record found, ignoring. "+e); return null;}
  }

/** This function is called when a dat-file should be put to the handheld.*/
  protected Record makeRecord(all.Entry entry) {
    return ( (DateBook.Entry) entry).getDateBookRecord();
  }

  /**
   * Categories are merged both ways. Handheld categories replace local ones on the first sync,
   * when renamed on the handheld, or when missing locally. Clearing nameDirty keeps the second
   * loop from pushing them straight back.
   */
  public void syncAppInfo(JSync jsync, int syncDb) throws SyncException {
    AppInfo appInfo = getAppInfo();
    jsync.readAppInfo(syncDb, appInfo);
    // Now we have read it, merge the categories of both sides.
    CategoryList datCat = datFile.getCategories();
    CategoryList appCat = CategoryList.convert(appInfo.getCategoryAppInfo());
    Category c,l;
    Object cId, lId;
    cId = lId = null;
    Enumeration e = appCat.elements();
    while (e.hasMoreElements()) {
      c = (Category) e.nextElement();
      l = datCat.searchForID(c.id);
      if (!firstSync && !c.isNameDirty() && (l != null))
        continue;
      if (l != null)
        datCat.remove(l);
      c.nameDirty = false;
      datCat.add(c);
    }
    // Now read the Local-Db, and add all new or renamed categories to the
    // Palm.
    e = datCat.elements();
    while (e.hasMoreElements()) {
      c = (Category) e.nextElement();
      l = appCat.searchForID(c.id);
      if (c.isNameDirty() || (l == null)) {
        if (l != null)
          appCat.remove(l);
        c.nameDirty = false;
        appCat.add(c);
      }
    }
    // The merged lists are written to both sides, so they end up matching.
    datFile.setCategories(datCat);
    appCat.convertTo(appInfo.getCategoryAppInfo());
    jsync.writeAppInfo(syncDb, appInfo);
 }

/** Handles the synchronization of records between the app and
* the handheld. Two cases are to be taken into consideration:
* 1. The calendar is empty on the Palm.
* 2. Synchronization as normal.
* In either cases all Entry-objects will be added. */
  public int syncRecords (JSync jsync, int syncDb) throws SyncException {
    Entry entry = null;
    Record rec;
    boolean moreRecords = true;
    jsync.readOpenRecordCount(syncDb);
    EntryList datems = datFile.getEntries();
    EntryList pilotems = null;
    int index = 0;
    jsync.resetDBIndex(syncDb);
    // Pull phase. A first sync reads every record by index, and later syncs read only modified
    // records.
    while (moreRecords) {
      rec = new Record();
      if (firstSync) {
        moreRecords = jsync.readRecordByIndex(syncDb, index++, rec);
      } else {
        moreRecords = jsync.readNextModifiedRecord(syncDb, rec);
      }
      if (moreRecords) {
        // The local copy is always dropped and rebuilt from the handheld record, so the handheld
        // wins conflicts. Deleted or archived records simply vanish locally, as does a record that
        // cannot be converted.
        all.Entry datEntry = datems.searchForID(rec.getId());
        if (datEntry != null) { // Delete..
          datems.remove(datEntry);
        }
        if ((!rec.isDeleted()) && (!rec.isArchived())) {
          rec.modified = false;
          datEntry = makeEntry(rec);
          if (datEntry != null)
            datems.add(datEntry);
        }
      }
    }
    // Send entries to Palm...
    boolean moreEntries = true;
    all.Entry dbEntry;
    // Push phase. A first sync sends every entry, and later syncs send only modified ones.
    datems.resetModifiedIndex();
    while (moreEntries) {
      if (firstSync) {
        dbEntry = datems.getNextEntry ();
      } else {
        dbEntry = datems.getNextModifiedEntry ();
      }
      if (dbEntry != null) {
        // A deletion is sent only for entries that carry a handheld id; a deleted entry that never
        // reached the handheld is not sent at all.
        if ((dbEntry.isDeleted()) && (dbEntry.getId() != 0)) {
          jsync.deleteRecord (syncDb, dbEntry.getId(), false);
        }
        else if (!dbEntry.isDeleted()) {
          try{
            dbEntry.setModified(false);
            // Storing the id returned by the handheld lets later syncs match this entry. A failing
            // entry is logged and skipped, so the rest still go out.
            dbEntry.setId(jsync.writeRecord(syncDb, makeRecord(dbEntry)));
          }catch(Exception e){System.out.println("Hm, wrong entry found, ignoring. "+dbEntry);}
        }
      } else {
        moreEntries = false;
      }
    }
    jsync.resetSyncFlags(syncDb);
    datems.resetSyncFlags(); // Set all "Modifed" flags to false
    jsync.cleanUpDatabase(syncDb);
    // Purging runs only after the push, so deletions reach the handheld before the entries are
    // removed.
    datems.cleanUp(); // Removes from the local Dat-file all Entry-objects flagged for deletion
    datFile.setEntries(datems);
    return 0;
  }

/** Set the name of the conduit, the corresponding dat-file, the
* creator... etc..*/
  public DateBookConduit() {
    super();
    setConduitName("Date-Conduit");
    // Packs four characters big-endian: 0x64,0x61,0x74,0x65 give 0x64617465.
    fieldCreatorID =  ( ('d' << 24) | ('a' << 16) | ('t' << 8) | 'e');
    fieldDirectory = "datebook";
    fieldPriority = 0;
    fieldSyncDirection = 0;
    fieldIntegrate = 0;
    fieldModule = "";
  }
}
