package mx.selvira.durango.data.repositories.favorites

import mx.selvira.durango.data.sources.remote.responses.favorites.FavoriteItemPayload

/**
 * Every call except wasRecentDeletion is suspending and takes the user's id. The list-returning
 * ones return the favorite payloads.
 */
interface FavoriteRepository {
       suspend fun deleteFavoriteFromServer(userId: String, itemId: String)

       suspend fun downloadFavoritesFromServer(userId: String): List<FavoriteItemPayload>

       suspend fun sendSavedNotesToServer(userId: String): List<FavoriteItemPayload>

       suspend fun addSingleNoteToServer(userId: String, noteId: String): List<FavoriteItemPayload>

       suspend fun getFavoritesFromServerOnly(userId: String): List<FavoriteItemPayload>

       /**
        * Synchronous, so it can be read outside a coroutine.
        */
       fun wasRecentDeletion(): Boolean
}
