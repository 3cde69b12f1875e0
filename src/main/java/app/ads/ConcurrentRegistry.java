/*
 * Holds one concurrent map, created empty in the constructor whatever the type argument is, and
 * exposed as a public final field so every caller shares and changes the same instance directly.
 */
package app.ads;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrentRegistry {
    public final ConcurrentHashMap map;

    public ConcurrentRegistry(int type) {
        switch (type) {
            case 1:
                map = new ConcurrentHashMap();
                break;
            default:
                map = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
        }
    }
}
