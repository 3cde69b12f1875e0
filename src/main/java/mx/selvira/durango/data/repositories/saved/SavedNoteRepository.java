package mx.selvira.durango.data.repositories.saved;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.domain.models.Note;

public interface SavedNoteRepository {
    Flow<List<Note>> getSavedNotesFromLocal();
    Flow<List<Note>> getSyncedSavedNotes(String userId);
    /**
     * Sync methods report a Boolean through their continuation, and each call takes the user id.
     */
    Object performBidirectionalSync(String userId, Continuation<? super Boolean> cont);
    Object syncLocalNotesToApi(String userId, Continuation<? super Boolean> cont);
    Object syncApiNotesToLocal(String userId, Continuation<? super Boolean> cont);
    Flow<List<Note>> getUserFavoritesFromApi(String userId);
}
