/*
 * Exposes the repository's remote user-details flow for a given user id, with the upstream
 * collection moved onto the IO dispatcher.
 */
package mx.selvira.durango.domain.usecases.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.user.UserRepository

class GetUserDetailsUseCase(private val userRepository: UserRepository) {

    operator fun invoke(userId: Int) =
        userRepository.getUserDetailsFromRemote(userId).flowOn(Dispatchers.IO)
}
