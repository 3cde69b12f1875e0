/*
 * Debug message for the start of a fling, built only on invoke: the start offset, the bounds in
 * short form and the velocity.
 */
package app.zoom;

import android.graphics.Rect;

import util.Values;

public final class FlingStartMessage implements g7.MyClassA {
    public final long start;
    public final Rect bounds;
    public final long velocity;

    public FlingStartMessage(long start, Rect rect, long velocity) {
        this.start = start;
        this.bounds = rect;
        this.velocity = velocity;
    }

    @Override
    public final Object invoke() {
        return "ZoomableEngine. fling. start. start=" + Values.formatOffset(this.start) + ", bounds=" + this.bounds.toShortString()
                + ", velocity=" + Values.formatOffset(this.velocity);
    }
}
