/*
 * Turns a PushNotificationRepository into a RegisterDeviceUseCase through AppModule.INSTANCE. It
 * follows the same pattern as AppModule_ProvideIsSubscribedToNotificationsUseCaseFactory, but for
 * the registration use case.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.push.PushNotificationRepository;
import mx.selvira.durango.domain.usecases.push.RegisterDeviceUseCase;

public final class AppModule_ProvideRegisterDeviceUseCaseFactory implements Factory {
  private final Provider pushNotificationRepositoryProvider;

  public AppModule_ProvideRegisterDeviceUseCaseFactory(
      Provider pushNotificationRepositoryProvider) {
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public RegisterDeviceUseCase get() {
    // Resolves the repository anew on each call. A provider returning another type fails the cast
    // with ClassCastException.
    return provideRegisterDeviceUseCase((PushNotificationRepository) pushNotificationRepositoryProvider.get());
  }

  public static AppModule_ProvideRegisterDeviceUseCaseFactory create(
      Provider pushNotificationRepositoryProvider) {
    return new AppModule_ProvideRegisterDeviceUseCaseFactory(pushNotificationRepositoryProvider);
  }

  public static RegisterDeviceUseCase provideRegisterDeviceUseCase(
      PushNotificationRepository pushNotificationRepository) {
    RegisterDeviceUseCase useCase = AppModule.INSTANCE.provideRegisterDeviceUseCase(pushNotificationRepository);
    // NullPointerException is thrown if the module gives back null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
