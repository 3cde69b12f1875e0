/*
 * Declares the two load-outcome callbacks: one for success, one carrying the failure.
 */
package ads.callbacks;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadCallback2 extends IInterface
{
    void onAdFailedToLoad(zze adError);
    void onAdLoaded();
}
