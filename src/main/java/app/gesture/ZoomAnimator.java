/*
 * Holds one animation's range, duration, interpolator and callbacks for a ZoomImageView, together
 * with the cancelRunnable that cancel removes from the view.
 */
package app.gesture;

import android.view.animation.BaseInterpolator;

public final class ZoomAnimator {
    public final g7.MyClassA onEnd;
    public final g7.i_2 onUpdate;
    public final BaseInterpolator interpolator;
    public final int duration;
    public final float endValue;
    public final float startValue;
    public final com.github.panpf.zoomimage.ZoomImageView view;
    public final B4.MyClassB cancelRunnable;
    public boolean running;
    public long startTime;

    public ZoomAnimator(com.github.panpf.zoomimage.ZoomImageView view, float from, float to, int dur, BaseInterpolator interp, g7.i_2 onFrame, g7.MyClassA onDone) {
        this.view = view;
        this.startValue = from;
        this.endValue = to;
        this.duration = dur;
        this.interpolator = interp;
        this.onUpdate = onFrame;
        this.onEnd = onDone;
        this.cancelRunnable = new B4.MyClassB(this, 6);
    }

    /**
     * Returns early unless running. The flag is cleared before onEnd is called, so a second call,
     * or one made from inside onEnd, does nothing.
     */
    public final void cancel() {
        if (!this.running) return;
        this.running = false;
        this.view.removeCallbacks(this.cancelRunnable);
        this.onEnd.invoke();
    }
}
