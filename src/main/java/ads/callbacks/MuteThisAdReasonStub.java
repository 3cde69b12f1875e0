/*
 * Exposes a fixed reason id and description to local callers through the getters and to remote
 * callers through L3, which writes the matching string after a no-exception marker. asInterface
 * turns a binder into a MuteThisAdReason, preferring a local object over a proxy.
 */
package ads.callbacks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.X4_2;

public final class MuteThisAdReasonStub extends X4_2 implements MuteThisAdReason
{
    public final String reasonId;
    public final String reasonDescription;

    public MuteThisAdReasonStub(String id, String description)
    {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        reasonId = id;
        reasonDescription = description;
    }

    //codes: 1 = reasonId, 2 = reasonDescription
    @Override
    public final boolean L3(int code, Parcel parcelIN, Parcel parcelOUT)
    {
        switch(code)
        {
            case 1:
                parcelOUT.writeNoException();
                parcelOUT.writeString(reasonId);
                return true;
            case 2:
                parcelOUT.writeNoException();
                parcelOUT.writeString(reasonDescription);
                return true;
            default:
                // Other codes return false and write nothing.
                return false;
        }
    }

    @Override
    public final String getReasonId()
    {
        return reasonId;
    }

    @Override
    public final String getReasonDescription()
    {
        return reasonDescription;
    }

    public static MuteThisAdReason asInterface(IBinder binder)
    {
        // A null binder yields null rather than a proxy.
        if(binder == null)
            return null;

        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");

        // queryLocalInterface returns the object itself when the binder lives in this process
        // under that descriptor, so calls skip parceling; otherwise the binder is wrapped in a
        // proxy.
        if(iface instanceof MuteThisAdReason)
            return (MuteThisAdReason)iface;

        return new MuteThisAdReasonProxy(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
    }
}
