/*
 * Converts a `Result` into a UI state. A missing exception message becomes "Unknown error", and
 * `networkError` is passed through as given, never derived from the exception.
 */
@file:JvmName("DetailedErrorUIStateKt")

package mx.selvira.durango.presentation.screens.error

import mx.selvira.durango.data.sources.remote.network.NetworkError

/**
 * Extension to convert Result to DetailedErrorUIState preserving error information.
 */
fun <T> Result<T>.toDetailedErrorUIState(
    networkError: NetworkError? = null,
): DetailedErrorUIState<T> {
    return if (isSuccess) {
        DetailedErrorUIState.Success(getOrThrow())
    } else {
        DetailedErrorUIState.Error(
            message = exceptionOrNull()?.message ?: "Unknown error",
            networkError = networkError,
            throwable = exceptionOrNull()
        )
    }
}
