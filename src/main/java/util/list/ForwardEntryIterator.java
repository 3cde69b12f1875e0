/*
 * Iterates from list.head along next, reading head only on the first call. If the current entry is
 * removed, it steps back to prev, or back to the start when there is no prev, so the following
 * next() continues with the entry after the removed one.
 */
package util.list;

import java.util.Iterator;

public final class ForwardEntryIterator extends RemovalListener implements Iterator {

	public final EntryList list;
	public boolean atStart;
	public ListEntry current;

	public ForwardEntryIterator(EntryList list) {
		
		this.list = list;
		this.atStart = true;
		
	}
	
	public final boolean hasNext() {
		if (atStart) return list.head != null;
		else return current != null && current.next != null;
	}

	public final Object next() {
		if (atStart) {
			atStart = false;
			current = list.head;
		}
		else {
			current = current != null ? current.next : null;
		}
		return current;
	}

	public final void onEntryRemoved(ListEntry target) {
		if (target == current) {
			atStart = (current = current.prev) == null;
		}
	}

}
