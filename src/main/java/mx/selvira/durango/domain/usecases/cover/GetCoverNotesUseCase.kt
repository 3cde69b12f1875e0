/*
 * Loads cover notes from the remote source through the repository, running the flow's upstream on
 * IO.
 */
package mx.selvira.durango.domain.usecases.cover

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.cover.CoverRepository

class GetCoverNotesUseCase(
    private val coverRepository: CoverRepository,
) {
    operator fun invoke() = coverRepository.getCoverNotesFromRemote().flowOn(Dispatchers.IO)
}
