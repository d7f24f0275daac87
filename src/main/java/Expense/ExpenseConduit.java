/*
 * Supplies the expense-specific pieces a BaseConduit needs: app info, the database name, a fixed
 * version of 1 and conversions between records and entries. The constructor sets the fixed conduit
 * fields.
 */
package Expense;

import all.BaseConduit;

import ctag.pilot.ExpenseAppInfo;
import ctag.pilot.ExpenseRecord;

public class ExpenseConduit extends BaseConduit
{

    public ctag.pilot.AppInfo getAppInfo()
    {
        return new ExpenseAppInfo();
    }

    public int getConduitVersion()
    {
        return 1;
    }

    public String getDBName()
    {
        return "ExpenseDB";
    }

    protected all.Entry makeEntry(ctag.pilot.Record record)
    {
        return new Entry(new ExpenseRecord(record, true));
    }

    protected ctag.pilot.Record makeRecord(all.Entry entry)
    {
        // The cast requires an Expense.Entry, which is what makeEntry builds, so both directions
        // round-trip through the same ExpenseRecord.
        return ((Entry) entry).getExpenseRecord();
    }

    public ExpenseConduit()
    {
        setConduitName("Expense-Conduit");
        fieldCreatorID = 1702391923;
        fieldDirectory = "expense";
        fieldPriority = 0;
        fieldSyncDirection = 0;
        fieldIntegrate = 0;
        fieldModule = "";
    }
}
