package mx.selvira.durango.data.exceptions

/**
 * Excepción genérica para errores de la API que no entran en otras categorías.
 */
class ApiErrorException(override val message: String, override val cause: Throwable? = null) : ApiException(message, cause)
