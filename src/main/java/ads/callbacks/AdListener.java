/*
 * Declares the ad event callbacks that AdListenerProxy sends across a binder and AdListenerStub
 * receives and dispatches to an implementation.
 */
package ads.callbacks;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListener extends IInterface
{
    void onAdClicked();
    void onAdLeftApplication();
    void onAdImpression();
    void onAdClosed();
    void onAdLoaded();
    void onAdOpened();
    void onAdFailedToLoad(zze adError);
    void onAdLoadStarted();
    void onAdErrorCode(int errorCode);
}
