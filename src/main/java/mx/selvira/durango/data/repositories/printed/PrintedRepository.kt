package mx.selvira.durango.data.repositories.printed

import kotlinx.coroutines.flow.Flow

interface PrintedRepository {
    fun getNewspaperArchives(): Flow<NewspaperArchivesResponse>
    fun getSupplements(): Flow<SupplementsResponse>
    /**
     * Callers that omit page request page 1.
     */
    fun getSupplementPages(supplementId: String, page: Int = 1): Flow<SupplementPagesResponse>
    fun downloadNewspaperArchive(archiveIds: List<String>, folder: String): Flow<DownloadResponse>
    fun downloadSupplement(supplementId: String, folder: String): Flow<DownloadResponse>
}
