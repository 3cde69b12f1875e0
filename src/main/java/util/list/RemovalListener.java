/*
 * Base class that EntryList.remove notifies with an entry before unlinking it.
 */
package util.list;

public abstract class RemovalListener {
	
	public abstract void onEntryRemoved(ListEntry target);

}
