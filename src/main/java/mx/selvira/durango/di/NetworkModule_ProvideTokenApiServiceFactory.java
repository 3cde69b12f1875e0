package mx.selvira.durango.di;

import C8.P_2;

import Q6.a_2;

import b4.b_2;

import mx.selvira.durango.data.sources.remote.TokenApiService;

public final class NetworkModule_ProvideTokenApiServiceFactory implements a_2 {
  private final R6.MyClassA retrofitProvider;

  public NetworkModule_ProvideTokenApiServiceFactory(R6.MyClassA retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApiService get() {
    // The provider is asked again on every call, and a non-P_2 value throws ClassCastException
    // here.
    return provideTokenApiService((P_2) retrofitProvider.get());
  }

  public static NetworkModule_ProvideTokenApiServiceFactory create(
      R6.MyClassA retrofitProvider) {
    return new NetworkModule_ProvideTokenApiServiceFactory(retrofitProvider);
  }

  /**
   * Direct entry for callers that already have the P_2; the service passes through b_2.i first.
   */
  public static TokenApiService provideTokenApiService(P_2 retrofit) {
    TokenApiService service = NetworkModule.INSTANCE.provideTokenApiService(retrofit);
    b_2.i(service);
    return service;
  }
}
