/*
 * Animation setting for zooms, made of a duration in milliseconds and an interpolator. It offers a
 * 300 ms ANIMATED preset and a zero-duration INSTANT preset.
 */
package app.zoom;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class ZoomAnimationSpec {
    public static final ZoomAnimationSpec ANIMATED;
    public static final ZoomAnimationSpec INSTANT;
    public final int durationMillis;
    public final AccelerateDecelerateInterpolator interpolator;

    static {
        // Both presets share one interpolator instance.
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ANIMATED = new ZoomAnimationSpec(300, interpolator);
        INSTANT = new ZoomAnimationSpec(0, interpolator);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomAnimationSpec)) {
            return false;
        }
        ZoomAnimationSpec zoomAnimationSpec = (ZoomAnimationSpec) obj;
        // Specs are equal only when the durations match and interpolator.equals holds. Because the
        // presets share one interpolator, a new spec built from 300 and that same instance equals
        // ANIMATED.
        if (this.durationMillis == zoomAnimationSpec.durationMillis && this.interpolator.equals(zoomAnimationSpec.interpolator)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Duration times 31 plus the interpolator's hash, so specs that are equal get the same
        // hash.
        return this.interpolator.hashCode() + (Integer.hashCode(this.durationMillis) * 31);
    }

    @Override
    public final String toString() {
        return "ZoomAnimationSpec(durationMillis=" + this.durationMillis + ", interpolator=" + this.interpolator + ")";
    }

    public ZoomAnimationSpec(int durationMillis, AccelerateDecelerateInterpolator interpolator) {
        this.durationMillis = durationMillis;
        this.interpolator = interpolator;
    }
}
