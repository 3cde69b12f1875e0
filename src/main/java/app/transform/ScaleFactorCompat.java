/*
 * Stores a horizontal and a vertical scale factor as two float bit patterns in one long, packed by
 * TransformUtils.pack, and unpacks them on demand.
 */
package app.transform;

public final class ScaleFactorCompat {
    public static final long UNSPECIFIED;
    public static final int ZERO;
    public final long packedValue;

    static {
        ZERO = 0;
        // pack uses floatToIntBits, which maps every NaN to one bit pattern, so any pair of NaNs
        // packs to exactly this value. One NaN alone does not.
        UNSPECIFIED = TransformUtils.pack(Float.NaN, Float.NaN);
    }

    public ScaleFactorCompat(long j) {
        this.packedValue = j;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Reads the high 32 bits as float bits, and throws for the unspecified value.
     */
    public static final float getScaleX(long j) {
        if (j == UNSPECIFIED) {
            throw new IllegalStateException("ScaleFactorCompat is unspecified");
        }
        return Float.intBitsToFloat((int) (j >> 32));
    }

    /**
     * Reads the low 32 bits as float bits, and throws for the unspecified value.
     */
    public static final float getScaleY(long j) {
        if (j == UNSPECIFIED) {
            throw new IllegalStateException("ScaleFactorCompat is unspecified");
        }
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ScaleFactorCompat) && this.packedValue == ((ScaleFactorCompat) obj).packedValue;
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
            // each factor is rounded to one decimal place
            StringBuilder sb = new StringBuilder("ScaleFactorCompat(");
            float scaleX = getScaleX(packed);
            float factor = 10;
            float scaledX = scaleX * factor;
            int truncatedX = (int) scaledX;
            // Adding one when the dropped fraction is at least 0.5 rounds half up: 1.26 becomes
            // 12.6, truncates to 12, rounds to 13 and prints as 1.3.
            StringBuilder withX = sb.append((scaledX - truncatedX >= 0.5F ? truncatedX + 1 : truncatedX) / factor).append(", ");
            float scaledY = getScaleY(packed) * factor;
            int truncatedY = (int) scaledY;
            return withX.append((scaledY - truncatedY >= 0.5F ? truncatedY + 1 : truncatedY) / factor).append(')').toString();
        }
        return "ScaleFactorCompat.Unspecified";
    }
}
