package mx.selvira.durango.di;

import D7.o_2;
import D7.p_2;
import D7.z_2;

import I7.d_2;

public final class ChainInterceptor implements p_2 {
    @Override
    public final z_2 intercept(o_2 chain) {
        // Any chain that is not a d_2 makes this cast throw ClassCastException.
        return NetworkModule.proceed((d_2) chain);
    }
}
