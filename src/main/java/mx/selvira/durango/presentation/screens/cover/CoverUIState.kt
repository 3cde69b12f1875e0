/*
 * Loading, success with data, or an error message. Loading and Error extend CoverUIState<Nothing>,
 * so out T lets them stand for any T.
 */
package mx.selvira.durango.presentation.screens.cover

sealed class CoverUIState<out T> {
  data object Loading : CoverUIState<Nothing>()
  data class Success<T>(val data: T) : CoverUIState<T>()
  data class Error(val message: String) : CoverUIState<Nothing>()
}
