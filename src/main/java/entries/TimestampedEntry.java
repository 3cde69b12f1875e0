/*
 * BaseRecord subclass that adds a mutable timestamp and passes its int argument to the superclass.
 */
package entries;

import records.BaseRecord;

public final class TimestampedEntry extends BaseRecord {
    public long timestamp;

    public TimestampedEntry(int i) {
        super(i);
    }
}
