/*
 * Sends each ad listener event over the wrapped binder: every method takes a parcel from I2,
 * writes any argument into it, and hands it to G3 with a fixed code. The codes are the same ones
 * AdListenerStub switches on, so a number changed here must change there too.
 */
package ads.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.Y4_2;

public final class AdListenerProxy extends W4_2 implements AdListener
{
    public AdListenerProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener", 0);
    }

    @Override
    public final void onAdClicked()
    {
        G3(I2(), 4);
    }

    @Override
    public final void onAdLeftApplication()
    {
        // Code 3 reaches a stub case that answers without invoking any callback.
        G3(I2(), 3);
    }

    @Override
    public final void onAdImpression()
    {
        G3(I2(), 7);
    }

    @Override
    public final void onAdClosed()
    {
        G3(I2(), 1);
    }

    @Override
    public final void onAdLoaded()
    {
        G3(I2(), 5);
    }

    @Override
    public final void onAdOpened()
    {
        G3(I2(), 9);
    }

    @Override
    public final void onAdFailedToLoad(zze adError)
    {
        // The error is written before the call so the stub can read it back with zze.CREATOR under
        // code 8.
        Parcel parcel = I2();
        Y4_2.value3(parcel, adError);
        G3(parcel, 8);
    }

    @Override
    public final void onAdLoadStarted() { G3(I2(), 6); }

    @Override
    public final void onAdErrorCode(int errorCode)
    {
        Parcel parcel = I2();
        parcel.writeInt(errorCode);
        G3(parcel, 2);
    }
}
