/*
 * The note screen's states: loading, two success variants carrying data, or an error with a
 * message.
 */
package mx.selvira.durango.presentation.screens.note

sealed class NoteUIState<out T> {
    data object Loading : NoteUIState<Nothing>()
    data class SuccessOne<T>(val data: T) : NoteUIState<T>()
    data class SuccessTwo<T>(val data: T) : NoteUIState<T>()
    data class Error(val message: String) : NoteUIState<Nothing>()
}
