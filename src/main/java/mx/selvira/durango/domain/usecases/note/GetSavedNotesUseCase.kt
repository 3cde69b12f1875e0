/*
 * Reads saved notes from local storage as a flow of domain Note lists.
 */
package mx.selvira.durango.domain.usecases.note

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.saved.SavedNoteRepository

class GetSavedNotesUseCase(private val savedNoteRepository: mx.selvira.durango.data.repositories.saved.SavedNoteRepository) {

    operator fun invoke(): Flow<List<mx.selvira.durango.domain.models.Note>> {
        // flowOn moves only the repository's upstream work to IO; the collector keeps its own
        // context.
        return savedNoteRepository.getSavedNotesFromLocal().flowOn(Dispatchers.IO)
    }
}
