/*
 * Packs several unrelated suspend routines behind one function type. The kind number fixed at
 * construction picks the routine, and the untyped owner, source and payload fields carry its
 * inputs, which each branch casts back to the types it expects. The receiver given to invoke also
 * depends on the kind: a coroutine scope, producer scope, flow collector or channel result.
 * Loading one tile (kind 0) changes that tile's state and asks the manager to refresh on every
 * return path. Refreshing (kind 1) then rebuilds the foreground and background snapshots and frees
 * unused levels.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tiles

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.RepeatOnLifecycleBlock
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.QueryFlowBlock
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import app.coroutines.ScopedBlock
import app.coroutines.TransactionBlock
import app.tiles.model.TileBitmap
import app.tiles.model.TileRequest
import app.tiles.model.TileSnapshot
import app.transform.LogLevel
import app.util.toShortString
import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several coroutines; [kind] selects the work:
 * 0 loads one tile, 1 refreshes the tile lists until the fade-in animation ends,
 * 2 forwards a flow while the lifecycle is at least in a state, 3 runs a block under a mutex,
 * 4 runs a lifecycle block on the main dispatcher, 5 runs a Room query flow,
 * 6 runs a Room transaction block, the rest emits the last value received from a channel.
 */
class TileLoadCoroutine private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val source: Any?,
    private val payload: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Builds the refresh routine: the manager goes in owner and the caller label in source, and
     * that label is only read again for the final log message.
     */
    constructor(manager: TileManager, caller: String) : this(1, manager, caller, null)

    /**
     * Builds the lifecycle routine with the roles crossed: the state is stored in owner and the
     * lifecycle in source, and kind 4 reads them back in that order.
     */
    constructor(lifecycle: Lifecycle, state: Lifecycle.State, block: Function2<*, *, *>) :
        this(4, state, lifecycle, block)

    /**
     * Generic form for kinds whose branch reads nothing from source, such as the tile loader,
     * which needs only owner and payload.
     */
    constructor(owner: Any?, payload: Any?, kind: Int) : this(kind, owner, null, payload)

    constructor(source: Any?, owner: Any?, payload: Any?, kind: Int) : this(kind, owner, source, payload)

    /**
     * Builds the mutex routine: the lock is stored in owner and the block in payload.
     */
    constructor(mutex: Mutex, block: Function2<*, *, *>) : this(3, mutex, null, block)

    /**
     * Casts in each branch throw ClassCastException if a constructor paired the wrong kind with
     * the wrong arguments or receiver.
     */
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val manager = owner as TileManager
                val request = payload as TileRequest
                val scope = receiver as CoroutineScope
                val sampleSize = request.sampleSize
                val srcRect = request.srcRect
                // The cache key combines the image URL, the tile's region and the sample size, so
                // the same region decoded at sample sizes 1 and 2 gets two separate entries.
                val key = "${manager.image.imageSource.imageUrl}_tile_${srcRect.toShortString()}_$sampleSize"
                val memoryTile = manager.tileCache.get(key)
                // A cache hit skips decoding entirely, so the tile goes straight to the loaded
                // state without passing through loading.
                if (memoryTile != null) {
                    request.successful(memoryTile, true)
                    request.state = 2 // loaded
                    val logger = manager.logger
                    // The message string is built only when the logger's level is Debug or lower,
                    // so the string is not formatted at higher levels.
                    if (LogLevel.Debug >= logger.level) {
                        logger.pipeline.log(
                            LogLevel.Debug,
                            logger.tag,
                            "TileManager. loadTile. successful, fromMemory. $request. '${manager.image.key}'"
                        )
                    }
                    manager.refreshTiles("loadTile:fromMemory")
                    return
                }
                // Marking the tile as loading and refreshing before the decode lets the refresh
                // loop count it as loading while the worker runs.
                request.loading()
                request.state = 1 // loading
                manager.refreshTiles("loadTile:loading")
                // The decode runs on the manager's worker dispatcher, and this coroutine suspends
                // until a Result comes back; a failed Result is handled first, then a successful
                // null.
                val result: Result<TileBitmap?> =
                    withContext(manager.workerDispatcher, TileDecodeBlock(manager, key, request))
                // On a failed result getOrNull gives null, but that case returns before tileBitmap
                // is read.
                val tileBitmap = result.getOrNull()
                if (result.isFailure) {
                    request.loading()
                    request.state = 3 // failed
                    manager.logger.log(
                        LogLevel.Error,
                        "TileManager. loadTile. failed, ${result.exceptionOrNull()?.message}. $request. '${manager.image.key}'"
                    )
                    manager.refreshTiles("loadTile:failed")
                    return
                }
                if (tileBitmap == null) {
                    request.loading()
                    request.state = 3
                    manager.logger.log(
                        LogLevel.Error,
                        "TileManager. loadTile. failed, bitmap null. $request. '${manager.image.key}'"
                    )
                    manager.refreshTiles("loadTile:failed")
                    return
                }
                // Only full-size tiles (sample size 1) are checked: a 256×256 request that decodes
                // to 256×200 is rejected, while larger sample sizes accept any decoded size.
                val bitmap = tileBitmap.bitmap
                // Full-size tiles must match the requested region exactly
                if (sampleSize == 1 && (srcRect.right - srcRect.left != tileBitmap.width ||
                        srcRect.bottom - srcRect.top != tileBitmap.height)
                ) {
                    request.loading()
                    request.state = 3
                    manager.logger.log(
                        LogLevel.Error,
                        "TileManager. loadTile. failed, size is different. $request. $tileBitmap. '${manager.image.key}'"
                    )
                    // A rejected bitmap is never stored in the cache, so it is recycled here
                    // before the refresh.
                    bitmap.recycle()
                    manager.refreshTiles("loadTile:failed")
                    return
                }
                // Cancellation is checked only after the decode, so a tile whose scope ended while
                // decoding is dropped, recycled and given the failed state instead of being
                // cached.
                if (!scope.isActive) {
                    manager.logger.log(LogLevel.Debug, TileLogMessage(tileBitmap, request, manager, 0))
                    request.loading()
                    request.state = 3
                    bitmap.recycle()
                    manager.refreshTiles("loadTile:canceled")
                    return
                }
                // If put returns null, the freshly decoded bitmap is used; otherwise the tile
                // takes whatever bitmap the cache returned.
                val cachedTile = manager.tileCache.put(key, tileBitmap, manager.image.imageSource.imageUrl) ?: tileBitmap
                request.successful(cachedTile, true)
                request.state = 2
                val logger = manager.logger
                if (LogLevel.Debug >= logger.level) {
                    logger.pipeline.log(
                        LogLevel.Debug,
                        logger.tag,
                        "TileManager. loadTile. successful. $request. '${manager.image.key}'"
                    )
                }
                manager.refreshTiles("loadTile:successful")
            }
            1 -> {
                // Repeats full passes over the tiles until every tile at the current sample size
                // has finished its fade-in, publishing new snapshots after each pass.
                val manager = owner as TileManager
                val caller = source as String
                val scope = receiver as CoroutineScope
                val logger = manager.logger
                val sampleTilesList = manager.sampleTilesList
                val running = Ref.BooleanRef()
                running.element = true
                while (running.element && scope.isActive) {
                    val sampleSize = manager.sampleSize
                    val contentVisibleRect = manager.contentVisibleRect
                    val foregroundTiles = ArrayList<TileSnapshot>()
                    val insideCount = Ref.IntRef()
                    val outsideCount = Ref.IntRef()
                    val loadedCount = Ref.IntRef()
                    val loadingCount = Ref.IntRef()
                    val animatingCount = Ref.IntRef()
                    // Only the level whose sample size equals the manager's current one supplies
                    // foreground tiles; if none matches, the tile count is 0 and both flags stay
                    // true.
                    val tiles = sampleTilesList.firstOrNull { it.sampleSize == sampleSize }?.tiles
                    val tileCount = tiles?.size ?: 0
                    var allVisibleLoaded = true
                    var animationDone = true
                    if (tiles != null) {
                        for (tile in tiles) {
                            val animationState = tile.animationState
                            val tileSrcRect = tile.srcRect
                            val duration = manager.tileAnimationSpec.duration
                            // Progress is elapsed time over duration, capped at 1: with a 300 ms
                            // duration, 150 ms gives 0.5 and 400 ms gives 1.0; a zero or negative
                            // duration counts as finished.
                            val progress = if (duration > 0L) {
                                val elapsed = animationState.startMark.elapsedNow().inWholeMilliseconds
                                if (elapsed < duration) elapsed.toFloat() / duration else 1.0f
                            } else {
                                1.0f
                            }
                            animationState.calculate(progress)
                            val animationProgress = animationState.progress
                            if (animationProgress < 1.0f) {
                                animatingCount.element++
                            }
                            // One tile still below full progress keeps animationDone false, and
                            // the loop then runs another pass.
                            animationDone = animationDone && !(animationProgress < 1.0f)
                            val state = tile.state
                            if (state == 2) {
                                loadedCount.element++
                            } else if (state == 1) {
                                loadingCount.element++
                            }
                            // Only tiles overlapping the visible rect decide allVisibleLoaded; an
                            // unloaded tile outside the view does not hold back the background.
                            if (tileSrcRect.overlaps(contentVisibleRect)) {
                                allVisibleLoaded = allVisibleLoaded && tile.state == 2
                                insideCount.element++
                            } else {
                                outsideCount.element++
                            }
                            foregroundTiles.add(
                                TileSnapshot(
                                    tile.coordinate, tileSrcRect, tile.sampleSize, tile.tileBitmap, tile.state,
                                    tile.animationState.alpha
                                )
                            )
                        }
                    }
                    // Second pass over the other levels decides which are kept as background and
                    // which are freed.
                    val backgroundCount = Ref.IntRef()
                    val freeCount = Ref.IntRef()
                    val backgroundTiles = ArrayList<TileSnapshot>()
                    val lastSampleSize = manager.lastSampleSize
                    val disabledBackgroundTiles = manager.disabledBackgroundTiles
                    for (otherSampleTiles in sampleTilesList) {
                        val otherSampleSize = otherSampleTiles.sampleSize
                        val otherTiles = otherSampleTiles.tiles
                        if (otherSampleSize != sampleSize) {
                            // Levels between the previous and the current sample size stay as background
                            if (!disabledBackgroundTiles && lastSampleSize != 0 &&
                                (lastSampleSize > sampleSize && otherSampleSize > sampleSize ||
                                    lastSampleSize < sampleSize && otherSampleSize < sampleSize)
                            ) {
                                // Once every visible foreground tile is loaded and its fade has
                                // ended, the kept levels are no longer needed and are freed as
                                // well.
                                if (allVisibleLoaded && animationDone) {
                                    freeCount.element += manager.freeTiles(otherTiles)
                                } else {
                                    for (tile in otherTiles) {
                                        val tileSrcRect = tile.srcRect
                                        val animationState = tile.animationState
                                        // Only loaded background tiles that overlap the view are
                                        // shown; other tiles of a kept level are left in place and
                                        // not counted.
                                        if (tileSrcRect.overlaps(contentVisibleRect) && tile.state == 2) {
                                            backgroundCount.element++
                                            if (animationState.progress < 1.0f) {
                                                animationState.startMark = TimeSource.Monotonic.markNow()
                                                animationState.calculate(1.0f)
                                                animationState.alpha = 255
                                            }
                                            backgroundTiles.add(
                                                TileSnapshot(
                                                    tile.coordinate, tile.srcRect, tile.sampleSize, tile.tileBitmap,
                                                    tile.state, animationState.alpha
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                freeCount.element += manager.freeTiles(otherTiles)
                            }
                        }
                    }
                    logger.log(
                        LogLevel.Debug,
                        TileStatsMessage(
                            sampleSize, tileCount, insideCount, outsideCount, loadedCount, loadingCount,
                            animatingCount, backgroundCount, freeCount
                        )
                    )
                    // Both snapshot lists are replaced as whole new lists before the change
                    // callback, so the callback sees the foreground and background from the same
                    // pass.
                    manager.foregroundTiles = foregroundTiles
                    manager.backgroundTiles = backgroundTiles
                    manager.onTileChanged(manager)
                    // Only the animation state decides whether to loop again; between passes the
                    // loop waits about 8 ms, so fades advance in small time steps.
                    running.element = !animationDone
                    if (!animationDone) {
                        delay(8L)
                    }
                }
                // The final log receives the running flag and scope, which show whether the loop
                // ended because animations finished or because the scope was cancelled.
                logger.log(LogLevel.Debug, TileRefreshMessage(caller, running, scope, manager))
            }
            2 -> {
                val producerScope = receiver as ProducerScope<Any?>
                val lifecycle = source as Lifecycle
                val minActiveState = owner as Lifecycle.State
                // repeatOnLifecycle starts the forwarding block each time the lifecycle reaches
                // the minimum state and cancels it when the lifecycle drops below that state. It
                // returns only once the lifecycle is destroyed, and only then does the next line
                // run.
                lifecycle.repeatOnLifecycle(minActiveState, ScopedBlock(payload as Flow<*>, producerScope, 3))
                // Closing the producer ends the flow for its collectors once the lifecycle is
                // gone.
                producerScope.close()
            }
            3 -> {
                val mutex = owner as Mutex
                // The lock is taken before try, so unlock runs only if the lock was acquired, and
                // the finally block releases it even when the block throws or is cancelled.
                mutex.lock()
                try {
                    coroutineScope(ScopedBlock(payload as Function2<*, *, *>, 4))
                } finally {
                    mutex.unlock()
                }
            }
            4 -> {
                val scope = receiver as CoroutineScope
                // Main.immediate runs the block at once when the caller is already on the main
                // thread, instead of posting it to run later.
                withContext(
                    Dispatchers.Main.immediate,
                    RepeatOnLifecycleBlock(
                        source as Lifecycle, owner as Lifecycle.State, scope, payload as Function2<*, *, *>
                    )
                )
            }
            5 -> {
                val collector = receiver as FlowCollector<Any?>
                // The Room query flow block runs inside its own coroutine scope, and this call
                // returns once every coroutine in that scope has finished.
                coroutineScope(
                    QueryFlowBlock(source as RoomDatabase, collector, owner as Array<String>, payload as Callable<*>)
                )
            }
            6 -> {
                val scope = receiver as CoroutineScope
                // The transaction reuses the dispatcher of the receiving scope; the double-bang
                // throws if that context has no interceptor.
                val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
                val database = source as RoomDatabase
                val transactionElement = TransactionElement(dispatcher)
                val suspendingTransactionId = database.suspendingTransactionId
                // The thread-local transaction id is set to the identity hash of this transaction
                // element while the block runs, which ties the threads running the block to this
                // transaction.
                val transactionContext = dispatcher + transactionElement +
                    suspendingTransactionId.asContextElement(System.identityHashCode(transactionElement))
                val continuation = owner as CancellableContinuation<Any?>
                val result = withContext(transactionContext, payload as TransactionBlock)
                // The block's return value reaches the suspended caller through the stored
                // continuation rather than as a return from this function.
                continuation.resumeWith(Result.success(result))
            }
            else -> {
                val channelResult = receiver as ChannelResult<Any?>
                val lastValue = owner as Ref.ObjectRef<Any?>
                val collector = payload as FlowCollector<Any?>
                // A value received successfully only replaces the remembered value, and nothing is
                // emitted yet.
                if (!channelResult.isFailure) {
                    lastValue.element = channelResult.getOrNull()
                    return
                }
                val cause = channelResult.exceptionOrNull()
                // A channel that was closed with an exception rethrows that exception to the
                // collector's coroutine.
                if (cause != null) {
                    throw cause
                }
                val pending = lastValue.element
                // On a clean close, the last value is emitted if one was received; the NULL marker
                // is turned back into a real null, and DONE then marks the stream as finished.
                if (pending != null) {
                    collector.emit(if (pending !== NULL) pending else null)
                }
                lastValue.element = DONE
            }
        }
    }
}
