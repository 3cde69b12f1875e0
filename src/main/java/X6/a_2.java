package X6;

import Y6.d_2;

/**
 * Returns the incoming result object itself and keeps no state between calls.
 */
public final class a_2 extends d_2 {
    @Override
    public final Object invokeSuspend(Object o) {
        q0.MyClassC.U(o);
        return o;
    }

    public a_2(W6.a_2 a_) {
        super(a_);
    }
}
