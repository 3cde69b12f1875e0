package mx.selvira.durango.data.repositories.cover;

import stdlib.Unit;

import app.coroutines.context.Continuation;

import mx.selvira.durango.domain.models.Note;

import flow.Flow;

/**
 * The Flows are untyped, so collectors must cast the emitted values themselves.
 */
public interface CoverRepository {
       Flow getCoverSectionsFromRemote();

       Flow getCoverNotesFromLocal();

       Flow getCoverNotesFromRemote();

       Object updateFavoriteNote(Note note, Continuation<? super Unit> continuation);
}
