/*
 * Continuation frame carrying a CoroutineContext; resuming it rethrows a failed result and
 * otherwise hands the resumed value straight back.
 */
package X6;

import kotlin.coroutines.CoroutineContext;

public final class b_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        return o;
    }

    public b_2(kotlin.coroutines.Continuation a_, CoroutineContext f_) {
        super(a_, f_);
    }
}
