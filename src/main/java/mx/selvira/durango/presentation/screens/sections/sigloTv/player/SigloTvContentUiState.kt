/*
 * Screen state for a list of video notes and its loading flag.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player

data class SigloTvContentUiState(
    val isLoading: Boolean = false,
    val videoNotes: List<VideoNoteUiModel> = emptyList()
)
