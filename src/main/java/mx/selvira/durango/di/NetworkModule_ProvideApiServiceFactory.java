package mx.selvira.durango.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import mx.selvira.durango.data.sources.remote.ApiService;

public final class NetworkModule_ProvideApiServiceFactory implements Factory {
  private final javax.inject.Provider retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(javax.inject.Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The provider is queried on every call, and a value that is not a Retrofit fails here with
    // ClassCastException.
    return provideApiService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      javax.inject.Provider retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Lets a caller that already holds the Retrofit get the ApiService without going through a provider.
   */
  public static ApiService provideApiService(Retrofit retrofit) {
    ApiService service = NetworkModule.INSTANCE.provideApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
