/*
 * Represents a screen's state as Loading, as Success holding data, or as Error holding a message.
 */
package mx.selvira.durango.presentation.screens.sections.section

sealed class SectionUIState<out T> {
    data object Loading : SectionUIState<Nothing>()
    data class Success<T>(val data: T) : SectionUIState<T>()
    data class Error(val message: String) : SectionUIState<Nothing>()
}
