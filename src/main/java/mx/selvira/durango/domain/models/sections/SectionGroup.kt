/*
 * Groups sections under a name; both fields default, the list to empty.
 */
package mx.selvira.durango.domain.models.sections

import mx.selvira.durango.utils.EMPTY

data class SectionGroup(
    val name: String = String.EMPTY,
    val sections: List<Section> = emptyList()
)
