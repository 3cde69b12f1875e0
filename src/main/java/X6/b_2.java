package X6;

import W6.f_2;

/**
 * Same body as X6.a_2, but the constructor also takes an f_2.
 */
public final class b_2 extends Y6.MyClassC {
    @Override
    public final Object invokeSuspend(Object o) {
        q0.MyClassC.U(o);
        return o;
    }

    public b_2(W6.a_2 a_, f_2 f_) {
        super(a_, f_);
    }
}
