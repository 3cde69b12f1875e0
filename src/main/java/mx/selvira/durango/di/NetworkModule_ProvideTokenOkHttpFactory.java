/*
 * Produces the OkHttpClient used for token calls: get resolves a logging interceptor and a
 * cache-control Interceptor from two providers and passes both to provideTokenOkHttp, which
 * delegates to NetworkModule.INSTANCE and rejects null. Unlike the auth client, no
 * AuthenticationInterceptor is involved here.
 */
package mx.selvira.durango.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTokenOkHttpFactory implements Factory {
  private final javax.inject.Provider loggingProvider;

  private final javax.inject.Provider cacheControlProvider;

  public NetworkModule_ProvideTokenOkHttpFactory(javax.inject.Provider loggingProvider,
      javax.inject.Provider cacheControlProvider) {
    this.loggingProvider = loggingProvider;
    this.cacheControlProvider = cacheControlProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked on each call, logging first; a value of the wrong type throws
    // ClassCastException.
    return provideTokenOkHttp((HttpLoggingInterceptor) loggingProvider.get(), (Interceptor) cacheControlProvider.get());
  }

  public static NetworkModule_ProvideTokenOkHttpFactory create(
      javax.inject.Provider loggingProvider,
      javax.inject.Provider cacheControlProvider) {
    return new NetworkModule_ProvideTokenOkHttpFactory(loggingProvider, cacheControlProvider);
  }

  /**
   * Static path for callers already holding both interceptors.
   */
  public static OkHttpClient provideTokenOkHttp(HttpLoggingInterceptor logging,
      Interceptor cacheControl) {
    OkHttpClient client = NetworkModule.INSTANCE.provideTokenOkHttp(logging, cacheControl);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
