/*
 * Loads the Siglo TV videos for a section into a state flow that the UI observes, and turns a
 * tapped video into navigation data. fetchVideoNotes collects the use case's flow. When the flow
 * starts, the state is reset to Loading. Each emitted list is mapped to UI models and published as
 * Success, and an upstream exception becomes Error. getNavigationData reads only its arguments. It
 * picks one inner video from a grouped item by id, or copies the properties of a single top,
 * middle or bottom video.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mx.selvira.durango.domain.usecases.section.GetSigloTvVideosUseCase
import mx.selvira.durango.presentation.screens.sections.uimodels.InnerTvVideoUI
import mx.selvira.durango.presentation.screens.sections.uimodels.SigloTvVideoUI
import mx.selvira.durango.presentation.screens.sections.uimodels.toSigloTvNoteUI
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData
import mx.selvira.durango.utils.buildErrorMessage
import mx.selvira.durango.utils.EMPTY

class SigloTvViewModel(
    private val getSigloTvVideosUseCase: GetSigloTvVideosUseCase
) : ViewModel() {
    /**
     * Starts as Loading, so observers see a loading state before the first fetch; only this class
     * writes it, and uiState exposes it read-only.
     */
    private val _uiState = MutableStateFlow<SigloTvUIState<List<SigloTvVideoUI>>>(SigloTvUIState.Loading)
    val uiState: StateFlow<SigloTvUIState<List<SigloTvVideoUI>>> = _uiState
    /**
     * Each call launches its own collector in viewModelScope while earlier collectors keep
     * running, so whichever emits last sets the state; all of them stop when the ViewModel is
     * cleared.
     */
    fun fetchVideoNotes(sectionId: Int) {
        viewModelScope.launch {
            getSigloTvVideosUseCase(sectionId)
                .onStart { _uiState.value = SigloTvUIState.Loading }
                .catch { e -> _uiState.value = SigloTvUIState.Error(buildErrorMessage(e)) }
                .collect { videosList ->
                   _uiState.value = SigloTvUIState.Success(videosList.toSigloTvNoteUI())
                }
        }
    }
    /**
     * For a grouped item, a null selectedVideoId or an id not in the group yields id -1 and empty
     * strings; for example, id 7 against a group holding 3 and 5 gives -1.
     */
    fun getNavigationData(video: SigloTvVideoUI, selectedVideoId: Long?): VideoNavigationData{
        return if (video is SigloTvVideoUI.GroupedTvVideo) {
            val selected: InnerTvVideoUI? = selectedVideoId?.let { id ->
                (video).videos.find { it.id == id }
            }
            VideoNavigationData(
                id = selected?.id ?: -1,
                type = selected?.type ?: "",
                url = selected?.url ?: "",
                title = selected?.title ?: "",
                content = selected?.content ?: "",
                section = selected?.section ?: "",
                hour = selected?.hour ?: ""
            )
        } else {
            // Each property is read from the matching subtype; any other non-grouped subtype keeps
            // video.id and gets String.EMPTY for the rest.
            VideoNavigationData(
                id = video.id,
                type = when (video) {
                    is SigloTvVideoUI.TvTopVideo -> video.type
                    is SigloTvVideoUI.TvMiddleVideo -> video.type
                    is SigloTvVideoUI.TvBottomVideo -> video.type
                    else -> String.EMPTY
                },
                url = when (video) {
                    is SigloTvVideoUI.TvTopVideo -> video.url
                    is SigloTvVideoUI.TvMiddleVideo -> video.url
                    is SigloTvVideoUI.TvBottomVideo -> video.url
                    else -> String.EMPTY
                },
                title = when (video) {
                    is SigloTvVideoUI.TvTopVideo -> video.title
                    is SigloTvVideoUI.TvMiddleVideo -> video.title
                    is SigloTvVideoUI.TvBottomVideo -> video.title
                    else -> String.EMPTY
                },
                content = when (video) {
                    is SigloTvVideoUI.TvTopVideo -> video.content
                    is SigloTvVideoUI.TvMiddleVideo -> video.content
                    is SigloTvVideoUI.TvBottomVideo -> video.content
                    else -> String.EMPTY
                },
                section = when (video) {
                    is SigloTvVideoUI.TvTopVideo -> video.section
                    is SigloTvVideoUI.TvMiddleVideo -> video.section
                    is SigloTvVideoUI.TvBottomVideo -> video.section
                    else -> String.EMPTY
                },
                hour = when (video) {
                    is SigloTvVideoUI.TvTopVideo -> video.hour
                    is SigloTvVideoUI.TvMiddleVideo -> video.hour
                    is SigloTvVideoUI.TvBottomVideo -> video.hour
                    else -> String.EMPTY
                }
            )
        }
    }
}
