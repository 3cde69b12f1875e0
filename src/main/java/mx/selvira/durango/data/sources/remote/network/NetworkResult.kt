/*
 * Holds a remote call's outcome as an optional result, error and raw envelope; each OrThrow
 * accessor throws IllegalStateException when its part is null.
 */
package mx.selvira.durango.data.sources.remote.network

import mx.selvira.durango.data.sources.remote.responses.ApiResponse

class NetworkResult<T>(
    val result: T? = null,
    val networkError: NetworkError? = null,
    val raw: ApiResponse<T>? = null,
) {
    /**
     * Failure depends only on networkError; a null result alone is not an error.
     */
    val isError: Boolean
        get() = networkError != null

    fun getErrorOrThrow(): NetworkError {
        return checkNotNull(networkError) { return@checkNotNull "NetworkError is null" }
    }

    fun getResultOrThrow(): T {
        return checkNotNull(result) { return@checkNotNull "Network result is null" }
    }

    fun getRawOrThrow(): ApiResponse<T> {
        return checkNotNull(raw) { return@checkNotNull "Raw response is null" }
    }
}
