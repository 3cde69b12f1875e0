/*
 * Passes the type and note id to the repository's related-videos flow, moving its upstream
 * collection onto the I/O dispatcher.
 */
package mx.selvira.durango.domain.usecases.section

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.section.SectionRepository

class GetRelatedVideosUseCase (private val repository: SectionRepository){

    operator fun invoke(type: String, noteId:Long) = repository.getRelatedVideos(type, noteId)
        .flowOn(Dispatchers.IO)
}
