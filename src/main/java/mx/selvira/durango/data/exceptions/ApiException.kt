package mx.selvira.durango.data.exceptions

/**
 * Excepción base para los errores de la API.
 */
open class ApiException(override val message: String, override val cause: Throwable? = null) : Exception(message, cause)
