package X7;

import T7.K;
import T7.Y_2;
import T7.b0_2;
import T7.e_2;
import T7.k_2;
import T7.n;
import T7.o_2;
import T7.r_2;
import T7.u_2;
import T7.x_2;

import asn1.oid.c_2;

public final class a_2 extends k_2 {
    public final n B;
    public final byte[] D;
    public final c_2 C;

    /**
     * Parses an n value, an optional c_2 value and a byte array from a two- or three-element u_2
     * sequence, and value3 writes them back in that order.
     */
    public a_2(u_2 u_) {
        // A two-element sequence leaves C null, so value3 skips it; lengths other than two or
        // three throw.
        if (u_.size() == 2) {
            B = n.y(u_.A(0));
            // D takes the element's B array directly, without the Values.copyBytes call that
            // MyClassB uses.
            D = o_2.x(u_.A(1)).B;
            C = null;
            return;
        }
        if (u_.size() != 3) {
            throw new IllegalArgumentException("unknown sequence length: " + u_.size());
        }
        B = n.y(u_.A(0));
        C = c_2.j(u_2.y(x_2.x(u_.A(1)), false));
        D = o_2.x(u_.A(2)).B;
    }

    @Override
    public final r_2 value3() {
        e_2 e_ = new e_2(3);
        e_.value1(B);
        c_2 c_ = C;
        if (c_ != null) {
            e_.value1(new K(false, 0, c_, 1));
        }
        e_.value1(new Y_2(D));
        b0_2 b0_ = new b0_2(e_, 0);
        b0_.E = -1;
        return b0_;
    }
}
