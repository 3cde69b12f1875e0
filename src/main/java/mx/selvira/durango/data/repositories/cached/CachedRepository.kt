package mx.selvira.durango.data.repositories.cached

import kotlinx.coroutines.flow.Flow
import mx.selvira.durango.data.sources.local.CachedItem

/**
 * The downloaded newspapers and supplements kept on the device.
 */
interface CachedRepository {
    /**
     * Emits the stored items once and completes; collect again to read them after a change.
     */
    fun getCachedItems(): Flow<List<CachedItem>>

    /**
     * thumbnailBytes is the cover image URL; pages are the supplement's page image URLs. An item
     * with the same title and type is replaced.
     */
    suspend fun saveCachedItem(
        title: String,
        date: String,
        type: String,
        thumbnailBytes: String? = null,
        filePath: String? = null,
        pages: List<String> = emptyList()
    )

    suspend fun deleteCachedItem(id: String)

    suspend fun clearCache()
}
