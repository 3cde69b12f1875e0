/*
 * Wraps a width and a height packed as two ints in one long, and compares instances by that long.
 */
package app.transform;

import intsizes.SizePacker;

public final class PackedIntSize {
    public static final long UNSPECIFIED;
    public static final int ZERO;
    public final long packedValue;

    static {
        ZERO = 0;
        UNSPECIFIED = SizePacker.pack(0, 0);
    }

    public PackedIntSize(long j) {
        this.packedValue = j;
    }

    /**
     * The high 32 bits are the width and the low 32 the height, each read as signed. Width 640 and
     * height 480 print "640 x 480".
     */
    public static String format(long j) {
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntSize) && this.packedValue == ((PackedIntSize) obj).packedValue;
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
