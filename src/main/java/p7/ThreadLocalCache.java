/*
 * Reading ZERO, which is not a compile-time constant, runs a static block that creates four
 * ThreadLocals in a local array.
 */
package p7;

public abstract class ThreadLocalCache {
    public static final int ZERO;

    static {
        ZERO = 0;
        int nCaches = 4;
        ThreadLocal[] caches = new ThreadLocal[nCaches];
        for(int i = 0; i < nCaches; i++) {
            caches[i] = new ThreadLocal();
        }
    }
}
