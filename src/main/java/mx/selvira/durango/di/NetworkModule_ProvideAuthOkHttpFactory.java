package mx.selvira.durango.di;

import D7.u_2;

import Q6.a_2;

import b4.b_2;

import mx.selvira.durango.data.sources.remote.AuthenticationInterceptor;

/**
 * Needs both a base client and the auth interceptor, so both must be resolvable before the first
 * get().
 */
public final class NetworkModule_ProvideAuthOkHttpFactory implements a_2 {
  private final R6.MyClassA baseClientProvider;

  private final R6.MyClassA authInterceptorProvider;

  public NetworkModule_ProvideAuthOkHttpFactory(R6.MyClassA baseClientProvider,
      R6.MyClassA authInterceptorProvider) {
    this.baseClientProvider = baseClientProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public u_2 get() {
    // Providers are read base client first, then interceptor; a provider in the wrong slot only
    // fails here, with ClassCastException.
    return provideAuthOkHttp((u_2) baseClientProvider.get(),
        (AuthenticationInterceptor) authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpFactory create(
      R6.MyClassA baseClientProvider,
      R6.MyClassA authInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpFactory(baseClientProvider, authInterceptorProvider);
  }

  public static u_2 provideAuthOkHttp(u_2 baseClient,
      AuthenticationInterceptor authInterceptor) {
    u_2 client = NetworkModule.INSTANCE.provideAuthOkHttp(baseClient, authInterceptor);
    b_2.i(client);
    return client;
  }
}
