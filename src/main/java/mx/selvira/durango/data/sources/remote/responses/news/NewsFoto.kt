/*
 * Gson-mapped photo record with a base URL, small, medium and large URLs, and pie_foto, each read
 * from a snake_case key.
 */
package mx.selvira.durango.data.sources.remote.responses.news

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.utils.EMPTY

/**
 * A missing key leaves String.EMPTY, but an explicit JSON null gives null.
 */
data class NewsFoto(
    @SerializedName("url_foto") val urlFoto: String? = String.EMPTY,
    @SerializedName("url_small") val urlSmall: String? = String.EMPTY,
    @SerializedName("url_medium") val urlMedium: String? = String.EMPTY,
    @SerializedName("url_large") val urlLarge: String? = String.EMPTY,
    @SerializedName("pie_foto") val pieFoto: String? = String.EMPTY
)
