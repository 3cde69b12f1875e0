/*
 * Loads editorial notes, turns them into one display list for the editorial screen, and toggles a
 * note's saved flag with a follow-up server sync. fetchEditorialArticles reads the notes on the IO
 * dispatcher and builds the list on the Default dispatcher. It publishes Loading, then Success or
 * Error, through uiState. saveNoteById reads the current note, stores the flipped copy locally and
 * passes it to syncFavoritesWithServer, which needs an active session. All work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package mx.selvira.durango.presentation.screens.sections.editorial

import android.os.Parcelable
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

import mx.selvira.durango.data.repositories.cover.EditorialRepository
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.usecases.cover.UpdateNoteUseCase
import mx.selvira.durango.domain.usecases.note.GetNoteUseCase
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase
import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.utils.EMPTY

/**
 * ViewModel de Editorial.
 * 
 * Integra:
 * - Sincronización con servidor al guardar favoritos
 */
class EditorialViewModel(
    private val repository:           EditorialRepository,
    private val getNoteUseCase:       GetNoteUseCase,
    private val updateNoteUseCase:    UpdateNoteUseCase,
    private val sessionExistsUseCase: SessionExistsUseCase,
    private val favoriteRepository:   FavoriteRepository  // Para sincronizar con servidor
) : ViewModel() {

    /**
     * Only fetchEditorialArticles writes this, so it stays Loading until that method is first
     * called.
     */
    private val _uiState = MutableStateFlow<EditorialUIState>(EditorialUIState.Loading)
    val uiState: StateFlow<EditorialUIState> = _uiState

    /**
     * Sincroniza el cambio de favoritos con el servidor.
     * Si la nota fue eliminada de favoritos, la borra del servidor.
     * Si fue agregada, sincroniza todos los favoritos.
     */
    private fun syncFavoritesWithServer(note: Note, wasInFavorites: Boolean) {
        viewModelScope.launch {
            try {
                // Takes only the first session emission; a null user ends the coroutine without
                // any server call.
                val user = sessionExistsUseCase().first() ?: return@launch
                val uid = user.id.toString()
                
                // A delete happens only when the note went from saved to unsaved; every other
                // case, including a newly saved note, resends the whole saved list for this uid.
                if (wasInFavorites && !note.isSaved) {
                    // Nota fue eliminada de favoritos - borrar del servidor
                    Log.d("EditorialViewModel", "Eliminando nota ${note.id} de favoritos del servidor")
                    favoriteRepository.deleteFavoriteFromServer(uid, note.id.toString())
                } else {
                    // Sincronizar todos los favoritos
                    Log.d("EditorialViewModel", "Sincronizando todos los favoritos con el servidor")
                    favoriteRepository.sendSavedNotesToServer(uid)
                }
            } catch (e: Exception) {
                // Server errors are only logged; the local toggle already written by saveNoteById
                // is kept.
                Log.e("EditorialViewModel", "Error syncing favorites to server: ${e.message}", e)
            }
        }
    }

    fun fetchEditorialArticles() {
        viewModelScope.launch {
            // Loading is set again on every call, so a refresh replaces any earlier Success or
            // Error.
            _uiState.value = EditorialUIState.Loading
            try {
                val editorialNotes = withContext(Dispatchers.IO) {
                    repository.fetchEditorialNotes()
                }
                Log.d("EditorialViewModel", "Fetched ${editorialNotes.size} notes from repository")

                val editorialUI = withContext(Dispatchers.Default) {
                    val list = mutableListOf<NoteUI>()
                    val adsPerBlock = 7
                    var globalAdCount = 0

                    // Blogs feed the first group (the blogs carousel) and cartones the second one;
                    // the other notes stay in the lists.
                    val (blogs, others) = editorialNotes.partition { it.block.equals("blogs", true) || it.section.equals("Blogs", true) }
                    // Blogs are split off first, so a blog whose locator contains "cartones" still
                    // lands in the blogs group; the match is case-insensitive.
                    val (cartones, columns) = others.partition { it.locator.contains("cartones", true) }
                    val inner = { note: Note ->
                        InnerNoteUI(note.id, note.photos.firstOrNull()?.url ?: String.EMPTY, note.locator,
                            note.title, note.section, note.author, note.hour, note.isSaved)
                    }

                    // Each column note becomes an ItemTypeTwo that uses its first photo URL, or an
                    // empty string, in all four image slots.
                    columns.forEachIndexed { idx, note ->
                        val photo = note.photos.firstOrNull()?.url ?: String.EMPTY
                        list.add(
                            NoteUI.ItemTypeTwo(
                                note.id,
                                photo,
                                photo,
                                photo,
                                photo,
                                note.locator,
                                note.title,
                                note.author,
                                note.section,
                                note.hour,
                                note.block,
                                note.isSaved,
                                note.acceso
                            )
                        )

                        // Después de cada bloque, insertar 7 anuncios
                        if (idx < columns.size - 1) {
                            // Ads go between columns, never after the last. With 3 columns:
                            // column, 7 ads, column, 7 ads, column, giving 14 ads with running
                            // indexes 0 to 13.
                            repeat(adsPerBlock) {
                                // The ad id adds idx * 1000 + it to the current time, so ids in
                                // one pass differ as long as a block has fewer than 1000 ads.
                                list.add(
                                    NoteUI.AdPlaceholder(
                                        System.currentTimeMillis() + idx * 1000 + it,
                                        globalAdCount
                                    )
                                )
                                globalAdCount++
                            }
                        }
                    }

                    // Both groups are always appended after the columns with the fixed ids -1 and
                    // -2, even when their lists are empty.
                    list.add(NoteUI.ItemTypeGroup(-1L, blogs.map(inner), "Blogs"))
                    list.add(NoteUI.ItemTypeGroup(-2L, cartones.map(inner), "Cartones"))
                    // The note count includes blogs and cartones, not only the column items.
                    Log.d("EditorialViewModel", "Created UI list with ${editorialNotes.size} notes and $globalAdCount ads")
                    list
                }

                _uiState.value = EditorialUIState.Success(editorialUI)
            } catch (e: Exception) {
                // A null exception message falls back to the generic text.
                _uiState.value = EditorialUIState.Error(e.message ?: "Error fetching editorial")
            }
        }
    }
    
    fun saveNoteById(noteId: Long) {
        viewModelScope.launch {
            try {
                // Obtener la nota actual ANTES de cambiar isSaved
                val currentNote = getNoteUseCase(noteId)
                    .catch { throw it }
                    .first()
                
                // Read before the copy, because the sync step compares this old value with the new
                // isSaved to choose between delete and full send.
                val wasInFavorites = currentNote.isSaved
                
                // Actualizar localmente
                val updatedNote = currentNote.copy(isSaved = !currentNote.isSaved)
                // The local write comes before the sync, so the sync sees the already flipped
                // note. The sync is launched as its own coroutine, so this method does not wait
                // for it.
                updateNoteUseCase(updatedNote)
                
                // Sincronizar con servidor en background
                syncFavoritesWithServer(updatedNote, wasInFavorites)
                
                Log.d("EditorialViewModel", "Note $noteId favorite toggled locally and synced with server")
            } catch (ex: Exception) {
                // A failure to read or update the note is only logged; no state or sync follows.
                Log.w("EditorialViewModel", "Failed to save note $noteId: ${ex.message}")
            }
        }
    }
    
    // ══════════════════════════════════════════════════════════════════════════
    // ESTADOS DE SCROLL PARA PERSISTENCIA
    // ══════════════════════════════════════════════════════════════════════════
    
    var editorialLayoutState: Parcelable? = null
    /**
     * These scroll fields are never read or written inside this class; they keep whatever values
     * are set from outside for as long as the ViewModel lives.
     */
    var editorialTopLayoutState: Parcelable? = null
    /**
     * Positions start at 0 until something outside the class assigns them.
     */
    var editorialRecyclerPosition: Int = 0
    var editorialTopRecyclerPosition: Int = 0
    var editorialScrollY: Int = 0
}
