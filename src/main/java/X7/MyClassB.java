/*
 * Holds two byte arrays and an optional third, read from a two- or three-element u_2 sequence, and
 * rebuilds the structure in value3. The constructor copies each array out of the parsed elements
 * with Values.copyBytes. value3 writes them back in the order B, C, D, adding C only when it was
 * present.
 */
package X7;

import T7.K;
import T7.Y_2;
import T7.b0_2;
import T7.e_2;
import T7.k_2;
import T7.o_2;
import T7.r_2;
import T7.u_2;
import T7.x_2;

import util.Values;

public final class MyClassB extends k_2 {
    public final byte[] B;
    public final byte[] D;
    public final byte[] C;

    public MyClassB(u_2 u_) {
        // With two elements there is no middle entry, so C stays null and value3 emits only B and
        // D.
        if (u_.size() == 2) {
            B = Values.copyBytes(o_2.x(u_.A(0)).B);
            D = Values.copyBytes(o_2.x(u_.A(1)).B);
            C = null;
            return;
        }
        // Any length other than two or three, including zero, throws.
        if (u_.size() != 3) {
            throw new IllegalArgumentException("unknown sequence length: " + u_.size());
        }
        B = Values.copyBytes(o_2.x(u_.A(0)).B);
        C = Values.copyBytes(o_2.w(x_2.x(u_.A(1)), false).B);
        D = Values.copyBytes(o_2.x(u_.A(2)).B);
    }

    @Override
    public final r_2 value3() {
        e_2 e_ = new e_2(3);
        e_.value1(new Y_2(B));
        if (C != null) {
            e_.value1(new K(false, 0, new Y_2(C), 1));
        }
        e_.value1(new Y_2(D));
        b0_2 b0_ = new b0_2(e_, 0);
        b0_.E = -1;
        return b0_;
    }
}
