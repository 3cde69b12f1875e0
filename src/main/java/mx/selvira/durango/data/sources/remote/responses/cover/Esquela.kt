/*
 * Holds four optional text fields of one remote response item, each defaulting to String.EMPTY.
 */
package mx.selvira.durango.data.sources.remote.responses.cover

import mx.selvira.durango.utils.EMPTY

data class Esquela(
    val id: String? = String.EMPTY,
    val fecha: String? = String.EMPTY,
    val url: String? = String.EMPTY,
    val img: String? = String.EMPTY
)
