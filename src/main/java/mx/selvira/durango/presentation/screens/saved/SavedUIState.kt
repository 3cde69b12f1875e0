package mx.selvira.durango.presentation.screens.saved

/**
 * Estado de la pantalla de notas guardadas.
 */
sealed class SavedUIState<out T> {
    /**
     * Because of out T, the Nothing-typed states fit any SavedUIState<T>.
     */
    data object Loading : SavedUIState<Nothing>()
    data object NotRegistered : SavedUIState<Nothing>()
    data class Success<out T>(val data: T) : SavedUIState<T>()
    data class Error(val message: String) : SavedUIState<Nothing>()
}
