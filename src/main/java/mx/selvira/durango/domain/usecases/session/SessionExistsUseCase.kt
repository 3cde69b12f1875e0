/*
 * Exposes the repository's session-active flow unchanged, except that its upstream work runs on
 * the IO dispatcher.
 */
package mx.selvira.durango.domain.usecases.session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.session.SessionRepository

class SessionExistsUseCase constructor(
    private val repository: SessionRepository
) {
    operator fun invoke() =
        repository.isSessionActive()
            .flowOn(Dispatchers.IO)
}
