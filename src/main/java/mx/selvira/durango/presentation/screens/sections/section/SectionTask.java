/*
 * Runnable that carries one of many small deferred actions, chosen by the kind number given at
 * construction, with two untyped objects cast to whatever each case needs. The cases cover UI
 * steps on the section, player and user screens, a banner display, audio and connectivity setup,
 * one-shot and queued provider handoff, prioritized and callable executor tasks, player state
 * updates, metrics reporting and handler posting. Each case reads only target and payload, so a
 * caller must pair the kind with objects of the matching types, or the cast throws
 * ClassCastException.
 */
package mx.selvira.durango.presentation.screens.sections.section;

import source.MediaPeriodId;

import app.media.Latch;
import playback.PlaybackEventInfo;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import androidx.fragment.app.E_2;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.C_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.wC;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import mx.selvira.durango.databinding.FragmentSectionBinding;
import mx.selvira.durango.presentation.screens.sections.section.adapters.SectionAdapter;
import mx.selvira.durango.presentation.screens.sections.sigloTv.player.SigloTvPlayerFragment;
import mx.selvira.durango.presentation.screens.user.UserFragment;
import mx.selvira.durango.utils.AdMobManager;

import mediacommon.Period;
import mediacommon.Timeline;
import mediacommon.VideoSize;

import audio.AudioHolder;

import adslots.AdSlot;

import app.core.MultiCallbackHandler;

import util.Assertions;
import util.ConnectivityListener;
import util.Util;

import components.LateProvider;
import components.PendingQueue;

import player.ArrayTimeline;
import player.PeriodPosition;
import player.PlaybackEvent;
import player.PlayerHolder;
import player.PlayerImpl;
import player.PlayerWrapper;
import player.PlaylistEntry;
import player.HandlerWrapper;

import analytics.AnalyticsCollector;
import analytics.EventAction;
import analytics.MetricsReporter;

import settings.SettingsHolder;

import app.ads.DownloadReceiver;

import renderer.PlaybackRunnable;
import renderer.PlayerViewHolder;

import providers.Provider;

import executors.DelegatingFuture;
import executors.PriorityTask;

import support.ProviderHandler;

