/*
 * Serves the IAdLoader interface for a subclass: L3 maps each code to one loader method, reading
 * arguments from the first parcel and writing results into the second. Codes 1 and 5 start loads,
 * while 2, 3 and 4 answer queries.
 */
package ads.callbacks;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.X4_2;
import com.google.android.gms.internal.ads.Y4_2;

public abstract class AdLoaderStub extends X4_2 implements AdLoader
{
    public AdLoaderStub()
    {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean L3(int code, Parcel parcel, Parcel parcel2)
    {
        int read = 0;

        switch(code)
        {
            case 1:
                zzm adRequest = (zzm)Y4_2.value1(parcel, zzm.CREATOR);
                Y4_2.value2(parcel);
                loadAd(adRequest);
                parcel2.writeNoException();
                return true;
            case 2:
                String adapterClassName = getAdapterClassName();
                // Each branch writes no-exception before any result value, so the caller reads the
                // status first and the value after it.
                parcel2.writeNoException();
                parcel2.writeString(adapterClassName);
                return true;
            case 3:
                // The boolean is sent as an int, 1 when loading and 0 otherwise.
                read = isLoading() ? 1 : 0;

                parcel2.writeNoException();

                parcel2.writeInt(read);
                return true;
            case 4:
                String mediationAdapterClassName = getMediationAdapterClassName();
                parcel2.writeNoException();
                parcel2.writeString(mediationAdapterClassName);
                return true;
            case 5:
                zzm adsRequest = (zzm)Y4_2.value1(parcel, zzm.CREATOR);
                // The count follows the request in the parcel, so it must be read after the
                // request.
                read = parcel.readInt();
                Y4_2.value2(parcel);
                loadAds(adsRequest, read);
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
