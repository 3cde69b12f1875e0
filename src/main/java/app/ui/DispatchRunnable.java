/*
 * A single Runnable type that performs one of thirty actions, chosen by kind and applied to
 * payload, so callers such as LayoutChangeListener can post varied work through one class. run()
 * casts payload to the type its kind expects, so a mismatched pair throws ClassCastException.
 * Kinds 0 through 28 have their own cases, and any other value goes to the toolbar case. Kinds 5
 * and 6 re-post a runnable on the next animation frame while their animation runs. Kind 20 loads a
 * font and reports either the result or the failure to the loader's callback.
 */
package app.ui;

import fling.FlingAnimator;

import trace.TraceState;

import geometry.CoordinatePacker;

import video.VideoSurfaceHolder;

import prefs.PrefsWriter;

import gesture.GestureAnimation;

import compat.ActivityCallbacks;
import compat.CompatReflection;

import app.transform.SubtitleDecoderFactory;
import transform.TimestampEvent;

import app.zoom.ConnectionTask;
import app.zoom.TransformHandler;

import tasks.DatabaseTask;

import b4.ColorMixer;

import fonts.FontLoader;

import playback.SurfaceListener;

import buffers.BufferLoader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.OverScroller;

import androidx.activity.k_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.u_2;

import com.github.panpf.zoomimage.ZoomImageView;
import com.google.android.gms.internal.ads.oq;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.f_2;
import com.google.firebase.messaging.h_2;
import com.google.firebase.messaging.y_2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

import mx.selvira.durango.presentation.screens.cover.CoverFragment;
import mx.selvira.durango.presentation.screens.cover.adapter.ItemTypeGroupRecyclerViewHolder;
import mx.selvira.durango.presentation.screens.editorial.adapter.ItemTypeGroupEditorialRecyclerViewHolder;
import mx.selvira.durango.presentation.screens.search.SearchInitialFragment;
import mx.selvira.durango.presentation.screens.search.SearchResultFragment;
import mx.selvira.durango.presentation.screens.sections.section.adapters.SectionAdapter;
import mx.selvira.durango.presentation.screens.sections.sigloTv.player.SigloTvPlayerFragment;

public final class DispatchRunnable implements Runnable {
    // Selects which action run() performs on the payload.
    public final int kind;
    /**
     * Its type depends on kind: kind 3 needs a VideoSurfaceHolder, kind 18 a PrefsWriter, and the
     * default branch a MaterialToolbar.
     */
    public final Object payload;

    /**
     * Builds kind 17, whose run passes the intent to h_2.value1.
     */
    public DispatchRunnable(h_2 source, Intent intent) {
        this.kind = 17;
        this.payload = intent;
    }

