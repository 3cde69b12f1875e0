/*
 * Forwards each touch on a view to the host's current touch handler, if one is set.
 */
package app.ads2;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.k4_2;

public final class TouchForwarder implements View.OnTouchListener {
    public final TouchHost host;

    public TouchForwarder(TouchHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The handler is read on every event, so one assigned after construction is still used.
        k4_2 handler = this.host.touchHandler;
        if (handler != null) {
            handler.value2.c(event);
        }

        // Returning false leaves the event unconsumed for the view's own handling.
        return false;
    }
}
