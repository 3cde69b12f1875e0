/*
 * Immutable holder pairing a Long id with a name and alias, all defaulted.
 */
package mx.selvira.durango.domain.models

import mx.selvira.durango.utils.EMPTY

data class Usuario(
    val id: Long = 0,
    val nombre: String = String.EMPTY,
    val alias: String = String.EMPTY
)
