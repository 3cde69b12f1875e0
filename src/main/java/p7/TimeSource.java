/*
 * Records System.nanoTime() once, at class initialization, as startNanos.
 */
package p7;

public abstract class TimeSource {
    public static final int ZERO;
    public static final long startNanos;

    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }
}
