/*
 * Callback that either stops a GestureAnimator or cancels a running fling, depending on kind, and
 * returns S6.i_2.value1 in every case.
 */
package app.zoom;

import android.widget.OverScroller;

import app.gesture.GestureAnimator;
import app.ui.UiRunnable;
import com.github.panpf.zoomimage.ZoomImageView;
import fling.FlingState;

public final class CancelCallback implements g7.i_2 {
    public final int kind;
    public final Object target;

    public CancelCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kinds 0 and 1 do the same thing; any other kind treats target as a FlingState.
        switch (this.kind) {
            case 0:
                ((GestureAnimator) this.target).stop();
                return S6.i_2.value1;
            case 1:
                ((GestureAnimator) this.target).stop();
                return S6.i_2.value1;
            default:
                FlingState flingState = (FlingState) this.target;
                // The bitmap flag guards the teardown, so a second call does nothing. The flag is
                // cleared first, then the posted runnable is removed, the scroller is forced to
                // finish and the end callback runs.
                if (flingState.bitmap) {
                    flingState.bitmap = false;
                    ((ZoomImageView) flingState.view).removeCallbacks((UiRunnable) flingState.runnable);
                    ((OverScroller) flingState.scroller).forceFinished(true);
                    ((ConnectionTask) flingState.onEnd).invoke();
                }
                return S6.i_2.value1;
        }
    }
}
