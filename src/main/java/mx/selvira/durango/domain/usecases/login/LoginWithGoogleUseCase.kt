/*
 * Logs in with a type and user through the repository, passing a constant third argument and
 * running upstream on IO.
 */
package mx.selvira.durango.domain.usecases.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.login.LoginRepository

class LoginWithGoogleUseCase(
    private val repository: LoginRepository
) {
    operator fun invoke(type: String, user: String) = repository.login(type, user, "")
        .flowOn(Dispatchers.IO)
}
