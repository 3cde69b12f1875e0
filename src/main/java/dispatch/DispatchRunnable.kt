/*
 * Packages one deferred action as a Runnable: the kind code given at construction picks which
 * branch of run executes, and target and payload are cast to the types that branch expects. Each
 * branch passes the pair to one call, such as a fragment's layout helper, a player listener
 * update, a surface swap or a result sink. Nothing changes between runs because all three fields
 * are read-only. Any kind outside 0 to 28, negatives included, falls through to the editorial
 * toolbar adjustment.
 */
package dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import androidx.appcompat.app.n
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.wC
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.G_2
import com.google.android.material.datepicker.e_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.k_2
import common.PlatformInfo
import common.ValueConsumer
import components.Component
import events.SourceEvent
import hosts.HostRef
import media.FrameSize
import player.CountersEvent
import player.FrameSizeEvent
import player.PlayerListener
import source.EventTarget
import source.PeriodKey
import tasks.ResultSink
import typeface.TypefaceCallback
import video.Job
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import mx.selvira.durango.presentation.screens.blog.BlogFragment
import mx.selvira.durango.presentation.screens.cover.adapter.ItemTypeEsquelasViewHolder
import mx.selvira.durango.presentation.screens.cover.adapter.ItemTypeFelicitacionesViewHolder
import mx.selvira.durango.presentation.screens.cover.adapter.ItemTypeLittleLightsViewHolder
import mx.selvira.durango.presentation.screens.cover.adapter.ItemTypeNosotrosCarouselViewHolder
import mx.selvira.durango.presentation.screens.imageviewer.ImageViewerActivity
import mx.selvira.durango.presentation.screens.imageviewer.`ImageViewerActivity$setupViews$1`
import mx.selvira.durango.presentation.screens.login.LoginFragment
import mx.selvira.durango.presentation.screens.note.NoteFragment
import mx.selvira.durango.presentation.screens.printed.PrintedFragment
import mx.selvira.durango.presentation.screens.profile.ProfileFragment
import mx.selvira.durango.presentation.screens.saved.SavedFragment
import mx.selvira.durango.presentation.screens.search.SearchInitialFragment
import mx.selvira.durango.presentation.screens.search.SearchResultFragment
import mx.selvira.durango.presentation.screens.sections.editorial.EditorialFragment