    /**
     * Fetches the font, builds a typeface and a memory-mapped buffer, wraps both in one object and
     * hands it to the callback's r. Any failure, including a non-zero status, goes to the
     * callback's q instead. The loader is released on both paths.
     */
    private final void loadTypeface() {
        FontLoader fontLoader = (FontLoader) this.payload;
        // The callback is checked under the lock first, so no fetch happens when there is no
        // callback to receive the result.
        synchronized (fontLoader.lock) {
            if (fontLoader.callback == null) {
                return;
            }
        }
        try {
            provider.FontResult fetchFonts = fontLoader.fetchFonts();
            int i = fetchFonts.statusCode;
            if (i == 2) {
                synchronized (fontLoader.lock) {
                }
            }
            // Any non-zero status becomes an exception, which the outer catch hands to the
            // callback's q.
            if (i != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
            }
            com.google.firebase.messaging.o_2 metadataRepo;
            try {
                int traceLevel = TraceState.level;
                // Each of the two nested sections is closed in its own finally, so the trace stack
                // stays balanced even when building the typeface or the buffer throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                SubtitleDecoderFactory subtitleDecoderFactory = fontLoader.factory;
                Context context = fontLoader.context;
                subtitleDecoderFactory.getClass();
                Typeface createTypeface = graphics.TypefaceHelper.instance.createTypeface(context, new provider.FontResult[]{fetchFonts}, 0);
                MappedByteBuffer loadBuffer = BufferLoader.loadBuffer(fontLoader.context, fetchFonts.fontInfo);
                // A null buffer or a null typeface counts as a failure and is reported through q
                // like any other throwable.
                if (loadBuffer == null || createTypeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new com.google.firebase.messaging.o_2(createTypeface, com.bumptech.glide.b_2.C(loadBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock instead of being reused from the first
            // check, and a null callback drops the result.
            synchronized (fontLoader.lock) {
                com.bumptech.glide.MyClassC callback = fontLoader.callback;
                if (callback != null) {
                    callback.r(metadataRepo);
                }
            }
            fontLoader.release();
        } catch (Throwable th) {
            synchronized (fontLoader.lock) {
                com.bumptech.glide.MyClassC callback = fontLoader.callback;
                if (callback != null) {
                    callback.q(th);
                }
            }
            fontLoader.release();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // LayoutChangeListener kind 0 posts this case after the carousel's bounds change.
            case 0:
                ((CarouselLayoutManager) this.payload).l0();
                return;
            case 1:
                countdown.CountdownTimer countdownTimer = (countdown.CountdownTimer) this.payload;
                // The decrement and the checks happen under one lock, and the nested synchronized
                // on the same lock is reentrant. A count of 1 becomes 0 and fires onCountZero. A
                // count of 0 becomes -1 and records an IllegalStateException as error. Once
                // finished is set, nothing changes.
                synchronized (countdownTimer.lock) {
                    if (!countdownTimer.finished) {
                        long remaining = countdownTimer.count - 1;
                        countdownTimer.count = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (countdownTimer.lock) {
                                    countdownTimer.error = illegalStateException;
                                }
                            } else {
                                countdownTimer.onCountZero();
                            }
                        }
                    }
                }
                return;
            case 2:
                Activity activity = (Activity) this.payload;
                // A finishing activity is left alone. API 28 and up just calls recreate(). Below
                // that, with API 26 and 27 also requiring the reflected method, the code needs at
                // least one hook and both reflected activity fields to be non-null. It then
                // registers ActivityCallbacks and recreates, through the method on 26 and 27 and
                // through recreate() elsewhere. Any missing piece or thrown error falls through to
                // a plain recreate().
                if (!activity.isFinishing()) {
                    Handler handler = CompatReflection.handler;
                    Method method = CompatReflection.method;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        activity.recreate();
                        break;
                    } else if ((sdkInt != 26 && sdkInt != 27) || method != null) {
                        if (CompatReflection.preferredHook != null || CompatReflection.fallbackHook != null) {
                            try {
                                Object info = CompatReflection.activityInfoField.get(activity);
                                if (info != null) {
                                    Object instance = CompatReflection.activityInstanceField.get(activity);
                                    if (instance != null) {
                                        Application application = activity.getApplication();
                                        ActivityCallbacks activityCallbacks = new ActivityCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(activityCallbacks);
                                        // Action kind 3 is queued before recreating. Kind 4 is
                                        // queued after it on the success path and again in the
                                        // catch before rethrowing, so kind 4 is queued however the
                                        // recreate ends.
                                        handler.post(new actions.ActivityAction(3, activityCallbacks, info));
                                        boolean legacyPath = sdkInt == 26 || sdkInt == 27;
                                        try {
                                            if (legacyPath) {
                                                // The arguments go to the reflected method by
                                                // position, so their count and order must match its
                                                // signature. Otherwise invoke throws, which leads to
                                                // the outer catch and the plain recreate() below.
                                                method.invoke(instance, info, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable th) {
                                            handler.post(new actions.ActivityAction(4, application, activityCallbacks));
                                            throw th;
                                        }
                                        handler.post(new actions.ActivityAction(4, application, activityCallbacks));
                                        return;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    }
                    // The reflective path was unavailable or failed.
                    activity.recreate();
                    return;
                }
                return;
            case 3:
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.payload;
                Surface surface = videoSurfaceHolder.surface;
                // Targets lose the surface before the texture and the surface are released, so no
                // listener keeps a released surface. The listeners are visited only when a surface
                // exists.
                if (surface != null) {
                    for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) videoSurfaceHolder.listeners) {
                        surfaceListener.target.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = videoSurfaceHolder.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run do nothing.
                videoSurfaceHolder.texture = null;
                videoSurfaceHolder.surface = null;
                return;
            case 4:
                ZoomImageView.value3((ZoomImageView) this.payload);
                return;
            case 5:
                FlingAnimator flingAnimator = (FlingAnimator) this.payload;
                OverScroller overScroller = (OverScroller) flingAnimator.scroller;
                // While running is set and the scroller still has motion, CoordinatePacker turns
                // the current x and y into a long, the transform receives it, and the runnable is
                // re-posted for the next frame. When motion ends, running is cleared before onEnd
                // is called. If running was already false, nothing is called, including onEnd.
                if (flingAnimator.running) {
                    if (overScroller.computeScrollOffset()) {
                        long packCoordinates = CoordinatePacker.packCoordinates(overScroller.getCurrX(), overScroller.getCurrY());
                        ((TransformHandler) flingAnimator.transform).invoke(new TimestampEvent(packCoordinates));
                        ((ZoomImageView) flingAnimator.view).postOnAnimation((DispatchRunnable) flingAnimator.postRunnable);
                        return;
                    }
                    flingAnimator.running = false;
                    ((ConnectionTask) flingAnimator.onEnd).invoke();
                    return;
                }
                return;
            case 6:
                GestureAnimation gestureAnimation = (GestureAnimation) this.payload;
                if (gestureAnimation.running) {
                    float progress = 1.0f;
                    int duration = gestureAnimation.duration;
                    // A duration of 0 or less skips timing and jumps straight to progress 1, so
                    // the end value and onEnd both happen in one run. Elapsed time below 0 is
                    // clamped to 0.
                    if (duration > 0) {
                        long currentTimeMillis = System.currentTimeMillis() - gestureAnimation.startTime;
                        if (currentTimeMillis < 0) {
                            currentTimeMillis = 0;
                        }
                        progress = gestureAnimation.interpolator.getInterpolation(ColorMixer.clamp(((float) currentTimeMillis) / duration, 0.0f, 1.0f));
                    }
                    float startValue = gestureAnimation.startValue;
                    // The value is a linear mix from start to end. With start 0, end 100, a
                    // duration of 200 ms and 50 ms elapsed, the fraction is 0.25; if the
                    // interpolator returns 0.25, the value is 25.
                    float value = (gestureAnimation.endValue - startValue) * progress + startValue;
                    gestureAnimation.onUpdate.invoke(value);
                    // Only a progress of 1 or more ends the animation, so onEnd fires only if the
                    // interpolator reaches 1 at fraction 1.
                    if (progress < 1.0f) {
                        gestureAnimation.view.postOnAnimation(gestureAnimation.cancelRunnable);
                        return;
                    } else {
                        gestureAnimation.running = false;
                        gestureAnimation.onEnd.invoke();
                        return;
                    }
                }
                return;
            case 7:
                ((androidx.activity.j_2) this.payload).invalidateMenu();
                return;
            case 8:
                androidx.activity.i_2 runnableHolder = (androidx.activity.i_2) this.payload;
                // The held runnable runs at most once, because clearing the field makes later runs
                // do nothing until a new one is set.
                Runnable runnable = runnableHolder.C;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.C = null;
                    return;
                }
                return;
            case 9:
                androidx.activity.k_2.value1((androidx.activity.k_2) this.payload);
                return;
            case 10:
                G_2 lifecycleOwner = (G_2) this.payload;
                u_2 registry = lifecycleOwner.G;
                // ON_PAUSE is sent when C is 0 and also sets D, so ON_STOP can follow in the same
                // run when B is 0 as well; sending ON_STOP then sets E.
                if (lifecycleOwner.C == 0) {
                    lifecycleOwner.D = true;
                    registry.b(androidx.lifecycle.k_2.ON_PAUSE);
                }
                if (lifecycleOwner.B == 0 && lifecycleOwner.D) {
                    registry.b(androidx.lifecycle.k_2.ON_STOP);
                    lifecycleOwner.E = true;
                    return;
                }
                return;
            case 11:
                oq viewTask = (oq) this.payload;
                callbacks.ViewCallback viewCallback = (callbacks.ViewCallback) viewTask.C;
                // Without a callback nothing happens; otherwise the request and the view are
                // forwarded with the flag set to true.
                if (viewCallback != null) {
                    viewCallback.notifyView((callbacks.ViewRequest) viewTask.D, (View) viewTask.E, true);
                    return;
                }
                return;
            case 12:
                sheet.SheetStateRunnable sheetStateRunnable = (sheet.SheetStateRunnable) this.payload;
                sheetStateRunnable.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetStateRunnable.behavior;
                drag.DragHelper dragHelper = sideSheetBehavior.J;
                if (dragHelper != null && dragHelper.isRunning()) {
                    sheetStateRunnable.settle(sheetStateRunnable.state);
                    return;
                } else if (sideSheetBehavior.I == 2) {
                    sideSheetBehavior.u(sheetStateRunnable.state);
                    return;
                } else {
                    return;
                }
            case 13:
                ((com.google.android.material.textfield.MyClassC) this.payload).p(true);
                return;
            case 14:
                f_2 dropdownHelper = (f_2) this.payload;
                // The popup's showing state is passed to p and then stored in j, which keeps the
                // two in step.
                boolean isPopupShowing = dropdownHelper.e.isPopupShowing();
                dropdownHelper.p(isPopupShowing);
                dropdownHelper.j = isPopupShowing;
                return;
            case 15:
                ((TextInputLayout) this.payload).E.requestLayout();
                return;
            case 16:
                ((com.google.android.material.timepicker.c_2) this.payload).f();
                return;
            case 17:
                h_2.value1((Intent) this.payload);
                return;
            case 18:
                PrefsWriter prefsWriter = (PrefsWriter) this.payload;
                // Holding the deque's lock through both the join and the synchronous commit keeps
                // the items from changing mid-write. Every item is followed by the separator, so
                // [a, b] with "," stores "a,b,", and an empty deque stores an empty string.
                synchronized ((ArrayDeque) prefsWriter.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) prefsWriter.prefs).edit();
                    String key = (String) prefsWriter.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) prefsWriter.items) {
                        builder.append(item);
                        builder.append((String) prefsWriter.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 19:
                y_2 serviceTask = (y_2) this.payload;
                // Logs the intent's action, then completes value2 with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceTask.value1.getAction() + " finishing.");
                serviceTask.value2.a(null);
                return;
            case 20:
                loadTypeface();
                return;
            case 21:
                // Enqueues a DatabaseTask of kind 16 on the scheduler held in E.
                com.google.firebase.messaging.o_2 messagingTask = (com.google.firebase.messaging.o_2) this.payload;
                ((queue.TaskQueue) (scheduling.TaskScheduler) messagingTask.E).enqueue(new DatabaseTask(messagingTask, 16));
                return;
            case 22:
                CoverFragment.scrollListToTop((CoverFragment) this.payload);
                return;
            case 23:
                ItemTypeGroupRecyclerViewHolder.handleClick((ItemTypeGroupRecyclerViewHolder) this.payload);
                return;
            case 24:
                ItemTypeGroupEditorialRecyclerViewHolder.handleClick((ItemTypeGroupEditorialRecyclerViewHolder) this.payload);
                return;
            case 25:
                SearchInitialFragment.restoreScrollPosition((SearchInitialFragment) this.payload);
                return;
            case 26:
                SearchResultFragment.restoreLayoutState((SearchResultFragment) this.payload);
                return;
            case 27:
                SectionAdapter.LittleLightCarouselViewHolder.bindCarousel((SectionAdapter.LittleLightCarouselViewHolder) this.payload);
                return;
            case 28:
                SigloTvPlayerFragment.onResumeSetupToolbar((SigloTvPlayerFragment) this.payload);
                return;
            // Every kind not matched above, whether 29 or any other value, ends up here, so its
            // payload must be a MaterialToolbar.
            default:
                SigloTvPlayerFragment.applyBlackToolbarBackground((MaterialToolbar) this.payload);
                return;
        }
    }

    /**
     * The kind given here must match the payload type that run() casts to for that kind.
     */
    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
