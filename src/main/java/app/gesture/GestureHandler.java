/*
 * A two-mode callback, where the constructor chosen sets the mode. Mode 0 decides whether a scroll
 * or drag should proceed, and mode 1 hands an OffsetPairJob to r_2.i on the engine's scope.
 */
package app.gesture;

import Y2.u_2;

import q7.r_2;

public final class GestureHandler implements g7.m_2 {
    // 0: scroll/drag check, 1: launches an OffsetPairJob
    public final int mode;
    public final u_2 state;
    public final GestureEngine owner;

    /**
     * Both constructors take the same two types, so argument order alone selects mode 0 or mode 1.
     */
    public GestureHandler(u_2 st, GestureEngine eng) {
        super();
        this.mode = 0;
        this.state = st;
        this.owner = eng;
    }

    public GestureHandler(GestureEngine eng, u_2 st) {
        super();
        this.mode = 1;
        this.owner = eng;
        this.state = st;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                boolean flag = (Boolean) obj;
                int direction = (Integer) obj2;
                u_2 fr = this.state;
                boolean typeEnabled = fr.b(1);
                // a is called even when type 1 is disabled. For example, b(1) false, b(4) true and
                // a non-null pendingDrag give true whatever a returns.
                boolean scroll = fr.a(direction, flag);
                boolean otherTypeEnabled = fr.b(4);
                T2.d_2 pending = this.owner.pendingDrag;
                return typeEnabled && scroll || otherTypeEnabled && pending != null;
            }
            // Any mode other than 0 comes here, and S6.i_2.value1 is returned without waiting for
            // the job.
            default: {
                T2.d_2 first = (T2.d_2) obj;
                T2.d_2 second = (T2.d_2) obj2;
                GestureEngine eng = this.owner;
                r_2.i(eng.scope, null, new OffsetPairJob(eng, this.state, first, second, null), 3);
                return S6.i_2.value1;
            }
        }
    }
}
