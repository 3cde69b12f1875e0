/*
 * Describes one supplement entry: text fields and a portadaWeb Boolean.
 */
package mx.selvira.durango.data.sources.remote.responses.printed

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.utils.EMPTY

/**
 * The snake_case JSON keys map through SerializedName; a key sent as JSON null still gives null
 * despite the defaults.
 */
data class SupplementsPayload(
    val id: Int? = 0,
    val titulo: String? = String.EMPTY,
    val ruta: String? = String.EMPTY,
    val fecha: String? = String.EMPTY,
    val portada: String? = String.EMPTY,
    @SerializedName("sitio_web")
    val sitioWeb: String? = String.EMPTY,
    @SerializedName("portada_web")
    val portadaWeb: Boolean? = false
)
