/*
 * Streams the synced saved notes for a user from the saved-note repository, with that upstream
 * work run on IO.
 */
package mx.selvira.durango.domain.usecases.note

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.saved.SavedNoteRepository

class GetSyncedSavedNotesUseCase(private val savedNoteRepository: mx.selvira.durango.data.repositories.saved.SavedNoteRepository) {

    /**
     * A null userId, which is the default, is forwarded unchanged, so the repository decides what
     * it means.
     */
    operator fun invoke(userId: String? = null): Flow<List<mx.selvira.durango.domain.models.Note>> {
        return savedNoteRepository.getSyncedSavedNotes(userId).flowOn(Dispatchers.IO)
    }
}
