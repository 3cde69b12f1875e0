/*
 * Declares one lookup turning a long note id into a Flow of Note.
 */
package mx.selvira.durango.data.repositories.note;

import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.domain.models.Note;

public interface NoteRepository {

    Flow<Note> getNoteFromRemote(long noteId);
}
