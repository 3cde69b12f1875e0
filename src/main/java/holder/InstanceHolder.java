/*
 * Lazily creates one shared g, built with false from the application context, or from the given
 * context when that is null. All callers then get the same instance under INSTANCE's lock.
 */
package holder;

import D0.g;

import android.content.Context;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    public g cached;

    public static g getHelper(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.cached == null) {
                Context ctx = context.getApplicationContext();
                if (ctx == null) ctx = context;
                INSTANCE.cached = new g(ctx, false);
            }
            return INSTANCE.cached;
        }
    }
}
