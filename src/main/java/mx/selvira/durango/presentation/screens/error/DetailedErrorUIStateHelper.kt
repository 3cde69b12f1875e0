package mx.selvira.durango.presentation.screens.error

import mx.selvira.durango.data.sources.remote.network.NetworkError
import mx.selvira.durango.data.sources.remote.network.NetworkErrorType

/**
 * Helpers to create common network error states
 */
object DetailedErrorUIStateHelper {

    /**
     * Creates an error specifically for connection problems
     */
    fun createConnectionError(message: String = "Connection error"): DetailedErrorUIState.Error {
        // The same message goes into both the NetworkError and the UI state.
        val networkError = NetworkError(
            type = NetworkErrorType.CONNECTION_ERROR,
            rawError = message
        )
        return DetailedErrorUIState.Error(message, networkError)
    }

    /**
     * Creates an error specifically for server maintenance
     */
    fun createMaintenanceError(message: String = "Service under maintenance"): DetailedErrorUIState.Error {
        val networkError = NetworkError(
            type = NetworkErrorType.MAINTENANCE_ERROR,
            rawError = message
        )
        return DetailedErrorUIState.Error(message, networkError)
    }

    /**
     * Creates an error specifically for resource not found
     */
    fun createNotFoundError(message: String = "Resource not found"): DetailedErrorUIState.Error {
        val networkError = NetworkError(
            type = NetworkErrorType.NOT_FOUND_ERROR,
            rawError = message,
            errorCode = "404"
        )
        return DetailedErrorUIState.Error(message, networkError)
    }
}
