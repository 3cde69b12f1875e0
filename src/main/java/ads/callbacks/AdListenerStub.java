/*
 * Receives incoming ad listener transactions and turns each code into a call on the abstract
 * callbacks that a subclass implements. L3 reads any arguments from the input parcel, runs the
 * matching callback, then writes no-exception into the reply.
 */
package ads.callbacks;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.X4_2;
import com.google.android.gms.internal.ads.Y4_2;

public abstract class AdListenerStub extends X4_2 implements AdListener
{
    public AdListenerStub()
    {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean L3(int code, Parcel parcelIN, Parcel parcelOUT)
    {
        // Known codes return true after the reply is written; an unknown code returns false with
        // nothing written to the reply.
        switch(code)
        {
            case 1:
                onAdClosed();
                break;
            case 2:
                int errorCode = parcelIN.readInt();
                Y4_2.value2(parcelIN);
                onAdErrorCode(errorCode);
                break;
            case 3:
                // Code 3 is accepted and answered, but no callback is invoked for it.
                break;
            case 4:
                onAdClicked();
                break;
            case 5:
                onAdLoaded();
                break;
            case 6:
                onAdLoadStarted();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                zze adError = (zze)Y4_2.value1(parcelIN, zze.CREATOR);
                Y4_2.value2(parcelIN);
                onAdFailedToLoad(adError);
                break;
            case 9:
                onAdOpened();
                break;
            default:
                return false;
        }

        parcelOUT.writeNoException();
        return true;
    }
}