public final /* synthetic */ class SectionTask implements Runnable {
    /**
     * Selects the case in run(): values 0 through 21 have their own branch, and any other value
     * takes the default branch, which hands a bitmap to PlayerView.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object payload;
    public final /* synthetic */ Object target;

    /**
     * The first object is stored as target and the second as payload; every case casts them by
     * that role, so swapping them at a call site fails at the cast.
     */
    public /* synthetic */ SectionTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shared defaults: networkType starts at 2, which case 9 keeps for some inputs, and
        // positionDiscontinuity starts true for the check in case 14.
        int networkType = 2;
        boolean positionDiscontinuity = true;
        switch (this.kind) {
            case 0:
                // Cases 0 to 5 pass target and payload to a static method on the screen, adapter
                // or manager class that does the work.
                SectionFragment.restoreScrollPosition((FragmentSectionBinding) this.target, (SectionFragment) this.payload);
                return;
            case 1:
                SectionAdapter.LittleLightCarouselViewHolder.attachPager((SectionAdapter.LittleLightCarouselViewHolder) this.target, (ViewPager2) this.payload);
                return;
            case 2:
                SigloTvPlayerFragment.onVideoSizeChangedForwarded((SigloTvPlayerFragment) this.target, (VideoSize) this.payload);
                return;
            case 3:
                SigloTvPlayerFragment.onResumeMainActivityToolbar((SigloTvPlayerFragment) this.target, (E_2) this.payload);
                return;
            case 4:
                UserFragment.applyBottomBarPadding((BottomNavigationView) this.target, (UserFragment) this.payload);
                return;
            case 5:
                AdMobManager.showBanner((AdSlot) this.target, (ViewGroup) this.payload);
                return;
            case 6: {
                Context context = (Context) this.target;
                Latch latch = (Latch) this.payload;
                // The assignment comes before open(), so code gated on the latch finds the manager
                // already stored.
                AudioHolder.audioManager = (AudioManager) context.getSystemService("audio");
                latch.open();
                return;
            }
            case 7: {
                SettingsHolder settingsHolder = (SettingsHolder) this.target;
                Object newValue = this.payload;
                Object oldValue = settingsHolder.audioSessionId;
                // The new value is stored even when unchanged, but the player is told only when it
                // differs: 7 replaced by 7 sends nothing, while 7 replaced by 9 sends both
                // messages and queues one event.
                settingsHolder.audioSessionId = newValue;
                if (!oldValue.equals(newValue)) {
                    PlayerImpl playerImpl = ((PlayerHolder) settingsHolder.playerHolder).player;
                    Integer audioSessionId = (Integer) newValue;
                    int intValue = audioSessionId;
                    // The thread check runs before any message is sent, so the messages and the
                    // event go out only after it passes.
                    playerImpl.verifyApplicationThread();
                    // The same id is sent twice with 10 as the second argument, first with 1 and
                    // then with 2 as the first argument; listeners then get event 21 carrying the
                    // int value.
                    playerImpl.sendMessage(1, 10, audioSessionId);
                    playerImpl.sendMessage(2, 10, audioSessionId);
                    playerImpl.listeners.queueEvent(21, new PlaybackEvent(intValue, 1));
                }
                return;
            }
            case 8: {
                ConnectivityListener connectivityListener = (ConnectivityListener) this.target;
                Context context = (Context) this.payload;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Each run registers a new DownloadReceiver, built with the listener and kind 10,
                // for connectivity-change broadcasts.
                context.registerReceiver(new DownloadReceiver(connectivityListener, 10), intentFilter);
                return;
            }
            case 9: {
                DownloadReceiver downloadReceiver = (DownloadReceiver) this.target;
                Context context = (Context) this.payload;
                ConnectivityListener connectivityListener = (ConnectivityListener) downloadReceiver.connectivityListener;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Maps the active network to a network type; unresolved cases end as 0
                resolved: {
                    unresolved: {
                        // A missing ConnectivityManager, or a SecurityException from
                        // getActiveNetworkInfo, leaves the unresolved block and sets networkType
                        // to 0.
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break unresolved;
                            }
                            // No active network, or one that is not connected, gives 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            int type = activeNetworkInfo.getType();
                            // getType() 1 keeps the default 2, 6 gives 5, 9 gives 7, and any type
                            // other than 0, 4 and 5 gives 8; types 0, 4 and 5 go on to the subtype
                            // mapping.
                            if (type != 0) {
                                if (type == 1) {
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // Subtype 1 or 2 gives 3, 13 gives 5, 18 keeps 2, the listed group
                            // from 3 to 17 gives 4, 20 gives 9 on SDK 29 or later, and any other
                            // subtype gives 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    break resolved;
                                case 20:
                                    if (Util.SDK_INT >= 29) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    // On SDK below 29, subtype 20 exits only the switch, so
                                    // control runs on to the assignment of 0.
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    networkType = 0;
                }
                // On SDK 31 or later a result of 5 is not reported directly: a telephony callback
                // is registered on the listener's executor and at once unregistered, and
                // updateNetworkType(5) is called here only if that throws a RuntimeException. For
                // example, subtype 13 on SDK 33 takes this path, while on SDK 30 it reports 5
                // directly.
                if (Util.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        pm telephonyCallback = new pm(connectivityListener, 1);
                        telephonyManager.registerTelephonyCallback(connectivityListener.executor, telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException e) {
                        connectivityListener.updateNetworkType(5);
                    }
                } else {
                    // Every other result is reported as computed; a connected type 1 network, for
                    // example, reports 2.
                    connectivityListener.updateNetworkType(networkType);
                }
                return;
            }
            case 10: {
                LateProvider lateProvider = (LateProvider) this.target;
                Provider provider = (Provider) this.payload;
                Object uninitialized = LateProvider.UNINITIALIZED;
                // One-shot handoff: the provider is set only while the field still holds
                // UNINITIALIZED, and a second call throws IllegalStateException.
                if (lateProvider.provider == uninitialized) {
                    ProviderHandler handler;
                    // Taking and clearing the pending delegate and publishing the provider happen
                    // under the object's lock, so other threads see the three steps together.
                    synchronized (lateProvider) {
                        handler = lateProvider.delegate;
                        lateProvider.delegate = null;
                        lateProvider.provider = provider;
                    }
                    // getClass() is the only use of the taken delegate here, and it throws
                    // NullPointerException if the delegate was null.
                    handler.getClass();
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 11: {
                PendingQueue pendingQueue = (PendingQueue) this.target;
                Provider provider = (Provider) this.payload;
                synchronized (pendingQueue) {
                    // Until values exists, the provider itself is queued for later; after that it
                    // is resolved at once and its value appended. Both paths hold the queue's
                    // lock, so a switch between the two modes cannot interleave with an add.
                    if (pendingQueue.values == null) {
                        pendingQueue.providers.add(provider);
                    } else {
                        pendingQueue.values.add(provider.get());
                    }
                }
                return;
            }
            case 12: {
                PriorityTask priorityTask = (PriorityTask) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Priority and, when present, the StrictMode policy are applied to the current
                // thread before the wrapped runnable runs, so it executes under both; neither is
                // restored afterwards.
                android.os.Process.setThreadPriority(priorityTask.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityTask.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 13: {
                Callable callable = (Callable) this.target;
                MultiCallbackHandler multiCallbackHandler = (MultiCallbackHandler) this.payload;
                DelegatingFuture delegatingFuture = (DelegatingFuture) multiCallbackHandler.target;
                try {
                    // The callable's return value completes the future, and any Exception it
                    // throws completes it exceptionally instead; Errors are not caught here.
                    delegatingFuture.setResult(callable.call());
                    return;
                } catch (Exception e2) {
                    delegatingFuture.setException(e2);
                    return;
                }
            }
            case 14: {
                PlayerImpl playerImpl = (PlayerImpl) this.target;
                C_2 playbackInfoUpdate = (C_2) this.payload;
                // The acks carried by this update are subtracted, and the rest of the state is
                // applied only when the count reaches zero. For example, 3 pending and an update
                // carrying 2 leaves 1, so nothing is applied until a later update brings the count
                // to 0.
                int remainingAcks = playerImpl.pendingOperationAcks -= playbackInfoUpdate.value3;
                // The discontinuity reason is recorded even while acks remain, so it carries over
                // to the update that reaches zero.
                if (playbackInfoUpdate.a) {
                    playerImpl.discontinuityReason = playbackInfoUpdate.b;
                    playerImpl.hasPendingDiscontinuity = true;
                }
                if (remainingAcks == 0) {
                    Timeline timeline = ((PeriodPosition) playbackInfoUpdate.c).timeline;
                    // Going from a non-empty to an empty timeline resets the masked position to
                    // index -1 and 0 ms.
                    if (!playerImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1;
                        playerImpl.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((ArrayTimeline) timeline).items);
                        // Each playlist entry receives the timeline at its own index, which
                        // requires the new timeline's item count to equal the playlist size.
                        Assertions.checkState(asList.size() == playerImpl.playlist.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((PlaylistEntry) playerImpl.playlist.get(index)).timeline = (Timeline) asList.get(index);
                        }
                    }
                    boolean hasPendingDiscontinuity = playerImpl.hasPendingDiscontinuity;
                    // Unset time value
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (hasPendingDiscontinuity) {
                        // A pending discontinuity is dropped when the update's period and start
                        // position match the current playback info, since the position did not
                        // move.
                        if (((PeriodPosition) playbackInfoUpdate.c).periodId.equals(playerImpl.playbackInfo.periodId) && ((PeriodPosition) playbackInfoUpdate.c).discontinuityStartPositionUs == playerImpl.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // For a non-ad period in a non-empty timeline, positionInWindowUs from
                            // getPeriodByUid is added to the start: a start of 2,000,000 us with
                            // an offset of 500,000 us gives 2,500,000. Ad periods and empty
                            // timelines use the start as it is.
                            if (!timeline.isEmpty() && !((PeriodPosition) playbackInfoUpdate.c).periodId.isAd()) {
                                PeriodPosition periodPosition = (PeriodPosition) playbackInfoUpdate.c;
                                MediaPeriodId periodId = periodPosition.periodId;
                                long startPositionUs = periodPosition.discontinuityStartPositionUs;
                                Object periodUid = periodId.periodUid;
                                Period period = playerImpl.period;
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = ((PeriodPosition) playbackInfoUpdate.c).discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        positionDiscontinuity = false;
                    }
                    // The pending flag is cleared before updatePlaybackInfo is called, so each
                    // discontinuity is reported once.
                    playerImpl.hasPendingDiscontinuity = false;
                    playerImpl.updatePlaybackInfo((PeriodPosition) playbackInfoUpdate.c, 1, positionDiscontinuity, playerImpl.discontinuityReason, discontinuityPositionUs, -1, false);
                }
                return;
            }
            case 15:
                MetricsReporter metricsReporter = (MetricsReporter) this.target;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.payload;
                // Cases 15 to 19 each pass one android.media.metrics object to the matching report
                // method on the reporter's session.
                metricsReporter.session.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 16:
                MetricsReporter metricsReporter2 = (MetricsReporter) this.target;
                NetworkEvent networkEvent = (NetworkEvent) this.payload;
                metricsReporter2.session.reportNetworkEvent(networkEvent);
                return;
            case 17:
                MetricsReporter metricsReporter3 = (MetricsReporter) this.target;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.payload;
                metricsReporter3.session.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 18:
                MetricsReporter metricsReporter4 = (MetricsReporter) this.target;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.payload;
                metricsReporter4.session.reportPlaybackMetrics(playbackMetrics);
                return;
            case 19:
                MetricsReporter metricsReporter5 = (MetricsReporter) this.target;
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.payload;
                metricsReporter5.session.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 20: {
                HandlerWrapper handlerWrapper = (HandlerWrapper) this.target;
                wC monitor = (wC) this.payload;
                // Waits until the monitor is free before going on
                synchronized (monitor) {
                }
                // Once the monitor has been acquired and released, event 1013 is sent with the
                // event time of the current media period.
                PlayerWrapper playerWrapper = (PlayerWrapper) handlerWrapper.playerWrapper;
                int sdkInt = Util.SDK_INT;
                AnalyticsCollector analyticsCollector = playerWrapper.player.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime((MediaPeriodId) analyticsCollector.mediaPeriodQueueTracker.currentMediaPeriod), 1013, new EventAction(16));
                return;
            }
            case 21: {
                MultiCallbackHandler multiCallbackHandler = (MultiCallbackHandler) this.target;
                PlaybackEventInfo eventInfo = (PlaybackEventInfo) this.payload;
                HandlerWrapper handlerWrapper2 = ((PlayerViewHolder) multiCallbackHandler.target).handlerWrapper;
                Handler handler = (Handler) handlerWrapper2.handler;
                // With no handler the event is dropped; otherwise it is posted as PlaybackRunnable
                // kind 9 and runs later on that handler's thread, not here.
                if (handler != null) {
                    handler.post(new PlaybackRunnable(handlerWrapper2, eventInfo, 9));
                }
                return;
            }
            default:
                PlayerView.value1((PlayerView) this.target, (Bitmap) this.payload);
                return;
        }
    }
}
