/*
 * Two outcomes: a download that produced a file path, or an error carrying a message.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper

sealed class NewspaperArchivesEvent {
    data class DownloadSuccess(val filePath: String) : NewspaperArchivesEvent()
    data class ShowError(val message: String) : NewspaperArchivesEvent()
}
