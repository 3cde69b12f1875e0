/*
 * One-off download results for the fragment: image URLs to open, or a message.
 */
package mx.selvira.durango.presentation.screens.printed.children.supplements

sealed class SupplementsEvent {
    data class DownloadSuccess(val imageUrls: List<String>) : SupplementsEvent()
    data class ShowError(val message: String) : SupplementsEvent()
}
