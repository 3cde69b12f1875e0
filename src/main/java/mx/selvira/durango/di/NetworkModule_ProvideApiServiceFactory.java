package mx.selvira.durango.di;

import C8.P_2;

import Q6.a_2;

import b4.b_2;

import mx.selvira.durango.data.sources.remote.ApiService;

public final class NetworkModule_ProvideApiServiceFactory implements a_2 {
  private final R6.MyClassA retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(R6.MyClassA retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The provider is queried on every call, and a value that is not a P_2 fails here with
    // ClassCastException.
    return provideApiService((P_2) retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      R6.MyClassA retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Lets a caller that already holds the P_2 get the ApiService without going through a provider.
   */
  public static ApiService provideApiService(P_2 retrofit) {
    ApiService service = NetworkModule.INSTANCE.provideApiService(retrofit);
    b_2.i(service);
    return service;
  }
}
