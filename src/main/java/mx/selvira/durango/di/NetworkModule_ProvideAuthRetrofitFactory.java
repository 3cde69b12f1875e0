/*
 * Produces the Retrofit used for authenticated calls: get resolves an OkHttpClient, a Context and
 * a Gson from three providers and passes them to provideAuthRetrofit, which delegates to
 * NetworkModule.INSTANCE and rejects a null Retrofit.
 */
package mx.selvira.durango.di;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class NetworkModule_ProvideAuthRetrofitFactory implements Factory {
  private final javax.inject.Provider clientProvider;

  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider gsonProvider;

  /**
   * Argument order matters: create and this constructor take client, context, gson, and get casts
   * each provider's value by that position, so swapping two providers throws ClassCastException.
   */
  public NetworkModule_ProvideAuthRetrofitFactory(javax.inject.Provider clientProvider,
      javax.inject.Provider contextProvider, javax.inject.Provider gsonProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthRetrofit((OkHttpClient) clientProvider.get(), (Context) contextProvider.get(),
        (Gson) gsonProvider.get());
  }

  public static NetworkModule_ProvideAuthRetrofitFactory create(
      javax.inject.Provider clientProvider, javax.inject.Provider contextProvider,
      javax.inject.Provider gsonProvider) {
    return new NetworkModule_ProvideAuthRetrofitFactory(clientProvider, contextProvider, gsonProvider);
  }

  /**
   * Static path for callers that already hold the client, context and Gson.
   */
  public static Retrofit provideAuthRetrofit(OkHttpClient client, Context appContext, Gson gson) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideAuthRetrofit(client, appContext, gson);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
