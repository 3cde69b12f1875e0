/*
 * Supplies ImageDataSourceImpl objects to Dagger, combining an ApiService and an Android Context
 * taken from two providers.
 */
package mx.selvira.durango.data.sources.images;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import mx.selvira.durango.data.sources.remote.ApiService;

public final class ImageDataSourceImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  private final Provider contextProvider;

  public ImageDataSourceImpl_Factory(Provider apiServiceProvider,
      Provider contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageDataSourceImpl get() {
    // The Context is whatever its provider returns at call time. get keeps no reference to it or
    // to the result, and a new source is built on each call.
    return newInstance((ApiService) apiServiceProvider.get(), (Context) contextProvider.get());
  }

  public static ImageDataSourceImpl_Factory create(Provider apiServiceProvider,
      Provider contextProvider) {
    return new ImageDataSourceImpl_Factory(apiServiceProvider, contextProvider);
  }

  public static ImageDataSourceImpl newInstance(ApiService apiService, Context context) {
    return new ImageDataSourceImpl(apiService, context);
  }
}
