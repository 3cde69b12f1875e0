/*
 * A mutable count kept beside a ReentrantLock, which nothing here acquires.
 */
package w2;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public int count;
    public final ReentrantLock lock = new ReentrantLock();
}
