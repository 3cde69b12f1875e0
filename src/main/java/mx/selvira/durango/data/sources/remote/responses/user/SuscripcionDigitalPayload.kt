/*
 * Models the digital subscription object nested inside a user response, with every field nullable
 * and given an empty or zero default.
 */
package mx.selvira.durango.data.sources.remote.responses.user

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.utils.EMPTY

data class SuscripcionDigitalPayload(
    @SerializedName("url_archivo_digital")
    val urlArchivoDigital: String? = String.EMPTY,
    val numero: Int? = 0,
    val tarjeta: String? = String.EMPTY,
    val vigencia: String? = String.EMPTY,
    val periodo: String? = String.EMPTY,
    val estado: String? = String.EMPTY,
    val extras: List<Any>? = emptyList()
)
