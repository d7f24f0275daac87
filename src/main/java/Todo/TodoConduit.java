package Todo;

import all.BaseConduit;

import ctag.pilot.AppInfo;
import ctag.pilot.Record;
import ctag.pilot.ToDoAppInfo;
import ctag.pilot.ToDoRecord;

public class TodoConduit extends BaseConduit {
	public AppInfo getAppInfo() {
		return new ToDoAppInfo();
	}
	public int getConduitVersion() { return 1; }
	public String getDBName() {
		return "ToDoDB";
	}
	protected all.Entry makeEntry( Record r ) {
		// The cast in makeRecord assumes that every entry came from this package's Entry type.
		return new Entry( new ToDoRecord( r, true ) );
	}
	protected Record makeRecord( all.Entry e ) {
		return ( ( Entry ) e ).getTodoRecord();
	}
	public TodoConduit() {
		super();

		this.setConduitName("Todo-Conduit");
		// creator id 'todo'
		this.fieldCreatorID = 1953457263;
		this.fieldDirectory = "todo";
		this.fieldPriority = 0;
		this.fieldSyncDirection = 0;
		this.fieldIntegrate = 0;
		this.fieldModule = "";
	}
}
