package mx.selvira.durango.data.exceptions

/**
 * Excepción genérica para errores desconocidos de la API.
 */
class ApiUnknownErrorException(override val message: String, override val cause: Throwable? = null) : ApiException(message, cause)
