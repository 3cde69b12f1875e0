/*
 * Sends video lifecycle events over a binder, each as a parcel from I2 with no arguments passed to
 * G3 with its own code: start 1, end 3, pause 4.
 */
package ads.callbacks;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.W4_2;

public final class VideoLifecycleProxy extends W4_2 implements IInterface
{
    public VideoLifecycleProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    public final void onVideoStart()
    {
        G3(I2(), 1);
    }

    public final void onVideoEnd()
    {
        G3(I2(), 3);
    }

    public final void onVideoPause()
    {
        G3(I2(), 4);
    }
}
