/*
 * Keeps saved notes in step between the local store and the server, running an upload pass and
 * then a download pass and reporting counts for each. Upload reads notes that still need syncing,
 * asks the favorite repository to send saved notes for the user, then marks those notes synced and
 * records migration as completed. Download fetches the user's favorites from the server and
 * inserts new notes or refreshes existing ones as saved. Both passes catch exceptions and return a
 * SyncResult instead of throwing, and the combined sync sums the two results.
 */
package mx.selvira.durango.data.manager

import android.util.Log
import kotlinx.coroutines.flow.first
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.local.db.entities.NoteEntity
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.data.sources.remote.responses.cover.Nota

/**
 * Gerenciador de sincronização de notas
 * Implementa sincronização bidirecional completa e o método base64
 * INCLUI: localStorage + API sync
 */
class NoteSyncManager(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val migrationManager: NoteMigrationManager,
    private val favoriteRepository: FavoriteRepository
) {
    
    companion object {
        private const val TAG = "NoteSyncManager"
    }
    
    /**
     * Counts for one sync pass; items skipped for missing data are counted in neither field.
     */
    data class SyncResult(
        val success: Int,
        val failed: Int,
        val error: String? = null
    ) {
        /**
         * Example: success 3 and failed 1 give 4.
         */
        val totalProcessed: Int
            get() = success + failed
        /**
         * Needs both no failed items and no error, so an upload that failed with nothing pending
         * (0 failed, error set) is still not a full success.
         */
        val isFullSuccess: Boolean
            get() = failed == 0 && error == null
    }
    
    /**
     * Método para criar NoteEntity a partir de dados da API
     */
    fun createNoteEntityFromApi(nota: Nota, isFavorite: Boolean): NoteEntity {
        // Null numeric fields become 0 and null text becomes empty, and only the first photo's URL
        // is kept; the entity is marked saved per isFavorite, already synced and stamped with the
        // current time.
        return NoteEntity(
            id = nota.id ?: 0,
            locator = nota.localizador ?: "",
            title = nota.titulo ?: "",
            author = nota.autor ?: "",
            section = nota.seccion ?: "",
            date = nota.fecha ?: "",
            fechaFormato = nota.fechaFormato ?: "",
            photoUrl = nota.fotos?.firstOrNull()?.urlFoto ?: "",
            shot = nota.balazo ?: "",
            isSaved = isFavorite,
            acceso = nota.acceso ?: 0,
            needsSync = false,
            syncedAt = System.currentTimeMillis()
        )
    }

    
    /**
     * Verifica se há sincronização pendente
     */
    suspend fun hasPendingSync(): Boolean {
        return try {
            // Reads only the first emission of the unsynced-notes flow, so the answer is a
            // snapshot rather than a live stream.
            val unsyncedNotes = localDataSource.getUnsyncedNotes().first()
            unsyncedNotes.isNotEmpty()
        } catch (e: Exception) {
            Log.e(TAG, "Error checking pending sync: ${e.message}", e)
            // Any read error is reported as nothing pending.
            false
        }
    }
    
    /**
     * Executa sincronização bidirecional completa:
     * 1. LOCAL → API (envia notas locais para API)
     * 2. API → Local (baixa notas da API)
     */
    suspend fun performBidirectionalSync(userId: String): SyncResult {
        // Upload runs before download because the download pass sets needsSync to false on every
        // note it updates; in the other order, local changes to notes that also came from the
        // server would be cleared before being sent.
        Log.d(TAG, "Starting complete sync for user $userId (localStorage + API)")
        
        // 1. LOCAL → API (envia notas locais para API)
        val toApiSync = syncLocalNotesToApi(userId)
        
        // 2. API → Local (baixa notas da API)
        val fromApiSync = syncApiNotesToLocal(userId)
        
        // Combinar resultados
        val totalSuccess = fromApiSync.success + toApiSync.success
        val totalFailed = fromApiSync.failed + toApiSync.failed
        // Only the non-null messages are joined, so an upload error "timeout" with no download
        // error yields just "timeout".
        val combinedError = if (toApiSync.error == null && fromApiSync.error == null) {
            null
        } else {
            listOf(toApiSync.error, fromApiSync.error)
                .filterNotNull()
                .joinToString("; ")
        }
        
        Log.d(TAG, "Complete sync finished: $totalSuccess succeeded, $totalFailed failed (all notes kept in localStorage)")
        
        return SyncResult(
            success = totalSuccess,
            failed = totalFailed,
            error = combinedError
        )
    }
    
    /**
     * Sincroniza notas do API para localStorage
     * SERVER-FIRST: Sempre baixa a lista completa de favoritos do servidor
     * NUNCA faz upload do localStorage para o servidor
     */
    suspend fun syncApiNotesToLocal(userId: String): SyncResult {
        Log.d(TAG, "Starting API to localStorage sync for user $userId using new favorite sync")
        
        return try {
            // When the repository reports a recent deletion, the server list is not fetched and
            // the pass ends early with zero counts and no error.
            Log.d(TAG, "Server-first approach: ALWAYS downloading from server with empty JSON")
            
            // Verificar se houve deleção recente antes de sincronizar
            val downloadedFavorites = if (favoriteRepository.wasRecentDeletion()) {
                Log.d(TAG, "Recent deletion detected, skipping automatic server sync")
                emptyList()
            } else {
                Log.d(TAG, "Downloading favorites from server with empty JSON (no upload)")
                favoriteRepository.downloadFavoritesFromServer(userId)
            }
            
            Log.d(TAG, "Received ${downloadedFavorites.size} favorites from server")
            
            // An empty server list is not an error; local notes are left as they are.
            if (downloadedFavorites.isEmpty()) {
                Log.d(TAG, "No favorites received from server - this is normal for new users or users with no saved items")
                return SyncResult(success = 0, failed = 0)
            }
            
            // Converter e salvar no localStorage
            var successCount = 0
            var failedCount = 0
            
            downloadedFavorites.forEach { apiItem ->
                try {
                    // Extrair a nota do item de favorito; itens sem nota ou sem ID são ignorados
                    val notaData = apiItem.data ?: return@forEach
                    // Favorites without note data or without an id are skipped silently and
                    // counted as neither success nor failure.
                    val noteId = notaData.id ?: return@forEach
                    
                    // Verificar se já existe no localStorage
                    val existingNote = localDataSource.getNoteById(noteId)
                    
                    // An unknown id is inserted as a new saved note; a known id keeps its local
                    // fields and is only refreshed.
                    if (existingNote == null) {
                        // Criar nova nota no localStorage
                        val newNote = createNoteEntityFromApi(notaData, isFavorite = true)
                        localDataSource.insertNote(newNote)
                        successCount++
                        Log.d(TAG, "Downloaded and saved note $noteId to localStorage from API")
                    } else {
                        // Atualizar nota existente no localStorage com dados da API
                        val updatedNote = existingNote.copy(
                            fechaFormato = if (notaData.fechaFormato.isNullOrEmpty()) existingNote.fechaFormato else notaData.fechaFormato ?: "",
                            needsSync = false,
                            isSaved = true,
                            syncedAt = System.currentTimeMillis()
                        )
                        // The update keeps the stored fechaFormato when the server value is null
                        // or empty, forces isSaved to true and needsSync to false, and restamps
                        // syncedAt.
                        localDataSource.updateNote(updatedNote)
                        successCount++
                        Log.d(TAG, "Updated existing note $noteId in localStorage with API data")
                    }
                    
                } catch (e: Exception) {
                    // One failing note does not stop the loop; the next favorite is still
                    // processed.
                    failedCount++
                    Log.e(TAG, "Failed to download note from API to localStorage: ${e.message}", e)
                }
            }
            
            Log.d(TAG, "API to localStorage download completed: $successCount succeeded, $failedCount failed")
            SyncResult(success = successCount, failed = failedCount)
            
        } catch (e: Exception) {
            // Errors outside the per-note loop, such as a failed download, give zero counts with
            // the message as error.
            Log.e(TAG, "Error during API to localStorage download: ${e.message}", e)
            SyncResult(success = 0, failed = 0, error = e.message)
        }
    }
    
    /**
     * Sincroniza notas locais para API usando método base64
     */
    suspend fun syncLocalNotesToApi(userId: String): SyncResult {
        Log.d(TAG, "Starting LOCAL to API sync for user $userId")
        
        return try {
            // 1. Buscar notas não sincronizadas
            val unsyncedNotes = localDataSource.getUnsyncedNotes().first()
            Log.d(TAG, "Found ${unsyncedNotes.size} notes to sync to API")
            
            // With nothing pending, migration is still recorded as completed.
            if (unsyncedNotes.isEmpty()) {
                Log.d(TAG, "No notes to sync to API")
                migrationManager.markMigrationCompleted()
                return SyncResult(success = 0, failed = 0)
            }
            
            // 2. Enviar as notas salvas para o servidor via FavoriteRepository
            try {
                // The repository is given only the user id, not the unsynced list; the list read
                // above only decides which notes get marked as synced afterwards.
                favoriteRepository.sendSavedNotesToServer(userId)
                
                // 3. Marcar notas como sincronizadas
                val currentTime = System.currentTimeMillis()
                // All notes in this batch share one sync timestamp.
                unsyncedNotes.forEach { note ->
                    localDataSource.markNoteAsSynced(note.id, currentTime)
                }
                
                // 4. Marcar migração como completada
                migrationManager.markMigrationCompleted()
                
                Log.d(TAG, "Successfully synced ${unsyncedNotes.size} notes using base64 method")
                // Success equals the number of notes found pending, e.g. 5 unsynced notes give
                // success 5.
                SyncResult(success = unsyncedNotes.size, failed = 0)
                
            } catch (e: Exception) {
                Log.e(TAG, "Error syncing notes with base64 method: ${e.message}", e)
                // On upload failure every pending note counts as failed, no note is marked synced
                // and migration is not marked completed, so the same notes are picked up on the
                // next run.
                SyncResult(success = 0, failed = unsyncedNotes.size, error = e.message)
            }
        
        } catch (e: Exception) {
            // Reaching here means the unsynced notes could not be read, so nothing was attempted
            // and both counts are zero.
            Log.e(TAG, "Error during LOCAL to API sync: ${e.message}", e)
            SyncResult(success = 0, failed = 0, error = e.message)
        }
    }
}
