/*
 * Continuation frame whose resume step rethrows a failed result and otherwise returns the resumed
 * value unchanged.
 */
package X6;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class a_2 extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        return o;
    }

    public a_2(kotlin.coroutines.Continuation a_) {
        super(a_);
    }
}
