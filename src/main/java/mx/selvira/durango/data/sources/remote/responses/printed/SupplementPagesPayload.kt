/*
 * Holds one supplement's page data: ids, year, number, date, a page count and a list of page
 * strings.
 */
package mx.selvira.durango.data.sources.remote.responses.printed

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.utils.EMPTY

/**
 * Gson reads the JSON key paginas_cuantas into paginasCuantas; the other fields map by their own
 * names.
 */
data class SupplementPagesPayload(
    val id: Int? = 0,
    val anio: Int? = 0,
    val numero: Int? = 0,
    val fecha: String? = String.EMPTY,
    @SerializedName("paginas_cuantas")
    val paginasCuantas: Int? = 0,
    val paginas: List<String>? = emptyList()
)
