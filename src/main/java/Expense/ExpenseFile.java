/*
 * Loads and saves the expense entries in one binary data file under the configured data path, and
 * exports entries as comma-separated text or DIF. read() and write() walk the same order: header,
 * categories, table description, a field count, then each entry. That count is fourteen per entry,
 * matching the fourteen FieldTypes codes the constructor sets. A write flag links the methods:
 * read() clears it, saveEntry sets it, and write() does nothing while it is clear.
 */
package Expense;

import all.ConfigFile;
import all.DatFile;
import all.EntryList;

import ctag.exchange.DifFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;

public final class ExpenseFile extends DatFile
{
    /**
     * Relative path; read() appends it to the data path by string concatenation, while write()
     * joins the two with File.
     */
    private String fieldFile = "expense" + File.separator + "expense.dat";

    public void exportCSV(String out)
    {
        try
        {
            System.out.println("Exporting " + out + "...");
            // "8859_1" is the Java name for ISO-8859-1 (Latin-1), so characters outside it cannot
            // be written as-is.
            OutputStreamWriter outfile = new OutputStreamWriter(new FileOutputStream(out), "8859_1");
            Entry entry = null;
            Enumeration e = getEntries().elements();
            while(e.hasMoreElements())
            {
                entry = (Entry)e.nextElement();
                // Deleted entries stay in the list but are left out of the export.
                if(entry.isDeleted())
                    continue;
                outfile.write(entry.getDate().asNlsString());
                outfile.write(",");
                outfile.write(entry.getAmount());
                outfile.write(",");
                outfile.write(entry.getCurrency().getSymbol());
                outfile.write(",");
                outfile.write(entry.getCity());
                outfile.write(",");
                outfile.write(entry.getAttendees());
                outfile.write(",");
                outfile.write(entry.getPayment().getName());
                outfile.write(",");
                outfile.write(entry.getType().getName());
                outfile.write(",");
                outfile.write(entry.getVendor());
                outfile.write("\n");
            }
            outfile.close();
            System.out.println("Ready!");
        }
        catch(Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

    public void exportDif(String out)
    {
        try
        {
            System.out.println("Exporting as .DIFF...");
            DifFile dif = new DifFile(out, 8);
            // A copy without the deleted entries, which the list leaves out too.
            EntryList rows = new EntryList();
            rows.getVector().addAll(getEntries().getVector());
            rows.cleanUp();
            dif.writeData(rows.getVector());
            System.out.println("reday!");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public final Entry makeNewEntry(int category)
    {
        return new Entry(category);
    }

    public void read()
    {
        try
        {
            open(ConfigFile.getDataPath() + fieldFile, true);
            readHeader();
            readCategories();
            readTableDescription();
            // The stored count is the total number of fields, so 70 gives 70 / 14 = 5 entries to
            // read.
            int records = readLong() / 14;
            EntryList l = new EntryList(records, 1);
            Entry entry = null;
            for(int i = 0; i < records; i++)
            {
                entry = new Entry();
                entry.read(this);
                l.add(entry);
            }

            fis.close();
            setEntries(l);
            // The list now matches the file, so the flag is cleared and a later write() is skipped
            // until something is saved.
            setWriteOk(false);
        }
        catch(FileNotFoundException e) { }
        catch(IOException e)
        {
            System.out.println("Could not read Expense-Data!");
            System.out.println(e.getMessage());
        }
        finally
        {
            try { if(fis != null) fis.close(); } catch(IOException e) { }
        }
    }

    public void saveEntry(Entry dat)
    {
        // The contains check keeps an edited entry that is already listed from being added twice;
        // the flag is set in both cases.
        if(!getEntries().contains(dat))
            getEntries().add(dat);
        setWriteOk(true);
    }

    public ExpenseFile()
    {
        Token = 1163395328L;
        Cat0 = 128L;
        // Fourteen type codes, one per field of an entry; the factor 14 in read() and write()
        // relies on this length.
        FieldTypes = new short[14];
        FieldTypes[0] = 1;
        FieldTypes[1] = 1;
        FieldTypes[2] = 1;
        FieldTypes[3] = 3;
        FieldTypes[4] = 1;
        FieldTypes[5] = 1;
        FieldTypes[6] = 1;
        FieldTypes[7] = 5;
        FieldTypes[8] = 5;
        FieldTypes[9] = 5;
        FieldTypes[10] = 5;
        FieldTypes[11] = 5;
        FieldTypes[12] = 6;
        FieldTypes[13] = 1;
        TabDesc = new long[5];
        TabDesc[0] = 74L;
        TabDesc[1] = 14L;
        TabDesc[2] = 0L;
        TabDesc[3] = 1L;
        TabDesc[4] = 2L;
        Header = "\n\n\n\n\n\n\n\n\n\n\n\n";
    }

    public void write()
    {
        // Nothing changed since the last read, so the file is left untouched.
        if(!getWriteOk())
            return;
        try
        {
            open((new File(ConfigFile.getDataPath(), fieldFile)).toString(), false);
            writeHeader();
            writeCategories();
            writeTableDescription();
            // Written as a field count, the reverse of read(): 3 entries give 3 * 14 = 42.
            writeLong(getEntries().size() * 14);
            Enumeration e = getEntries().elements();
            while(e.hasMoreElements()) 
                ((Entry)e.nextElement()).write(this);
            fos.close();
        }
        catch(Exception e)
        {
            System.out.println("EXPECTION during write! " + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            try { if(fos != null) fos.close(); } catch(IOException e) { }
        }
    }
}
