/*
 * Player states are idle, a directly playable URL, a Facebook or YouTube URL, or an unsupported
 * format.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player

sealed class SigloTvPlayerUiState {
    data object Idle : SigloTvPlayerUiState()
    data class IsValidVideo(val url: String) : SigloTvPlayerUiState()
    data class IsFacebookOrYoutube(val url: String) : SigloTvPlayerUiState()
    data object InvalidFormat : SigloTvPlayerUiState()
}
