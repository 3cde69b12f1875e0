/*
 * Picks one of several sorted formats by comparing a share of the measured bandwidth with each
 * format's g value. It adds hysteresis based on a buffered duration. updateSelectedTrack sets
 * selectedIndex and reason, and on its first call it takes the ideal index directly.
 * evaluateQueueSize says how many queued chunks to keep. It re-evaluates at most once per second
 * unless the last chunk changed, and it cuts the queue at the first far-enough chunk whose format
 * is below the ideal one. The base class sorts tracks by descending g, so a lower index has a
 * larger g.
 */
package track.selection;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import bandwidth.BandwidthEstimator;
import bandwidth.SlidingBandwidthEstimator;

import chunk.Chunk;
import chunk.ChunkIterator;
import chunk.MediaChunk;

import media.FormatGroup;

import seq.ImmutableSeq;
import seq.SeqBuilder;
import seq.SeqCollector;
import seq.SeqUtils;

import util.Clock;
import util.Diagnostics;
import util.MediaUtil;

public final class AdaptiveTrackSelection extends BaseTrackSelection {
    public final BandwidthEstimator bandwidthProvider;
    public final float bandwidthFraction;
    public final float bandwidthHysteresisFraction;
    public final ImmutableSeq bitrateEstimates;
    public final Clock clock;
    public final long maxDurationForQualityDecreaseUs;
    public final long minDurationForQualityIncreaseUs;
    public final long minDurationToRetainAfterDiscardUs;
    public final int maxWidth;
    public final int maxHeight;
    public float playbackSpeed;
    public int reason;
    public int selectedIndex;
    public long lastBufferEvaluationMs;
    public MediaChunk lastFormat;

