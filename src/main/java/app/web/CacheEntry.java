/*
 * Holds one cached payload with its timestamp and tags; LruMap reads the payload when evicting an
 * entry.
 */
package app.web;

import java.util.HashSet;

public final class CacheEntry {
    public final Long timestamp;
    public final String payload;
    public final HashSet tags;

    public CacheEntry(Long timestamp, String payload, HashSet tags) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.tags = tags;
    }
}
