/*
 * Writes the arguments for an IAdManagerCreator call into a parcel and returns the binder read
 * back from the reply.
 */
package ads.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.T9;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.Y4_2;

import wrapper.ObjectHolder;

public final class AdManagerCreatorProxy extends W4_2 {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    /**
     * Parcel contents are positional: holder, spec, the string, adapter, the fixed int 243220000,
     * then flags. The reading side must take them back in exactly this order.
     */
    public final IBinder createAdManager(ObjectHolder holder, zzs spec, String str, T9 adapter, int flags) {
        Parcel parcel = I2();
        Y4_2.b(parcel, holder);
        Y4_2.value3(parcel, spec);
        parcel.writeString(str);
        Y4_2.b(parcel, adapter);
        parcel.writeInt(243220000);
        parcel.writeInt(flags);
        // transaction code 2 creates the ad manager and returns its binder
        Parcel reply = u3(parcel, 2);
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled only after its binder has been read, since the parcel cannot be
        // read once recycled.
        reply.recycle();
        return binder;
    }
}
