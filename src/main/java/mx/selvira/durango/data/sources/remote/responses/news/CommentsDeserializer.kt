/*
 * Turns the comments JSON into a CommentsPayload whatever shape arrives: a bare array, a {cuantos,
 * comentarios} object, null or anything else. deserialize picks a branch by element type and lets
 * the shared Gson context map each ComentarioPayload. List parsing errors are logged and
 * swallowed, so the caller gets an empty list instead of an exception. Gson uses it only when it
 * is registered as the adapter for CommentsPayload.
 */
package mx.selvira.durango.data.sources.remote.responses.news

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CommentsDeserializer : JsonDeserializer<CommentsPayload> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CommentsPayload {

        return when {
            // A JSON null still yields an empty payload rather than null.
            json.isJsonNull -> {
                CommentsPayload(cuantos = 0, comentarios = emptyList())
            }
            json.isJsonArray -> {
                // Caso: La API devuelve una lista [] directamente
                val listType = object : TypeToken<List<ComentarioPayload>>() {}.type
                // A bare array carries no count, so the list size is used, e.g. three comments
                // give cuantos = 3.
                val list: List<ComentarioPayload> = try {
                    context.deserialize<List<ComentarioPayload>>(json, listType)
                } catch (e: Exception) {
                    Log.e("CommentsDeserializer", "Error deserializing comments array", e)
                    emptyList()
                }
                CommentsPayload(cuantos = list.size, comentarios = list)
            }
            json.isJsonObject -> {
                // Caso: La API devuelve el objeto estructurado {cuantos, comentarios}
                val jsonObj = json.asJsonObject
                // A missing or JSON-null cuantos becomes 0. The count is kept as sent, so
                // {cuantos: 5, comentarios: []} yields 5 with an empty list.
                val cuantos = jsonObj.get("cuantos")?.takeUnless { it.isJsonNull }?.asInt ?: 0
                val comentariosJson = jsonObj.get("comentarios")
                
                // An absent, null or non-array comentarios gives an empty list.
                val list: List<ComentarioPayload> = if (comentariosJson != null && comentariosJson.isJsonArray) {
                    val listType = object : TypeToken<List<ComentarioPayload>>() {}.type
                    try {
                        context.deserialize<List<ComentarioPayload>>(comentariosJson, listType)
                    } catch (e: Exception) {
                        Log.e("CommentsDeserializer", "Error deserializing comments object", e)
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                CommentsPayload(cuantos = cuantos, comentarios = list)
            }
            else -> {
                // Primitives such as a string or number also give an empty payload.
                CommentsPayload(cuantos = 0, comentarios = emptyList())
            }
        }
    }
}
