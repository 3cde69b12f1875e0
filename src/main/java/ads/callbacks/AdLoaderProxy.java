/*
 * Sends ad load requests across a binder: loadAd writes the request into a parcel and passes it to
 * G3 with code 1, which AdLoaderStub reads back under the same code.
 */
package ads.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.Y4_2;

public final class AdLoaderProxy extends W4_2 implements AdLoader
{
    @Override
    public final void loadAd(zzm adRequest)
    {
        Parcel parcel = I2();
        Y4_2.value3(parcel, adRequest);
        G3(parcel, 1);
    }

    public AdLoaderProxy(IBinder binder, String descriptor, int n)
    {
        super(binder, descriptor, n);
    }
}
