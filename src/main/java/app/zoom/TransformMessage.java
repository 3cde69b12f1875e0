/*
 * Debug message for one zoom gesture step, built only on invoke, from the values ZoomContinuation
 * passes in. That caller fills scale with the requested relative scale, userScale with the current
 * base scale, transform with the limited scale, centroid and centroidStart with the raw and
 * adjusted offsets, panChange with the current offset, centroidEnd and zoomChange with the gesture
 * centroid and pan, zoomDelta with the zoom change and targetScale with the requested total scale.
 */
package app.zoom;

import app.transform.AngleValue;
import app.transform.TransformCompat;
import format.ValueFormatter;
import util.Values;

public final class TransformMessage implements g7.MyClassA {
    public final float scale;
    public final float userScale;
    public final float transform;
    public final long centroid;
    public final long panChange;
    public final long centroidStart;
    public final long centroidEnd;
    public final long zoomChange;
    public final float zoomDelta;
    public final float targetScale;
    public final TransformCompat baseTransform;
    public final TransformCompat transformResult;

    public TransformMessage(float scale, float userScale, float transform, long centroid, long panChange, long centroidStart, long centroidEnd, long zoomChange, float zoomDelta, float targetScale, TransformCompat transformCompat, TransformCompat transformResult) {
        this.scale = scale;
        this.userScale = userScale;
        this.transform = transform;
        this.centroid = centroid;
        this.panChange = panChange;
        this.centroidStart = centroidStart;
        this.centroidEnd = centroidEnd;
        this.zoomChange = zoomChange;
        this.zoomDelta = zoomDelta;
        this.targetScale = targetScale;
        this.baseTransform = transformCompat;
        this.transformResult = transformResult;
    }

    @Override
    public final Object invoke() {
        float f = this.scale;
        float f2 = this.userScale;
        // Scale added after limiting: with a current scale of 2 and a limited scale of 2.5 this is
        // 0.5. It is printed after the unlimited difference f - f2.
        float f3 = this.transform - f2;
        long previousOffset = this.panChange;
        // Offset change before and after adjustment, both measured from the current offset that
        // panChange holds.
        long offsetBefore = AngleValue.minus(this.centroid, previousOffset);
        long offsetAfter = AngleValue.minus(this.centroidStart, previousOffset);
        StringBuilder sb = new StringBuilder("ZoomableEngine. transform. centroid=");
        // centroidEnd and zoomChange carry the gesture centroid and pan, so they are printed under
        // those labels.
        sb.append(Values.formatOffset(this.centroidEnd));
        sb.append(", panChange=");
        sb.append(Values.formatOffset(this.zoomChange));
        sb.append(", zoomChange=");
        sb.append(ValueFormatter.format(this.zoomDelta, 4));
        sb.append(", rotationChange=");
        // The rotation change is always logged as 0.
        sb.append(ValueFormatter.format(0.0f, 4));
        sb.append(". targetScale=");
        float f6 = this.targetScale;
        sb.append(ValueFormatter.format(f6, 4));
        sb.append(", targetUserScale=");
        sb.append(ValueFormatter.format(f, 4));
        sb.append(", addUserScale=");
        sb.append(ValueFormatter.format(f - f2, 4));
        sb.append(" -> ");
        sb.append(ValueFormatter.format(f3, 4));
        sb.append(", addUserOffset=");
        sb.append(Values.formatOffset(offsetBefore));
        sb.append(" -> ");
        sb.append(Values.formatOffset(offsetAfter));
        sb.append(", userTransform=");
        sb.append(com.bumptech.glide.MyClassC.x(this.baseTransform));
        sb.append(" -> ");
        sb.append(com.bumptech.glide.MyClassC.x(this.transformResult));
        return sb.toString();
    }
}
