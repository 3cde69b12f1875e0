/*
 * Builds ProfileViewModel from six dependencies that it holds as providers. get resolves every
 * provider on each call and passes the results to newInstance, so each call yields a new view
 * model. Dependencies are looked up when a view model is made, not when the factory is built. The
 * constructor and create take the same providers in the same order. newInstance is the direct path
 * when the dependencies are already in hand.
 */
package mx.selvira.durango.presentation.screens.profile;

import dagger.internal.Factory;

import mx.selvira.durango.data.repositories.user.UserRepository;
import mx.selvira.durango.domain.usecases.push.GetNotificationsEnabledUseCase;
import mx.selvira.durango.domain.usecases.push.IsSubscribedToNotificationsUseCase;
import mx.selvira.durango.domain.usecases.push.TogglePushNotificationsUseCase;
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase;
import mx.selvira.durango.utils.NotificationPermissionManager;

public final class ProfileViewModel_Factory implements Factory {
    /**
     * The providers are raw, so their values are cast in get. A provider that returns the wrong
     * type fails there with a ClassCastException.
     */
    private final javax.inject.Provider sessionExistsUseCaseProvider;

    private final javax.inject.Provider togglePushNotificationsUseCaseProvider;

    private final javax.inject.Provider getNotificationsEnabledUseCaseProvider;

    private final javax.inject.Provider isSubscribedToNotificationsUseCaseProvider;

    private final javax.inject.Provider notificationPermissionManagerProvider;

    private final javax.inject.Provider userRepositoryProvider;

    public ProfileViewModel_Factory(javax.inject.Provider sessionExistsUseCaseProvider,
            javax.inject.Provider togglePushNotificationsUseCaseProvider,
            javax.inject.Provider getNotificationsEnabledUseCaseProvider,
            javax.inject.Provider isSubscribedToNotificationsUseCaseProvider,
            javax.inject.Provider notificationPermissionManagerProvider,
            javax.inject.Provider userRepositoryProvider) {
        this.sessionExistsUseCaseProvider = sessionExistsUseCaseProvider;
        this.togglePushNotificationsUseCaseProvider = togglePushNotificationsUseCaseProvider;
        this.getNotificationsEnabledUseCaseProvider = getNotificationsEnabledUseCaseProvider;
        this.isSubscribedToNotificationsUseCaseProvider = isSubscribedToNotificationsUseCaseProvider;
        this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ProfileViewModel get() {
        // The argument order must match the ProfileViewModel constructor. Mixing up two providers
        // of different types fails at the casts.
        return newInstance((SessionExistsUseCase) sessionExistsUseCaseProvider.get(), (TogglePushNotificationsUseCase) togglePushNotificationsUseCaseProvider.get(), (GetNotificationsEnabledUseCase) getNotificationsEnabledUseCaseProvider.get(), (IsSubscribedToNotificationsUseCase) isSubscribedToNotificationsUseCaseProvider.get(), (NotificationPermissionManager) notificationPermissionManagerProvider.get(), (UserRepository) userRepositoryProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static ProfileViewModel_Factory create(
            javax.inject.Provider sessionExistsUseCaseProvider,
            javax.inject.Provider togglePushNotificationsUseCaseProvider,
            javax.inject.Provider getNotificationsEnabledUseCaseProvider,
            javax.inject.Provider isSubscribedToNotificationsUseCaseProvider,
            javax.inject.Provider notificationPermissionManagerProvider,
            javax.inject.Provider userRepositoryProvider) {
        return new ProfileViewModel_Factory(sessionExistsUseCaseProvider, togglePushNotificationsUseCaseProvider, getNotificationsEnabledUseCaseProvider, isSubscribedToNotificationsUseCaseProvider, notificationPermissionManagerProvider, userRepositoryProvider);
    }

    /**
     * Skips the providers and constructs the view model straight from dependencies the caller has
     * already resolved.
     */
    public static ProfileViewModel newInstance(SessionExistsUseCase sessionExistsUseCase,
            TogglePushNotificationsUseCase togglePushNotificationsUseCase,
            GetNotificationsEnabledUseCase getNotificationsEnabledUseCase,
            IsSubscribedToNotificationsUseCase isSubscribedToNotificationsUseCase,
            NotificationPermissionManager notificationPermissionManager, UserRepository userRepository) {
        return new ProfileViewModel(sessionExistsUseCase, togglePushNotificationsUseCase, getNotificationsEnabledUseCase, isSubscribedToNotificationsUseCase, notificationPermissionManager, userRepository);
    }
}
