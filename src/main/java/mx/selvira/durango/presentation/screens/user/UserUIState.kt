package mx.selvira.durango.presentation.screens.user

/**
 * T is covariant, so the Nothing-typed states fit any UserUIState<T>.
 */
sealed class UserUIState<out T> {
    data object Loading : UserUIState<Nothing>()
    data class Success<out T>(val data: T) : UserUIState<T>()
    data class Error(val message: String) : UserUIState<Nothing>()
    data object LoggedOut : UserUIState<Nothing>()
}
