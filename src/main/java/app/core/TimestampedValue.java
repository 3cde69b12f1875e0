/*
 * Pairs a string with the device's elapsed-realtime clock value, in milliseconds, read at
 * construction.
 */
package app.core;

import android.os.SystemClock;

import clock.ElapsedClock;

public final class TimestampedValue {
    public final long timestamp;
    public final String value;

    public TimestampedValue(MeasurementHost internal, String value) {
        this.value = value;
        // Throws ClassCastException if the host's clock is not an ElapsedClock, and
        // NullPointerException if it is null, before any time is read.
        ElapsedClock elapsedClock = (ElapsedClock) internal.clock();
        elapsedClock.getClass();
        // Elapsed realtime counts from boot, including deep sleep, so the timestamp is not
        // affected by wall-clock changes.
        this.timestamp = SystemClock.elapsedRealtime();
    }
}
