/*
 * Forwards ad events to a replaceable delegate, guarding each read of the delegate with lock and
 * dropping the event when none is set. On load and on load failure it first fetches response info
 * from the RemoteAdManager kept in the holder and passes it to the holder's E1_2 receiver, so that
 * info is in place before the delegate hears the outcome.
 */
package ads.callbacks;

import android.os.RemoteException;

import ads.AdEventListener;
import ads.AdLoadError;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.measurement.E1_2;
import util.AdLog;

public final class DelegatingAdListener extends AdEventListener
{
    /**
     * Guards only access to delegate; the response-info fetch runs outside it.
     */
    public final Object lock;
    public final d3_2 loaderHolder;
    public AdEventListener delegate;

    public DelegatingAdListener(d3_2 holder)
    {
        loaderHolder = holder;
        lock = new Object();
    }

    @Override
    public final void onAdClicked()
    {
        synchronized(lock)
        {
            if(delegate != null)
                delegate.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed()
    {
        synchronized(lock)
        {
            if(delegate != null)
                delegate.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError)
    {
        // The receiver is used unconditionally below, so it must be present; the manager may be
        // null, in which case null is delivered.
        E1_2 responseInfoReceiver = (E1_2)loaderHolder.value3;
        RemoteAdManager adManager = (RemoteAdManager)loaderHolder.f;
        RemoteResponseInfo responseInfo = null;
        if(adManager != null)
        {
            try
            {
                // keeps the catch valid when the call declares no RemoteException
                if(false)
                    throw (RemoteException)null;
                responseInfo = adManager.getResponseInfo();
            }
            catch(RemoteException e)
            {
                // A failed remote call is logged and null response info is delivered instead, so
                // the delegate is still notified.
                AdLog.log("#007 Could not call remote method.", e);
            }
        }
        responseInfoReceiver.Q(responseInfo);

        synchronized(lock)
        {
            if(delegate != null)
                delegate.onAdFailedToLoad(adError);
        }
    }

    @Override
    public final void onAdImpression()
    {
        synchronized(lock)
        {
            if(delegate != null)
                delegate.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded()
    {
        // Same sequence as the failure path: response info, or null, goes to the receiver before
        // the delegate is called.
        E1_2 responseInfoReceiver = (E1_2)loaderHolder.value3;
        RemoteAdManager adManager = (RemoteAdManager)loaderHolder.f;
        RemoteResponseInfo responseInfo = null;
        if(adManager != null)
        {
            try
            {
                // keeps the catch valid when the call declares no RemoteException
                if(false)
                    throw (RemoteException)null;
                responseInfo = adManager.getResponseInfo();
            }
            catch(RemoteException e)
            {
                AdLog.log("#007 Could not call remote method.", e);
            }
        }
        responseInfoReceiver.Q(responseInfo);

        synchronized(lock)
        {
            if(delegate != null)
                delegate.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened()
    {
        synchronized(lock)
        {
            if(delegate != null)
                delegate.onAdOpened();
        }
    }
}
