/*
 * Sealed request type whose only variant, Google, wraps GoogleProviderData.
 */
package mx.selvira.durango.domain.models.register

sealed class RegisterRequest {
    data class Google(val providerData: GoogleProviderData) : RegisterRequest()
}
