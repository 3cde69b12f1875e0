/*
 * Exposes the session repository's logout flow, moved onto the IO dispatcher for whoever collects
 * it.
 */
package mx.selvira.durango.domain.usecases.logout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.session.SessionRepository

class LogoutUseCase(
    private val repository: SessionRepository
) {
    operator fun invoke() = repository.logout().flowOn(Dispatchers.IO)
}
