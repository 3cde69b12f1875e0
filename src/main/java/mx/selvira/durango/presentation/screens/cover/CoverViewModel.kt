/*
 * Builds the cover screen's note list and toggles the saved flag on its notes. fetchNotes combines
 * the cover sections, a video response and the current session into one list of NoteUI, publishes
 * it through uiState, and caches the videos used for navigation lookups. updateNote flips a note's
 * saved flag, stores it through the update use case, emits the changed note on updatedItemFlow and
 * then syncs favorites with the server in a separate coroutine. fetchNotes does nothing once data
 * has loaded until refreshNotes clears the _isDataLoaded flag.
 */
package mx.selvira.durango.presentation.screens.cover

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository
import mx.selvira.durango.domain.models.Video
import mx.selvira.durango.domain.usecases.cover.GetCoverNotesUseCase
import mx.selvira.durango.domain.usecases.cover.GetCoverSectionsUseCase
import mx.selvira.durango.domain.usecases.cover.UpdateNoteUseCase
import mx.selvira.durango.domain.usecases.section.GetSigloTvVideosUseCase
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase
import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI
import mx.selvira.durango.presentation.screens.cover.models.NoteNavigationData
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.presentation.screens.cover.models.toDomain
import mx.selvira.durango.presentation.screens.cover.models.toUIWithOrder
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData
import mx.selvira.durango.utils.EMPTY
import mx.selvira.durango.utils.buildErrorMessage

