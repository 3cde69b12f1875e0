/*
 * Loads printed newspaper archives, supplements and supplement pages from a remote source, maps
 * them to domain models and emits each list once in a cold flow. Downloading an archive reuses an
 * existing encrypted file when the data source finds one. Otherwise it downloads every page as a
 * decrypted PDF with a download token appended to its URL, merges the pages, encrypts the merged
 * file and emits its path. Per-page temporary files are deleted on both success and failure.
 * Supplement download emits only the page list of the first edition.
 */
package mx.selvira.durango.data.repositories.printed

import android.util.Log
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.repositories.token.TokenRepository
import mx.selvira.durango.data.sources.images.ImageDataSource
import mx.selvira.durango.data.sources.pdf.PdfDataSource
import mx.selvira.durango.data.sources.remote.RemoteDataSource

class PrintedRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val pdfDataSource: PdfDataSource,
    private val imageDataSource: ImageDataSource,
    private val tokenRepository: TokenRepository
) : PrintedRepository {

    override fun getNewspaperArchives(): Flow<List<NewspaperArchive>> = flow {
        val dtos = remoteDataSource.getPrintedNewspaperArchives()
        // Each DTO's position in the remote list is passed to the mapper, so the third DTO is
        // mapped with index 2.
        val archives = dtos.mapIndexed { index, dto -> dto.toDomain(index) }
        emit(archives)
    }

    override fun getSupplements(): Flow<List<Supplement>> = flow {
        val dtos = remoteDataSource.getPrintedSupplements()
        val supplements = dtos.map { it.toDomain() }
        emit(supplements)
    }

    override fun getSupplementPages(
        supplementRoute: String,
        page: Int
    ): Flow<List<SupplementPage>> = flow {
        val dtos = remoteDataSource.getSupplementPages(supplementRoute, page)
        val supplementPages = dtos.map { it.toDomain() }
        emit(supplementPages)
    }

    override fun downloadNewspaperArchive(
        pages: List<String>,
        outputFileName: String
    ): Flow<String> = flow {
        // An empty page list fails before the token is requested or any cache work is done.
        if (pages.isEmpty()) {
            throw Exception("Lista de páginas vacía")
        }

        // The token is requested before the cache check, so a cached result still costs a token
        // call.
        val token = tokenRepository.getTokenForDownload()

        val encryptedFile = pdfDataSource.getEncryptedFileIfExists(outputFileName)
        if (encryptedFile != null) {
            emit(encryptedFile.absolutePath)
            return@flow
        }

        pdfDataSource.clearCache()

        val downloadedFiles = mutableListOf<File>()

        try {
            // Pages are numbered from 1, so the second URL u becomes "u/<token>" and is saved as
            // page_2.pdf.
            pages.forEachIndexed { index, page ->
                val pageNumber = index + 1
                val rawUrl = page
                val url = "$rawUrl/$token"
                val tempFileName = "page_${pageNumber}.pdf"

                try {
                    val decryptedFile = pdfDataSource.downloadDecryptedPdf(url, tempFileName)
                    downloadedFiles.add(decryptedFile)
                } catch (e: Exception) {
                    Log.e("PrintedRepositoryImpl", "Error descargando página $pageNumber: ${e.message}", e)
                    // Rethrowing stops the remaining pages, and the outer catch then deletes the
                    // pages already downloaded.
                    throw Exception("Error al descargar página $pageNumber: ${e.message}")
                }
            }

            if (downloadedFiles.isEmpty()) {
                throw Exception("No se pudieron descargar las páginas del periódico")
            }

            val mergedFile = pdfDataSource.mergePdfs(downloadedFiles)

            // mergePdfs returns a path, which is wrapped in a File before encryption.
            val encryptedPdf = pdfDataSource.encryptPdf(File(mergedFile), outputFileName)

            pdfDataSource.deleteFiles(downloadedFiles)

            emit(encryptedPdf)

        } catch (e: Exception) {
            // Temporary pages are removed before the same exception reaches the collector.
            pdfDataSource.deleteFiles(downloadedFiles)
            throw e
        }
    }

    override fun downloadSupplement(
        supplementRoute: String,
        outputFileName: String
    ): Flow<List<String>> = flow {
        // Only the first listing page is requested, and a null page list in its first edition is
        // treated as empty and rejected.
        val supplementPages = remoteDataSource.getSupplementPages(supplementRoute, 1)

        if (supplementPages.isEmpty()) {
            throw Exception("No se pudieron obtener las ediciones del suplemento")
        }

        val firstEdition = supplementPages[0]
        val pages = firstEdition.paginas ?: emptyList()

        if (pages.isEmpty()) {
            throw Exception("La primera edición no tiene imágenes")
        }

        emit(pages)
    }

}
