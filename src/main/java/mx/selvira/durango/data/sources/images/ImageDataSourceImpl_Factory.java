package mx.selvira.durango.data.sources.images;

import Q6.a_2;

import R6.MyClassA;

import android.content.Context;

import mx.selvira.durango.data.sources.remote.ApiService;

/**
 * Supplies ImageDataSourceImpl with the API service and an Android Context.
 */
public final class ImageDataSourceImpl_Factory implements a_2 {
  private final MyClassA apiServiceProvider;

  private final MyClassA contextProvider;

  public ImageDataSourceImpl_Factory(MyClassA apiServiceProvider,
      MyClassA contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageDataSourceImpl get() {
    // Each get() fetches ApiService and Context afresh and builds a new ImageDataSourceImpl;
    // nothing is cached in this factory.
    return newInstance((ApiService) apiServiceProvider.get(), (Context) contextProvider.get());
  }

  public static ImageDataSourceImpl_Factory create(MyClassA apiServiceProvider,
      MyClassA contextProvider) {
    return new ImageDataSourceImpl_Factory(apiServiceProvider, contextProvider);
  }

  public static ImageDataSourceImpl newInstance(ApiService apiService, Context context) {
    return new ImageDataSourceImpl(apiService, context);
  }
}
