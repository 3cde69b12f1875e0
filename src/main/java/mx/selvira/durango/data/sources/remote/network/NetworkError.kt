/*
 * Describes a failed call by its category, raw text, HTTP code, parsed body and cause. Its message
 * falls back from the parsed message to the raw text to the category name.
 */
package mx.selvira.durango.data.sources.remote.network

import mx.selvira.durango.data.sources.remote.responses.error.ApiError

data class NetworkError(
    val type: NetworkErrorType,
    val rawError: String? = null,
    val errorCode: String? = null,
    val apiError: ApiError? = null,
    val cause: Throwable? = null
) {
    // Ensure a non-null error message
    val ensureErrorMessage: String
        get() = apiError?.message ?: rawError ?: type.name
}
