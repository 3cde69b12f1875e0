/*
 * Holds the state of one note screen and toggles whether that note is saved. fetchNote collects
 * the note from GetNoteUseCase into _uiState. It sets Loading on start, Error on failure, and for
 * each note picks SuccessOne or SuccessTwo by template. updateNote goes through updateNoteLocally,
 * which flips isSaved, stores the note through UpdateNoteUseCase and then republishes it by the
 * same template rule. Last, it hands the pre-toggle flag to syncFavoritesWithServer, which runs in
 * its own coroutine, so server work never delays the screen update.
 */
package mx.selvira.durango.presentation.screens.note

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.usecases.cover.UpdateNoteUseCase
import mx.selvira.durango.domain.usecases.note.GetNoteUseCase
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase

class NoteViewModel(
    private val getNotesUseCase: GetNoteUseCase,
    private val updateNoteUseCase: UpdateNoteUseCase,
    private val sessionExistsUseCase: SessionExistsUseCase,
    private val favoriteRepository: FavoriteRepository
) : ViewModel() {

    /**
     * Starts as Loading, so a collector sees a loading state before any fetch. fetchNote and
     * updateNoteLocally both write it, and the last write wins.
     */
    private val _uiState = MutableStateFlow<NoteUIState<Note>>(NoteUIState.Loading)
    val uiState: StateFlow<NoteUIState<Note>> = _uiState

    /**
     * Each call launches a fresh collector and leaves any earlier ones running, so more than one
     * fetch can write uiState.
     */
    fun fetchNote(noteId: Long) {
        viewModelScope.launch {
            getNotesUseCase(noteId)
                .onStart { _uiState.value = NoteUIState.Loading }
                .catch { e -> _uiState.value = NoteUIState.Error(e.message ?: "Unknown error") }
                .collect { note ->
                    when (note.template) {
                        // Only template 0 maps to SuccessOne. Template 1 and any other value, for
                        // example 5, give SuccessTwo.
                        0 ->
                            _uiState.value = NoteUIState.SuccessOne(note)

                        1 ->
                            _uiState.value = NoteUIState.SuccessTwo(note)

                        else ->
                            _uiState.value = NoteUIState.SuccessTwo(note)
                    }
                }
        }
    }

    fun updateNote(note: Note?) {
        viewModelScope.launch {
            // A null note ends the coroutine without touching uiState or the server.
            if (note == null) return@launch
            try {
                // PRIMERO: Actualizar localmente (para UI optimista)
                updateNoteLocally(note)

                Log.d("NoteViewModel", "Note ${note.id} favorite toggled locally")
            } catch (e: Exception) {
                // The retry has its own try block, so a second failure is caught and logged here.
                e.printStackTrace()

                // Reintentar la actualización local
                try {
                    // The retry starts again from the original note, not the flipped copy, so it
                    // aims at the same saved value rather than toggling back.
                    updateNoteLocally(note)
                } catch (retryError: Exception) {
                    retryError.printStackTrace()
                }
            }
        }
    }

    /**
     * wasInFavorites is the flag before the toggle and note.isSaved is the flag after it, and only
     * a difference between them causes a server call. For example, true then false calls
     * deleteFavoriteFromServer, false then true calls addSingleNoteToServer, and equal values do
     * nothing.
     */
    private fun syncFavoritesWithServer(note: Note, wasInFavorites: Boolean) {
        Log.d("NoteViewModel", "syncFavoritesWithServer called - Note ID: ${note.id}, wasInFavorites: $wasInFavorites, currentSaved: ${note.isSaved}")

        viewModelScope.launch {
            try {
                // Obtener usuario logueado usando SessionExistsUseCase
                val user = sessionExistsUseCase().first()

                // first() takes one emission from the session flow, so a later login does not
                // replay this sync. With no user the local toggle stands and the server is left as
                // it was.
                if (user == null) {
                    Log.w("NoteViewModel", "Usuario no logueado - no se sincronizar\u00c3\u00a1 con servidor")
                    return@launch
                }

                val userId = user.id.toString()

                Log.d("NoteViewModel", "Usuario logueado: $userId - procesando sync")

                // Lógica de sincronización simple
                when {
                    // Se eliminó de favoritos (estaba en favoritos, ya no lo está)
                    wasInFavorites && !note.isSaved -> {
                        Log.d("NoteViewModel", "ELIMINANDO nota ${note.id} del servidor para usuario $userId")
                        favoriteRepository.deleteFavoriteFromServer(userId, note.id.toString())
                        Log.d("NoteViewModel", "Nota ${note.id} eliminada exitosamente del servidor")
                    }

                    // Se agregó a favoritos (no estaba en favoritos, ahora lo está)
                    !wasInFavorites && note.isSaved -> {
                        Log.d("NoteViewModel", "GUARDANDO nota ${note.id} en servidor para usuario $userId")
                        favoriteRepository.addSingleNoteToServer(userId, note.id.toString())
                        Log.d("NoteViewModel", "Nota ${note.id} guardada exitosamente en servidor")
                    }

                    // Sin cambios (ya estaba en el estado correcto)
                    else -> {
                        Log.d("NoteViewModel", "No hay cambios en estado de favoritos - no sync necesario")
                    }
                }
            } catch (e: Exception) {
                // Errors from the session lookup or the repository are only logged. The local
                // toggle already shown in uiState is not rolled back.
                Log.e("NoteViewModel", "Error syncing favorites to server: ${e.message}", e)
            }
        }
    }

    /**
     * The flow built here is cold and collected straight away, so its body runs once in the
     * caller's coroutine. An exception from updateNoteUseCase reaches updateNote's catch before
     * uiState changes.
     */
    private suspend fun updateNoteLocally(note: Note) {
        Log.d("NoteViewModel", "updateNoteLocally called - Note ID: ${note.id}, Currently saved: ${note.isSaved}")

        val updatedNoteFlow = flow {
            // This is read before the copy so that the emitted Pair carries the value from before
            // the flip.
            val wasSaved = note.isSaved // Guardamos el estado ANTES del cambio
            val updatedNote = note.copy(isSaved = !note.isSaved)

            Log.d("NoteViewModel", "Updating note locally - ID: ${updatedNote.id}, New saved state: ${updatedNote.isSaved}")
            // The note is stored before the emit, so the screen shows the new flag only after the
            // use case returns.
            updateNoteUseCase(updatedNote)

            // Emitir la nota actualizada junto con el estado anterior
            emit(Pair(updatedNote, wasSaved))
        }

        updatedNoteFlow.collect { (updated, wasInFavorites) ->
            Log.d("NoteViewModel", "Note updated locally - ID: ${updated.id}, Was in favorites: $wasInFavorites, Now saved: ${updated.isSaved}")

            // Actualizar UI inmediatamente
            when (updated.template) {
                // This mapping matches fetchNote, so a toggle keeps the same screen variant as the
                // loaded note.
                0 -> {
                    _uiState.value = NoteUIState.SuccessOne(updated)
                }

                1 -> {
                    _uiState.value = NoteUIState.SuccessTwo(updated)
                }

                else -> {
                    _uiState.value = NoteUIState.SuccessTwo(updated)

                }
            }

            // Sincronizar con servidor usando el estado anterior
            syncFavoritesWithServer(updated, wasInFavorites)
        }
    }
}
