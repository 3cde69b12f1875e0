/*
 * LinkedHashMap that bounds one of two owners, chosen by constructor. EntryCache gets mode 0 with
 * insertion order. ByteCache gets mode 1 with access order, so its eldest entry is the least
 * recently used. LinkedHashMap calls removeEldestEntry after each insertion.
 */
package app.web;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
    public final int mode;
    public final Object owner;

    public LruMap(EntryCache cache) {
        super();
        mode = 0;
        this.owner = cache;
    }

    public LruMap(cache.ByteCache cache) {
        super(1000, 0.75f, true);
        mode = 1;
        this.owner = cache;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.mode) {
            case 0:
                synchronized (owner) {
                    // Example: with maxSize 2, a third put makes size 3, so the eldest key and
                    // payload are recorded in evicted and that entry is removed. At most one entry
                    // leaves per put.
                    if (size() > ((EntryCache) owner).maxSize) {
                        // Remember the evicted key and payload before the entry is dropped.
                        ((EntryCache) owner).evicted.add(new Pair<>((String) entry.getKey(), ((CacheEntry) entry.getValue()).payload));
                        if (size() > ((EntryCache) owner).maxSize) {
                            return true;
                        }
                    }
                    return false;
                }
            default:
                boolean ret = size() > ((cache.ByteCache) owner).maxEntries;
                if (ret) {
                    ((cache.ByteCache) owner).lastEvicted = (byte[]) entry.getValue();
                }
                return ret;
        }
    }
}
