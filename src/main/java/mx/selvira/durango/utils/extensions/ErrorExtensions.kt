/*
 * Routes requests to show an error screen to ErrorManager, which does the actual work. Each
 * Fragment overload passes the fragment's childFragmentManager and a container that defaults to
 * R.id.nav_host_fragment. The FragmentManager overloads take both the manager and the container
 * from the caller. The retry lambda is handed on unchanged as onRetry. The DetailedErrorUIState
 * overload chooses one of the other Fragment overloads based on what the state carries.
 */
package mx.selvira.durango.utils.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import mx.selvira.durango.R
import mx.selvira.durango.data.sources.remote.network.NetworkError
import mx.selvira.durango.presentation.screens.error.DetailedErrorUIState
import mx.selvira.durango.presentation.screens.error.ErrorManager
import mx.selvira.durango.presentation.screens.error.ErrorType

/**
 * Fragment extension para verificar conectividad (API Fragment)
 */
fun Fragment.checkConnectivityAndShowError(
    containerId: Int = R.id.nav_host_fragment,
    action: (() -> Unit)? = null
): Boolean {
    // The Boolean is ErrorManager's result, returned as is; requireContext() throws
    // IllegalStateException when the fragment is not attached to a context.
    return ErrorManager.showConnectionErrorIfOffline(
        fragmentManager = childFragmentManager,
        containerId = containerId,
        context = requireContext(),
        onRetry = action
    )
}

/**
 * Fragment extension para mostrar pantallas de error (API Fragment)
 */
fun Fragment.showErrorScreen(
    errorType: ErrorType,
    containerId: Int = R.id.nav_host_fragment,
    action: (() -> Unit)? = null
) {
    // No context is passed for an ErrorType, unlike the NetworkError and Throwable overloads.
    ErrorManager.showErrorScreen(
        fragmentManager = childFragmentManager,
        containerId = containerId,
        errorType = errorType,
        onRetry = action
    )
}

fun Fragment.showErrorScreen(
    networkError: NetworkError,
    containerId: Int = R.id.nav_host_fragment,
    action: (() -> Unit)? = null
) {
    ErrorManager.showErrorScreen(
        fragmentManager = childFragmentManager,
        containerId = containerId,
        networkError = networkError,
        context = requireContext(),
        onRetry = action
    )
}

fun Fragment.showErrorScreen(
    throwable: Throwable,
    containerId: Int = R.id.nav_host_fragment,
    action: (() -> Unit)? = null
) {
    // As in the NetworkError overload, requireContext() is evaluated before ErrorManager runs, so
    // a detached fragment throws here.
    ErrorManager.showErrorScreen(
        fragmentManager = childFragmentManager,
        containerId = containerId,
        throwable = throwable,
        context = requireContext(),
        onRetry = action
    )
}

/**
 * FragmentManager extension para mostrar pantallas de error
 */
fun FragmentManager.showErrorScreen(
    errorType: ErrorType,
    containerId: Int,
    action: (() -> Unit)? = null
) {
    // This manager is used directly, so the caller chooses where the screen goes, and containerId
    // has no default here.
    ErrorManager.showErrorScreen(
        fragmentManager = this,
        containerId = containerId,
        errorType = errorType,
        onRetry = action
    )
}

fun FragmentManager.showErrorScreen(
    networkError: NetworkError,
    containerId: Int,
    context: Context? = null,
    action: (() -> Unit)? = null
) {
    // context is forwarded exactly as given, and it is null unless the caller supplies one.
    ErrorManager.showErrorScreen(
        fragmentManager = this,
        containerId = containerId,
        networkError = networkError,
        context = context,
        onRetry = action
    )
}

/**
 * Fragment extension para mostrar DetailedErrorUIState.Error
 * Usa networkError, throwable o message, en ese orden
 */
fun Fragment.showErrorScreen(
    errorState: DetailedErrorUIState.Error,
    containerId: Int = R.id.nav_host_fragment,
    action: (() -> Unit)? = null
) {
    // The branches are checked in order, so a state that holds both a networkError and a throwable
    // shows only the networkError screen.
    when {
        // Si tiene NetworkError, usar el método con NetworkError
        errorState.networkError != null -> {
            showErrorScreen(
                networkError = errorState.networkError,
                containerId = containerId,
                action = action
            )
        }

        // Si solo tiene Throwable, usar el método con Throwable
        errorState.throwable != null -> {
            showErrorScreen(
                throwable = errorState.throwable,
                containerId = containerId,
                action = action
            )
        }

        // Si solo tiene mensaje, crear un ErrorType basado en el mensaje
        else -> {
            // When neither error is present, the message is wrapped in a RuntimeException and
            // classified by ErrorManager.getErrorType, then shown through the ErrorType overload.
            val errorType = ErrorManager.getErrorType(RuntimeException(errorState.message))
            showErrorScreen(
                errorType = errorType,
                containerId = containerId,
                action = action
            )
        }
    }
}
