/*
 * Wraps a SimplePool so acquire and release serialize on one shared lock.
 */
package app.sync

import androidx.core.util.Pools

class SyncedCache(capacity: Int) : Pools.SimplePool<Any>(capacity) {
    val lock = Any()

    override fun acquire(): Any? = synchronized(lock) { super.acquire() }

    override fun release(instance: Any): Boolean = synchronized(lock) { super.release(instance) }
}
