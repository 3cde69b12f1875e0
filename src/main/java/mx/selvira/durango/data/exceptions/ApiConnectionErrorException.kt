package mx.selvira.durango.data.exceptions

/**
 * Excepción para errores de conexión con la API.
 */
class ApiConnectionErrorException(override val message: String, override val cause: Throwable? = null) : ApiException(message, cause)