    /**
     * j, j2 and j3 are millisecond durations stored as microseconds. If j3 is below j it is raised
     * to j: for example j=10000 and j3=5000 give minDurationToRetainAfterDiscardUs of 10,000,000.
     */
    public AdaptiveTrackSelection(FormatGroup group, int[] iArr, BandwidthEstimator bandwidthProvider, long j, long j2, long j3, ImmutableSeq non_empty_list) {
        super(group, iArr);
        if (j3 < j) {
            Diagnostics.warn("AdaptiveTrackSelection", "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
            j3 = j;
        }
        this.bandwidthProvider = bandwidthProvider;
        long j4 = j * 1000;
        this.minDurationForQualityIncreaseUs = j4;
        long j5 = j2 * 1000;
        this.maxDurationForQualityDecreaseUs = j5;
        this.minDurationToRetainAfterDiscardUs = j3 * 1000;
        this.maxWidth = 1279;
        this.maxHeight = 719;
        this.bandwidthFraction = 0.7f;
        this.bandwidthHysteresisFraction = 0.75f;
        this.bitrateEstimates = ImmutableSeq.copyOf(non_empty_list);
        this.clock = Clock.DEFAULT;
        this.playbackSpeed = 1.0f;
        this.reason = 0;
        // -9223372036854775807 marks "unset" everywhere in this class, so a fresh or reset
        // instance always runs a full queue evaluation.
        this.lastBufferEvaluationMs = -9223372036854775807L;
    }

    /**
     * Sums every duration in jArr, then gives each non-null builder at index i the pair (total,
     * jArr[i]); jArr must be at least as long as the list. For example, jArr {2,3} yields the
     * pairs (5,2) and (5,3).
     */
    public static void addDurations(ArrayList arrayList, long[] jArr) {
        long j = 0;
        for (long j2 : jArr) {
            j += j2;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            SeqCollector collector = (SeqBuilder) arrayList.get(i);
            if (collector != null) {
                collector.add(new LongPair(j, jArr[i]));
            }
        }
    }

    /**
     * Returns end minus start of the last chunk, or the unset value when the list is empty or
     * either time is unset.
     */
    public static long getDurationUs(List list) {
        if (!list.isEmpty()) {
            Chunk chunk = (MediaChunk) SeqUtils.last(list);
            long j = chunk.startTimeUs;
            if (j != -9223372036854775807L) {
                long j2 = chunk.endTimeUs;
                if (j2 != -9223372036854775807L) {
                    return j2 - j;
                }
            }
        }
        return -9223372036854775807L;
    }

    /**
     * Takes 0.7 of the estimator's bitrate and divides it by playback speed. It then maps that
     * value through the piecewise-linear bitrateEstimates curve when the curve is non-empty. It
     * returns the first non-blacklisted track whose g fits under the result, which is the largest
     * fitting g because of the sort order. If nothing fits, it returns the last non-blacklisted
     * index, or 0 when every track is blacklisted. A nowMs of Long.MIN_VALUE ignores blacklisting,
     * and the provider must be a SlidingBandwidthEstimator.
     */
    public final int getIdealTrackIndex(long nowMs) {
        SlidingBandwidthEstimator estimator = (SlidingBandwidthEstimator) this.bandwidthProvider;
        long estimate;
        // The estimate is read while holding the estimator's monitor.
        synchronized (estimator) {
            estimate = estimator.bitrateEstimate;
        }
        long j = (long) (estimate * this.bandwidthFraction);
        this.bandwidthProvider.getClass();
        long j2 = (long) (j / this.playbackSpeed);
        if (!this.bitrateEstimates.isEmpty()) {
            // Interpolate between the two surrounding estimate points.
            int i = 1;
            // Stops at the first point whose first value is at or above the budget, capped at
            // size-1, so points i-1 and i bracket the budget. The list needs at least two points,
            // and budgets beyond either end extrapolate along the end segment.
            while (i < this.bitrateEstimates.size() - 1 && ((LongPair) this.bitrateEstimates.get(i)).first < j2) {
                i++;
            }
            LongPair longPair = (LongPair) this.bitrateEstimates.get(i - 1);
            LongPair longPair2 = (LongPair) this.bitrateEstimates.get(i);
            long j3 = longPair.first;
            float f = (float) (j2 - j3);
            long j4 = longPair.second;
            // Example: points (1000,800) and (3000,2000) with a budget of 2000 give f=1000 and a
            // ratio of 0.5, so the result is 800 + 0.5*1200 = 1400.
            j2 = j4 + ((long) ((f / ((float) (longPair2.first - j3))) * ((float) (longPair2.second - j4))));
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.trackCount; i3++) {
            // Blacklisted tracks are skipped unless nowMs is Long.MIN_VALUE, and a skipped track
            // never becomes the fallback.
            if (nowMs == Long.MIN_VALUE || !isBlacklisted(nowMs, i3)) {
                if (this.tracks[i3].g <= j2) {
                    return i3;
                }
                i2 = i3;
            }
        }
        return i2;
    }

    /**
     * Finds the current chunk's duration, then the ideal track, then keeps the baseline track in
     * two cases. The first is moving to a larger g while j2 is below the computed threshold. The
     * second is moving to a smaller g while j2 is at or above maxDurationForQualityDecreaseUs.
     */
    @Override
    public final void updateSelectedTrack(long j, long j2, long j3, List list, ChunkIterator[] gVarArr) {
        long durationUs;
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The duration comes from the selected iterator when it has a next chunk. Otherwise it
        // comes from the first iterator that has one, and otherwise from the last queued chunk.
        if (this.selectedIndex >= gVarArr.length || !gVarArr[this.selectedIndex].next()) {
            int length = gVarArr.length;
            int i0 = 0;
            while (true) {
                if (i0 >= length) {
                    durationUs = getDurationUs(list);
                    break;
                }
                ChunkIterator gVar = gVarArr[i0];
                if (gVar.next()) {
                    durationUs = gVar.getEndTimeUs() - gVar.getStartTimeUs();
                    break;
                }
                i0++;
            }
        } else {
            ChunkIterator gVar2 = gVarArr[this.selectedIndex];
            durationUs = gVar2.getEndTimeUs() - gVar2.getStartTimeUs();
        }
        // Reason 0 means not yet started, so the first call takes the ideal index with no
        // hysteresis and sets reason 1.
        int i = this.reason;
        if (i == 0) {
            this.reason = 1;
            this.selectedIndex = getIdealTrackIndex(elapsedRealtime);
            return;
        }
        // When the last queued chunk's format belongs to this selection, that format's index and
        // the chunk's selection reason become the baseline.
        int indexOf = list.isEmpty() ? -1 : indexOf(((MediaChunk) SeqUtils.last(list)).format);
        int i2 = this.selectedIndex;
        if (indexOf != -1) {
            i2 = indexOf;
            i = ((MediaChunk) SeqUtils.last(list)).selectionReason;
        }
        int idealTrackIndex = getIdealTrackIndex(elapsedRealtime);
        // A blacklisted baseline is never held, so the ideal track is taken at once.
        if (idealTrackIndex != i2 && !isBlacklisted(elapsedRealtime, i2)) {
            androidx.media3.common.MyClassB[] a1 = this.tracks;
            androidx.media3.common.MyClassB b = a1[i2];
            androidx.media3.common.MyClassB b2 = a1[idealTrackIndex];
            long minDurationUs = this.minDurationForQualityIncreaseUs;
            // The up-switch threshold is minDurationForQualityIncreaseUs when j3 is unset.
            // Otherwise it is the smaller of that and 0.75 of (j3 minus the chunk duration): j3 of
            // 20,000,000 and a duration of 4,000,000 give 12,000,000 before the cap.
            long j4 = j3 != -9223372036854775807L
                    ? Math.min((long) ((durationUs != -9223372036854775807L ? j3 - durationUs : j3) * this.bandwidthHysteresisFraction), minDurationUs)
                    : minDurationUs;
            if ((b2.g > b.g && j2 < j4) || (b2.g < b.g && j2 >= this.maxDurationForQualityDecreaseUs)) {
                idealTrackIndex = i2;
            }
        }
        // Reason becomes 3 only when the index actually changes; otherwise the baseline reason is
        // kept.
        this.reason = idealTrackIndex != i2 ? 3 : i;
        this.selectedIndex = idealTrackIndex;
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Clearing the time and chunk forces the next evaluateQueueSize to run in full.
     */
    @Override
    public final void reset() {
        this.lastBufferEvaluationMs = -9223372036854775807L;
        this.lastFormat = null;
    }

    @Override
    public final int evaluateQueueSize(long playbackPositionUs, List list) {
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long lastEvaluationMs = this.lastBufferEvaluationMs;
        // Within 1000 ms of the last evaluation, with the last chunk unchanged or the queue empty,
        // the whole queue is kept as it is.
        if (lastEvaluationMs != -9223372036854775807L && elapsedRealtime - lastEvaluationMs < 1000
                && (list.isEmpty() || ((MediaChunk) SeqUtils.last(list)).equals(this.lastFormat))) {
            return list.size();
        }
        this.lastBufferEvaluationMs = elapsedRealtime;
        this.lastFormat = list.isEmpty() ? null : (MediaChunk) SeqUtils.last(list);
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        // Distance from the playback position to the last chunk's start, scaled by playback speed;
        // below the retain duration nothing is discarded.
        long s = MediaUtil.scaleDuration(((MediaChunk) list.get(size - 1)).startTimeUs - playbackPositionUs, this.playbackSpeed);
        long j = this.minDurationToRetainAfterDiscardUs;
        if (s >= j) {
            getDurationUs(list);
            int idealTrackIndex = getIdealTrackIndex(elapsedRealtime);
            androidx.media3.common.MyClassB idealFormat = this.tracks[idealTrackIndex];
            // Returns the first chunk that meets all of these conditions. It starts at least the
            // retain duration ahead and has a lower g than the ideal format. Its s is known and at
            // most maxHeight, and its r is known and at most maxWidth. Its s is also below the
            // ideal format's s. That chunk and every chunk after it are dropped.
            for (int i4 = 0; i4 < size; i4++) {
                Chunk chunk = (MediaChunk) list.get(i4);
                androidx.media3.common.MyClassB b4 = chunk.format;
                if (MediaUtil.scaleDuration(chunk.startTimeUs - playbackPositionUs, this.playbackSpeed) >= j && b4.g < idealFormat.g) {
                    int height = b4.s;
                    if (height != -1 && height <= this.maxHeight) {
                        int width = b4.r;
                        if (width != -1 && width <= this.maxWidth && height < idealFormat.s) {
                            return i4;
                        }
                    }
                }
            }
        }
        return size;
    }

    @Override
    public final void clearLastFormat() {
        this.lastFormat = null;
    }

    @Override
    public final int getSelectionReason() {
        return this.reason;
    }

    /**
     * Speed divides the bandwidth budget and scales chunk distances in evaluateQueueSize.
     */
    @Override
    public final void setPlaybackSpeed(float f) {
        this.playbackSpeed = f;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }
}
