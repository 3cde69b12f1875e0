/*
 * Builds the onGesture log message on demand from values captured at construction, and prints them
 * in constructor order with pointerCount labeled pointCount.
 */
package app.gesture;

public final class OnGestureLog implements g7.MyClassA {
    public final boolean drag;
    public final boolean longPress;
    public final T2.d_2 pressOffset;
    public final int pointerCount;
    public final boolean twoFingerScale;
    public final boolean oneFingerScale;

    public OnGestureLog(boolean lp, int pc, T2.d_2 po, boolean ofs, boolean tfs, boolean drag) {
        super();
        this.longPress = lp;
        this.pointerCount = pc;
        this.pressOffset = po;
        this.oneFingerScale = ofs;
        this.twoFingerScale = tfs;
        this.drag = drag;
    }

    @Override
    public final Object invoke() {
        // Concatenation prints a null pressOffset as "null", so that field cannot make this fail.
        return "ZoomableEngine. onGesture. longPressExecuted=" + this.longPress + ", pointCount=" + this.pointerCount + ", doubleTapPressPoint=" + this.pressOffset + ", supportOneFingerScale=" + this.oneFingerScale + ", supportTwoFingerScale=" + this.twoFingerScale + ", supportDrag=" + this.drag;
    }
}
