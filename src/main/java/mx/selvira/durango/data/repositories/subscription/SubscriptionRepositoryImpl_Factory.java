/*
 * Supplies SubscriptionRepositoryImpl objects to Dagger by fetching a WebDataSource from its
 * provider and passing it to the repository constructor.
 */
package mx.selvira.durango.data.repositories.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.web.WebDataSource;

public final class SubscriptionRepositoryImpl_Factory implements Factory {
  private final Provider webDataSourceProvider;

  public SubscriptionRepositoryImpl_Factory(Provider webDataSourceProvider) {
    this.webDataSourceProvider = webDataSourceProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // Runs on every request, so each call yields a new repository. The cast is the only check that
    // the raw provider really holds a WebDataSource.
    return newInstance((WebDataSource) webDataSourceProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(
      Provider webDataSourceProvider) {
    return new SubscriptionRepositoryImpl_Factory(webDataSourceProvider);
  }

  public static SubscriptionRepositoryImpl newInstance(WebDataSource webDataSource) {
    return new SubscriptionRepositoryImpl(webDataSource);
  }
}
