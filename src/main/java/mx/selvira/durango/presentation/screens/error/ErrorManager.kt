package mx.selvira.durango.presentation.screens.error

import android.content.Context
import androidx.fragment.app.FragmentManager
import mx.selvira.durango.data.sources.remote.network.NetworkError
import mx.selvira.durango.data.sources.remote.network.NetworkErrorType
import mx.selvira.durango.utils.network.NetworkUtils

// Utility class to help manage error screen display
object ErrorManager {

    /**
     * Shows an error screen in the specified container
     */
    fun showErrorScreen(
        fragmentManager: FragmentManager,
        containerId: Int,
        errorType: ErrorType,
        onRetry: (() -> Unit)? = null
    ) {
        // The callback is set on the instance itself before the transaction commits.
        val errorFragment = ErrorFragment.newInstance(errorType)
        onRetry?.let { errorFragment.setRetryCallback(it) }

        fragmentManager.beginTransaction().apply {
            // replace removes whatever fragment currently sits in the container. The transaction
            // is not added to the back stack.
            replace(containerId, errorFragment)
        }.commit()
    }

    /**
     * Shows an error screen based on NetworkError
     */
    fun showErrorScreen(
        fragmentManager: FragmentManager,
        containerId: Int,
        networkError: NetworkError,
        context: Context? = null,
        onRetry: (() -> Unit)? = null
    ) {
        showErrorScreen(fragmentManager, containerId, getErrorType(networkError, context), onRetry)
    }

    /**
     * Shows an error screen based on Throwable
     */
    fun showErrorScreen(
        fragmentManager: FragmentManager,
        containerId: Int,
        throwable: Throwable,
        context: Context? = null,
        onRetry: (() -> Unit)? = null
    ) {
        showErrorScreen(fragmentManager, containerId, getErrorType(throwable, context), onRetry)
    }

    /**
     * Determines the appropriate error type based on HTTP status code
     */
    fun getErrorType(statusCode: Int, context: Context? = null): ErrorType {
        // First check if we have internet connectivity
        if (context != null && !NetworkUtils.isInternetAvailable(context)) {
            // Being offline overrides any status code, so a 404 seen while offline maps to
            // CONNECTION_ERROR. Without a context the check is skipped.
            return ErrorType.CONNECTION_ERROR
        }

        // Only 404 and 503 get their own screen. Codes such as 500 or 401 map to UNEXPECTED_ERROR.
        return when (statusCode) {
            404 -> ErrorType.NOT_FOUND
            503 -> ErrorType.MAINTENANCE
            else -> ErrorType.UNEXPECTED_ERROR
        }
    }

    /**
     * Determines the appropriate error type based on NetworkError
     */
    fun getErrorType(error: NetworkError?, context: Context? = null): ErrorType {
        // First check if we have internet connectivity
        if (context != null && !NetworkUtils.isInternetAvailable(context)) {
            return ErrorType.CONNECTION_ERROR
        }
        // The first match wins, so an errorCode of "404" outranks the type. A null error falls
        // through to UNEXPECTED_ERROR because every safe call yields null.
        return when {
            error?.errorCode == "404" -> ErrorType.NOT_FOUND
            error?.type == NetworkErrorType.NOT_FOUND_ERROR -> ErrorType.NOT_FOUND
            error?.type == NetworkErrorType.CONNECTION_ERROR -> ErrorType.CONNECTION_ERROR
            error?.type == NetworkErrorType.MAINTENANCE_ERROR -> ErrorType.MAINTENANCE
            // Raw text is matched case-insensitively in English and Spanish, so "Sitio en
            // Mantenimiento" maps to MAINTENANCE.
            error?.rawError?.contains("maintenance", ignoreCase = true) == true -> ErrorType.MAINTENANCE
            error?.rawError?.contains("mantenimiento", ignoreCase = true) == true -> ErrorType.MAINTENANCE

            else -> ErrorType.UNEXPECTED_ERROR
        }
    }

    /**
     * Determines the appropriate error type based on Throwable
     */
    fun getErrorType(throwable: Throwable, context: Context? = null): ErrorType {
        // First check if we have internet connectivity
        if (context != null && !NetworkUtils.isInternetAvailable(context)) {
            return ErrorType.CONNECTION_ERROR
        }
        return when {
            // The first match wins, so "network error 404" maps to NOT_FOUND because the "404"
            // check runs before the connection keywords. A null message yields UNEXPECTED_ERROR.
            throwable.message?.contains("404") == true -> ErrorType.NOT_FOUND
            throwable.message?.contains("maintenance", ignoreCase = true) == true -> ErrorType.MAINTENANCE
            throwable.message?.contains("mantenimiento", ignoreCase = true) == true -> ErrorType.MAINTENANCE
            throwable.message?.contains("connection", ignoreCase = true) == true -> ErrorType.CONNECTION_ERROR
            throwable.message?.contains("conexión", ignoreCase = true) == true -> ErrorType.CONNECTION_ERROR
            throwable.message?.contains("network", ignoreCase = true) == true -> ErrorType.CONNECTION_ERROR
            else -> ErrorType.UNEXPECTED_ERROR
        }
    }

    /**
     * Shows a connection error screen if internet is not available
     * @return true if error screen was shown, false otherwise
     */
    fun showConnectionErrorIfOffline(
        fragmentManager: FragmentManager,
        containerId: Int,
        context: Context,
        onRetry: (() -> Unit)? = null
    ): Boolean {
        // Returns true when the screen was shown, so callers can skip their own request.
        return if (!NetworkUtils.isInternetAvailable(context)) {
            showErrorScreen(fragmentManager, containerId, ErrorType.CONNECTION_ERROR, onRetry)
            true
        } else {
            false
        }
    }
}
