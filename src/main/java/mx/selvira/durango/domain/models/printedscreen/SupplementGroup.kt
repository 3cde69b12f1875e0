/*
 * Bundles a list of Supplements under a type and a route, each field having a default.
 */
package mx.selvira.durango.domain.models.printedscreen

import mx.selvira.durango.utils.EMPTY

data class SupplementGroup(
    val type: String = String.EMPTY,
    val supplements: List<Supplements> = emptyList(),
    val route: String = String.EMPTY
)
