/*
 * A client-side binder proxy for OfflineService. Each call writes its arguments into a fresh
 * parcel in a fixed order and sends it under its own code: 1 for isEnqueued, 2 for recordStarted,
 * 3 for enqueueWork. Boolean results are read as one int, where any nonzero value means true, and
 * the reply parcel is recycled once read.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.Y4_2;

import dynamic.WrappedObject;

public final class OfflineServiceProxy extends W4_2 implements OfflineService {
    public OfflineServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void recordStarted(WrappedObject wrapper) {
        Parcel parcel = I2();
        Y4_2.b(parcel, wrapper);
        // No reply parcel is read here, unlike the two boolean calls.
        G3(parcel, 2);
    }

    @Override
    public final boolean enqueueWork(WrappedObject wrapper, zza request) {
        Parcel parcel = I2();
        Y4_2.b(parcel, wrapper);
        // The wrapper is written before the request, and the remote side reads them in this order.
        Y4_2.value3(parcel, request);
        Parcel reply = u3(parcel, 3);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isEnqueued(WrappedObject wrapper, String str, String str2) {
        Parcel parcel = I2();
        Y4_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeString(str2);
        Parcel reply = u3(parcel, 1);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
