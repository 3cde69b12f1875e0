/*
 * Keeps all cached entries as one Gson JSON array under a single key in a private
 * SharedPreferences file. Saving and deleting each load the whole list through getCachedItems,
 * change it in memory, and write it back whole through saveCachedItems; clearCache removes the
 * key.
 */
package mx.selvira.durango.data.sources.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID

class CachedItemsDataSourceImpl(
    private val context: Context,
    private val gson: Gson
) : CachedItemsDataSource {

    private val sharedPref: SharedPreferences = 
        context.getSharedPreferences("cached_items", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_CACHED_ITEMS = "cached_items_list"
    }

    override suspend fun saveCachedItem(
        title: String, date: String, type: String, imageUrl: String?, filePath: String?,
        supplementImageUrls: List<String>
    ) {
        val newItem = CachedItem(
            id = UUID.randomUUID().toString(),
            title = title,
            date = date,
            type = type,
            imageUrl = imageUrl,
            filePath = filePath,
            supplementImageUrls = supplementImageUrls,
            savedDate = System.currentTimeMillis()
        )
        
        // If the stored JSON can't be read, this starts from an empty list and the write below
        // replaces it.
        val currentList = getCachedItems().toMutableList()
        // Eliminar versión anterior si existe (mismo título y tipo)
        currentList.removeAll { it.title == title && it.type == type }
        
        // The entry goes last, keeping save order; a replaced entry gets a fresh id.
        currentList.add(newItem)
        saveCachedItems(currentList)
    }

    override suspend fun getCachedItems(): List<CachedItem> {
        return try {
            // A missing key means nothing was saved yet or clearCache ran.
            val json = sharedPref.getString(KEY_CACHED_ITEMS, null) ?: return emptyList()
            val type = object : TypeToken<List<CachedItem>>() {}.type
            // fromJson can return null, for example for a stored literal null, so that also maps
            // to empty.
            gson.fromJson(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun deleteCachedItem(id: String) {
        val currentList = getCachedItems().toMutableList()
        currentList.removeAll { it.id == id }
        saveCachedItems(currentList)
    }

    override suspend fun clearCache() {
        sharedPref.edit().remove(KEY_CACHED_ITEMS).apply()
    }

    private fun saveCachedItems(items: List<CachedItem>) {
        val json = gson.toJson(items)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        sharedPref.edit().putString(KEY_CACHED_ITEMS, json).apply()
    }
}
