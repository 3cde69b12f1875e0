/*
 * Fetches one note by id from the remote repository, with the upstream work run on the IO
 * dispatcher.
 */
package mx.selvira.durango.domain.usecases.note

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.note.NoteRepository

class GetNoteUseCase(private val noteRepository: NoteRepository) {
    operator fun invoke(noteId: Long) = noteRepository.getNoteFromRemote(noteId).flowOn(Dispatchers.IO)
}
