package mx.selvira.durango.di;

import C8.P_2;

import D7.u_2;

import Q6.a_2;

import android.content.Context;

import b4.b_2;

import com.google.gson.Gson;

public final class NetworkModule_ProvideTokenRetrofitFactory implements a_2 {
  private final R6.MyClassA clientProvider;

  private final R6.MyClassA contextProvider;

  private final R6.MyClassA gsonProvider;

  /**
   * The three providers are kept unchecked; a wrong order shows up only when get() casts them.
   */
  public NetworkModule_ProvideTokenRetrofitFactory(R6.MyClassA clientProvider,
      R6.MyClassA contextProvider, R6.MyClassA gsonProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public P_2 get() {
    // The casts expect client, context, gson, in that order, matching the constructor.
    return provideTokenRetrofit((u_2) clientProvider.get(), (Context) contextProvider.get(),
        (Gson) gsonProvider.get());
  }

  public static NetworkModule_ProvideTokenRetrofitFactory create(
      R6.MyClassA clientProvider, R6.MyClassA contextProvider,
      R6.MyClassA gsonProvider) {
    return new NetworkModule_ProvideTokenRetrofitFactory(clientProvider, contextProvider, gsonProvider);
  }

  /**
   * Static variant for callers already holding the client, context and Gson; the result goes
   * through b_2.i.
   */
  public static P_2 provideTokenRetrofit(u_2 client, Context appContext, Gson gson) {
    P_2 retrofit = NetworkModule.INSTANCE.provideTokenRetrofit(client, appContext, gson);
    b_2.i(retrofit);
    return retrofit;
  }
}