class CoverViewModel(
    private val getCoverNotesUseCase: GetCoverNotesUseCase,
    private val getCoverSectionsUseCase: GetCoverSectionsUseCase,
    private val updateNoteUseCase: UpdateNoteUseCase,
    private val getSigloTvVideosUseCase: GetSigloTvVideosUseCase,
    private val sessionExistsUseCase: SessionExistsUseCase,
    private val favoriteRepository: FavoriteRepository
) : ViewModel() {

    /**
     * Replaced on every combined emission with the group videos followed by the bottom videos, so
     * it is empty until the first emission and both video lookups return null before then.
     */
    private var cachedSigloTvVideos: List<Video> = emptyList()

    /**
     * Cancelled before each relaunch, so only one collection writes uiState at a time.
     */
    private var fetchJob: Job? = null

    private val _uiState = MutableStateFlow<CoverUIState<List<NoteUI>>>(CoverUIState.Loading)
    val uiState: StateFlow<CoverUIState<List<NoteUI>>> = _uiState
    /**
     * Set only in collect, never in catch, so a failed load leaves fetchNotes free to retry.
     */
    private var _isDataLoaded = false

    /**
     * Only while this is true does onStart push Loading; once one emission succeeds, later
     * refreshes keep the old content on screen until new data arrives.
     */
    private val _isFirstLoad = MutableStateFlow(true)
    val isFirstLoad: StateFlow<Boolean> = _isFirstLoad

    /**
     * No replay and no buffer: emit drops the value when nobody is collecting, and otherwise
     * suspends until every collector has taken it.
     */
    private val _updatedItemFlow = MutableSharedFlow<NoteUI>()
    val updatedItemFlow: SharedFlow<NoteUI> = _updatedItemFlow

    /**
     * Reads the flag before it is toggled. For the three container types the flag comes from the
     * inner note matching innerId, and a null innerId or an id with no match counts as not saved.
     */
    private fun getOriginalSavedState(note: NoteUI, innerId: Long?): Boolean {
        return when (note) {
            is NoteUI.ItemTypeOne -> note.isSaved
            is NoteUI.ItemTypeTwo -> note.isSaved
            is NoteUI.ItemTypeThree -> note.isSaved
            is NoteUI.ItemTypeLittleLights -> innerId?.let { id ->
                note.notes.find { it.id == id }?.isSaved ?: false
            } ?: false
            is NoteUI.ItemTypeNosotrosCarousel -> innerId?.let { id ->
                note.notes.find { it.id == id }?.isSaved ?: false
            } ?: false
            is NoteUI.ItemTypeGroup -> innerId?.let { id ->
                note.notes.find { it.id == id }?.isSaved ?: false
            } ?: false
            is NoteUI.SigloTvBottomVideo -> note.isSaved
            else -> false
        }
    }

    /**
     * Runs in its own coroutine, so the caller does not wait on the network. Only a change from
     * saved to unsaved deletes a single favorite; every other case, including a new save, resends
     * all saved notes. Exceptions are logged and dropped.
     */
    private fun syncFavoritesWithServer(noteId: Long, wasInFavorites: Boolean, isNowInFavorites: Boolean) {
        viewModelScope.launch {
            try {
                // first() takes only the current session value; with no user nothing is sent.
                val user = sessionExistsUseCase().first() ?: return@launch
                val userId = user.id.toString()

                if (wasInFavorites && !isNowInFavorites) {
                    Log.d("CoverViewModel", "Eliminando nota $noteId de favoritos del servidor")
                    favoriteRepository.deleteFavoriteFromServer(userId, noteId.toString())
                } else {
                    Log.d("CoverViewModel", "Sincronizando todos los favoritos con el servidor")
                    favoriteRepository.sendSavedNotesToServer(userId)
                }
            } catch (e: Exception) {
                Log.e("CoverViewModel", "Error syncing favorites to server: ${e.message}", e)
            }
        }
    }

    /**
     * Container notes flip only the matching inner note, and with a null innerId they pass through
     * unchanged but are still stored and synced. Ad, placeholder and spacer items return before
     * anything is written. Any exception is printed and swallowed, so callers never see it.
     */
    private suspend fun updateNoteLocally(note: NoteUI, innerId: Long?) {
        try {
            val originalSavedState = getOriginalSavedState(note, innerId)

            val updatedNote = when (note) {
                is NoteUI.ItemTypeOne -> note.copy(isSaved = !note.isSaved)
                is NoteUI.ItemTypeTwo -> note.copy(isSaved = !note.isSaved)
                is NoteUI.ItemTypeThree -> note.copy(isSaved = !note.isSaved)

                is NoteUI.ItemTypeLittleLights -> {
                    innerId?.let { id ->
                        val updatedInnerNotes = note.notes.map {
                            if (it.id == id) it.copy(isSaved = !it.isSaved) else it
                        }
                        note.copy(notes = updatedInnerNotes)
                    } ?: note
                }

                is NoteUI.ItemTypeNosotrosCarousel -> {
                    innerId?.let { id ->
                        val updatedInnerNotes = note.notes.map {
                            if (it.id == id) it.copy(isSaved = !it.isSaved) else it
                        }
                        note.copy(notes = updatedInnerNotes)
                    } ?: note
                }

                is NoteUI.ItemTypeGroup -> {
                    innerId?.let { id ->
                        val updatedInnerNotes = note.notes.map {
                            if (it.id == id) it.copy(isSaved = !it.isSaved) else it
                        }
                        note.copy(notes = updatedInnerNotes)
                    } ?: note
                }
                is NoteUI.SimpleNote -> note
                is NoteUI.SigloTvBottomVideo -> note.copy(isSaved = !note.isSaved)
                is NoteUI.ItemTypeEsquelas -> note
                is NoteUI.ItemTypeFelicitaciones -> note
                is NoteUI.AdBannerItem -> return
                is NoteUI.BottomSpacer -> return
                is NoteUI.AdPlaceholder -> return
            }

            val noteUI = updatedNote
            // When the model has no domain form for this note and innerId, the method stops before
            // writing, emitting or syncing.
            val noteDomain = noteUI.toDomain(innerId) ?: return

            updateNoteUseCase.invoke(noteDomain)
            // Emitted after the write, so collectors receive the state that was stored.
            _updatedItemFlow.emit(noteUI)

            // For containers the inner id names the saved item, because the container's own id is
            // not that item's id.
            val noteIdToSync = innerId ?: noteDomain.id
            val wasInFavorites = originalSavedState
            // Always the opposite of the prior state. For example, an unsaved note gives was=false
            // and now=true, so the sync takes the branch that resends all favorites.
            val isNowInFavorites = !originalSavedState

            syncFavoritesWithServer(noteIdToSync, wasInFavorites, isNowInFavorites)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchNotes() {
        // The guard is set only after the first emission is collected. Calling this again before
        // that cancels the earlier collection and starts a new one. refreshNotes clears the guard.
        if (_isDataLoaded) {
            return
        }

        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // combine waits until each of the three flows has emitted once, then rebuilds the list
            // whenever any of them emits again.
            combine(
                getCoverSectionsUseCase(),
                getSigloTvVideosUseCase(903),
                sessionExistsUseCase()
            ) { sections, tvVideosResponse, user ->
                val tvVideosFromResponse = tvVideosResponse.getOrNull(1)?.take(5) ?: emptyList()
                // Index 1 supplies up to 5 group videos and index 3 up to 10 bottom videos. A
                // response holding only two lists yields 5 group videos at most and an empty
                // bottom list, because getOrNull(3) is null.
                val rightTwoVideos = tvVideosResponse.getOrNull(3)?.take(10) ?: emptyList()

                // Both video lookups below search this cache, so they only find videos from the
                // latest emission.
                cachedSigloTvVideos = tvVideosFromResponse + rightTwoVideos

                sections.toUIWithOrder(
                    sigloTvGroupVideos = tvVideosFromResponse,
                    sigloTvBottomVideos = rightTwoVideos,
                    user?.isSubscriber ?: false,
                )
            }
                .onStart {
                    // Only the first load shows the spinner; a refresh started after a success
                    // keeps showing the old list.
                    if (_isFirstLoad.value) {
                        _uiState.value = CoverUIState.Loading
                    }
                }
                .catch { error ->
                    val errorMessage = error.buildErrorMessage()
                    // An error ends the flow, so no further emissions arrive until fetchNotes or
                    // refreshNotes is called again.
                    _uiState.value = CoverUIState.Error(errorMessage)
                }
                .collect { success ->
                    _isDataLoaded = true
                    // The collection keeps running after this, so later upstream changes still
                    // update uiState even though fetchNotes now returns early.
                    _isFirstLoad.value = false
                    _uiState.value = CoverUIState.Success(success)
                }
        }
    }

    /**
     * Plain note types use their own fields. The three container types read the inner note
     * matching innerId, and a null innerId or no match gives id -1 with empty strings. Every other
     * type also gives -1 and empty strings.
     */
    fun getNavigationData(note: NoteUI, innerId: Long?): NoteNavigationData {
        val id: Long = when (note) {
            is NoteUI.ItemTypeOne -> note.id
            is NoteUI.ItemTypeTwo -> note.id
            is NoteUI.ItemTypeThree -> note.id
            is NoteUI.ItemTypeLittleLights -> note.notes.find { innerId != null && it.id == innerId }?.id ?: -1L
            is NoteUI.ItemTypeNosotrosCarousel -> note.notes.find { innerId != null && it.id == innerId }?.id ?: -1L
            is NoteUI.ItemTypeGroup -> note.notes.find { innerId != null && it.id == innerId }?.id ?: -1L
            else -> -1L
        }
        val title: String = when (note) {
            is NoteUI.ItemTypeOne -> note.title
            is NoteUI.ItemTypeTwo -> note.title
            is NoteUI.ItemTypeThree -> note.title
            is NoteUI.ItemTypeLittleLights -> note.notes.find { innerId != null && it.id == innerId }?.title ?: ""
            is NoteUI.ItemTypeNosotrosCarousel -> note.notes.find { innerId != null && it.id == innerId }?.title ?: ""
            is NoteUI.ItemTypeGroup -> note.notes.find { innerId != null && it.id == innerId }?.title ?: ""
            else -> String.EMPTY
        }
        val section: String = when (note) {
            is NoteUI.ItemTypeOne -> note.section
            is NoteUI.ItemTypeTwo -> note.section
            is NoteUI.ItemTypeThree -> note.section
            is NoteUI.ItemTypeLittleLights -> note.notes.find { innerId != null && it.id == innerId }?.section ?: ""
            is NoteUI.ItemTypeNosotrosCarousel -> note.notes.find { innerId != null && it.id == innerId }?.section ?: ""
            is NoteUI.ItemTypeGroup -> note.notes.find { innerId != null && it.id == innerId }?.section ?: ""
            else -> String.EMPTY
        }
        return NoteNavigationData(
            id = id,
            title = title,
            section = section
        )
    }

    /**
     * Matches on id against the cache only, returning null when the id is absent or the cache is
     * still empty.
     */
    fun getVideoNavigationData(videoId: Long): VideoNavigationData? {
        val allVideos = cachedSigloTvVideos
        val video = allVideos.find { it.id == videoId }
        return video?.let {
            VideoNavigationData(
                id = it.id,
                type = it.type,
                url = it.url,
                title = it.title,
                content = it.content,
                section = it.section,
                hour = it.hour
            )
        }
    }

    /**
     * The locator must start with the prefix and split into exactly four parts, and only the
     * second part is used, matched against each video's url. For example, "siglo_tv_video|u|a|b"
     * looks up url "u". A url that itself contains "|" produces more than four parts, so the
     * result is null.
     */
    fun getVideoNavigationDataFromLocator(locator: String): VideoNavigationData? {
        return if (locator.startsWith("siglo_tv_video|")) {
            val parts = locator.split("|")
            if (parts.size == 4) {
                val videoUrl = parts[1]
                val allVideos = cachedSigloTvVideos
                val video = allVideos.find { it.url == videoUrl }
                video?.let {
                    VideoNavigationData(
                        id = it.id,
                        type = it.type,
                        url = it.url,
                        title = it.title,
                        content = it.content,
                        section = it.section,
                        hour = it.hour
                    )
                }
            } else null
        } else null
    }

    /**
     * Clearing the guard lets fetchNotes cancel the running collection and start a new one.
     */
    fun refreshNotes() {
        _isDataLoaded = false
        fetchNotes()
    }

    fun updateNote(note: NoteUI, innerId: Long?) {
        viewModelScope.launch {
            try {
                val isVideo = note is NoteUI.SigloTvBottomVideo
                // Inner id for container notes and the note's own id otherwise; it is used only in
                // the log message.
                val idToUse = innerId ?: note.id

                updateNoteLocally(note, innerId)

                if (isVideo) {
                    Log.d("CoverViewModel", "Video $idToUse favorite toggled locally")
                } else {
                    Log.d("CoverViewModel", "Note $idToUse favorite toggled locally")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                updateNoteLocally(note, innerId)
            }
        }
    }
}
