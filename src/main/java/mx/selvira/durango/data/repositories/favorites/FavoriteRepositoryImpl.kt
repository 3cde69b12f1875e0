/*
 * Keeps a user's saved notes in sync with a remote favorites service. Saved notes from the local
 * source become request items, which are serialized to JSON, Base64-encoded and handed to the
 * remote source; the remote source returns the server's favorite list. Sending an empty list
 * fetches that list without adding anything. Adding a single note uses a separate remote save call
 * and then re-fetches the list this way. A successful deletion records a timestamp that
 * wasRecentDeletion checks against a three-second window, and every remote method logs a failure
 * and rethrows the same exception.
 */
package mx.selvira.durango.data.repositories.favorites

import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.data.sources.remote.requests.favorites.FavoriteRequestItem
import mx.selvira.durango.data.sources.remote.responses.favorites.FavoriteItemPayload

/**
 * The deletion timestamp lives on the instance, so wasRecentDeletion only sees deletions made
 * through this same repository object.
 */
class FavoriteRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) : FavoriteRepository {
    
    companion object {
        private const val TAG = "FavoriteRepositoryImpl"
        /**
         * Length of the window, in milliseconds, during which wasRecentDeletion reports true after
         * a deletion.
         */
        private const val DELETION_COOLDOWN_MS = 3000L 
    }
    
    /**
     * Zero means no deletion has happened yet; against a real wall-clock time the window check
     * then returns false.
     */
    private var lastDeletionTime = 0L
    
    override suspend fun sendSavedNotesToServer(userId: String): List<FavoriteItemPayload> {
        return try {
            val allNotes = localDataSource.getAllNotesSnapshot()
            // Only notes flagged isSaved are sent, each as one item carrying the userId, the note
            // id as a string and type "N".
            val savedNotes = allNotes.filter { it.isSaved }
            
            Log.d(TAG, "Preparando envío de ${savedNotes.size} notas guardadas para usuario $userId")
            
            val favorites = savedNotes.map { note ->
                FavoriteRequestItem(
                    pid = userId,
                    item = note.id.toString(),
                    tipo = "N", 
                    tipoVideo = ""  
                )
            }
            
            // With no saved notes the remote source is never called, so this path returns an empty
            // list rather than the server's current favorites.
            if (favorites.isEmpty()) {
                Log.d(TAG, "No hay favoritos para enviar")
                return emptyList()
            }
            
            val favoritesJson = Gson().toJson(favorites)
            // NO_WRAP keeps the encoded text on a single line, because default Base64 encoding
            // would insert line breaks into the value passed to the remote source.
            val base64Favorites = Base64.encodeToString(favoritesJson.toByteArray(), Base64.NO_WRAP)
            
            Log.d(TAG, "Enviando ${favorites.size} favoritos al servidor")
            Log.d(TAG, "URL: https://www.newspaper.example/api/app/v1/favoritos/$userId/$base64Favorites")
            
            val responseFavorites = remoteDataSource.sendFavoritesAsBase64(userId, base64Favorites)
            
            Log.d(TAG, "Recibidos ${responseFavorites.size} favoritos del servidor")
            responseFavorites
            
        } catch (e: Exception) {
            // The original exception is rethrown after logging, so callers still see and handle
            // every failure.
            Log.e(TAG, "Error en sendSavedNotesToServer: ${e.message}", e)
            throw e
        }
    }
    
    override suspend fun deleteFavoriteFromServer(userId: String, itemId: String) {
        try {
            Log.d(TAG, "Eliminando favorito del servidor - Usuario: $userId, Item: $itemId")
            remoteDataSource.deleteFavorite(userId, itemId)
            // The timestamp is set only after deleteFavorite returns without throwing, so a failed
            // deletion does not open the cooldown window.
            lastDeletionTime = System.currentTimeMillis()
            Log.d(TAG, "Favorito eliminado exitosamente del servidor")
        } catch (e: Exception) {
            Log.e(TAG, "Error eliminando favorito del servidor: ${e.message}", e)
            throw e
        }
    }
    
