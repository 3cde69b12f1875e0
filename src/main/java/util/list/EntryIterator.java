/*
 * Walks ListEntry nodes from cursor to end inclusive, forward or backward. It also acts as a
 * RemovalListener, so EntryList.remove can move cursor and end off an entry before unlinking it.
 */
package util.list;

import java.util.Iterator;

public final class EntryIterator extends RemovalListener implements Iterator {

	public ListEntry cursor;
	public ListEntry end;
	// 0 walks along next, any other value along prev.
	public final int direction;
	
	public EntryIterator(ListEntry top, ListEntry bottom, int direction) {
		super();
		this.direction = direction;
		this.end = bottom;
		this.cursor = top;
	}

	public final boolean hasNext() {
		return (cursor != null);
	}

	public final Object next() {

		ListEntry result = cursor;
		
		// The iterator stops after returning end; a null end yields only the first entry.
		cursor = result == end || end == null ? null : step(result);
		
		return result;
		
	}
	
	public final ListEntry step(ListEntry target) {
		return direction == 0 ? (ListEntry)target.next : (ListEntry)target.prev;

	}

	/**
	 * This runs while target is still linked, so its prev and next are still valid.
	 */
	public final void onEntryRemoved(ListEntry target) {

		if (end == target && target == cursor) {
			cursor = end = null;
		}
		
		if (end == target) {
			// end moves one step back toward the cursor, so the range loses only the removed
			// entry.
			end = direction == 0 ? (ListEntry)target.prev : (ListEntry)target.next;
		}
		
		if (cursor == target) {
			cursor = cursor == end || end == null ? null : step(target);
		}
		
	}
	
}
