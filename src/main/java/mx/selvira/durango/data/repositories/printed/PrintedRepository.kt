package mx.selvira.durango.data.repositories.printed

import kotlinx.coroutines.flow.Flow

interface PrintedRepository {
    fun getNewspaperArchives(): Flow<NewspaperArchivesResponse>
    fun getSupplements(): Flow<SupplementsResponse>
    /**
     * Callers that omit page request page 1.
     */
    fun getSupplementPages(supplementRoute: String, page: Int = 1): Flow<SupplementPagesResponse>
    /**
     * Emits the path of the encrypted PDF merged from the page URLs.
     */
    fun downloadNewspaperArchive(pages: List<String>, outputFileName: String): Flow<String>
    /**
     * Emits the page image URLs of the supplement's first edition.
     */
    fun downloadSupplement(supplementRoute: String, outputFileName: String): Flow<List<String>>
}
