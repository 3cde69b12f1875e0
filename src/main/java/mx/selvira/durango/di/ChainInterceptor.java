package mx.selvira.durango.di;

import okhttp3.Interceptor;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class ChainInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Any chain that is not a RealInterceptorChain makes this cast throw ClassCastException.
        return NetworkModule.proceed((RealInterceptorChain) chain);
    }
}
