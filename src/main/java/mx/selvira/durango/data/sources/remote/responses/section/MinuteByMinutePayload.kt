/*
 * Carries a named group of Nota entries with an ordering number.
 */
package mx.selvira.durango.data.sources.remote.responses.section

import mx.selvira.durango.data.sources.remote.responses.cover.Nota
import mx.selvira.durango.utils.EMPTY

/**
 * Defaults fill only omitted constructor arguments; an explicitly passed null stays null.
 */
data class MinuteByMinutePayload (
    val nombre: String? = String.EMPTY,
    val ordenar: Int? = 0,
    val notas: List<Nota>? = emptyList()
)
