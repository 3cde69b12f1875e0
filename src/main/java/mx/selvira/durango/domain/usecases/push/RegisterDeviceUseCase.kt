/*
 * Registers the device for push notifications and emits the outcome once as a Result.
 */
package mx.selvira.durango.domain.usecases.push

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.repositories.push.PushNotificationRepository

class RegisterDeviceUseCase(private val pushNotificationRepository: PushNotificationRepository) {
    operator fun invoke():Flow<Result<Unit>> = flow {

        // A thrown exception becomes Result.failure, so collectors get a value instead of an
        // error; with no flowOn, this call runs in the collector's context.
        val result = try {
            pushNotificationRepository.registerDevice()
        }catch (e:Exception){
            Result.failure(e)
        }
        emit(result)

    }
}
