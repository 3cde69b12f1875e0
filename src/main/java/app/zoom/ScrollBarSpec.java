/*
 * Immutable scroll bar appearance made of a color, a size and a margin, with equality based on
 * those three values.
 */
package app.zoom;

import android.content.res.Resources;

public final class ScrollBarSpec {
    /**
     * The default multiplies the system display density by 3 and by 6, so a density of 2.0 gives a
     * size of 6 and a margin of 12.
     */
    public static final ScrollBarSpec DEFAULT = new ScrollBarSpec(Resources.getSystem().getDisplayMetrics().density * 3.0f, Resources.getSystem().getDisplayMetrics().density * 6.0f, -1299675000);
    public final int color;
    public final float size;
    public final float margin;

    public ScrollBarSpec(float size, float margin, int color) {
        this.color = color;
        this.size = size;
        this.margin = margin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollBarSpec)) {
            return false;
        }
        ScrollBarSpec scrollBarSpec = (ScrollBarSpec) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches the Float.hashCode calls in hashCode.
        if (this.color == scrollBarSpec.color && Float.compare(this.size, scrollBarSpec.size) == 0 && Float.compare(this.margin, scrollBarSpec.margin) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines color, size and margin in that order, multiplying the running value by 31 at
        // each step.
        int i = Integer.hashCode(this.color) * 31;
        int i1 = (Float.hashCode(this.size) + i) * 31;
        return Float.hashCode(this.margin) + i1;
    }

    @Override
    public final String toString() {
        return "ScrollBarSpec(color=" + this.color + ", size=" + this.size + ", margin=" + this.margin + ")";
    }
}
