package app.sync

/**
 * next and release share one lock, so calls from different threads never overlap.
 */
class SyncedCache(capacity: Int) : DotsIndicatorBase(capacity) {
    val lock = Any()

    override fun next(): Any? = synchronized(lock) { super.next() }

    override fun release(instance: Any): Boolean = synchronized(lock) { super.release(instance) }
}
