package mx.selvira.durango.data.repositories.saved;

import t7.a_2;

public interface SavedNoteRepository {
    a_2 getSavedNotesFromLocal();
    a_2 getSyncedSavedNotes(String token);
    /**
     * Sync methods report a Boolean through their continuation, and each call takes the token.
     */
    Object performBidirectionalSync(String token, W6.a_2<? super Boolean> cont);
    Object syncLocalNotesToApi(String token, W6.a_2<? super Boolean> cont);
    Object syncApiNotesToLocal(String token, W6.a_2<? super Boolean> cont);
    a_2 getUserFavoritesFromApi(String token);
}
