/*
 * Packs two floats into one long and supplies the shared default origin and a compact
 * "x"-separated text form.
 */
package app.transform;

/**
 * Helpers for transform origins packed into longs.
 */
public abstract class TransformOriginUtil {

    public static final long packFloats(float x, float y) {
        // Masking y stops a negative int from sign-extending and overwriting x's upper half.
        return (long) Float.floatToIntBits(x) << 32 | ((long) Float.floatToIntBits(y) & 0xFFFFFFFFL);
    }

    // Lazily created default origin
    public static final lazy.LazyValue DEFAULT_ORIGIN = new lazy.LazyValue(new DefaultsFactory(1));

    public static final long defaultOrigin() {
        // The lazy value must yield a TransformOriginCompat, whose packed bits are returned.
        return ((TransformOriginCompat) DEFAULT_ORIGIN.getValue()).packed;
    }

    public static final String originToString(long origin) {
        float x = Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) (origin & 0xFFFFFFFFL));
        return numbers.Decimals.format(x, 2) + "x" + numbers.Decimals.format(y, 2);
    }

}
