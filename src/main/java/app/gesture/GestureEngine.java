/*
 * Holds shared gesture state for a ZoomImageView and builds one p_2 from nine callbacks. Each
 * callback receives this engine, so all of them read and write its flags and pendingDrag, and the
 * handlers hand their jobs to r_2.i on its scope.
 */
package app.gesture;

import H2.p_2;

import Y2.u_2;

import q7.r_2;
import q7.y_2;

public final class GestureEngine {
    public boolean longPressExecuted;
    public T2.d_2 pendingDrag;
    public boolean oneFingerScaleExecuted;
    public final v7.MyClassC scope;
    public final p_2 handler;
    public long doubleTapTime = T2.d_2.value2;

    public GestureEngine(com.github.panpf.zoomimage.ZoomImageView vi, u_2 st) {
        super();
        x7.b_2 worker = y_2.value1;
        this.scope = r_2.value1(v7.k_2.value1);
        this.handler = new p_2(vi, new StateCallback(this, st, 0), new EngineCallback(this, vi), new ViewCallback(0, vi, this), new EngineCallback(this, 2), new StateCallback(this, st, 1), new GestureHandler(st, this), new ScaleHandler(this, st), new GestureHandler(this, st));
    }
}
