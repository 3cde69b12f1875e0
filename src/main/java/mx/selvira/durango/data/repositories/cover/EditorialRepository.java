/*
 * Declares one suspending fetch that resumes its Continuation with a list of notes.
 */
package mx.selvira.durango.data.repositories.cover;

import kotlin.coroutines.Continuation;

import java.util.List;

import mx.selvira.durango.domain.models.Note;

public interface EditorialRepository {
       Object fetchEditorialNotes(Continuation<? super List<Note>> continuation);
}
