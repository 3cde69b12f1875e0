/*
 * Builds FCMTokenManager objects from three providers: create only stores them, and each get call
 * resolves all three and hands the results to newInstance, which passes them to the constructor in
 * the same order.
 */
package mx.selvira.durango.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.utils.CryptoUtils;

public final class FCMTokenManager_Factory implements Factory<FCMTokenManager> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<CryptoUtils> cryptoUtilsProvider;

  private final Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider;

  public FCMTokenManager_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<CryptoUtils> cryptoUtilsProvider,
      Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.cryptoUtilsProvider = cryptoUtilsProvider;
    this.topicSubscriptionManagerProvider = topicSubscriptionManagerProvider;
  }

  @Override
  public FCMTokenManager get() {
    // Providers are resolved left to right on every call, local data source first, then crypto
    // helper, then topic subscription manager; this argument order must match the FCMTokenManager
    // constructor.
    return newInstance(localDataSourceProvider.get(), cryptoUtilsProvider.get(), topicSubscriptionManagerProvider.get());
  }

  public static FCMTokenManager_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<CryptoUtils> cryptoUtilsProvider,
      Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider) {
    // Stores the providers without resolving any, so no dependency is created until get runs.
    return new FCMTokenManager_Factory(localDataSourceProvider, cryptoUtilsProvider, topicSubscriptionManagerProvider);
  }

  public static FCMTokenManager newInstance(LocalDataSource localDataSource,
      CryptoUtils cryptoUtils, TopicSubscriptionManager topicSubscriptionManager) {
    return new FCMTokenManager(localDataSource, cryptoUtils, topicSubscriptionManager);
  }
}