// Runs one of several deferred actions, selected by kind, on the captured target and payload.
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Casts are checked only when the matching branch runs, so a kind paired with the wrong
     * argument types fails with an exception on whichever thread executes this Runnable, not at
     * construction.
     */
    override fun run() {
        when (kind) {
            // Kinds 0, 23, 25, 26 and 28 share one shape: a bottom navigation view plus the
            // fragment that depends on it, passed in that order to that fragment's static helper.
            0 -> PrintedFragment.adjustForBottomNavigation(
                target as BottomNavigationView,
                payload as PrintedFragment
            )

            1 -> {
                val callback = target as TypefaceCallback
                // Typeface is a non-null type here, so a null payload throws at the cast and never
                // reaches the callback.
                callback.onTypefaceReady(payload as Typeface)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val consumer = target as ValueConsumer<Any?>
                // Kind 2 is the only branch that passes the payload uncast, so null or a value of
                // any type reaches the consumer unchanged.
                consumer.accept(payload)
            }

            3 -> (target as EventTarget).onEvent(payload as SourceEvent)

            4 -> {
                // Kind 4 reads only the target and ignores the payload.
                val hostRef = target as HostRef
                val component = hostRef.host as Component
                // Null check only
                component.reference.javaClass
            }

            5 -> {
                val holder = target as E1_2
                val frameSize = payload as FrameSize

                val listener = holder.D as PlayerListener
                PlatformInfo.sdkLevel
                val player = listener.player

                // The frame size is stored on the player before listeners are notified, so a
                // listener that reads player.frameSize while handling event code 25 sees the new
                // value.
                player.frameSize = frameSize
                player.listeners.send(25, FrameSizeEvent(frameSize))
            }

            6 -> {
                val holder = target as E1_2
                val counters = payload as wC

                synchronized(counters) {}

                val listener = holder.D as PlayerListener
                PlatformInfo.sdkLevel

                val analytics = listener.player.analytics
                // The event time is computed for the period the tracker holds now, which must be a
                // PeriodKey or the cast throws.
                val eventStamp = analytics.eventTimeFor(analytics.periodTracker.currentPeriod as PeriodKey)

                // The same stamp goes to dispatch and into the CountersEvent, so both carry
                // identical timing.
                analytics.dispatch(eventStamp, 1020, CountersEvent(eventStamp, counters, 4))
            }

            7 -> {
                val job = target as Job
                val st = payload as SurfaceTexture
                // The previous texture and surface are kept so they can be released after every
                // listed player has moved to the new surface.
                val old1 = job.surfaceTexture
                val old2 = job.surface
                val surf = Surface(st)
                job.surfaceTexture = st
                job.surface = surf
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop cannot cause a ConcurrentModificationException.
                val list = job.listeners as CopyOnWriteArrayList<*>
                for (item in list) {
                    (item as PlayerListener).player.setOutputSurface(surf)
                }
                // Release comes last, so no listed player still points at the old surface when it
                // is freed. On the first run both old values are null and nothing is released.
                if (old1 != null) old1.release()
                if (old2 != null) old2.release()
            }

            // Kinds 8 and 9 differ only in which argument holds the Runnable and which holds the
            // n.
            8 -> {
                val job = target as n
                val runnable = payload as Runnable
                job.javaClass
                try {
                    runnable.run()
                } finally {
                    // Being in finally, value1 runs even when the runnable throws, and that
                    // exception still leaves run afterward.
                    job.value1()
                }
            }

            9 -> {
                val runnable = target as Runnable
                val job = payload as n
                try {
                    runnable.run()
                } finally {
                    job.value1()
                }
            }

            10 -> {
                val picker = target as e_2
                val error = payload as String
                val layout = picker.B
                val dateFormat = picker.D
                val context = layout.context

                val s1 = context.getString(2132017485)
                val pattern = context.getString(2132017487)
                // Spaces in the error text become non-breaking spaces so the layout does not wrap
                // inside it. The date text gets the same treatment.
                val formattedError = pattern.format(error.replace(' ', '\u00A0'))
                val s3 = context.getString(2132017486)
                val formattedDate = dateFormat.format(Date(G_2.c().timeInMillis)).replace(' ', '\u00A0')

                // The message has three lines: the header string, the formatted error, and the
                // third string with the date filled in.
                val full = "$s1\n$formattedError\n${s3.format(formattedDate)}"
                layout.error = full
                // This is called only after the layout's error text has been set.
                picker.value1()
            }

            11 -> {
                val messaging = target as FirebaseMessaging
                val result = payload as ResultSink

                FirebaseMessaging.j
                try {
                    // Any Exception from value1 goes to the sink's error path instead of escaping
                    // run. Throwables that are not Exceptions still propagate.
                    result.setResult(messaging.value1())
                } catch (e: Exception) {
                    result.setError(e)
                }
            }

            12 -> {
                val state = target as k_2
                val result = payload as ResultSink

                try {
                    // This uses the same pattern as kind 11: a success goes to setResult and any
                    // Exception goes to setError.
                    result.setResult(state.value1())
                } catch (e: Exception) {
                    result.setError(e)
                }
            }

            13 -> {
                val service = target as JobInfoSchedulerService
                val params = payload as JobParameters

                JobInfoSchedulerService.B
                // Passing false tells JobScheduler the work is finished and should not be
                // rescheduled.
                service.jobFinished(params, false)
            }

            // Kinds 14 and 24, and every unmatched kind, pass a toolbar and its fragment to that
            // fragment's adjustForToolbar helper.
            14 -> BlogFragment.adjustForToolbar(
                target as MaterialToolbar,
                payload as BlogFragment
            )

            // At runtime this generic cast checks only that the payload is a List. Elements of
            // another type fail later, inside the helper.
            15 -> ItemTypeEsquelasViewHolder.bindEsquelasList(
                target as ItemTypeEsquelasViewHolder,
                payload as List<mx.selvira.durango.presentation.screens.cover.model.Article>
            )

            // Unlike kind 15, this cast needs an ArrayList, so any other List implementation
            // throws here.
            16 -> ItemTypeEsquelasViewHolder.bindItems(
                target as ItemTypeEsquelasViewHolder,
                payload as ArrayList<mx.selvira.durango.presentation.screens.cover.model.Article>
            )

            // Kinds 17 to 20 each hand a Context to the matching view holder's
            // configureRecyclerView.
            17 -> ItemTypeEsquelasViewHolder.configureRecyclerView(
                target as ItemTypeEsquelasViewHolder,
                payload as Context
            )

            18 -> ItemTypeFelicitacionesViewHolder.configureRecyclerView(
                target as ItemTypeFelicitacionesViewHolder,
                payload as Context
            )

            19 -> ItemTypeLittleLightsViewHolder.configureRecyclerView(
                target as ItemTypeLittleLightsViewHolder,
                payload as Context
            )

            20 -> ItemTypeNosotrosCarouselViewHolder.configureRecyclerView(
                target as ItemTypeNosotrosCarouselViewHolder,
                payload as Context
            )

            // As with kind 16, the payload must be an ArrayList, and its element type is not
            // checked at this cast.
            21 -> ItemTypeNosotrosCarouselViewHolder.bindItems(
                target as ItemTypeNosotrosCarouselViewHolder,
                payload as ArrayList<mx.selvira.durango.presentation.screens.cover.model.Article>
            )

            // The Bitmap is applied to the activity through the helper on its setupViews callback
            // class.
            22 -> `ImageViewerActivity$setupViews$1`.applyBitmap(
                target as ImageViewerActivity,
                payload as Bitmap
            )

            23 -> LoginFragment.adjustForBottomNavigation(
                target as BottomNavigationView,
                payload as LoginFragment
            )

            24 -> NoteFragment.adjustForToolbar(
                target as MaterialToolbar,
                payload as NoteFragment
            )

            25 -> ProfileFragment.adjustForBottomNavigation(
                target as BottomNavigationView,
                payload as ProfileFragment
            )

            26 -> SavedFragment.adjustForBottomNavigation(
                target as BottomNavigationView,
                payload as SavedFragment
            )

            // Among the bottom navigation kinds, only kind 27 calls updateSpacerHeight instead of
            // adjustForBottomNavigation.
            27 -> SearchInitialFragment.updateSpacerHeight(
                target as BottomNavigationView,
                payload as SearchInitialFragment
            )

            28 -> SearchResultFragment.adjustForBottomNavigation(
                target as BottomNavigationView,
                payload as SearchResultFragment
            )

            else -> EditorialFragment.adjustForToolbar(
                target as MaterialToolbar,
                payload as EditorialFragment
            )
        }
    }
}
