/*
 * Immutable pair of longs with value equality.
 */
package track.selection;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        if (this.first == longPair.first && this.second == longPair.second) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to its low 32 bits before combining; for example, (1,2) hashes to
        // 31 + 2 = 33.
        return (((int) this.first) * 31) + ((int) this.second);
    }
}
