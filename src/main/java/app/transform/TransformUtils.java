/*
 * Packs two floats into a long, and combines a packed size with a packed scale factor. It also
 * holds a lazily built default scale.
 */
package app.transform;

import formatting.FloatFormat;

import b4.ColorMixer;

import valuetypes.Lazy;

public abstract class TransformUtils {
    public static final Lazy UNSPECIFIED_SCALE_LAZY = new Lazy(new LazyFactory(0));

    /**
     * Formats both scale factors with two decimals each, joined by x, and throws for the
     * unspecified scale.
     */
    public static final String toSizeString(long j) {
        return FloatFormat.formatDecimals(ScaleFactorCompat.getScaleX(j), 2) + "x" + FloatFormat.formatDecimals(ScaleFactorCompat.getScaleY(j), 2);
    }

    public static final long pack(float f, float f2) {
        // The first float goes into the high 32 bits, and the mask stops the second one's sign
        // from filling them: pack(1.0f, 2.0f) gives 0x3F80000040000000.
        long packed = (((long) Float.floatToIntBits(f2)) & 4294967295L) | (((long) Float.floatToIntBits(f)) << 32);
        int zero = ScaleFactorCompat.ZERO;
        return packed;
    }

    public static final long getUnspecifiedScale() {
        int zero = ScaleFactorCompat.ZERO;
        // LazyFactory kind 0 supplies a 1 by 1 scale factor, so this returns pack(1.0f, 1.0f).
        return ((ScaleFactorCompat) UNSPECIFIED_SCALE_LAZY.getValue()).packedValue;
    }

    /**
     * Reads j as a size and j2 as a scale, so either unspecified value throws. A 100 by 50 size
     * times a 2 by 0.5 scale gives 200 by 25.
     */
    public static final long multiply(long j, long j2) {
        float width = SizeCompat.getWidth(j);
        // Scale X multiplies the width and scale Y the height before packing.
        float scaledWidth = ScaleFactorCompat.getScaleX(j2) * width;
        float height = SizeCompat.getHeight(j);
        return ColorMixer.pack(scaledWidth, ScaleFactorCompat.getScaleY(j2) * height);
    }
}
