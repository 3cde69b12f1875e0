/*
 * Produces the authenticated OkHttpClient: get resolves a base OkHttpClient and an
 * AuthenticationInterceptor from two providers, in that order, and passes both to
 * provideAuthOkHttp, which delegates to NetworkModule.INSTANCE.provideAuthOkHttp and fails on a
 * null client.
 */
package mx.selvira.durango.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import mx.selvira.durango.data.sources.remote.AuthenticationInterceptor;

public final class NetworkModule_ProvideAuthOkHttpFactory implements Factory {
  private final javax.inject.Provider baseClientProvider;

  private final javax.inject.Provider authInterceptorProvider;

  public NetworkModule_ProvideAuthOkHttpFactory(javax.inject.Provider baseClientProvider,
      javax.inject.Provider authInterceptorProvider) {
    this.baseClientProvider = baseClientProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked on every call, base client first; a wrongly typed value from either
    // throws ClassCastException before the module is reached.
    return provideAuthOkHttp((OkHttpClient) baseClientProvider.get(),
        (AuthenticationInterceptor) authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpFactory create(
      javax.inject.Provider baseClientProvider,
      javax.inject.Provider authInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpFactory(baseClientProvider, authInterceptorProvider);
  }

  /**
   * Static path for callers that already hold both the base client and the interceptor.
   */
  public static OkHttpClient provideAuthOkHttp(OkHttpClient baseClient,
      AuthenticationInterceptor authInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideAuthOkHttp(baseClient, authInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
