/*
 * Runnable that calls one method on target.callback, chosen by the constructor that built it. The
 * name-and-bundle constructor sets state 0, which calls onNamedEvent. The bundle-only constructor
 * sets state 1, which calls onExtrasEvent. The five-argument constructor sets state 2, which calls
 * onResultEvent.
 */
package tabs;

import android.net.Uri;
import android.os.Bundle;

public final class CallbackTask implements Runnable {
    public final int state;
    public final CallbackHolder target;

    public CallbackTask(CallbackHolder target, String name, Bundle bundle) {
        this.state = 0;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.state) {
            case 0:
                this.target.callback.onNamedEvent();
                break;
            case 1:
                this.target.callback.onExtrasEvent();
                break;
            // Any state other than 0 or 1 reaches onResultEvent; the constructors only ever set 2
            // here.
            default:
                this.target.callback.onResultEvent();
                break;
        }
    }

    public CallbackTask(CallbackHolder target, Bundle bundle) {
        this.state = 1;
        this.target = target;
    }

    public CallbackTask(CallbackHolder target, int result, Uri uri, boolean flag, Bundle bundle) {
        this.state = 2;
        this.target = target;
    }
}
