/*
 * Wires RemoteDataSourceImpl from three providers: ApiService, TokenApiService and
 * TokenRefresherHelper. The fields, create(), newInstance and the constructor all keep this order.
 * create() only stores the providers, and get() resolves each provider once per call before
 * building a new instance.
 */
package mx.selvira.durango.data.sources.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  // The TokenRefresherHelper this provider yields is what TokenRefresherHelper_Factory builds from
  // a TokenManager and a raw repository provider.
  private final Provider<TokenRefresherHelper> tokenRefresherHelperProvider;

  public RemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TokenApiService> tokenApiServiceProvider,
      Provider<TokenRefresherHelper> tokenRefresherHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
    this.tokenRefresherHelperProvider = tokenRefresherHelperProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // Java evaluates arguments left to right, so the ApiService provider is queried first and the
    // TokenRefresherHelper provider last.
    return newInstance(apiServiceProvider.get(), tokenApiServiceProvider.get(), tokenRefresherHelperProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<TokenApiService> tokenApiServiceProvider,
      Provider<TokenRefresherHelper> tokenRefresherHelperProvider) {
    return new RemoteDataSourceImpl_Factory(apiServiceProvider, tokenApiServiceProvider, tokenRefresherHelperProvider);
  }

  public static RemoteDataSourceImpl newInstance(ApiService apiService,
      TokenApiService tokenApiService, TokenRefresherHelper tokenRefresherHelper) {
    return new RemoteDataSourceImpl(apiService, tokenApiService, tokenRefresherHelper);
  }
}
