/*
 * Supplies CachedItemsDataSourceImpl objects to Dagger, pairing an Android Context with a Gson
 * instance taken from two providers.
 */
package mx.selvira.durango.data.sources.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.google.gson.Gson;

public final class CachedItemsDataSourceImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider gsonProvider;

  public CachedItemsDataSourceImpl_Factory(Provider contextProvider,
      Provider gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CachedItemsDataSourceImpl get() {
    // Both providers are queried on every call, Context first. Each result is cast from the raw
    // Provider before a new source is built.
    return newInstance((Context) contextProvider.get(), (Gson) gsonProvider.get());
  }

  public static CachedItemsDataSourceImpl_Factory create(Provider contextProvider,
      Provider gsonProvider) {
    return new CachedItemsDataSourceImpl_Factory(contextProvider, gsonProvider);
  }

  public static CachedItemsDataSourceImpl newInstance(Context context, Gson gson) {
    return new CachedItemsDataSourceImpl(context, gson);
  }
}
