package mx.selvira.durango.di;

import D7.p_2;
import D7.u_2;

import Q6.a_2;

import Q7.MyClassB;

import b4.b_2;

/**
 * Unlike the auth client, this one is built from the logging and cache-control interceptors only,
 * with no base client or token input.
 */
public final class NetworkModule_ProvideTokenOkHttpFactory implements a_2 {
  private final R6.MyClassA loggingProvider;

  private final R6.MyClassA cacheControlProvider;

  public NetworkModule_ProvideTokenOkHttpFactory(R6.MyClassA loggingProvider,
      R6.MyClassA cacheControlProvider) {
    this.loggingProvider = loggingProvider;
    this.cacheControlProvider = cacheControlProvider;
  }

  @Override
  public u_2 get() {
    // Logging is read first and cache control second; swapped providers fail here with
    // ClassCastException.
    return provideTokenOkHttp((MyClassB) loggingProvider.get(), (p_2) cacheControlProvider.get());
  }

  public static NetworkModule_ProvideTokenOkHttpFactory create(
      R6.MyClassA loggingProvider,
      R6.MyClassA cacheControlProvider) {
    return new NetworkModule_ProvideTokenOkHttpFactory(loggingProvider, cacheControlProvider);
  }

  public static u_2 provideTokenOkHttp(MyClassB logging,
      p_2 cacheControl) {
    u_2 client = NetworkModule.INSTANCE.provideTokenOkHttp(logging, cacheControl);
    b_2.i(client);
    return client;
  }
}
