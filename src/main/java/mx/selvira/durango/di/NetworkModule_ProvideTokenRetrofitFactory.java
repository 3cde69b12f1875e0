/*
 * Produces the Retrofit used for token calls: get pulls an OkHttpClient, a Context and a Gson from
 * three providers, casts each, and passes them to provideTokenRetrofit, which delegates to
 * NetworkModule.INSTANCE.provideTokenRetrofit. Its shape matches the auth Retrofit factory; only
 * the module method called differs.
 */
package mx.selvira.durango.di;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class NetworkModule_ProvideTokenRetrofitFactory implements Factory {
  private final javax.inject.Provider clientProvider;

  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider gsonProvider;

  /**
   * Providers must be given as client, context, gson, the same order create uses; get casts by
   * position, so a swapped pair fails with ClassCastException.
   */
  public NetworkModule_ProvideTokenRetrofitFactory(javax.inject.Provider clientProvider,
      javax.inject.Provider contextProvider, javax.inject.Provider gsonProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are queried on each call, so this factory caches no Retrofit.
    return provideTokenRetrofit((OkHttpClient) clientProvider.get(), (Context) contextProvider.get(),
        (Gson) gsonProvider.get());
  }

  public static NetworkModule_ProvideTokenRetrofitFactory create(
      javax.inject.Provider clientProvider, javax.inject.Provider contextProvider,
      javax.inject.Provider gsonProvider) {
    return new NetworkModule_ProvideTokenRetrofitFactory(clientProvider, contextProvider, gsonProvider);
  }

  /**
   * Static variant for callers already holding the client, context and Gson; the result goes
   * through checkNotNullFromProvides.
   */
  public static Retrofit provideTokenRetrofit(OkHttpClient client, Context appContext, Gson gson) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideTokenRetrofit(client, appContext, gson);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
