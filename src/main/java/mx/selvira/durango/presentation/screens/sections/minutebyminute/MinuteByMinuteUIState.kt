/*
 * Holds the screen's load state. Loading and Error use Nothing, so with out T they fit any Success
 * type.
 */
package mx.selvira.durango.presentation.screens.sections.minutebyminute

sealed class MinuteByMinuteUIState<out T> {
    data object Loading : MinuteByMinuteUIState<Nothing>()
    data class Success<T>(val data: T) : MinuteByMinuteUIState<T>()
    data class Error(val message: String) : MinuteByMinuteUIState<Nothing>()
}
