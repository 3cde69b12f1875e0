package mx.selvira.durango.domain.usecases.push

import mx.selvira.durango.data.repositories.push.PushNotificationRepository

/**
 * Caso de uso para verificar el estado de las notificaciones
 */
class GetNotificationsEnabledUseCase(
    private val repository: PushNotificationRepository
) {
    /**
     * Suspends rather than returning a flow; this class switches no dispatcher.
     */
    suspend operator fun invoke(): Boolean {
        return repository.getNotificationsEnabled()
    }
}
