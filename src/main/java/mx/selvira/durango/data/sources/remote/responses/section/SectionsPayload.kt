/*
 * Holds an id, a title, a type and a logo string, each nullable with a default.
 */
package mx.selvira.durango.data.sources.remote.responses.section

import mx.selvira.durango.utils.EMPTY

/**
 * An omitted id becomes 0.
 */
data class SectionsPayload (
    val id: Int? = 0,
    val titulo: String? = String.EMPTY,
    val tipo: String? = String.EMPTY,
    val logo: String? = String.EMPTY
)
