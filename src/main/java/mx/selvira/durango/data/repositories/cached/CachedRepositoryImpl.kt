/*
 * Forwards each CachedRepository call to CachedItemsDataSource and keeps no state of its own.
 */
package mx.selvira.durango.data.repositories.cached

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.sources.local.CachedItem
import mx.selvira.durango.data.sources.local.CachedItemsDataSource

class CachedRepositoryImpl(
    private val cachedItemsDataSource: CachedItemsDataSource
) : CachedRepository {

    /**
     * The read runs when the flow is collected, not when this method is called, so each collection
     * asks the data source again.
     */
    override fun getCachedItems(): Flow<List<CachedItem>> = flow {
        emit(cachedItemsDataSource.getCachedItems())
    }

    override suspend fun saveCachedItem(
        title: String,
        date: String,
        type: String,
        thumbnailBytes: String?,
        filePath: String?,
        pages: List<String>
    ) {
        // thumbnailBytes goes to imageUrl and pages to supplementImageUrls; this renaming is the
        // only mapping done here.
        cachedItemsDataSource.saveCachedItem(
            title = title,
            date = date,
            type = type,
            imageUrl = thumbnailBytes,
            filePath = filePath,
            supplementImageUrls = pages
        )
    }

    override suspend fun deleteCachedItem(id: String) {
        cachedItemsDataSource.deleteCachedItem(id)
    }

    override suspend fun clearCache() {
        cachedItemsDataSource.clearCache()
    }
}
