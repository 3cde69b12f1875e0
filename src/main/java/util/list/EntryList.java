/*
 * Doubly linked list of ListEntry key/value nodes, tracked by head, tail and size. iterator()
 * registers each EntryIterator in a WeakHashMap, so remove can notify every live iterator before
 * unlinking a node. An iterator drops out once it is no longer referenced. equals, hashCode and
 * toString all walk the list through iterator(), so each call registers a temporary listener.
 */
package util.list;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EntryList implements Iterable {

	public ListEntry head, tail;
	public final WeakHashMap listeners = new WeakHashMap();
	public int size = 0;

	/**
	 * Lists are equal when their sizes match and their entries are pairwise equal in order.
	 */
	public final boolean equals(Object arg) {
		if (arg == this) return true;
		if (!(arg instanceof EntryList)) return false;
		EntryList list = (EntryList)arg;

		if (size != list.size) {
			return false;
		}
		
		Iterator me = iterator(), other = list.iterator();
		
		while (me.hasNext() && other.hasNext()) {
			Map.Entry object1 = (Map.Entry) me.next();
			Object object2 = other.next();
			if (object1 == null && object2 != null || object1 != null && !object1.equals(object2))
				return false;
		}
		return !me.hasNext() && !other.hasNext();
		
	}

	/**
	 * Sums the entry hashes, so the result does not depend on entry order.
	 */
	public final int hashCode() {
		int result = 0;
		Iterator it = iterator();
		while (it.hasNext()) {
			Map.Entry next = (Map.Entry)it.next();
			result += next.hashCode();
		}
		return result;
	}

	public final Iterator iterator() {
		EntryIterator iterator = new EntryIterator(head, tail, 0);
		listeners.put(iterator, Boolean.FALSE);
		return iterator;
	}

	public final String toString() {
		StringBuilder result = new StringBuilder("[");
		Iterator it = iterator();
		while (it.hasNext()) {
			result.append(((Map.Entry)it.next()).toString());
			if (it.hasNext()) result.append(", ");
		}

		return result.append("]").toString();
		
	}

	public ListEntry find(Object key){

		ListEntry target = head;
		
		// Linear search with key.equals, so every stored key must be non-null.
		while ((target != null) && (!target.key.equals(key))){
			target = target.next;
		}

		return target;
		
	}

	public Object remove(Object key){
		
		ListEntry target = find(key);

		if (target == null) {
			return null;
		}

		size--;

		// Listeners are notified while target is still linked, which lets iterators step to its
		// neighbours.
		if (!listeners.isEmpty()) {
			Set listenerSet = listeners.keySet();
			Iterator listenerIterator = listenerSet.iterator();
			while (listenerIterator.hasNext()) {
				RemovalListener listener = (RemovalListener)listenerIterator.next();
				listener.onEntryRemoved(target);
			}
		}
		
		// A null prev means target was the head, and a null next means it was the tail.
		ListEntry prevEntry = target.prev;
		if (prevEntry != null) {
			prevEntry.next = target.next;
		}
		else {
			head = target.next;
		}
		ListEntry nextEntry = target.next;
		if (nextEntry != null) {
			nextEntry.prev = prevEntry;
		}
		else {
			tail = prevEntry;
		}
		// Clears the removed node's links so it no longer refers into the list.
		target.next = target.prev = null;
		
		return target.value;
		
	}
	
}
