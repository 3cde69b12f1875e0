/*
 * Holds a supplement's page list with its id, year, number and date, while totalPages is stored on
 * its own rather than computed from pages.
 */
package mx.selvira.durango.domain.models.printedscreen

import mx.selvira.durango.utils.EMPTY

data class SupplementPages(
    val id: Int = 0,
    val year: Int = 0,
    val number: Int = 0,
    val date: String = String.EMPTY,
    val totalPages: Int = 0,
    val pages: List<String> = emptyList()
)
