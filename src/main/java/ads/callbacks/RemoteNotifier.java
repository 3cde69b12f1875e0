/*
 * Declares a single notification that takes no arguments and returns nothing.
 */
package ads.callbacks;

import android.os.IInterface;

public interface RemoteNotifier extends IInterface
{
    void notifyEvent();
}
