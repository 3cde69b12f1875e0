/*
 * Wraps two ints packed in one long, the first in the high 32 bits and the second in the low 32,
 * and compares instances by that long.
 */
package app.transform;

import intpacking.OffsetPacker;

public final class IntOffsetCompat {
    public static final long UNSPECIFIED;
    public static final int ZERO;
    public final long packedValue;

    static {
        ZERO = 0;
        UNSPECIFIED = OffsetPacker.pack(0, 0);
    }

    public IntOffsetCompat(long j) {
        this.packedValue = j;
    }

    /**
     * Unpacks both halves as signed ints. High bits 3 and low bits 5 print "(3, 5)", and low bits
     * that are all ones print -1.
     */
    public static String format(long j) {
        return "(" + ((int) (j >> 32)) + ", " + ((int) (j & 4294967295L)) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntOffsetCompat) && this.packedValue == ((IntOffsetCompat) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
