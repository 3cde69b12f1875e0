/*
 * Runs one of several unrelated deferred tasks from a single Runnable. The constructor stores
 * three untyped arguments and a type code, and run() casts the arguments to the types that code
 * expects before doing that task. Codes 0 and 1 deliver an HTTP call's outcome to a listener. Code
 * 3 forwards an intent, 4 starts font metadata loading, 5 schedules an event, 6 to 8 set up views,
 * 9 refreshes a playback period queue, and any other code syncs a surface. Arguments that do not
 * match the code fail with ClassCastException only when run() executes.
 */
package app.tasks

import android.content.Intent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.window.SurfaceSyncGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ActionRunnable
import app.ads.BannerConfig
import app.ads.BannerView
import app.backends.EventBackend
import app.callbacks.ForwardingCallback
import app.checks.StateChecks
import app.collect.ImmutableItemList
import app.collect.ListBuilder
import b4.ColorMixer
import app.common.CommonTask
import app.common.PeriodId
import app.completion.ResultCompleter
import app.core.MultiCallbackHandler
import app.emoji.BackgroundLoader
import app.emoji.FontLoader
import app.emoji.LoaderCallback
import app.emoji.MetadataLoader
import app.events.EventContext
import app.events.EventRecord
import app.playback.PlaybackHandler
import app.playback.PlayerImpl
import app.player.TimelinePeriod
import app.queue.PeriodQueueTracker
import app.scheduling.EventScheduler
import app.store.EventStore
import app.surfaces.RootSurfaceHelper
import app.surfacesync.SyncGroupFactory
import app.transport.TransportBackend
import mx.selvira.durango.presentation.screens.cover.adapter.ItemTypeEsquelasViewHolder
import mx.selvira.durango.presentation.screens.cover.adapter.ItemTypeFelicitacionesViewHolder
import mx.selvira.durango.presentation.screens.splash.SplashAction
import mx.selvira.durango.utils.`AdMobManager$loadBannerAdWithDynamicBackground$2`
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor

/**
 * first, second and third have meaning only through type, so callers must pass them in the order
 * that run() casts them for the chosen code.
 */
class MultiTaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val type: Int
) : Runnable {

    // The callback is accepted but not used.
    constructor(
        scheduler: EventScheduler,
        context: EventContext,
        callback: com.google.firebase.messaging.f_2,
        event: EventRecord
    ) : this(scheduler, context, event, 5)

    override fun run() {
        when (type) {
            0 -> {
                val callback = first as ForwardingCallback
                val viewModel = second as FeatureFlags
                val response = third as CallResponse

                // The callback's object is the job, and the job's object is the call. A call
                // cancelled after its response arrived is reported as a failure rather than
                // delivered.
                val job = callback.`object` as Job
                val call = job.`object`
                if (call.isCanceled()) {
                    viewModel.onFailure(job, IOException("Canceled"))
                } else {
                    viewModel.onResponse(job, response)
                }
            }
            1 -> {
                val callback = first as ForwardingCallback
                val viewModel = second as FeatureFlags
                val e = third as Throwable
                // The error is passed on unchanged, together with the same job that the callback
                // holds.
                viewModel.onFailure(callback.`object` as Job, e)
            }
            2 -> {
                val fragment = first as androidx.fragment.app.h_2
                val view = second as View
                val animationInfo = third as androidx.fragment.app.c_2

                // The view's pending transition is ended before the follow-up step held by
                // animationInfo runs.
                fragment.value1.endViewTransition(view)
                animationInfo.value1()
            }
            3 -> {
                val firebaseMessagingService = first as com.google.firebase.messaging.c_2
                val intent = second as Intent
                val completer = third as ResultCompleter

                // The finally block sets a null result whether handleIntent returns or throws. Any
                // thrown exception still propagates afterwards.
                try {
                    firebaseMessagingService.handleIntent(intent)
                } finally {
                    completer.setResult(null)
                }
            }
            4 -> {
                val loaderTask = first as BackgroundLoader
                val request = second as com.bumptech.glide.MyClassC
                val threadPoolCtx = third as ThreadPoolExecutor

                try {
                    // A null provider is turned into an exception so that the catch block reports
                    // it through the same path as any other failure.
                    val fontProvider = ColorMixer.createFontLoader(loaderTask.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = fontProvider.value2 as FontLoader
                    // The executor is written while holding loader.lock, which orders the write
                    // with other code that takes the same lock.
                    synchronized(loader.lock) {
                        loader.executor = threadPoolCtx
                    }
                    (fontProvider.value2 as MetadataLoader).load(LoaderCallback(request, threadPoolCtx))
                } catch (t: Throwable) {
                    // Any failure, including a missing provider, is reported to the request, and
                    // the executor passed in is shut down.
                    request.q(t)
                    threadPoolCtx.shutdown()
                }
            }
            5 -> {
                val scheduler = first as EventScheduler
                val context = second as EventContext
                val backendName = context.backendName
                val event = third as EventRecord
                val api = EventScheduler.logger

                try {
                    // An unregistered backend name is only logged, and nothing is scheduled for
                    // the event.
                    val backend: TransportBackend? = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '${backendName}' is not registered"
                        api.warning(message)
                        // The exception is created but not delivered anywhere.
                        IllegalArgumentException(message)
                    } else {
                        // The backend decorates the event first. The store transaction then
                        // receives the decorated result, wrapped as task type 3 together with the
                        // scheduler and the context.
                        val decorated = (backend as EventBackend).decorate(event)
                        (scheduler.syncGuard as EventStore).runInTransaction(
                            CommonTask(scheduler, context, decorated, 3)
                        )
                    }
                } catch (specificException: Exception) {
                    // Exceptions from the lookup, the decoration or the transaction are logged
                    // with their message and not rethrown, so run() returns normally.
                    api.warning("Error scheduling event ${specificException.message}")
                }
            }
            6 -> {
                val linearLayoutManager = first as LinearLayoutManager
                val holder = second as ItemTypeEsquelasViewHolder
                val data = third as List<*>
                // Codes 6 and 7 differ only in which view holder's configureRecyclerView receives
                // the layout manager, the holder and the data.
                ItemTypeEsquelasViewHolder.configureRecyclerView(
                    linearLayoutManager,
                    holder,
                    data
                )
            }
            7 -> {
                val linearLayoutManager = first as LinearLayoutManager
                val holder = second as ItemTypeFelicitacionesViewHolder
                val data = third as List<*>
                ItemTypeFelicitacionesViewHolder.configureRecyclerView(
                    linearLayoutManager,
                    holder,
                    data
                )
            }
            8 -> {
                val mAdView = first as BannerView
                val holder = second as ViewGroup
                val value = third as BannerConfig
                // Hands the banner view, its container and its configuration to attachBanner in
                // that order.
                `AdMobManager$loadBannerAdWithDynamicBackground$2`.attachBanner(
                    mAdView,
                    holder,
                    value
                )
            }
            9 -> {
                val handler = first as PlaybackHandler
                val builder = second as ListBuilder
                val periodId = third as PeriodId?

                val analytics = handler.analytics
                // The list built here replaces the whole period queue.
                val groups = builder.build()
                val instance = analytics.queueTracker
                val player = analytics.player
                instance.periodQueue = ImmutableItemList.copyOf(groups)
                // For a non-empty queue, its first entry becomes the playing period and periodId
                // becomes the reading period. In that case periodId must be non-null, or !!
                // throws. An empty queue leaves both periods as they were.
                if (!groups.isEmpty()) {
                    instance.playingPeriod = groups[0] as PeriodId
                    instance.readingPeriod = periodId!!
                }
                // The current period is computed only when none is set. It is derived from the
                // player, the new queue, the playing period and the stored period.
                if (instance.currentPeriod == null) {
                    instance.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        instance.periodQueue as ImmutableItemList,
                        instance.playingPeriod as PeriodId?,
                        instance.period as TimelinePeriod?
                    )
                }
                // Timelines are updated last, after the queue and the periods above are in place.
                instance.updateTimelines((player as PlayerImpl).currentTimeline())
            }
            else -> {
                val viewTreeUpdater = first as MultiCallbackHandler
                val surfaceView = second as SurfaceView
                val runnable = third as SplashAction
                // When rootSurfaceControl is null, nothing in this branch runs, and that includes
                // runnable.
                val surfaceControl = surfaceView.rootSurfaceControl
                surfaceControl?.let {
                    // The new sync group is stored on viewTreeUpdater before the surface is added
                    // to it.
                    val surfaceSyncGroup: SurfaceSyncGroup = SyncGroupFactory.create()
                    viewTreeUpdater.syncGroup = surfaceSyncGroup
                    // The boolean returned by add is passed to checkState before runnable runs.
                    StateChecks.checkState(
                        surfaceSyncGroup.add(surfaceControl, ActionRunnable(2))
                    )
                    runnable.run()
                    // After runnable finishes, the transaction is handed to applyTransactionOnDraw
                    // for this surface control.
                    RootSurfaceHelper.applyTransactionOnDraw(
                        surfaceControl,
                        com.google.firebase.messaging.m_2.value2()
                    )
                }
            }
        }

    }
}
