package closeables

import com.google.android.gms.internal.measurement.q1_2

/**
 * Helper class that holds [AutoCloseable] instances and allows to associate them
 * with a generic key.
 *
 */
public class CloseableRegistry public constructor() {
    /**
     * Lock guarding [closeables].
     */
    private val lock = CloseablesLock()

    private val keyToCloseable = LinkedHashMap<String, Any?>()

    @Volatile
    private var closed = false

    private val closeables = LinkedHashSet<AutoCloseable>()

    /**
     * Adds an [AutoCloseable] that will be closed when the registry is cleared.
     *
     * If the registry has already been cleared then the given closeable is closed immediately.
     *
     * @param closeable the [AutoCloseable] instance that should be closed when the
     * registry is cleared.
     */
    @Suppress("ExecutorRegistration")
    public fun addCloseable(closeable: AutoCloseable) {
        // Read without the lock; the flag is volatile, so a write from another thread is seen.
        if (closed) {
            closeSafely(closeable)
            return
        }
        synchronized(lock) {
            // The set ignores duplicate adds and keeps insertion order.
            closeables += closeable
        }
    }

    private companion object {

        /**
         * Null is ignored. Any Exception from closing is rethrown wrapped in RuntimeException.
         */
        internal fun closeSafely(closeable: AutoCloseable?) {
            if (closeable == null) return
            try {
                q1_2.r(closeable)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
