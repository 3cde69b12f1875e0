package mx.selvira.durango.data.exceptions

/**
 * Excepción para un recurso que no pudo ser encontrado en la API.
 */
class ApiNotFoundErrorException(override val message: String, override val cause: Throwable? = null) : ApiException(message, cause)
