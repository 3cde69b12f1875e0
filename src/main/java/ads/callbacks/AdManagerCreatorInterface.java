/*
 * Subclass of W4_2 that passes binder, descriptor string and type unchanged to the superclass
 * constructor and adds nothing else.
 */
package ads.callbacks;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.W4_2;

public final class AdManagerCreatorInterface extends W4_2 implements IInterface {
    public AdManagerCreatorInterface(IBinder iBinder, String str, int type) {
        super(iBinder, str, type);
    }
}
