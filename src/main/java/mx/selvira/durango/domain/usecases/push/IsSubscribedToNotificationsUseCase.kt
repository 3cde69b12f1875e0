package mx.selvira.durango.domain.usecases.push

import mx.selvira.durango.data.repositories.push.PushNotificationRepository

/**
 * Caso de uso para verificar el estado de suscripción a notificaciones
 */
class IsSubscribedToNotificationsUseCase(
    private val repository: PushNotificationRepository
) {
    /**
     * Subscription state, read apart from the enabled flag in GetNotificationsEnabledUseCase.
     */
    suspend operator fun invoke(): Boolean {
        return repository.isSubscribedToNotifications()
    }
}
