/*
 * EntryList whose find uses a HashMap index instead of a walk; remove also drops the key from that
 * index.
 */
package util.list;

import java.util.HashMap;

public final class IndexedEntryList extends EntryList {

	public final HashMap index = new HashMap();

	public final ListEntry find(Object key){

		return (ListEntry)index.get(key);
		
	}

	public final Object remove(Object key){
		
		Object value = super.remove(key);

		index.remove(key);
		
		return value;
		
	}
	
}
