package mx.selvira.durango.data.repositories.favorites;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import mx.selvira.durango.data.sources.remote.responses.favorites.FavoriteItemPayload;

/**
 * Every call except wasRecentDeletion is suspending and takes the user's id. The list-returning
 * ones deliver favorite payloads through the continuation.
 */
public interface FavoriteRepository {
       Object deleteFavoriteFromServer(String userId, String itemId, Continuation<? super Unit> continuation);

       Object downloadFavoritesFromServer(String userId, Continuation<? super List<FavoriteItemPayload>> continuation);

       Object sendSavedNotesToServer(String userId, Continuation<? super List<FavoriteItemPayload>> continuation);

       Object addSingleNoteToServer(String userId, String noteId, Continuation<? super List<FavoriteItemPayload>> continuation);

       Object getFavoritesFromServerOnly(String userId, Continuation<? super List<FavoriteItemPayload>> continuation);

       /**
        * Synchronous, so it can be read outside a coroutine.
        */
       boolean wasRecentDeletion();
}
