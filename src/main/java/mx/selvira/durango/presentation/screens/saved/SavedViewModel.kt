/*
 * Turns saved notes into a SavedUIState stream for a screen, showing local notes to guests and
 * synced notes to logged-in users. fetchSavedNotes is the main path. It reads the session once.
 * For a logged-in user it runs a pending upload migration and a one-time two-way sync, then
 * collects the synced notes into _uiState. _isDataLoaded is shared by every loader: each Success
 * emission sets it, and fetchSavedNotes returns early while it is true, so refreshSavedNotes
 * clears it before reloading. The background and cached loaders write the same state, but they
 * never emit Loading and only log their errors.
 */
package mx.selvira.durango.presentation.screens.saved

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import mx.selvira.durango.data.manager.NoteMigrationManager
import mx.selvira.durango.data.repositories.saved.SavedNoteRepository
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.usecases.note.GetSavedNotesUseCase
import mx.selvira.durango.domain.usecases.note.GetSyncedSavedNotesUseCase
import mx.selvira.durango.domain.usecases.note.GetUserFavoritesUseCase
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase
import mx.selvira.durango.utils.buildErrorMessage

class SavedViewModel(
    private val getSavedNotesUseCase: GetSavedNotesUseCase,
    private val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val getSyncedSavedNotesUseCase: GetSyncedSavedNotesUseCase,
    private val sessionExistsUseCase: SessionExistsUseCase,
    private val savedNoteRepository: SavedNoteRepository,
    private val migrationManager: NoteMigrationManager
) : ViewModel() {

    /**
     * Set by every Success emission and read only by fetchSavedNotes, so a second call after the
     * first success does nothing until refreshSavedNotes clears it.
     */
    private var _isDataLoaded = false

    /**
     * Starts in Loading, so a screen that collects before any fetch shows a spinner, not an empty
     * list.
     */
    private val _uiState = MutableStateFlow<SavedUIState<List<Note>>>(SavedUIState.Loading)
    val uiState: StateFlow<SavedUIState<List<Note>>> = _uiState

    private suspend fun fetchLocalNotes() {
        try {
            // Check if date format migration is needed (one-time only)
            if (migrationManager.needsDateFormatMigration()) {
                Log.d(TAG, "Performing date format migration for existing notes...")
                try {
                    migrationManager.markDateFormatMigrationCompleted()
                    Log.d(TAG, "Date format migration completed")
                } catch (e: Exception) {
                    Log.e(TAG, "Error during date format migration: ${e.message}", e)
                }
            }
            
            // CLEAN ARCHITECTURE: Load only local notes
            getSavedNotesUseCase()
                .onStart { _uiState.value = SavedUIState.Loading }
                .catch { exception ->
                    Log.e(TAG, "Error fetching local notes: ${exception.message}")
                    _uiState.value = SavedUIState.Error(buildErrorMessage(exception))
                }
                .collect { notes ->
                    Log.d(TAG, "Fetched ${notes.size} notes from local storage")

                    // return@collect ends only this emission's handling and not the collection, so
                    // later emissions from the flow still update the state.
                    if (notes.isNotEmpty()) {
                        _uiState.value = SavedUIState.Success(notes)
                        _isDataLoaded = true
                        return@collect
                    }

                    // No notes found
                    val user = sessionExistsUseCase().first()
                    // An empty list is shown as NotRegistered only when there is no session or the
                    // id is 0. A registered user with no notes gets Success with an empty list.
                    if (user == null || user.id == 0) {
                        _uiState.value = SavedUIState.NotRegistered
                    } else {
                        _uiState.value = SavedUIState.Success(notes)
                        _isDataLoaded = true
                    }
                }
        } catch (e: Exception) {
            // The flow's catch operator only handles upstream failures, so exceptions thrown
            // inside collect, such as from the session read, land here and also end in Error.
            Log.e(TAG, "Exception in fetchLocalNotes: ${e.message}", e)
            _uiState.value = SavedUIState.Error(buildErrorMessage(e))
        }
    }

    fun fetchSavedNotes() {
        // Keeps a screen that is re-entered from flashing Loading over notes it already shows.
        if (_isDataLoaded) {
            Log.d(TAG, "Datos ya cargados, no emitiendo Loading - comportamiento como Cover")
            return
        }

        viewModelScope.launch {
            try {
                        // CLEAN ARCHITECTURE: Check if user is logged in
        val user = sessionExistsUseCase().first()
        // Null when there is no session; for example, id 42 becomes "42". An id of 0 still yields
        // "0", and that string reaches getSyncedSavedNotesUseCase below even though the sync steps
        // are skipped.
        val userId = user?.id?.toString()

        // Ids of zero or below are treated like a guest. Both sync steps are skipped and only the
        // load below runs.
        if(user == null || user.id <= 0){
            Log.d(TAG, "Usuario no logueado, apareciendo notas del local storage")
        } else {

            Log.d(TAG, "usuario logueado (ID: ${userId}), chequeando sync con API...")

            // Check and perform migration if needed
            if (migrationManager.hasPendingMigration()) {
                Log.d(TAG, "Migracion pendiente detectada, cargando notas locales al API...")
                try {
                    // The !! cannot fail here because this branch requires a non-null user. A
                    // failed upload is only logged, so the initial sync and the load still run.
                    savedNoteRepository.syncLocalNotesToApi(userId!!)
                    Log.d(TAG, "Migracion completada - notas locales cargadas al API")
                } catch (e: Exception) {
                    Log.e(TAG, "Error en la migracion: ${e.message}", e)
                }
            }

            // Check if initial sync is needed for saved section
            if (migrationManager.needsSavedSectionInitialSync()) {
                Log.d(TAG, "Sync inicial necesaria para la secciÃ³n guardada, realizando sincronizaciÃ³n con la API...")
                try {
                    // The completion mark is written only when the sync reports success. A false
                    // result or an exception leaves the flag unset, so the next fetch tries the
                    // sync again.
                    val syncSuccess = savedNoteRepository.performBidirectionalSync(userId!!)
                    if (syncSuccess) {
                        migrationManager.markSavedSectionInitialSyncCompleted()
                        Log.d(TAG, "Guardado inicial completo")
                    } else {
                        Log.w(TAG, "Guardado inicial fallido")
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error en la sincronizaciÃ³n: ${e.message}", e)
                }
            } else {
                Log.d(TAG, "Guardado inicial realizado anteriormente - sincronizaciÃ³n no necesaria")
            }

            Log.d(TAG, "Obteninedo notas de la API...")
        }

                // CLEAN ARCHITECTURE: Load synced notes (from local storage, possibly synced from API)
                getSyncedSavedNotesUseCase(userId)
                    .onStart { _uiState.value = SavedUIState.Loading }
                    .catch { exception ->
                        Log.e(TAG, "Error fetching notes from localStorage: ${exception.message}")
                        // Only upstream flow failures reach here. The collection then ends, and
                        // the screen stays on Error until another fetch.
                        _uiState.value = SavedUIState.Error(buildErrorMessage(exception))
                    }
                    .collect { notes ->
                        val userStatus = if(userId != null) "logged in" else "not logged in"
                        Log.d(TAG, "Showing ${notes.size} notes from localStorage (user $userStatus)")

                        // Non-empty lists become Success. An empty list becomes NotRegistered for
                        // a missing session or id 0, otherwise Success with the empty list, which
                        // also sets the loaded flag.
                        if (notes.isNotEmpty()) {
                            _uiState.value = SavedUIState.Success(notes)
                            _isDataLoaded = true
                            return@collect
                        }

                        // No notes found
                        if(user == null || user.id.toInt() == 0){
                            _uiState.value = SavedUIState.NotRegistered
                        } else {
                            _uiState.value = SavedUIState.Success(notes)
                            _isDataLoaded = true
                        }
                    }

            } catch (e: Exception) {
                // Catches a failed session read and errors raised while handling emissions,
                // showing them as Error instead of leaving Loading up.
                Log.e(TAG, "Error in fetchSavedNotes: ${e.message}", e)
                _uiState.value = SavedUIState.Error(buildErrorMessage(e))
            }
        }
    }

    /**
     * CLEAN ARCHITECTURE: Simple background sync of saved notes
     * Single source of truth through use cases
     */
    fun fetchSavedNotesInBackground() {
        // Neither Loading nor Error is emitted here, so on failure the screen keeps whatever state
        // it had before.
        viewModelScope.launch {
            try {
                // Get current user
                val user = sessionExistsUseCase().first()
                val userId = user?.id?.toString()

                // Sessions with an id of zero or below take the guest branch and read only local
                // notes.
                if (user != null && user.id > 0) {
                    Log.d(TAG, "Background sync for user ID: $userId")

                    // CLEAN ARCHITECTURE: Load synced notes from local storage
                    getSyncedSavedNotesUseCase(userId)
                        .catch { exception ->
                            Log.e(TAG, "Background sync error: ${exception.message}")
                            // Silent error handling for background operations
                        }
                        .collect { notes ->
                            Log.d(TAG, "Background sync: ${notes.size} notes")

                            if(notes.isEmpty()) {
                                if(user.id.toInt() == 0){
                                    _uiState.value = SavedUIState.NotRegistered
                                    return@collect
                                }
                            }

                            // A non-empty list from the synced source ends here as Success and
                            // marks the data as loaded.
                            _uiState.value = SavedUIState.Success(notes)
                            _isDataLoaded = true
                        }
                } else {
                    // Load local notes for guest users
                    getSavedNotesUseCase()
                        .catch { exception ->
                            Log.e(TAG, "Background local fetch error: ${exception.message}")
                        }
                        .collect { notes ->
                            Log.d(TAG, "Background local: ${notes.size} notes")

                            // For guests, an empty local list always shows NotRegistered, and any
                            // notes show Success.
                            if (notes.isEmpty()) {
                                _uiState.value = SavedUIState.NotRegistered
                            } else {
                                _uiState.value = SavedUIState.Success(notes)
                                _isDataLoaded = true
                            }
                        }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Background sync exception: ${e.message}", e)
                // Silent exception handling for background operations
            }
        }
    }

    /**
     * CLEAN ARCHITECTURE: Get cached notes from local storage only
     */
    suspend fun getCachedNotes(): List<Note> {
        // Takes only the first emission. A failure returns an empty list, so a caller cannot tell
        // an error from having no notes.
        return try {
            getSavedNotesUseCase().first()
        } catch (e: Exception) {
            Log.e(TAG, "Error getting cached notes: ${e.message}")
            emptyList()
        }
    }

    /**
     * CLEAN ARCHITECTURE: Load cached notes only, no server sync
     * Direct local storage access through use cases
     */
    fun loadCachedNotes() {
        viewModelScope.launch {
            try {
                // CLEAN ARCHITECTURE: Load from local storage only
                getSavedNotesUseCase()
                    .catch { exception ->
                        Log.e(TAG, "Error loading cached notes: ${exception.message}")
                    }
                    .collect { notes ->
                        Log.d(TAG, "Loaded ${notes.size} notes from cache")
                        // An empty list leaves the current state untouched, and errors are only
                        // logged, so this never produces NotRegistered or Error.
                        if (notes.isNotEmpty()) {
                            _uiState.value = SavedUIState.Success(notes)
                            _isDataLoaded = true
                        }
                    }
            } catch (e: Exception) {
                Log.e(TAG, "Exception loading cached notes: ${e.message}", e)
            }
        }
    }

    /**
     * Resets the loaded flag and fetches the saved notes again
     */
    fun refreshSavedNotes() {
        // Must be cleared before the call because fetchSavedNotes checks the flag right away,
        // before it launches its coroutine.
        _isDataLoaded = false // Reset state to allow reload
        fetchSavedNotes()
    }

    companion object {
        private const val TAG = "SavedViewModel"
    }
}
