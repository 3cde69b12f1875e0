/*
 * Pairs a required Supplements value with its pages, which default to an empty list.
 */
package mx.selvira.durango.domain.models.printedscreen

data class SupplementWithPages(
    val supplement: Supplements,
    val pages: List<String> = emptyList()
)
