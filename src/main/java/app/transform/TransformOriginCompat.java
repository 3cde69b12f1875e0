/*
 * Wraps a long holding two floats, x in the high 32 bits and y in the low 32, with bitwise
 * equality and a two-coordinate text form.
 */
package app.transform;

/**
 * Transform origin with its two float coordinates packed into one long.
 */
public final class TransformOriginCompat {
    public final long packed;

    static {
        // Packs the centre origin; the value is not stored
        TransformOriginUtil.packFloats(0.5F, 0.5F);
    }

    public TransformOriginCompat(long packed) {
        this.packed = packed;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransformOriginCompat) {
            return this.packed == ((TransformOriginCompat) other).packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return describe(packed);
    }

    /**
     * Compares raw bits, so 0.0f and -0.0f origins differ.
     */
    public static final boolean sameOrigin(long a, long b) {
        return a == b;
    }

    public static final int ZERO = 0;

    public static String describe(long packed) {
        // Unpacks the halves that TransformOriginUtil.packFloats writes, so packFloats(0.5f,
        // 0.25f) prints as 0.5 and 0.25.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return "TransformOriginCompat(" + numbers.Decimals.format(x, 2) + ", " + numbers.Decimals.format(y, 2) + ")";
    }
}
