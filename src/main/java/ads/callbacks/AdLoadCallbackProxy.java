/*
 * Forwards ad load outcomes across a binder, sending code 1 for success and code 2 with the error
 * written to the parcel, matching AdLoadCallbackStub's switch.
 */
package ads.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.Y4_2;

public final class AdLoadCallbackProxy extends W4_2 implements AdLoadCallback2
{
    @Override
    public final void onAdFailedToLoad(zze adError)
    {
        Parcel parcel = I2();
        Y4_2.value3(parcel, adError);
        G3(parcel, 2);
    }

    @Override
    public final void onAdLoaded()
    {
        G3(I2(), 1);
    }

    /**
     * The caller supplies the interface descriptor and the extra int passed to the superclass.
     */
    public AdLoadCallbackProxy(IBinder binder, String descriptor, int n)
    {
        super(binder, descriptor, n);
    }
}
