/*
 * Gson adapter that turns a 'fotos' value into a List of Photo whatever its shape. A null value
 * gives an empty list, and an array is delegated back to Gson. A single primitive becomes a
 * one-item list, and any other shape, such as an object, throws.
 */
package mx.selvira.durango.data.sources.remote.responses.cover.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import mx.selvira.durango.domain.models.Photo

class PhotoDeserializer : JsonDeserializer<List<Photo>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<Photo> {
        // A missing or explicit null value yields an empty list rather than an error.
        if (json == null || json.isJsonNull) {
            return emptyList()
        }

        if (json.isJsonArray) {
            // The anonymous TypeToken keeps the generic argument, so each element is parsed as
            // Photo.
            val listType = object : TypeToken<List<Photo>>() {}.type
            return context?.deserialize(json, listType) ?: emptyList()
        }


        if (json.isJsonPrimitive) {
            // A primitive such as a number is read through its string form and passed to Photo.
            return listOf(Photo(json.asString))
        }

        // Si no es un array ni un string, se lanza una excepción
        throw JsonParseException("Invalid expected type for 'fotos'")
    }
}
