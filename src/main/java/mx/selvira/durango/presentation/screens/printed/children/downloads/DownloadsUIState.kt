package mx.selvira.durango.presentation.screens.printed.children.downloads

import mx.selvira.durango.data.sources.local.CachedItem

/**
 * Lists the states of the downloads screen: loading, empty, the cached items on success, or an
 * error message.
 */
sealed class DownloadsUIState {
    object Loading : DownloadsUIState()
    object Empty : DownloadsUIState()
    data class Success(val cachedItems: List<CachedItem>) : DownloadsUIState()
    data class Error(val message: String) : DownloadsUIState()
}
