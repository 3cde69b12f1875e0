/*
 * Packs an owner, up to three payload objects and a time into a Runnable whose run() picks its
 * work by kind. Kind 0 updates the current app id and event payload of a MeasurementHost, kind 1
 * hands the fields to AppMeasurementImpl.applyProperty, and any other kind logs a screen
 * transition. The owner and payload objects must have the runtime types that kind expects, or
 * run() throws ClassCastException.
 */
package app.core;

import android.os.Bundle;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run() and fixes how owner, first, second and third are cast; it is set
     * once in the constructor.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;
    public final Object owner;

    public DispatchTask(Object owner, Object first, Object second, Object third, long time, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.time = time;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                String str = (String) this.second;
                MeasurementHost measurementHost = ((HostWrapper) obj).host;
                String str2 = (String) this.first;
                // A null first means there is no event to record, so no payload is built and the
                // branch only reconciles the app id.
                if (str2 == null) {
                    measurementHost.worker().checkOnWorkerThread();
                    String str3 = measurementHost.currentAppId;
                    // With current id "a" and second "a" (or a null current id), the id becomes
                    // "a" and the payload is cleared; with current id "b" the host is left
                    // unchanged.
                    if (str3 == null || str3.equals(str)) {
                        measurementHost.currentAppId = str;
                        measurementHost.currentPayload = null;
                        return;
                    }
                    return;
                }
                // The payload takes time, third as its second argument and first as its third.
                EventPayload eventPayload = new EventPayload(this.time, (String) this.third, str2);
                measurementHost.worker().checkOnWorkerThread();
                String str4 = measurementHost.currentAppId;
                if (str4 != null) {
                    str4.equals(str);
                }
                // A non-null first always overwrites both the app id and the payload, whatever id
                // was set before.
                measurementHost.currentAppId = str;
                measurementHost.currentPayload = eventPayload;
                return;
            case 1:
                ((AppMeasurementImpl) obj).applyProperty((String) this.first, this.time, this.third, (String) this.second);
                return;
            // Covers every kind other than 0 and 1.
            default:
                ConditionalEventHandler conditionalEventHandler = (ConditionalEventHandler) obj;
                Bundle bundle = (Bundle) this.first;
                EventPayload eventPayload2 = (EventPayload) this.second;
                EventPayload eventPayload3 = (EventPayload) this.third;
                // Strips the screen keys from the caller's bundle in place before it is turned
                // into a "screen_view" bundle, so the caller sees the removal too.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                Bundle viewBundle = conditionalEventHandler.helper().buildBundle("screen_view", bundle, null, false);
                // Hands the previous and next payloads, the task's time and the built bundle to
                // the handler together.
                conditionalEventHandler.logScreenTransition(eventPayload2, eventPayload3, this.time, true, viewBundle);
                return;
        }
    }
}
