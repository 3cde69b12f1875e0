/*
 * Loads a cache entry through L7.i_2.g using the owner's logger, the config, the timeout, a
 * snapshot of owner.items and a ControllerCallback, then applies the outcome to the owner. An
 * S6.d_2 result logs a CacheMessage and resets the size to PackedIntSize.Empty. Any other result
 * is taken as a CacheEntry and published.
 */
package app.flow

import app.cache.CacheEntry
import app.cache.CacheMessage
import app.config.ContextElement
import app.transform.LogLevel
import app.transform.PackedIntSize
import g7.m_2
import q7.p_2

class LoadCacheJob(
    @JvmField val owner: Controller,
    @JvmField val config: ContextElement,
    @JvmField val timeout: Long,
    @JvmField val key: String,
    completion: W6.a_2<*>?
) : Y6.f_2(2, completion), m_2<Any?, Any?, Any?> {

    @JvmField
    var resumeLabel: Int = 0

    override fun create(value: Any?, completion: W6.a_2<*>): W6.a_2<*> =
        LoadCacheJob(owner, config, timeout, key, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as p_2, p2 as W6.a_2<*>) as LoadCacheJob).invokeSuspend(S6.i_2.value1)

    public override fun invokeSuspend(o: Any?): Any? {
        val logger = owner.logger
        val suspended = X6.MyClassA.COROUTINE_SUSPENDED
        val label = resumeLabel
        val loaded: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            q0.MyClassC.U(o)
            // On resume, the loaded value is field B of the S6.e_2 passed back.
            loaded = (o as S6.e_2).B
        } else {
            q0.MyClassC.U(o)
            val items = owner.items.value
            val callback = ControllerCallback(owner, 3)
            resumeLabel = 1
            loaded = L7.i_2.g(owner.logger, config, timeout, items, callback, this)
            if (loaded === suspended) {
                return suspended
            }
        }

        val unit = S6.i_2.value1
        if (loaded is S6.d_2) {
            logger.log(LogLevel.Debug, CacheMessage(key, loaded, config, 1))
            owner.state.size.c(PackedIntSize.Empty)
            return unit
        }

        q0.MyClassC.U(loaded)
        val entry = loaded as CacheEntry
        // The config's timestamp wins when it is set; when config.timestamp is null, the entry's
        // own timestamp is used.
        val timestamp = config.timestamp ?: entry.timestamp
        // The timestamp is published and the entry is stored before onCacheLoaded(key) is called.
        owner.timestampFlow.c(timestamp)
        owner.cacheEntry = entry
        logger.log(LogLevel.Debug, RestoreLogMessage(key, timeout, timestamp, config))
        owner.onCacheLoaded(key)

        return unit
    }
}
