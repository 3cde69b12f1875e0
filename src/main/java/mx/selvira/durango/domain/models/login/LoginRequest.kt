/*
 * Models a login attempt as a closed set of variants sharing type and email, so a `when` over
 * LoginRequest can cover every case.
 */
package mx.selvira.durango.domain.models.login

sealed class LoginRequest {
    abstract val type: String
    abstract val email: String

    data class EmailPassword(
        override val type: String,
        override val email: String,
        val password: String
    ) : LoginRequest()

    data class Google(
        override val type: String,
        override val email: String,
        val token: String
    ) : LoginRequest()
}
