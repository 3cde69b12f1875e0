/*
 * Fetches cover sections remotely; unlike cover notes, no dispatcher is applied here.
 */
package mx.selvira.durango.domain.usecases.cover

import mx.selvira.durango.data.repositories.cover.CoverRepository

class GetCoverSectionsUseCase(
    private val coverRepository: CoverRepository,
) {
    operator fun invoke() = coverRepository.getCoverSectionsFromRemote()
}
