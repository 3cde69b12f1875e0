package mx.selvira.durango.data.repositories.favorites;

import stdlib.Unit;

import app.coroutines.context.Continuation;

import java.util.List;

import mx.selvira.durango.data.sources.remote.responses.favorites.FavoriteItemPayload;

/**
 * Every call except wasRecentDeletion is suspending and takes the user's uid. The list-returning
 * ones deliver favorite payloads through the continuation.
 */
public interface FavoriteRepository {
       Object deleteFavoriteFromServer(String uid, String fileName, Continuation<? super Unit> continuation);

       Object downloadFavoritesFromServer(String uid, Continuation<? super List<FavoriteItemPayload>> continuation);

       Object sendSavedNotesToServer(String uid, Continuation<? super List<FavoriteItemPayload>> continuation);

       Object addSingleNoteToServer(String uid, String fileName, Continuation<? super List<FavoriteItemPayload>> continuation);

       Object getFavoritesFromServerOnly(String uid, Continuation<? super List<FavoriteItemPayload>> continuation);

       /**
        * Synchronous, so it can be read outside a coroutine.
        */
       boolean wasRecentDeletion();
}
