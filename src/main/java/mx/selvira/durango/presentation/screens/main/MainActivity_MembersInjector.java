/*
 * Sets seven dependencies on a MainActivity by assigning its fields from providers passed in at
 * construction. injectMembers asks each provider for a value in a fixed order and passes it to a
 * public static setter. Those setters can also be called on their own to set a single field
 * without any provider. Nothing here checks values for null, so whatever a provider returns is
 * stored as it is.
 */
package mx.selvira.durango.presentation.screens.main;

import mx.selvira.durango.data.repositories.push.PushNotificationRepository;
import mx.selvira.durango.domain.usecases.push.RegisterDeviceUseCase;
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase;
import mx.selvira.durango.utils.AdMobManager;
import mx.selvira.durango.utils.DeviceTokenHelper;
import mx.selvira.durango.utils.FCMTokenManager;
import mx.selvira.durango.utils.TopicSubscriptionManager;

public final class MainActivity_MembersInjector implements dagger.MembersInjector<MainActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call receives whatever a
   * provider returns at that moment, whether new or shared by its scope.
   */
  private final javax.inject.Provider<FCMTokenManager> fcmTokenManagerProvider;

  private final javax.inject.Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

  private final javax.inject.Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final javax.inject.Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider;

  private final javax.inject.Provider<AdMobManager> adMobManagerProvider;

  private final javax.inject.Provider<SessionExistsUseCase> sessionExistsUseCaseProvider;

  private final javax.inject.Provider<DeviceTokenHelper> deviceTokenHelperProvider;

  /**
   * Only stores the providers; no provider is queried until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      javax.inject.Provider<FCMTokenManager> fcmTokenManagerProvider,
      javax.inject.Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      javax.inject.Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      javax.inject.Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider,
      javax.inject.Provider<AdMobManager> adMobManagerProvider,
      javax.inject.Provider<SessionExistsUseCase> sessionExistsUseCaseProvider,
      javax.inject.Provider<DeviceTokenHelper> deviceTokenHelperProvider) {
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.topicSubscriptionManagerProvider = topicSubscriptionManagerProvider;
    this.adMobManagerProvider = adMobManagerProvider;
    this.sessionExistsUseCaseProvider = sessionExistsUseCaseProvider;
    this.deviceTokenHelperProvider = deviceTokenHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor; it takes the providers in the same order as the
   * fields.
   */
  public static dagger.MembersInjector<MainActivity> create(
      javax.inject.Provider<FCMTokenManager> fcmTokenManagerProvider,
      javax.inject.Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      javax.inject.Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      javax.inject.Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider,
      javax.inject.Provider<AdMobManager> adMobManagerProvider,
      javax.inject.Provider<SessionExistsUseCase> sessionExistsUseCaseProvider,
      javax.inject.Provider<DeviceTokenHelper> deviceTokenHelperProvider) {
    return new MainActivity_MembersInjector(fcmTokenManagerProvider, registerDeviceUseCaseProvider, pushNotificationRepositoryProvider, topicSubscriptionManagerProvider, adMobManagerProvider, sessionExistsUseCaseProvider, deviceTokenHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs just before its assignment, so if one provider throws, the fields set before
    // it stay set and the later ones stay unset.
    injectFcmTokenManager(instance, fcmTokenManagerProvider.get());
    injectRegisterDeviceUseCase(instance, registerDeviceUseCaseProvider.get());
    injectPushNotificationRepository(instance, pushNotificationRepositoryProvider.get());
    injectTopicSubscriptionManager(instance, topicSubscriptionManagerProvider.get());
    injectAdMobManager(instance, adMobManagerProvider.get());
    injectSessionExistsUseCase(instance, sessionExistsUseCaseProvider.get());
    injectDeviceTokenHelper(instance, deviceTokenHelperProvider.get());
  }

  /**
   * Writes the field directly, so the MainActivity field must not be private and must be reachable
   * from this package.
   */
  public static void injectFcmTokenManager(MainActivity instance, FCMTokenManager fcmTokenManager) {
    instance.fcmTokenManager = fcmTokenManager;
  }

  /**
   * Like every setter here, it replaces any value the field already held; calling it again simply
   * overwrites that value.
   */
  public static void injectRegisterDeviceUseCase(MainActivity instance,
      RegisterDeviceUseCase registerDeviceUseCase) {
    instance.registerDeviceUseCase = registerDeviceUseCase;
  }

  public static void injectPushNotificationRepository(MainActivity instance,
      PushNotificationRepository pushNotificationRepository) {
    instance.pushNotificationRepository = pushNotificationRepository;
  }

  public static void injectTopicSubscriptionManager(MainActivity instance,
      TopicSubscriptionManager topicSubscriptionManager) {
    instance.topicSubscriptionManager = topicSubscriptionManager;
  }

  /**
   * Same direct assignment as the other setters; a null argument is stored without any check.
   */
  public static void injectAdMobManager(MainActivity instance, AdMobManager adMobManager) {
    instance.adMobManager = adMobManager;
  }

  public static void injectSessionExistsUseCase(MainActivity instance,
      SessionExistsUseCase sessionExistsUseCase) {
    instance.sessionExistsUseCase = sessionExistsUseCase;
  }

  /**
   * Last in the injectMembers order, so this field stays unset if any earlier provider fails.
   */
  public static void injectDeviceTokenHelper(MainActivity instance,
      DeviceTokenHelper deviceTokenHelper) {
    instance.deviceTokenHelper = deviceTokenHelper;
  }
}
