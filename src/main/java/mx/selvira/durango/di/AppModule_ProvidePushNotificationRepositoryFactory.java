/*
 * Assembles a PushNotificationRepository from five collaborators: remote and local data sources
 * plus token, device-registration and topic-subscription managers. get() resolves all five and
 * passes them in one fixed order to AppModule.INSTANCE, and the static method does the null check.
 * The DeviceRegistrationManager input is the product of
 * AppModule_ProvideDeviceRegistrationManagerFactory. The resulting repository feeds both push
 * use-case factories.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.push.PushNotificationRepository;
import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;
import mx.selvira.durango.utils.DeviceRegistrationManager;
import mx.selvira.durango.utils.FCMTokenManager;
import mx.selvira.durango.utils.TopicSubscriptionManager;

public final class AppModule_ProvidePushNotificationRepositoryFactory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider localDataSourceProvider;

  private final Provider fcmTokenManagerProvider;

  private final Provider deviceRegistrationManagerProvider;

  private final Provider topicSubscriptionManagerProvider;

  /**
   * Parameter order matters: create and this constructor take the five providers in the same
   * positions. Swapping two raw Provider arguments would still compile but fail with
   * ClassCastException in get().
   */
  public AppModule_ProvidePushNotificationRepositoryFactory(
      Provider remoteDataSourceProvider,
      Provider localDataSourceProvider,
      Provider fcmTokenManagerProvider,
      Provider deviceRegistrationManagerProvider,
      Provider topicSubscriptionManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.deviceRegistrationManagerProvider = deviceRegistrationManagerProvider;
    this.topicSubscriptionManagerProvider = topicSubscriptionManagerProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // Arguments evaluate left to right, so the remote source is requested first and the topic
    // manager last. Any provider that throws aborts the call before the module runs.
    return providePushNotificationRepository((RemoteDataSource) remoteDataSourceProvider.get(), (LocalDataSource) localDataSourceProvider.get(), (FCMTokenManager) fcmTokenManagerProvider.get(), (DeviceRegistrationManager) deviceRegistrationManagerProvider.get(), (TopicSubscriptionManager) topicSubscriptionManagerProvider.get());
  }

  public static AppModule_ProvidePushNotificationRepositoryFactory create(
      Provider remoteDataSourceProvider,
      Provider localDataSourceProvider,
      Provider fcmTokenManagerProvider,
      Provider deviceRegistrationManagerProvider,
      Provider topicSubscriptionManagerProvider) {
    return new AppModule_ProvidePushNotificationRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider, fcmTokenManagerProvider, deviceRegistrationManagerProvider, topicSubscriptionManagerProvider);
  }

  public static PushNotificationRepository providePushNotificationRepository(
      RemoteDataSource remoteDataSource, LocalDataSource localDataSource,
      FCMTokenManager fcmTokenManager, DeviceRegistrationManager deviceRegistrationManager,
      TopicSubscriptionManager topicSubscriptionManager) {
    PushNotificationRepository repository = AppModule.INSTANCE.providePushNotificationRepository(remoteDataSource, localDataSource, fcmTokenManager, deviceRegistrationManager, topicSubscriptionManager);
    // Rejects a null repository with NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
