package p7;

import b4.ColorMixer;
import shared.SharedUtils;

public abstract class Duration implements Comparable {
    public static final long INFINITE;
    public static final long NEGATIVE_INFINITE;
    public static final int ZERO;

    static {
        ZERO = 0;
        // Reading the field forces ThreadLocalCache to be initialized first.
        int ignored = ThreadLocalCache.ZERO;
        // 4611686018427387903 is 2^62 - 1.
        INFINITE = SharedUtils.durationOfMillis(4611686018427387903L);
        NEGATIVE_INFINITE = SharedUtils.durationOfMillis(-4611686018427387903L);
    }

    // Adds a nanosecond amount to a millisecond amount; falls back to a millisecond-based value when the nanosecond form would overflow.
    public static final long addMillisAndNanos(long millis, long nanos) {
        long nanosPerMilli = 1000000;
        long nanosAsMillis = nanos / nanosPerMilli;
        long resultMillis = millis + nanosAsMillis;
        // Within this range, resultMillis times 1,000,000 plus the remainder stays below 2^62 in
        // magnitude, so the shift by one cannot overflow.
        if (-4611686018426L <= resultMillis && resultMillis < 4611686018427L) {
            int ignored = ThreadLocalCache.ZERO;
            // The shift applies after the addition. For example, millis 1 and nanos 1,500,000 give
            // 2,500,000 ns, which is returned as 5,000,000.
            return resultMillis * nanosPerMilli + (nanos - nanosAsMillis * nanosPerMilli) << 1;
        }
        return SharedUtils.durationOfMillis(ColorMixer.clampMillis(resultMillis));
    }

    /**
     * Only the two exact sentinel values count as infinite.
     */
    public static final boolean isInfinite(long value) {
        return value == INFINITE || value == NEGATIVE_INFINITE;
    }
}
