package mx.selvira.durango.data.repositories.saved

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mx.selvira.durango.data.manager.NoteSyncManager
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.local.db.entities.NoteEntity
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.data.sources.remote.responses.favorites.FavoriteItemPayload
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.utils.formatToDateTimeSpanish

/**
 * Saved notes are read from local storage and reconciled with the server's favorites list, with
 * the server treated as authoritative during reconciliation.
 */
class SavedNoteRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val syncManager: NoteSyncManager,
    private val favoriteRepository: FavoriteRepository
) : SavedNoteRepository {
    
    // Helper function to generate and save fechaFormato for existing notes
    private suspend fun generateAndUpdateFechaFormato(entity: mx.selvira.durango.data.sources.local.db.entities.NoteEntity): Note {
        val generatedFechaFormato = entity.date.formatToDateTimeSpanish()
        // Storage is written only when formatting produced something non-empty that differs from
        // the raw date. Otherwise the entity is mapped unchanged.
        if (generatedFechaFormato.isNotEmpty() && generatedFechaFormato != entity.date) {
            // Update the entity in local storage
            localDataSource.updateNoteFechaFormato(entity.id, generatedFechaFormato)
            // The copy lets the returned note carry the new value without reading storage again.
            return entity.copy(fechaFormato = generatedFechaFormato).toDomain()
        }
        return entity.toDomain()
    }
    
    // Helper function to update local cache from server data
    private suspend fun updateLocalCacheFromServer(server: List<FavoriteItemPayload>) {
        // Failures are logged and swallowed, so the caller still emits the server list even if the
        // cache was only partly updated.
        try {
            // Get all local saved notes
            val localSavedNotes = localDataSource.getAllNotesSnapshot().filter { it.isSaved }
            // Items whose data or id is null are skipped. An empty server list therefore unsaves
            // every locally saved note.
            val serverNoteIds = server.mapNotNull { it.data?.id }.toSet()
            
            // Remove local notes that are not in server response
            localSavedNotes.forEach { localNote ->
                if (localNote.id !in serverNoteIds) {
                    // Server wins here: the pending-sync flag is cleared as well, so a local save
                    // that has not reached the server is dropped rather than retried.
                    localDataSource.updateNote(
                        localNote.copy(
                            isSaved = false,
                            needsSync = false,
                            isSavedOnServer = false
                        )
                    )
                    Log.d("SavedNoteRepositoryImpl", "Removed note ${localNote.id} from local cache (not in server)")
                }
            }
            
            // Update or insert server notes in local cache
            server.forEach { favoriteItem ->
                val remoteNote = favoriteItem.data
                // syncedAt on existing notes is reset to the current time on every refresh.
                remoteNote?.id?.let { noteId ->
                    // Check if local note exists
                    val localNote = localDataSource.getNoteById(noteId)
                    // Notes missing locally are inserted already marked synced, so they are not
                    // queued for upload.
                    if (localNote == null) {
                        // Insert new note
                        val savedNoteEntity = syncManager.createNoteEntityFromApi(remoteNote, true)
                            .copy(isSavedOnServer = true)
                        localDataSource.insertNote(savedNoteEntity)
                        Log.d("SavedNoteRepositoryImpl", "Cached new note $noteId from server")
                    } else {
                        // Update existing note to ensure it's marked as saved
                        localDataSource.updateNote(
                            localNote.copy(
                                isSaved = true,
                                isSavedOnServer = true,
                                syncedAt = System.currentTimeMillis()
                            )
                        )
                        Log.d("SavedNoteRepositoryImpl", "Updated cached note $noteId from server")
                    }
                }
            }
            
        } catch (e: Exception) {
            Log.e("SavedNoteRepositoryImpl", "Error updating local cache: ${e.message}", e)
        }
    }
    
    override fun getSavedNotesFromLocal(): Flow<List<Note>> = flow {
        localDataSource.getAllSavedNotes().collect { entities ->
            val notes = entities.map { entity ->
                if (entity.fechaFormato.isEmpty()) {
                    // Fallback to server if fechaFormato is empty
                    try {
                        // This is one network call per note lacking fechaFormato, repeated on each
                        // emission of the local flow. Any failure falls back to local generation.
                        val noteFromApi = remoteDataSource.getNote(entity.id.toString())
                        val remoteFechaFormato = noteFromApi.fechaFormato ?: ""
                        if (remoteFechaFormato.isNotEmpty()) {
                            localDataSource.updateNoteFechaFormato(entity.id, remoteFechaFormato)
                            entity.copy(fechaFormato = remoteFechaFormato).toDomain()
                        } else {
                            // Server also doesn't have fechaFormato, generate it
                            generateAndUpdateFechaFormato(entity)
                        }
                    } catch (e: Exception) {
                        // Server error, generate fechaFormato
                        generateAndUpdateFechaFormato(entity)
                    }
                } else {
                    entity.toDomain()
                }
            }
            emit(notes)
        }
    }
    
    override fun getSyncedSavedNotes(userId: String?): Flow<List<Note>> = flow {
        var emitting = false
        try {
            // 1. Try to download API notes to localStorage if user is logged in
            if (!userId.isNullOrEmpty()) {
                try {
                    Log.d("SavedNoteRepository", "User logged in, downloading API favorites to localStorage...")
                    // The download runs before the local flow is read, so downloaded notes can
                    // appear in the first emission. A failure here is only logged.
                    syncManager.syncApiNotesToLocal(userId)
                } catch (e: Exception) {
                    Log.w("SavedNoteRepository", "Failed to download API favorites: ${e.message}")
                    // Continue anyway - we can still show localStorage notes
                }
            }
            
            // 2. Get all notes from localStorage with proper error handling
            val allNotes = localDataSource.getAllSavedNotes().map { entities ->
                entities.mapNotNull { entity ->
                    try {
                        if (entity.fechaFormato.isEmpty()) {
                            // If fechaFormato is missing, generate it from date
                            generateAndUpdateFechaFormato(entity)
                        } else {
                            // Use existing fechaFormato
                            entity.toDomain()
                        }
                    } catch (e: Exception) {
                        // If generation throws here too, the error reaches the outer catch, which
                        // ends the flow with an empty list.
                        generateAndUpdateFechaFormato(entity)
                    }
                }
            }
            
            // Emit all notes from localStorage
            allNotes.collect { notes ->
                Log.d("SavedNoteRepository", "Retrieved ${notes.size} notes from localStorage")
                emitting = true
                emit(notes)
                emitting = false
            }
            
        } catch (e: Exception) {
            if (emitting) throw e
            Log.e("SavedNoteRepository", "Error retrieving notes from localStorage: ${e.message}", e)
            // Return empty list if there's an error
            emit(emptyList())
        }
    }
    
    override fun getUserFavoritesFromApi(userId: String): Flow<List<Note>> = flow {
        Log.d("SavedNoteRepositoryImpl", "Getting user favorites for user: $userId")
        var emitting = false
        
        // ALWAYS download from server first (server-first approach)
        try {
            Log.d("SavedNoteRepositoryImpl", "ALWAYS downloading favorites from server (server-first approach)")
            
            // 1. Download favorites from server with empty JSON
            Log.d("SavedNoteRepositoryImpl", "Downloading favorites from server with empty JSON...")
            // Cache reconciliation and emission both depend on this call, so any failure here
            // skips straight to the local fallback.
            val server = favoriteRepository.downloadFavoritesFromServer(userId)
            
            // 2. Delete all existing favorites from local cache that are not on server
            updateLocalCacheFromServer(server)
            
            // 3. Convert server response to domain notes
            val serverNotes = server.mapNotNull { it.data }.map { 
                it.toDomain("")
            }
            
            // These counts differ when server items have null data.
            Log.d("SavedNoteRepositoryImpl", "Server returned ${server.size} favorites, converted to ${serverNotes.size} notes")
            
            // 4. Emit server response
            emitting = true
            emit(serverNotes)
            
        } catch (e: Exception) {
            if (emitting) throw e
            // The offline path regenerates fechaFormato for every saved note, including ones that
            // already have it, and may write each one back.
            Log.e("SavedNoteRepositoryImpl", "Error fetching from server, falling back to local cache", e)
            
            // Fallback to local cache when offline
            val notes = localDataSource.getAllNotesSnapshot()
                .filter { it.isSaved }
                .map { generateAndUpdateFechaFormato(it) }
                
            Log.d("SavedNoteRepositoryImpl", "Offline mode: showing ${notes.size} cached favorites")
            emit(notes)
        }
    }
    
    override suspend fun performBidirectionalSync(userId: String): Boolean {
        // Returns true only on full success; a partial sync reports false.
        return syncManager.performBidirectionalSync(userId).isFullSuccess
    }
    
    override suspend fun syncApiNotesToLocal(userId: String): Boolean {
        return syncManager.syncApiNotesToLocal(userId).isFullSuccess
    }
    
    override suspend fun syncLocalNotesToApi(userId: String): Boolean {
        return syncManager.syncLocalNotesToApi(userId).isFullSuccess
    }
}
