/*
 * Interface for PDF file work: only downloadDecryptedPdf suspends, while the lookup, merge,
 * delete, encrypt and clearCache calls are plain functions.
 */
package mx.selvira.durango.data.sources.pdf

import java.io.File

interface PdfDataSource {

    suspend fun downloadDecryptedPdf(url: String, fileName: String): File

    fun getEncryptedFileIfExists(fileName: String): File?

    fun clearCache()

    fun mergePdfs(cachedFiles: List<File>): String

    fun deleteFiles(files: List<File>)

    fun encryptPdf(inputFile: File, fileName: String): String

}
