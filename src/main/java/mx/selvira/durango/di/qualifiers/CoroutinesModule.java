package mx.selvira.durango.di.qualifiers;

import L7.i_2;

import q7.c0_2;
import q7.p_2;
import q7.r_2;
import q7.y_2;

import x7.a_2;
import x7.b_2;

/**
 * Stateless holder reached only through INSTANCE, since the constructor is private.
 */
public final class CoroutinesModule {
    public static final CoroutinesModule INSTANCE = new CoroutinesModule();

    private CoroutinesModule() {
    }

    /**
     * Every call builds a fresh c0_2 job, so two calls never share a scope.
     */
    public final p_2 provideApplicationScope() {
        c0_2 job = new c0_2();
        b_2 dispatcher = y_2.value1;
        return r_2.value1(
                i_2.t(
                        job,
                        a_2.D
                )
        );
    }
}
