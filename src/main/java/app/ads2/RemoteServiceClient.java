/*
 * Abstract client base that reorders its constructor arguments for BaseGmsClient.
 */
package app.ads2;

import android.content.Context;
import android.os.Looper;

public abstract class RemoteServiceClient extends com.google.android.gms.common.internal.BaseGmsClient {
    public RemoteServiceClient(int id, Context context, Looper looper,
            com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks callbacks,
            com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener failureListener) {
        // The id is passed third, and null fills the final argument.
        super(context, looper, id, callbacks, failureListener, null);
    }
}
