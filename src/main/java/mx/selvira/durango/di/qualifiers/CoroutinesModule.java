/*
 * Builds the coroutine scope used across the application. It runs on the IO dispatcher under a
 * supervisor job, so one failing child coroutine does not cancel its siblings or the scope. A
 * single shared module object is exposed through INSTANCE.
 */
package mx.selvira.durango.di.qualifiers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule {
    /**
     * This is the only instance, since the constructor is private; the scope factory always calls
     * through it.
     */
    public static final CoroutinesModule INSTANCE = new CoroutinesModule();

    private CoroutinesModule() {
    }

    /**
     * Every call builds a fresh supervisor job, so two calls never share a scope.
     */
    public final CoroutineScope provideApplicationScope() {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The scope's context joins the supervisor job with the IO dispatcher, so cancelling that
        // job cancels every coroutine launched in the scope.
        return CoroutineScopeKt.CoroutineScope(
                CoroutineContext.DefaultImpls.plus(
                        job,
                        Dispatchers.getIO()
                )
        );
    }
}
