/*
 * Holds a user's nombre and alias, both nullable, defaulting to EMPTY.
 */
package mx.selvira.durango.data.sources.remote.responses.news

import mx.selvira.durango.utils.EMPTY

data class UsuarioPayload(
    val nombre: String? = String.EMPTY,
    val alias: String? = String.EMPTY
)
