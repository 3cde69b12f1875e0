/*
 * Turns push notifications on or off and emits the repository's Result once, with the call run on
 * the IO dispatcher.
 */
package mx.selvira.durango.domain.usecases.push

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.push.PushNotificationRepository

class TogglePushNotificationsUseCase(
    private val pushNotificationRepository: PushNotificationRepository
) {
    /**
     * Unlike device registration, this does not catch exceptions, so they reach the collector.
     */
    operator fun invoke(enabled: Boolean): Flow<Result<Unit>> = flow {
        // Al cambiar el estado silenciar/activar, actualizar notificaciones
        emit(pushNotificationRepository.togglePushNotifications(enabled))
    }.flowOn(Dispatchers.IO)
}
