package mx.selvira.durango.di;

import C8.P_2;

import D7.u_2;

import Q6.a_2;

import android.content.Context;

import b4.b_2;

import com.google.gson.Gson;

public final class NetworkModule_ProvideAuthRetrofitFactory implements a_2 {
  private final R6.MyClassA clientProvider;

  private final R6.MyClassA contextProvider;

  private final R6.MyClassA gsonProvider;

  /**
   * Providers are stored unchecked, so passing them in the wrong order is only caught by the casts
   * in get().
   */
  public NetworkModule_ProvideAuthRetrofitFactory(R6.MyClassA clientProvider,
      R6.MyClassA contextProvider, R6.MyClassA gsonProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public P_2 get() {
    // The cast order is client, context, gson, and it must match the constructor's parameter
    // order.
    return provideAuthRetrofit((u_2) clientProvider.get(), (Context) contextProvider.get(),
        (Gson) gsonProvider.get());
  }

  public static NetworkModule_ProvideAuthRetrofitFactory create(
      R6.MyClassA clientProvider, R6.MyClassA contextProvider,
      R6.MyClassA gsonProvider) {
    return new NetworkModule_ProvideAuthRetrofitFactory(clientProvider, contextProvider, gsonProvider);
  }

  /**
   * Static variant for callers that already hold the client, context and Gson.
   */
  public static P_2 provideAuthRetrofit(u_2 client, Context appContext, Gson gson) {
    P_2 retrofit = NetworkModule.INSTANCE.provideAuthRetrofit(client, appContext, gson);
    b_2.i(retrofit);
    return retrofit;
  }
}
