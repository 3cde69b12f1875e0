package app.ads2;

import android.content.Context;
import android.os.Looper;

/**
 * Base for service clients; passes the id, looper and both callback objects straight to the
 * superclass.
 */
public abstract class RemoteServiceClient extends com.google.android.gms.common.internal.b_2 {
    public RemoteServiceClient(int id, Context context, Looper looper,
            com.google.android.gms.common.internal.MyClassB callbacks,
            com.google.android.gms.common.internal.MyClassC failureListener) {
        super(id, context, looper, callbacks, failureListener);
    }
}
