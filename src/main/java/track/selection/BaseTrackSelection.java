/*
 * Holds a fixed, non-empty subset of a format group's formats, sorted by descending g. It also
 * stores each format's index in the group and a blacklist expiry time for each track. Equality and
 * hashing use the group and the sorted index array, and the hash is cached once computed.
 * Subclasses supply getSelectedIndex, whose value is a position in the sorted tracks array.
 */
package track.selection;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

import media.FormatGroup;

import util.Diagnostics;
import util.MediaUtil;

public abstract class BaseTrackSelection implements TrackSelection {
    public final FormatGroup trackGroup;
    public final int trackCount;
    public final long[] blacklistUntil;
    public int hashCodeCache;
    public final androidx.media3.common.MyClassB[] tracks;
    public final int[] trackIndices;

    /**
     * Copies the chosen formats and sorts them. It then finds each sorted format's group index by
     * reference search, so trackIndices follows the sorted order, not the order of iArr.
     */
    public BaseTrackSelection(FormatGroup group, int[] iArr) {
        int length = iArr.length;
        Diagnostics.checkArgument(length > 0);
        group.getClass();
        androidx.media3.common.MyClassB[] a1 = group.formats;
        this.trackGroup = group;
        int length2 = iArr.length;
        this.trackCount = length2;
        this.tracks = new androidx.media3.common.MyClassB[length2];
        for (int i = 0; i < iArr.length; i++) {
            this.tracks[i] = a1[iArr[i]];
        }
        Arrays.sort(this.tracks, new TrackComparator(0));
        this.trackIndices = new int[this.trackCount];
        int i2 = 0;
        while (true) {
            int i3 = this.trackCount;
            if (i2 < i3) {
                int[] iArr2 = this.trackIndices;
                androidx.media3.common.MyClassB a3 = this.tracks[i2];
                int i4 = 0;
                while (true) {
                    if (i4 >= a1.length) {
                        i4 = -1;
                        break;
                    } else if (a3 == a1[i4]) {
                        break;
                    } else {
                        i4++;
                    }
                }
                iArr2[i2] = i4;
                i2++;
            } else {
                // Expiries start at 0, so no track is blacklisted at any positive time.
                this.blacklistUntil = new long[i3];
                return;
            }
        }
    }

    @Override
    public final androidx.media3.common.MyClassB getFormat(int i) {
        return this.tracks[i];
    }

    /**
     * True only for the same runtime class, an equal group and identical sorted index arrays.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            BaseTrackSelection baseTrackSelection = (BaseTrackSelection) obj;
            if (this.trackGroup.equals(baseTrackSelection.trackGroup) && Arrays.equals(this.trackIndices, baseTrackSelection.trackIndices)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public final int getTrackIndex(int i) {
        return this.trackIndices[i];
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List list) {
        return list.size();
    }

    @Override
    public final int hashCode() {
        // A computed hash of 0 can't be told apart from "not computed", so that hash is recomputed
        // on every call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = (System.identityHashCode(this.trackGroup) * 31) + Arrays.hashCode(this.trackIndices);
        }
        return this.hashCodeCache;
    }

    /**
     * Returns false, changing nothing, when track i isn't blacklisted yet and every other track
     * is, so at least one track stays usable. Otherwise it extends i's expiry to now plus j ms and
     * never shortens an existing expiry.
     */
    @Override
    public final boolean blacklist(long j, int i) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean z = isBlacklisted(elapsedRealtime, i);
        int i2 = 0;
        while (!z) {
            if (i2 >= this.trackCount) {
                break;
            } else if (i2 == i || isBlacklisted(elapsedRealtime, i2)) {
                i2++;
            } else {
                z = true;
                break;
            }
        }
        if (!z) {
            return false;
        }
        long[] jArr = this.blacklistUntil;
        long j2 = jArr[i];
        int i3 = MediaUtil.DEFAULT_INT;
        // A huge j can wrap this sum negative: now 5000 with j = Long.MAX_VALUE gives a negative
        // j3, which the next line replaces.
        long j3 = elapsedRealtime + j;
        // Saturates at Long.MAX_VALUE when the addition overflows.
        jArr[i] = Math.max(j2, ((j ^ j3) & (elapsedRealtime ^ j3)) < 0 ? Long.MAX_VALUE : j3);
        return true;
    }

    @Override
    public void clearLastFormat() {
    }

    /**
     * Converts the subclass's sorted position into the format's index in the group.
     */
    @Override
    public final int getSelectedTrackIndex() {
        return this.trackIndices[getSelectedIndex()];
    }

    @Override
    public final androidx.media3.common.MyClassB getSelectedFormat() {
        return this.tracks[getSelectedIndex()];
    }

    @Override
    public final int length() {
        return this.trackIndices.length;
    }

    @Override
    public void setPlaybackSpeed(float f) {
    }

    /**
     * Maps a group index back to its sorted position, or -1 if it isn't in this selection.
     */
    @Override
    public final int indexOfTrack(int i) {
        for (int i2 = 0; i2 < this.trackCount; i2++) {
            if (this.trackIndices[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final FormatGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final boolean isBlacklisted(long j, int i) {
        // Blacklisted while the expiry is strictly after time j, so the expiry instant itself
        // already counts as free.
        return this.blacklistUntil[i] > j;
    }

    @Override
    public final void setFlag(boolean z) {
    }

    /**
     * Matches formats by reference, not by equals.
     */
    @Override
    public final int indexOf(androidx.media3.common.MyClassB b) {
        for (int i = 0; i < this.trackCount; i++) {
            if (this.tracks[i] == b) {
                return i;
            }
        }
        return -1;
    }
}
