/*
 * Declares three binder calls, each taking a wrapped object: two send more data and return a
 * boolean reply, one returns nothing.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.offline.buffering.zza;

import dynamic.WrappedObject;

public interface OfflineService extends IInterface {
    boolean enqueueWork(WrappedObject wrapper, zza request);

    boolean isEnqueued(WrappedObject wrapper, String str, String str2);

    void recordStarted(WrappedObject wrapper);

}
