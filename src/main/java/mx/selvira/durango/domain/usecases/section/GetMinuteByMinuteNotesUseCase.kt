/*
 * Emits at most the first seven minute-by-minute notes from each repository emission; shorter
 * lists pass through whole, and the work runs on I/O.
 */
package mx.selvira.durango.domain.usecases.section

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mx.selvira.durango.data.repositories.section.SectionRepository

class GetMinuteByMinuteNotesUseCase (private val repository: SectionRepository){

    operator fun invoke() = repository.getMinuteByMinuteNotes()
        .map { data->
            data.take(7)
        }
        .flowOn(Dispatchers.IO)

}
