/*
 * Holds one saved entry; deleteCachedItem matches on id, and savedDate is epoch milliseconds.
 */
package mx.selvira.durango.data.sources.local

data class CachedItem(
    val id: String,
    val title: String,
    val date: String,
    val type: String,
    val imageUrl: String?,
    val filePath: String?,
    val supplementImageUrls: List<String> = emptyList(),
    val savedDate: Long = System.currentTimeMillis()
)
