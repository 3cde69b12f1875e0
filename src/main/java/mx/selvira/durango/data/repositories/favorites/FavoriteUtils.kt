package mx.selvira.durango.data.repositories.favorites

import android.util.Base64
import com.google.gson.Gson
import mx.selvira.durango.data.sources.remote.requests.favorites.FavoriteRequestItem

object FavoriteUtils {
    
    /**
     * Convierte una lista de favoritos a JSON y luego a Base64
     * @param favorites Lista de objetos FavoriteRequestItem
     * @return String en formato Base64
     */
    fun encodeToBase64(favorites: List<FavoriteRequestItem>): String {
        val json = Gson().toJson(favorites)
        // Encodes UTF-8 JSON as one line of Base64. For example, an empty list gives "W10=".
        return Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
