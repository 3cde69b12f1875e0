/*
 * Holds the stored measurement values for one app, identified by appId, and records in dirty
 * whether any of them changed. The constructor and every accessor first pass context.store to
 * AppContext.checkReady and call ensureInitialized on it before reading or writing a field.
 * Setters compare the old value with the new one and OR the result into dirty, so writing an equal
 * value leaves dirty as it was, and nothing in this class sets it back to false. The fields are
 * public, so assigning them directly skips both the store checks and the dirty tracking.
 */
package app.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AppMetadata {
    /**
     * Supplies the store checked before each access and the logger used when the bundle index
     * overflows.
     */
    public final AppContext context;
    /**
     * Final and fixed at construction; the constructor rejects a null or empty value.
     */
    public final String appId;
    public long installTime;
    public long firstOpenTime;
    public long lastLogTime;
    public long lastCheckTime;
    public long sessionStartTime;
    public String pendingToken;
    // Set whenever one of the stored values changes.
    public boolean dirty;
    public long sessionCount;
    public long lastTrackTime;
    public String appInstanceId;
    public String gmpAppId;
    public String packageName;
    /**
     * Kept non-negative by setBundleIndex and wrapped to 0 by incrementBundleIndex once it passes
     * Integer.MAX_VALUE.
     */
    public long bundleIndex;
    public long eventCount;
    public long sessionId;
    public String appName;
    public long lastAccessTime;
    public String installerPackage;
    public long lastOpenTime;
    public long backgroundTime;
    public boolean analyticsEnabled;
    public boolean adsEnabled;
    public String firebaseInstanceId;
    /**
     * Boxed, so it can hold null as a third state alongside true and false.
     */
    public Boolean measurementEnabled;
    public long totalSessionTime;
    /**
     * Raw list; setTrackedEvents stores its own copy rather than the caller's list.
     */
    public ArrayList trackedEvents;
    public String extraLabel;
    public boolean firstRun;
    public long lastBundleStart;
    public long lastEventTime;
    public int extraCount;
    public String appVersionName;
    public boolean extraFlag;
    public long lastDeleteTime;
    public String extraValue;
    public long creationStamp;

    /**
     * Fails before any field is set when ctx is null or id is null or empty, then runs the same
     * store checks every accessor runs.
     */
    public AppMetadata(AppContext ctx, String id) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(ctx);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(id);
        this.context = ctx;
        this.appId = id;
        MeasurementStore store = ctx.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
    }

    public final long getTotalSessionTime() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.totalSessionTime;
    }

    public final void setLastOpenTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        // Example: with lastOpenTime 5, passing 5 leaves dirty unchanged and passing 6 sets it
        // true; a later call with 6 again does not clear it.
        this.dirty |= this.lastOpenTime != x;
        this.lastOpenTime = x;
    }

    public final void setSessionId(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.sessionId != x;
        this.sessionId = x;
    }

    public final void setBundleIndex(long x) {
        // The argument is true for any non-negative long, including values above
        // Integer.MAX_VALUE, which incrementBundleIndex then resets to 0 on its next call.
        com.google.android.gms.common.internal.Preconditions.value2(x >= 0);
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.bundleIndex != x;
        this.bundleIndex = x;
    }

    public final void setEventCount(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.eventCount != x;
        this.eventCount = x;
    }

    public final void setLastEventTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.lastEventTime != x;
        this.lastEventTime = x;
    }

    public final void setLastBundleStart(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.lastBundleStart != x;
        this.lastBundleStart = x;
    }

    /**
     * Returns the boxed field as is; no setter in this class writes it, so it stays null unless it
     * is assigned directly.
     */
    public final Boolean getMeasurementEnabled() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.measurementEnabled;
    }

    /**
     * Never an empty string when the value came through setFirebaseInstanceId, which turns empty
     * input into null.
     */
    public final String getFirebaseInstanceId() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.firebaseInstanceId;
    }

    /**
     * Reads the token and then clears it through setPendingToken(null), so a second call returns
     * null; dirty rises only if the token was non-null.
     */
    public final String takePendingToken() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        String s = this.pendingToken;
        this.setPendingToken(null);
        return s;
    }

    /**
     * appId is final, so this always returns the constructor's value; the store checks still run
     * first.
     */
    public final String getAppId() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.appId;
    }

    public final String getAppVersionName() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.appVersionName;
    }

    public final String getAppName() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.appName;
    }

    public final String getPackageName() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.packageName;
    }

    /**
     * Returns null rather than an empty string when the last value given to setAppInstanceId was
     * empty.
     */
    public final String getAppInstanceId() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.appInstanceId;
    }

    /**
     * Sets dirty without comparing, because the stored index always differs from the old one: it
     * is either one more or a reset to 0.
     */
    public final void incrementBundleIndex() {
        AppContext context = this.context;
        MeasurementStore store = context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        // Computed as a long so the check below sees values past Integer.MAX_VALUE before anything
        // is stored.
        long index = this.bundleIndex + 1;
        // Wraps back to 0 once the index passes Integer.MAX_VALUE.
        if (index > 2147483647L) {
            // Example: bundleIndex 2147483647 gives index 2147483648, so a warning with the
            // sanitized appId is logged and 0 is stored; starting from 2147483646 the result
            // 2147483647 is kept.
            MeasurementLogger logger = context.logger;
            AppContext.checkReady(logger);
            logger.log.warn(MeasurementLogger.sanitize(this.appId), "Bundle index overflow. appId");
            index = 0;
        }
        this.dirty = true;
        this.bundleIndex = index;
    }

    public final boolean isAdsEnabled() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.adsEnabled;
    }

    public final boolean isFirstRun() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.firstRun;
    }

    public final void setLastDeleteTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.lastDeleteTime != x;
        this.lastDeleteTime = x;
    }

    public final void setAppVersionName(String str) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        // Objects.equals treats two nulls as equal, so replacing null with null does not mark the
        // record changed.
        this.dirty |= !Objects.equals(this.appVersionName, str);
        this.appVersionName = str;
    }

    public final void setAnalyticsEnabled(boolean enabled) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.analyticsEnabled != enabled;
        this.analyticsEnabled = enabled;
    }

    public final long getLastAccessTime() {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        return this.lastAccessTime;
    }

    public final void setSessionCount(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.sessionCount != x;
        this.sessionCount = x;
    }

    public final void setInstallerPackage(String str) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= !Objects.equals(this.installerPackage, str);
        this.installerPackage = str;
    }

    public final void setLastLogTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.lastLogTime != x;
        this.lastLogTime = x;
    }

    public final void setAppName(String str) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= !Objects.equals(this.appName, str);
        this.appName = str;
    }

    public final void setLastCheckTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.lastCheckTime != x;
        this.lastCheckTime = x;
    }

    public final void setPackageName(String str) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= !Objects.equals(this.packageName, str);
        this.packageName = str;
    }

    public final void setFirstOpenTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.firstOpenTime != x;
        this.firstOpenTime = x;
    }

    public final void setAppInstanceId(String str) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        // An empty string is stored as null, so passing "" when the id is already null compares
        // equal and leaves dirty untouched.
        boolean empty = TextUtils.isEmpty(str);
        Object value = str;
        if (empty)
            value = null;
        this.dirty |= !Objects.equals(this.appInstanceId, value);
        this.appInstanceId = (String) value;
    }

    public final void setInstallTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.installTime != x;
        this.installTime = x;
    }

    /**
     * takePendingToken calls this with null; clearing a token that is already null does not raise
     * dirty.
     */
    public final void setPendingToken(String str) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= !Objects.equals(this.pendingToken, str);
        this.pendingToken = str;
    }

    public final void setSessionStartTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.sessionStartTime != x;
        this.sessionStartTime = x;
    }

    public final void setGmpAppId(String str) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= !Objects.equals(this.gmpAppId, str);
        this.gmpAppId = str;
    }

    public final void setLastAccessTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.lastAccessTime != x;
        this.lastAccessTime = x;
    }

    public final void setFirebaseInstanceId(String str) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        String value;
        // Same normalization as setAppInstanceId: empty input becomes null before the comparison.
        if (TextUtils.isEmpty(str)) {
            value = null;
        } else {
            value = str;
        }
        this.dirty |= !Objects.equals(this.firebaseInstanceId, value);
        this.firebaseInstanceId = value;
    }

    public final void setTrackedEvents(List list) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        // The check goes through ArrayList.equals, element by element, so a different list with
        // the same contents changes neither the field nor dirty.
        if (!Objects.equals(this.trackedEvents, list)) {
            this.dirty = true;
            // Stores a copy, so later edits to the caller's list are not seen here; null stays
            // null.
            this.trackedEvents = list != null ? new ArrayList(list) : null;
        }
    }

    public final void setCreationStamp(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.creationStamp != x;
        this.creationStamp = x;
    }

    public final void setBackgroundTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.backgroundTime != x;
        this.backgroundTime = x;
    }

    /**
     * Counterpart of getTotalSessionTime; dirty rises only when the new total differs from the
     * stored one.
     */
    public final void setTotalSessionTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.totalSessionTime != x;
        this.totalSessionTime = x;
    }

    public final void setLastTrackTime(long x) {
        MeasurementStore store = this.context.store;
        AppContext.checkReady(store);
        store.ensureInitialized();
        this.dirty |= this.lastTrackTime != x;
        this.lastTrackTime = x;
    }
}
