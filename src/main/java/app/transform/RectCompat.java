/*
 * Immutable rectangle of four float edges, with value equality and a readable toString.
 */
package app.transform;

import formatting.FloatFormat;

public final class RectCompat {
    public static final RectCompat EMPTY = new RectCompat(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectCompat(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RectCompat)) return false;
        RectCompat that = (RectCompat) other;
        if (Float.compare(left, that.left) != 0) return false;
        if (Float.compare(top, that.top) != 0) return false;
        if (Float.compare(right, that.right) != 0) return false;
        return Float.compare(bottom, that.bottom) == 0;
    }

    /**
     * Float.hashCode follows the same bit rules as Float.compare, so equal rectangles always hash
     * alike.
     */
    public final int hashCode() {
        int result = Float.hashCode(left);
        result = 31 * result + Float.hashCode(top);
        result = 31 * result + Float.hashCode(right);
        result = 31 * result + Float.hashCode(bottom);
        return result;
    }

    /**
     * Each edge is printed through FloatFormat.format, in left, top, right, bottom order.
     */
    public final String toString() {
        return "RectCompat.fromLTRB("
            + FloatFormat.format(left)
            + ", "
            + FloatFormat.format(top)
            + ", "
            + FloatFormat.format(right)
            + ", "
            + FloatFormat.format(bottom)
            + ")";
    }
}
