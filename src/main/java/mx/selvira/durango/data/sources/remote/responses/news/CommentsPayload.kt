/*
 * Comment count plus comment list, the value that CommentsDeserializer builds from either JSON
 * shape.
 */
package mx.selvira.durango.data.sources.remote.responses.news

import com.google.gson.annotations.SerializedName

data class CommentsPayload(
    val cuantos: Int? = 0,
    @SerializedName("comentarios")
    val comentarios: List<ComentarioPayload>? = emptyList()
)
