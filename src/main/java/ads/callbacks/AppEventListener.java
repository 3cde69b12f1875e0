/*
 * Binder-capable callback interface that receives an event as two strings.
 */
package ads.callbacks;

import android.os.IInterface;

public interface AppEventListener extends IInterface {

    void onAppEvent(String str, String str2);
}
