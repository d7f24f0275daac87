/*
 * Synchronizes a local DatFile with a handheld database over a JSync connection, first the
 * category list kept in the database's AppInfo block and then the records. Subclasses supply the
 * conversions between device Records and local Entries and the AppInfo object to fill, and
 * setDatFile must be called before run, which otherwise does nothing. run opens the database,
 * calls syncAppInfo then syncRecords, closes it and only then marks the DatFile as writable. A
 * first sync, chosen when a complete HotSync is configured or the local file is empty, handles
 * every record rather than only modified ones.
 */
package all;

import ctag.pilot.AppInfo;
import ctag.pilot.DBInfo;
import ctag.pilot.Record;
import ctag.pilot.cdk.Conduit;
import ctag.pilot.hotsync.JSync;
import ctag.pilot.hotsync.SyncException;

import java.util.Enumeration;

abstract public class BaseConduit extends Conduit {

    protected DatFile datFile = null;
    protected boolean firstSync = false;


    abstract protected Entry makeEntry(Record r);

    abstract protected Record makeRecord(Entry e);

    abstract public int getConduitVersion();

    abstract public AppInfo getAppInfo();


    public void run(JSync jsync, DBInfo db) {
        int handle = -1;
        if (datFile != null && jsync != null) {
            try {
                // Example: a file with 0 entries forces a first sync, so local categories are
                // cleared and every device record is read by index.
                if (ConfigFile.getCompleteHotsync() || datFile.getEntries().size() == 0)
                    firstSync = true;
                handle = jsync.openDB(-64, db.name);
                if (handle != -1) {
                    syncAppInfo(jsync, handle);
                    syncRecords(jsync, handle);
                    jsync.closeDB(handle);
                    datFile.setWriteOk(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (handle != -1)
                        jsync.closeDB(handle);
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * Same steps as the overload above, except the database name comes from getDBName() instead of
     * a DBInfo argument.
     */
    public void run(JSync jsync) {
        int handle = -1;
        if (datFile != null && jsync != null) {
            try {
                if (ConfigFile.getCompleteHotsync() || datFile.getEntries().size() == 0)
                    firstSync = true;
                handle = jsync.openDB(-64, getDBName());
                if (handle != -1) {
                    syncAppInfo(jsync, handle);
                    syncRecords(jsync, handle);
                    jsync.closeDB(handle);
                    datFile.setWriteOk(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (handle != -1)
                        jsync.closeDB(handle);
                } catch (Exception e1) {
                }
            }
        }
    }


    public void setDatFile(DatFile df) {
        datFile = df;
    }


    public void syncAppInfo(JSync jsync, int handle) throws SyncException {
        //get category appinfo
        AppInfo currentAppInfo = getAppInfo();
        jsync.readAppInfo(handle, currentAppInfo);
        //check category list
        CategoryList datCategories = datFile.getCategories();
        if (firstSync) {
            System.out.println("FIRST SYNC !!!");
            datCategories.removeAll();
        }
        CategoryList palmCategories = CategoryList.convert(currentAppInfo.getCategoryAppInfo());
        Category dat = null, ci = null;
        // handle new and modified Palm Categories
        Enumeration e = palmCategories.elements();
        while (e.hasMoreElements()) {
            ci = (Category) e.nextElement();
            dat = datCategories.searchForID(ci.id);
            if (firstSync || (ci.isNameDirty() || dat == null)) {
                if (dat != null)            // remove outdated category
                    datCategories.remove(dat);
                ci.nameDirty = false;
                datCategories.add(ci);
            }
        }
        // handle new and modified PC categories
        e = datCategories.elements();
        Category dci = null;
        while (e.hasMoreElements()) {
            dat = (Category) e.nextElement();
            dci = palmCategories.searchForID(dat.id);
            if (dat.isNameDirty() || dci == null) {
                if (dci != null)           // if category already there, remove it
                    palmCategories.remove(dci);
                dat.nameDirty = false;
                palmCategories.add(dat);
            }
        }
        datFile.setCategories(datCategories);
        // write category app info
        palmCategories.convertTo(currentAppInfo.getCategoryAppInfo());
        jsync.writeAppInfo(handle, currentAppInfo);
    }


    public int syncRecords(JSync jsync, int handle) throws SyncException {
        Record record = null;
        boolean cont = true;
        // Loop thru all database records
        jsync.readOpenRecordCount(handle);
        EntryList entries = datFile.getEntries();
        Entry _entry = null;
        int index = 0;
        // Reads start from the beginning; on a first sync records are fetched by increasing index
        // until a read returns false, otherwise only modified records are returned.
        jsync.resetDBIndex(handle);
        // Read all modified records
        while (cont) {
            record = new Record();
            if (firstSync)
                cont = jsync.readRecordByIndex(handle, index++, record);
            else
                cont = jsync.readNextModifiedRecord(handle, record);
            if (cont) {
                // A device record replaces the local entry with the same id; deleted or archived
                // records are only removed locally and not re-added.
                _entry = entries.searchForID(record.getId());
                if (_entry != null) {
                    entries.remove(_entry);
                }
                if (!record.isDeleted() && !record.isArchived()) {
                    record.modified = false;
                    entries.add(makeEntry(record));
                }
            }
        }
        // Process all modified entries
        cont = true;
        // Second pass pushes local entries: every entry on a first sync, otherwise only modified
        // ones, so on a first sync the entries just pulled are written back too.
        entries.resetModifiedIndex();
        while (cont) {
            if (firstSync)
                _entry = entries.getNextEntry();
            else
                _entry = entries.getNextModifiedEntry();
            if (_entry != null) {
                // A deleted entry with id 0 was never written to the device, so there is nothing
                // to delete there; cleanUp drops it from the list.
                if (_entry.isDeleted()) {
                    if (_entry.getId() != 0)
                        jsync.deleteRecord(handle, _entry.getId(), false);
                } else {
                    _entry.setModified(false);
                    // writeRecord returns the id the device used, which is stored so an entry
                    // created locally carries its device id into later syncs.
                    _entry.setId(jsync.writeRecord(handle, makeRecord(_entry)));
                }
            } else {
                cont = false;
            }
        }
        // Reset all sync flags of modified entries to 'not modified'
        jsync.resetSyncFlags(handle);
        entries.resetSyncFlags();
        // Clean up database
        jsync.cleanUpDatabase(handle);
        // Clean up entrylist
        entries.cleanUp();
        datFile.setEntries(entries);
        // Always returns 0; errors surface as SyncException instead.
        return 0;
    }

}
