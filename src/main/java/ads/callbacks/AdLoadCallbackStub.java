/*
 * Dispatches incoming load-callback transactions registered under the IAdLoadCallback descriptor:
 * code 1 calls onAdLoaded, code 2 reads a zze error with its CREATOR and calls onAdFailedToLoad.
 */
package ads.callbacks;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.X4_2;
import com.google.android.gms.internal.ads.Y4_2;

public abstract class AdLoadCallbackStub extends X4_2 implements AdLoadCallback2
{
    public AdLoadCallbackStub()
    {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean L3(int code, Parcel parcelIN, Parcel parcelOUT)
    {
        // Any other code returns false and leaves the reply untouched; handled codes write
        // no-exception and return true.
        switch(code)
        {
            case 1:
                onAdLoaded();
                break;
            case 2:
                zze adError = (zze)Y4_2.value1(parcelIN, zze.CREATOR);
                Y4_2.value2(parcelIN);
                onAdFailedToLoad(adError);
                break;
            default:
                return false;
        }

        parcelOUT.writeNoException();
        return true;
    }
}
