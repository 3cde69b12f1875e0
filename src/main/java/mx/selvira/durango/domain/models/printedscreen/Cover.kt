/*
 * Holds one cover entry, and every field has a default, so `Cover()` needs no arguments.
 */
package mx.selvira.durango.domain.models.printedscreen

import mx.selvira.durango.utils.EMPTY

data class Cover(
    val letter: String = String.EMPTY,
    val coverUrl: String = String.EMPTY,
    val title: String = String.EMPTY,
    val page: Int = 0
)
