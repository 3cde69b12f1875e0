/*
 * Key/value list node with fixed key and value and mutable prev/next links. Equality uses key and
 * value only, and the hash is their XOR, as Map.Entry requires. Both must be non-null because
 * equals and hashCode call methods on them. setValue always throws.
 */
package util.list;

import java.util.Map;

public final class ListEntry implements Map.Entry {
	
	public ListEntry prev;
	public final Object key;
	public final Object value;
	public ListEntry next;
	
	public ListEntry(Object key, Object value) {
		
		this.key = key;
		this.value = value;
		
	}
	
	public final boolean equals(Object arg) {
		if (arg == this) return true;
		if (!(arg instanceof ListEntry)) return false;
		ListEntry entry = (ListEntry)arg;
		return key.equals(entry.key) && value.equals(entry.value);
	}
	
	public final Object getKey() {
		return key;
	}
	
	public final Object getValue() {
		return value;
	}
	
	public final int hashCode() {
		return key.hashCode() ^ value.hashCode();
	}
	
	public final Object setValue(Object ignored) {
		throw new UnsupportedOperationException("An entry modification is not supported");
	}
	
	public final String toString() {
		return key + "=" + value;
	}
	
}
