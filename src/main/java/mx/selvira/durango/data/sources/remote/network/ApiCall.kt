/*
 * Wraps remote calls that return ApiResponse so that failures surface as typed API exceptions.
 * safeApiCall runs the call on the IO dispatcher and treats two cases as failure: an "Error"
 * response field, or a message that matches a validation pattern. It folds any throwable into a
 * NetworkError through createError, and validateResponseError then maps that NetworkError to an
 * exception class. safeAuthenticatedApiCall adds a token check, one refresh-and-retry on an
 * authorization failure, and an empty-list result for missing favorites, while safePublicApiCall
 * only validates.
 */
package mx.selvira.durango.data.sources.remote.network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.selvira.durango.data.exceptions.ApiConnectionErrorException
import mx.selvira.durango.data.exceptions.ApiErrorException
import mx.selvira.durango.data.exceptions.ApiException
import mx.selvira.durango.data.exceptions.ApiNotFoundErrorException
import mx.selvira.durango.data.exceptions.ApiUnauthorizedErrorException
import mx.selvira.durango.data.exceptions.ApiUnknownErrorException
import mx.selvira.durango.data.sources.remote.TokenRefresherHelper
import mx.selvira.durango.data.sources.remote.responses.ApiResponse
import mx.selvira.durango.data.sources.remote.responses.error.ApiError
import retrofit2.HttpException
import java.io.IOException

/**
 * Throws the matching API exception when the result holds a NetworkError
 */
fun <T> validateResponseError(response: NetworkResult<T>) {
    if (response.isError) {
        val networkError = response.getErrorOrThrow()
        when (networkError.type) {
            NetworkErrorType.CONNECTION_ERROR ->
                throw ApiConnectionErrorException("Connection error", networkError.cause)
            NetworkErrorType.API_ERROR -> {
                // This check runs before the status code check, so an "Authorization required"
                // message wins even on a 404. The text comes from ensureErrorMessage: for example,
                // an ApiException thrown by safeApiCall with that message arrives here as
                // rawError.
                if (networkError.ensureErrorMessage.startsWith("Authorization required", ignoreCase = true)) {
                    throw ApiUnauthorizedErrorException("Authorization required", networkError.cause)
                }
                networkError.errorCode?.let {
                    // errorCode is the HTTP status as text, set by createError, such as "404".
                    // Other codes, such as "500", fall through to the generic ApiErrorException.
                    if (networkError.errorCode == "404") {
                        throw ApiNotFoundErrorException("404 Not found", networkError.cause)
                    }
                }
                throw ApiErrorException(networkError.ensureErrorMessage, networkError.cause)
            }
            NetworkErrorType.NOT_FOUND_ERROR ->
                throw ApiNotFoundErrorException("Resource not found", networkError.cause)
            NetworkErrorType.MAINTENANCE_ERROR ->
                throw ApiErrorException("Service under maintenance", networkError.cause)
            NetworkErrorType.UNKNOWN_ERROR ->
                throw ApiUnknownErrorException("Unknown error", networkError.cause)
        }
    }
}

/**
 * Check if the message contains a message that should be treated as a validation error
 */
private fun isValidationError(message: String): Boolean {
    val validationPatterns = listOf(
        // Patrones específicos
        "Debe ser más específico",
        "No puede enviar comentarios seguidos",
        "varios comentarios moderados",
        "votos negativos",
        "lÃ­mite de votos",
        "No puede votar tan seguido",
        "no puede enviar comentarios en notas",
        // Patrones generales
        "no puede dejar",
        "no puede enviar",
        "error",
        "fallo",
        "incorrecto",
        "invÃ¡lido",
        "no vÃ¡lido",
        "rechazado",
        "prohibido",
        "no permitido",
        "no es posible",
        "no se puede"
    )

    // The match is a case-insensitive substring test, so a message that contains any pattern
    // anywhere, such as the word "error", marks the call failed even when the response field is
    // not "Error".
    return validationPatterns.any { pattern ->
        message.contains(pattern, ignoreCase = true)
    }
}

/**
 * Sorts a caught throwable by kind: I/O failures become CONNECTION_ERROR; HTTP, JSON and
 * ApiException failures become API_ERROR; anything else becomes UNKNOWN_ERROR. For the non-HTTP
 * cases the exception message is stored as rawError, which is the second constructor parameter.
 */
