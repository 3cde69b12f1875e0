/*
 * Holds a width and a height as float bit patterns in one long, built with ColorMixer.pack. The
 * getters read them back only when the value is not the unspecified marker.
 */
package app.transform;

import formatting.FloatFormat;

import b4.ColorMixer;

public final class SizeCompat {
    public static final int ZERO;
    public static final long UNSPECIFIED;
    public final long packedValue;

    static {
        ZERO = 0;
        ColorMixer.pack(0.0F, 0.0F);
        // The marker is the packing of two NaNs. The getters compare the raw long, so only this
        // exact bit pattern counts as unspecified.
        UNSPECIFIED = ColorMixer.pack(Float.NaN, Float.NaN);
    }


    public SizeCompat(long packed) {
        this.packedValue = packed;
    }

    public static final float getHeight(long size) {
        if (size == UNSPECIFIED) {
            throw new IllegalStateException("SizeCompat is unspecified");
        }

        // Height is read from the low 32 bits and width from the high 32.
        int lower = (int) (size & 0xFFFFFFFFL);
        return Float.intBitsToFloat(lower);
    }

    public static final float getWidth(long size) {
        if (size == UNSPECIFIED) {
            throw new IllegalStateException("SizeCompat is unspecified");
        }

        int upper = (int) (size >> 32);
        return Float.intBitsToFloat(upper);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the packed bits, so two sizes that are equal as floats but differ in
        // bits, such as 0.0 and -0.0, are not equal.
        return (other instanceof SizeCompat) && this.packedValue == ((SizeCompat) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long unspecified = UNSPECIFIED;
        long packed = this.packedValue;

        if (packed != unspecified) {
            // Prints width first, then height.
            return "SizeCompat(" +
                FloatFormat.format(getWidth(packed)) +
                ", " +
                FloatFormat.format(getHeight(packed)) +
                ")";
        }

        return "SizeCompat.Unspecified";
    }
}
