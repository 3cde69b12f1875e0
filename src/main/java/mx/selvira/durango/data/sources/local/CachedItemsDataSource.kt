/*
 * Suspend operations to save, list, delete by id and clear cached entries.
 */
package mx.selvira.durango.data.sources.local

interface CachedItemsDataSource {
    /**
     * Takes no id; the ids that deleteCachedItem needs come from getCachedItems.
     */
    suspend fun saveCachedItem(
        title: String, date: String, type: String, imageUrl: String? = null, filePath: String? = null, 
        supplementImageUrls: List<String> = emptyList()
    )
    suspend fun getCachedItems(): List<CachedItem>
    suspend fun deleteCachedItem(id: String)
    suspend fun clearCache()
}
