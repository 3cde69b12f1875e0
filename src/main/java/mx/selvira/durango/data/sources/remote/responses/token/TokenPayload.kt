/*
 * Holds the single token string read from a remote response body.
 */
package mx.selvira.durango.data.sources.remote.responses.token

data class TokenPayload(
    val token: String
)
