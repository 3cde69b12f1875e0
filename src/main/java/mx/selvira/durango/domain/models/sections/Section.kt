/*
 * Describes one section with id, title, type, logo, red flag and url, all defaulted.
 */
package mx.selvira.durango.domain.models.sections

import mx.selvira.durango.utils.EMPTY

data class Section(
    val id: Int = 0,
    val title: String = String.EMPTY,
    val type: String = String.EMPTY,
    val logo: String = String.EMPTY,
    val isRed: Boolean = false,
    val url: String = String.EMPTY
)
