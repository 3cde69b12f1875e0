/*
 * Screen state that is loading, a success carrying data of type T, or an error message.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.list

sealed class SigloTvUIState<out T> {
    data object Loading : SigloTvUIState<Nothing>()
    data class Success<out T>(val data: T) : SigloTvUIState<T>()
    data class Error(val message: String) : SigloTvUIState<Nothing>()
}
