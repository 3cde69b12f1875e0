/*
 * Passes load results on to an optional AdLoadListener. Failures forward the value from zze.zzb(),
 * and successes hand over the ad object fixed at construction.
 */
package ads.callbacks;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.k9;

import callback.AdLoadListener;

public final class AdLoadCallback extends AdLoadCallbackStub {
    public final AdLoadListener listener;
    public final k9 ad;

    public AdLoadCallback(AdLoadListener adLoadListener, k9 loadedAd) {
        listener = adLoadListener;
        ad = loadedAd;
    }

    @Override
    public final void onAdFailedToLoad(zze zze) {
        if (listener != null)
            listener.onAdFailedToLoad(zze.zzb());
    }

    @Override
    public final void onAdLoaded() {
        // Success reaches the listener only when both the listener and the ad are non-null;
        // otherwise nothing is reported.
        if (listener != null && ad != null)
            listener.onAdLoaded(ad);
    }
}
