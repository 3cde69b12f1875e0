package mx.selvira.durango.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import mx.selvira.durango.data.sources.remote.TokenApiService;

public final class NetworkModule_ProvideTokenApiServiceFactory implements Factory {
  private final javax.inject.Provider retrofitProvider;

  public NetworkModule_ProvideTokenApiServiceFactory(javax.inject.Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApiService get() {
    // The provider is asked again on every call, and a non-Retrofit value throws ClassCastException
    // here.
    return provideTokenApiService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideTokenApiServiceFactory create(
      javax.inject.Provider retrofitProvider) {
    return new NetworkModule_ProvideTokenApiServiceFactory(retrofitProvider);
  }

  /**
   * Direct entry for callers that already have the Retrofit; the service passes through checkNotNullFromProvides first.
   */
  public static TokenApiService provideTokenApiService(Retrofit retrofit) {
    TokenApiService service = NetworkModule.INSTANCE.provideTokenApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
