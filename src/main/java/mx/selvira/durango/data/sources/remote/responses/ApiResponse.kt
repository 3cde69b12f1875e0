/*
 * Generic Gson envelope holding a payload of type T plus metadata strings; every field is
 * nullable, so absent keys leave null.
 */
package mx.selvira.durango.data.sources.remote.responses

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("request_date") val requestDate: String? = null,
    val response: String? = null,
    val version: String? = null,
    val message: String? = null,
    val payload: T? = null,
    val token: String? = null,
    @SerializedName("processing_time") val processingTime: String? = null
)
