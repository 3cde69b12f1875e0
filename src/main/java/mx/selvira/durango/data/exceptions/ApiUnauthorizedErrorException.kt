package mx.selvira.durango.data.exceptions

/**
 * Excepción para una petición no autorizada por la API.
 */
class ApiUnauthorizedErrorException(override val message: String, override val cause: Throwable? = null) : ApiException(message, cause)
