/*
 * Unboxes the zoom as a Float, focus and velocity as T2.d_2 and the pointer count as an Integer.
 * It hands a CatchFlow built from them to r_2.i on the engine's scope and returns S6.i_2.value1 at
 * once. A null zoom or count fails on unboxing.
 */
package app.gesture;

import Y2.u_2;

import q7.r_2;

public final class ScaleHandler implements g7.o_2 {
    public final GestureEngine owner;
    public final u_2 state;

    public ScaleHandler(GestureEngine eng, u_2 st) {
        super();
        this.owner = eng;
        this.state = st;
    }

    @Override
    public final Object invoke(Object zoom, Object focus, Object velocity, Object pointerCount) {
        float scale = (Float) zoom;
        T2.d_2 focusOffset = (T2.d_2) focus;
        T2.d_2 velocityOffset = (T2.d_2) velocity;
        int count = (Integer) pointerCount;
        r_2.i(this.owner.scope, null, new CatchFlow(this.owner, velocityOffset, this.state, count, scale, focusOffset, null), 3);
        return S6.i_2.value1;
    }
}
