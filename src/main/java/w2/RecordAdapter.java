/*
 * A bounded cache whose entries are weighed by the record's own size. On eviction, the record goes
 * to the target sink's recycler when a target is set.
 */
package w2;

import A3.BoundedCache;

import u2.RecordSink;
import u2.Record;

public final class RecordAdapter extends BoundedCache {
    public RecordSink target;

    @Override // A3.BoundedCache
    public final int sizeOf(Object obj) {
        Record record = (Record) obj;
        // A null record still counts as 1, so it is never weightless.
        if (record == null) {
            return 1;
        }
        return record.size();
    }

    @Override // A3.BoundedCache
    public final void onEvicted(Object key, Object obj2) {
        Record record = (Record) obj2;
        RecordSink recordSink = this.target;
        // Evictions before a target is assigned, or of null records, are dropped without
        // recycling.
        if (recordSink != null && record != null) {
            recordSink.recycler.recycle(record, true);
        }
    }

    public RecordAdapter(long memSize, int diskCount) {
        super(memSize, diskCount);
    }
}
