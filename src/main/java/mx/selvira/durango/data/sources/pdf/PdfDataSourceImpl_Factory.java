/*
 * Produces PdfDataSourceImpl from two providers, one for the ApiService and one for a Context.
 * get() resolves both providers and passes their results to newInstance in the order apiService,
 * then context, which matches the PdfDataSourceImpl constructor. create() stores the providers and
 * resolves nothing until get() runs.
 */
package mx.selvira.durango.data.sources.pdf;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import mx.selvira.durango.data.sources.remote.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PdfDataSourceImpl_Factory implements Factory<PdfDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public PdfDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfDataSourceImpl get() {
    // Both providers are queried on every call, apiService first because Java evaluates arguments
    // left to right, and each call returns a new PdfDataSourceImpl.
    return newInstance(apiServiceProvider.get(), contextProvider.get());
  }

  public static PdfDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider) {
    return new PdfDataSourceImpl_Factory(apiServiceProvider, contextProvider);
  }

  public static PdfDataSourceImpl newInstance(ApiService apiService, Context context) {
    return new PdfDataSourceImpl(apiService, context);
  }
}
