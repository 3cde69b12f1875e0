/*
 * Holds one remote JSON item whose fields, id included, are all nullable strings that default to
 * empty.
 */
package mx.selvira.durango.data.sources.remote.responses.cover

import mx.selvira.durango.utils.EMPTY

data class Siglotv(
    val id: String? = String.EMPTY,
    val titulo: String? = String.EMPTY,
    val texto: String? = String.EMPTY,
    val fecha: String? = String.EMPTY,
    val liga: String? = String.EMPTY,
    val img: String? = String.EMPTY
)
