/*
 * Writes both event strings, in call order, into a parcel for the IAppEventListener descriptor and
 * passes it to G3 with code 1.
 */
package ads.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.W4_2;

public final class AppEventListenerProxy extends W4_2 implements AppEventListener {
    public AppEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        Parcel parcel = I2();
        parcel.writeString(str);
        parcel.writeString(str2);
        G3(parcel, 1);
    }
}
