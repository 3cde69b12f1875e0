/*
 * Passes binder, descriptor and type straight to the W4_2 constructor and adds nothing else.
 */
package ads.callbacks;

import android.os.IBinder;

import com.google.android.gms.internal.ads.W4_2;

public final class AdServiceProxy extends W4_2 {
    public AdServiceProxy(IBinder iBinder, String str, int type) {
        super(iBinder, str, type);
    }
}
