package mx.selvira.durango.presentation.screens.error

import mx.selvira.durango.data.sources.remote.network.NetworkError

/**
 * UI state that includes detailed error information,
 * being able to differentiate between different types of errors.
 */
sealed class DetailedErrorUIState<out T> {
    /**
     * Loading state
     */
    object Loading : DetailedErrorUIState<Nothing>()

    /**
     * Success state with data
     */
    data class Success<T>(val data: T) : DetailedErrorUIState<T>()

    /**
     * Error state with detailed information
     */
    data class Error(
        val message: String,
        val networkError: NetworkError? = null,
        val throwable: Throwable? = null,
    ) : DetailedErrorUIState<Nothing>()
}
