/*
 * Gives RemoteCreator three ways to obtain a rewarded ad. initialize records the format and
 * returns a FallbackAd. create asks an AdCreatorService, passing a context holder, the ad unit id,
 * the request and a fixed int. createAd loads a creator implementation by class name through
 * RemoteSupport, gets its interface from the binder and asks it for the ad's binder. Failures
 * caught in createAd are logged and yield null.
 */
package ads.callbacks;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Kb;
import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.R9;

import util.RemoteLoadException;
import util.RemoteSupport;
import wrapper.ObjectHolder;

public final class RewardedAdCreator extends RemoteCreator {
    public final Context context;
    public final String adUnitId;
    public final R9 adRequest;

    public RewardedAdCreator(Context context, String str, R9 request) {
        this.context = context;
        adUnitId = str;
        adRequest = request;
    }

    @Override
    public final Object initialize() {
        // Records the rewarded format against the context, then returns a new FallbackAd on each
        // call.
        FormatRecorder.record(context, "rewarded");
        return new FallbackAd();
    }

    @Override
    public final Object create(AdCreatorService service) {
        // The constant 243220000 is the same value AdManagerCreatorProxy writes into its parcel.
        return service.createRewardedAd(new ObjectHolder(context), adUnitId, adRequest, 243220000);
    }

    @Override
    public final Object createAd() {
        String str = adUnitId;
        R9 request = adRequest;

        ObjectHolder holder = new ObjectHolder(context);
        Qb creator;
        try {
            // A null binder from the loader returns null without logging anything.
            IBinder iBinder = (IBinder) RemoteSupport.loader(context).instantiate("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
            if (iBinder == null) {
                return null;
            } else {
                IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                // queryLocalInterface yields an in-process Qb when one exists; otherwise the raw
                // binder is wrapped in a new Qb.
                creator = localInterface instanceof Qb
                        ? (Qb) localInterface
                        : new Qb(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator", 0);
            }
        } catch (Exception e) {
            // Any exception during loading or querying, runtime ones included, is wrapped in
            // RemoteLoadException for the log and answered with null.
            RemoteSupport.logError("#007 Could not call remote method.", new RemoteLoadException(e));
            return null;
        }

        try {
            // Reuses the context holder built before the first try.
            IBinder iBinder = creator.M3(holder, str, request);
            if (iBinder == null) return null;
            IInterface adInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            // Follows the same local-or-wrapper rule: a local Mb is returned directly, and
            // otherwise the binder is wrapped in Kb.
            return adInterface instanceof Mb
                    ? (Mb) adInterface
                    : new Kb(iBinder);
        } catch (RemoteLoadException e) {
            RemoteSupport.logError("#007 Could not call remote method.", e);
        }
        catch (RemoteException e) {
            RemoteSupport.logError("#007 Could not call remote method.", e);
        }
        // Reached only after one of the two logged failures; any other exception type is not
        // caught and propagates to the caller.
        return null;
    }
}