private fun Throwable.createError(): NetworkError {
    return when (this) {
        is IOException ->
            NetworkError(NetworkErrorType.CONNECTION_ERROR, this.message, cause = this)
        is HttpException -> {
            // The body text is read once, then kept as rawError and also parsed into apiError; the
            // status code is stored as a string.
            val rawError = this.response()?.errorBody()?.string()
            NetworkError(
                type = NetworkErrorType.API_ERROR,
                rawError = rawError,
                errorCode = "${code()}",
                apiError = parseErrorBody(rawError),
                cause = this
            )
        }
        is JsonParseException ->
            NetworkError(NetworkErrorType.API_ERROR, this.message, cause = this)
        is ApiException ->
            NetworkError(NetworkErrorType.API_ERROR, this.message, cause = this)
        else ->
            NetworkError(NetworkErrorType.UNKNOWN_ERROR, this.message, cause = this)
    }
}


private fun parseErrorBody(errorBody: String?): ApiError? {
    if (errorBody == null) return null
    // Any parse failure yields null, which leaves ensureErrorMessage to fall back to rawError.
    return try {
        Gson().fromJson(errorBody, ApiError::class.java)
    } catch (e: Throwable) {
        null
    }
}

suspend fun <T> safeApiCall(apiCall: suspend () -> ApiResponse<T>): NetworkResult<T> {
    return withContext(Dispatchers.IO) {
        try {
            val response = apiCall()
            // A null message is checked as an empty string, which matches no pattern.
            val isValidationError = isValidationError(response.message ?: "")

            if (response.response == "Error" || isValidationError) {
                // This is thrown inside the try so that the catch below turns it into an API_ERROR
                // NetworkError carrying this message.
                throw ApiException(response.message ?: "Unknown error from API")
            }
            NetworkResult(response.payload, raw = response)
        } catch (e: Throwable) {
            Log.e("safeApiCall", "Error calling API", e)
            NetworkResult(networkError = e.createError())
        }
    }
}

suspend fun <T> safeAuthenticatedApiCall(tokenRefresherHelper: TokenRefresherHelper, apiCall: suspend () -> ApiResponse<T>): T {
    // The token is checked before the first call; a refresh happens below only when the call fails
    // with ApiUnauthorizedErrorException.
    tokenRefresherHelper.ensureValidToken()
    val networkResult = safeApiCall(apiCall)
    return try {
        validateResponseError(networkResult)
        networkResult.getResultOrThrow()
    } catch (e: ApiException) {
        // Handle "User's favorites do not exist" error as a special case
        val message = e.message?.lowercase() ?: ""
        // A message saying the favorites are missing becomes an empty list cast to T instead of an
        // error. This check runs before the unauthorized handling, so it never triggers a refresh.
        if (message.contains("user's favorites do not exist") || 
            message.contains("favorites do not exist") ||
            message.contains("favoritos no existen")) {
            // Return empty list or empty collection for favorites that don't exist
            Log.d("safeAuthenticatedApiCall", "User has no favorites - returning empty list")
            @Suppress("UNCHECKED_CAST")
            return emptyList<Any>() as T
        }
        when (e) {
            is ApiUnauthorizedErrorException -> {
                e.printStackTrace()
                // After the refresh the call is repeated exactly once, and a second authorization
                // failure on the retry is rethrown without another refresh.
                tokenRefresherHelper.refresh()
            }
            else -> throw e
        }
        Log.i("safeAuthenticatedApiCall", "Token is refreshed. Retrying request")
        val retryNetworkResult = safeApiCall(apiCall)
        return try {
            validateResponseError(retryNetworkResult)
            retryNetworkResult.getResultOrThrow()
        } catch (retryException: ApiException) {
            // Handle "User's favorites do not exist" error as a special case on retry too
            val retryMessage = retryException.message?.lowercase() ?: ""
            if (retryMessage.contains("user's favorites do not exist") || 
                retryMessage.contains("favorites do not exist") ||
                retryMessage.contains("favoritos no existen")) {
                Log.d("safeAuthenticatedApiCall", "User has no favorites (retry) - returning empty list")
                @Suppress("UNCHECKED_CAST")
                return emptyList<Any>() as T
            }
            throw retryException
        }
    }
}

suspend fun <T> safePublicApiCall(apiCall: suspend () -> ApiResponse<T>): NetworkResult<T> {
    val networkResult = safeApiCall(apiCall)
    return networkResult.also {
        validateResponseError(it)
    }
}
