/*
 * Pairs a MyClassB with an a_2 of this package, parsed from the first two elements of a u_2
 * sequence, and writes both back in that order in value3.
 */
package X7;

import T7.K;
import T7.b0_2;
import T7.d_2;
import T7.e_2;
import T7.k_2;
import T7.r_2;
import T7.u_2;
import T7.x_2;

public final class MyClassC extends k_2 {
    public final MyClassB B;
    public final a_2 C;

    public MyClassC(u_2 u_) {
        d_2 d_ = u_.A(0);
        // Reuses an element that is already a MyClassB, otherwise rebuilds one from it; a null
        // element leaves B null.
        B = d_ instanceof MyClassB ? (MyClassB) d_ : d_ != null ? new MyClassB(u_2.z(d_)) : null;
        x_2 x_ = x_2.x(u_.A(1));
        C = new a_2(u_2.y(x_, false));
    }

    @Override
    public final r_2 value3() {
        e_2 e_ = new e_2(2);
        e_.value1(B);
        a_2 a_ = C;
        if (a_ != null) {
            e_.value1(new K(false, 0, a_, 1));
        }
        b0_2 b0_ = new b0_2(e_, 0);
        b0_.E = -1;
        return b0_;
    }
}
