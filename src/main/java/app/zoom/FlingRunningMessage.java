/*
 * Builds a debug log line for a fling in progress only when invoke is called. The line formats
 * velocity with AngleValue.format, startUserOffset with Values.formatOffset, and the current user
 * transform through MyClassC.x.
 */
package app.zoom;

import app.transform.AngleValue;
import app.transform.TransformCompat;
import util.Values;

public final class FlingRunningMessage implements g7.MyClassA {
    public final long velocity;
    public final long startUserOffset;
    public final TransformCompat userTransform;

    public FlingRunningMessage(long velocity, long startUserOffset, TransformCompat transformCompat) {
        this.velocity = velocity;
        this.startUserOffset = startUserOffset;
        this.userTransform = transformCompat;
    }

    @Override
    public final Object invoke() {
        return "ZoomableEngine. fling. running. velocity=" + AngleValue.format(this.velocity) + ". startUserOffset="
                + Values.formatOffset(this.startUserOffset) + ", currentUserOffset="
                + com.bumptech.glide.MyClassC.x(this.userTransform);
    }
}
