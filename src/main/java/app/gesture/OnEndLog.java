/*
 * Builds the onEnd log message only when invoke is called, from values captured at construction,
 * so the formatting cost is paid only if the message is requested.
 */
package app.gesture;

public final class OnEndLog implements g7.MyClassA {
    public final T2.d_2 velocity;
    public final boolean drag;
    public final T2.d_2 pressOffset;
    public final boolean longPress;
    public final T2.d_2 focus;
    public final boolean oneFingerScale;
    public final boolean twoFingerScale;
    public final boolean scaleFlag;

    /**
     * The parameters follow the order the message prints them; scaled is stored in scaleFlag and
     * printed as oneFingerScaleExecuted.
     */
    public OnEndLog(T2.d_2 f, T2.d_2 v, boolean lp, T2.d_2 po, boolean scaled, boolean ofs, boolean tfs, boolean drag) {
        super();
        this.focus = f;
        this.velocity = v;
        this.longPress = lp;
        this.pressOffset = po;
        this.scaleFlag = scaled;
        this.oneFingerScale = ofs;
        this.twoFingerScale = tfs;
        this.drag = drag;
    }

    @Override
    public final Object invoke() {
        // focus and velocity are read through value1, so a null for either fails here rather than
        // in the constructor. pressOffset is printed in its own string form.
        return "ZoomableEngine. onEnd. focus=" + a.MyClassA.F(this.focus.value1) + ", velocity=" + a.MyClassA.F(this.velocity.value1) + ", longPressExecuted=" + this.longPress + ", doubleTapPressPoint=" + this.pressOffset + ", oneFingerScaleExecuted=" + this.scaleFlag + ", supportOneFingerScale=" + this.oneFingerScale + ", supportTwoFingerScale=" + this.twoFingerScale + ", supportDrag=" + this.drag;
    }
}
