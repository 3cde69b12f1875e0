package mx.selvira.durango.data.repositories.saved

import kotlinx.coroutines.flow.Flow
import mx.selvira.durango.domain.models.Note

interface SavedNoteRepository {
    fun getSavedNotesFromLocal(): Flow<List<Note>>
    fun getSyncedSavedNotes(userId: String?): Flow<List<Note>>
    /**
     * Sync methods report a Boolean, and each call takes the user id.
     */
    suspend fun performBidirectionalSync(userId: String): Boolean
    suspend fun syncLocalNotesToApi(userId: String): Boolean
    suspend fun syncApiNotesToLocal(userId: String): Boolean
    fun getUserFavoritesFromApi(userId: String): Flow<List<Note>>
}
