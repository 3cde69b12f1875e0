/*
 * Wraps a PushNotificationRepository, the output of
 * AppModule_ProvidePushNotificationRepositoryFactory, into IsSubscribedToNotificationsUseCase
 * through AppModule.INSTANCE. The same repository type also feeds
 * AppModule_ProvideRegisterDeviceUseCaseFactory, so both push use cases depend on it.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.push.PushNotificationRepository;
import mx.selvira.durango.domain.usecases.push.IsSubscribedToNotificationsUseCase;

public final class AppModule_ProvideIsSubscribedToNotificationsUseCaseFactory implements Factory {
  private final Provider pushNotificationRepositoryProvider;

  public AppModule_ProvideIsSubscribedToNotificationsUseCaseFactory(
      Provider pushNotificationRepositoryProvider) {
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public IsSubscribedToNotificationsUseCase get() {
    // The repository provider is resolved on every call. If it hands back a fresh object each
    // time, each use case gets its own repository.
    return provideIsSubscribedToNotificationsUseCase((PushNotificationRepository) pushNotificationRepositoryProvider.get());
  }

  public static AppModule_ProvideIsSubscribedToNotificationsUseCaseFactory create(
      Provider pushNotificationRepositoryProvider) {
    return new AppModule_ProvideIsSubscribedToNotificationsUseCaseFactory(pushNotificationRepositoryProvider);
  }

  public static IsSubscribedToNotificationsUseCase provideIsSubscribedToNotificationsUseCase(
      PushNotificationRepository pushNotificationRepository) {
    IsSubscribedToNotificationsUseCase useCase = AppModule.INSTANCE.provideIsSubscribedToNotificationsUseCase(pushNotificationRepository);
    // A null from the module stops here with NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
