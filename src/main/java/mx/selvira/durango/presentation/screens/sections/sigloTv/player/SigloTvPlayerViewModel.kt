/*
 * Turns a chosen video into a player state and loads the related videos for it. onVideoUrlReceived
 * picks the player state from the video type and then calls loadContent, which collects the use
 * case's flow into the content state and the cached domain list. onPlaylistItemSelected looks up
 * an id in that cache, resolves its type and feeds back into onVideoUrlReceived, so a playlist
 * pick both switches the player and reloads the list. Playlist selection only has an effect after
 * a load has filled the cache.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mx.selvira.durango.domain.models.Video
import mx.selvira.durango.domain.usecases.section.GetRelatedVideosUseCase
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoTypeEnum
import mx.selvira.durango.presentation.screens.sections.uimodels.toVideoNoteUiModel

class SigloTvPlayerViewModel(
    private val getRelatedVideosUseCase: GetRelatedVideosUseCase
) : ViewModel() {

    private val _playerUiState = MutableStateFlow<SigloTvPlayerUiState>(SigloTvPlayerUiState.Idle)
    val playerUiState: StateFlow<SigloTvPlayerUiState> = _playerUiState.asStateFlow()

    private val _contentUiState = MutableStateFlow(SigloTvContentUiState())
    val contentUiState: StateFlow<SigloTvContentUiState> = _contentUiState.asStateFlow()

    // Internal cache of data objects to map back to Domain entities (like URL) when selection happens
    private var cachedNotes: List<Video> = emptyList()

    private var loadContentJob: Job? = null

    fun onPlaylistItemSelected(id: Long) {
        // An id that is not in the latest loaded list is ignored, and no state changes.
        val selectedVideo = cachedNotes.find { it.id == id } ?: return
        val type =
            VideoTypeEnum.values().firstOrNull {
                it.remoteType.equals(
                    selectedVideo.type,
                    ignoreCase = true
                )
            } ?: VideoTypeEnum.NOTHING
        onVideoUrlReceived(selectedVideo.url, type, selectedVideo.id)
    }

    fun onVideoUrlReceived(url: String, type: VideoTypeEnum, id: Long) {
        when (type) {
            VideoTypeEnum.YOUTUBE, VideoTypeEnum.FACEBOOK -> {
                _playerUiState.value = SigloTvPlayerUiState.IsFacebookOrYoutube(url)
            }

            VideoTypeEnum.SIGLOTV, VideoTypeEnum.LOCAL -> {
                _playerUiState.value = SigloTvPlayerUiState.IsValidVideo(url)
            }

            VideoTypeEnum.NOTHING -> {
                _playerUiState.value = SigloTvPlayerUiState.InvalidFormat
            }
        }
        // Content loads for every type, NOTHING included, and it uses the enum's remoteType rather
        // than the video's raw type string.
        loadContent(type.remoteType, id)
    }

    private fun loadContent(remoteType: String, id: Long) {
        // Earlier launches are cancelled, so only the latest request sets the list and the
        // cache.
        loadContentJob?.cancel()
        loadContentJob = viewModelScope.launch {
            getRelatedVideosUseCase(type = remoteType, noteId = id)
                .onStart {
                    _contentUiState.value = _contentUiState.value.copy(isLoading = true)
                }
                .catch {
                    // On error only the loading flag is cleared; the previous videoNotes and
                    // cachedNotes stay as they were.
                    _contentUiState.value = _contentUiState.value.copy(isLoading = false)
                }
                .collect { notesDomain ->
                    cachedNotes = notesDomain // Store domain for mapper lookup

                    val uiItems = notesDomain.map { it.toVideoNoteUiModel() }

                    // A fresh state is built rather than copied, so any other fields of
                    // SigloTvContentUiState take their constructor defaults.
                    _contentUiState.value = SigloTvContentUiState(
                        isLoading = false,
                        videoNotes = uiItems
                    )
                }
        }
    }

}