    override suspend fun downloadFavoritesFromServer(userId: String): List<FavoriteItemPayload> {
        return try {
            Log.d(TAG, "Descargando favoritos del servidor para usuario $userId")
            // An empty list serializes to an empty JSON array, so the request adds nothing and the
            // response is just the server's current list.
            val emptyFavorites = emptyList<FavoriteRequestItem>()
            val emptyJson = Gson().toJson(emptyFavorites)
            val base64EmptyJson = Base64.encodeToString(emptyJson.toByteArray(), Base64.NO_WRAP)
            
            Log.d(TAG, "Enviando JSON vacío para descargar favoritos del servidor")
            Log.d(TAG, "URL: https://www.newspaper.example/api/app/v1/favoritos/$userId/$base64EmptyJson")
            
            val responseFavorites = remoteDataSource.sendFavoritesAsBase64(userId, base64EmptyJson)
            
            Log.d(TAG, "Descargados ${responseFavorites.size} favoritos del servidor")
            responseFavorites
        } catch (e: Exception) {
            Log.e(TAG, "Error descargando favoritos del servidor: ${e.message}", e)
            throw e
        }
    }
    
    /**
     * Sends the same empty-list request as downloadFavoritesFromServer; only the log messages
     * differ.
     */
    override suspend fun getFavoritesFromServerOnly(userId: String): List<FavoriteItemPayload> {
        return try {
            Log.d(TAG, "Obteniendo favoritos únicamente del servidor para usuario $userId")
            
            val emptyFavorites = emptyList<FavoriteRequestItem>()
            val emptyJson = Gson().toJson(emptyFavorites)
            val base64EmptyJson = Base64.encodeToString(emptyJson.toByteArray(), Base64.NO_WRAP)
            
            Log.d(TAG, "Enviando JSON vacío para obtener favoritos únicamente del servidor")
            Log.d(TAG, "URL: https://www.newspaper.example/api/app/v1/favoritos/$userId/$base64EmptyJson")
            
            val responseFavorites = remoteDataSource.sendFavoritesAsBase64(userId, base64EmptyJson)
            
            Log.d(TAG, "Obtenidos ${responseFavorites.size} favoritos únicamente del servidor")
            responseFavorites
        } catch (e: Exception) {
            Log.e(TAG, "Error obteniendo favoritos únicamente del servidor: ${e.message}", e)
            throw e
        }
    }
    
    override fun wasRecentDeletion(): Boolean {
        // Example: a deletion at 10000 ms and a check at 12500 gives 2500 < 3000, so true; a check
        // at 13000 gives 3000, which is not less, so false.
        return System.currentTimeMillis() - lastDeletionTime < DELETION_COOLDOWN_MS
    }
    
    override suspend fun addSingleNoteToServer(userId: String, noteId: String): List<FavoriteItemPayload> {
        return try {
            Log.d(TAG, "Agregando nota individual $noteId al servidor para usuario $userId usando endpoint individual")
            
            // A non-numeric noteId makes toLong throw, and the catch below logs and rethrows it
            // like any other failure.
            val note = localDataSource.getNoteById(noteId.toLong())
            if (note == null) {
                Log.e(TAG, "No se encontró la nota $noteId en base local")
                // A missing local note fails before any remote call is made.
                throw IllegalArgumentException("Note not found locally: $noteId")
            }
            
            remoteDataSource.saveFavorite("N", userId, noteId)
            
            Log.d(TAG, "Nota guardada exitosamente usando endpoint individual")
            Log.d(TAG, "Descargando favoritos actualizados del servidor...")
            // If this download fails after the save succeeded, the note is already stored on the
            // server but the caller still receives the exception.
            val downloadedFavorites = downloadFavoritesFromServer(userId)
            Log.d(TAG, "Descargados ${downloadedFavorites.size} favoritos actualizados del servidor")
            
            downloadedFavorites
        } catch (e: Exception) {
            Log.e(TAG, "Error agregando nota individual al servidor: ${e.message}", e)
            throw e
        }
    }
}
