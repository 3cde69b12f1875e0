/*
 * Gson model of an error response body, mapping the snake_case request_date and processing_time
 * keys onto camelCase properties.
 */
package mx.selvira.durango.data.sources.remote.responses.error

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("request_date")
    val requestDate: String,
    val response: String,
    val message: String,
    @SerializedName("processing_time")
    val processingTime: String
)
