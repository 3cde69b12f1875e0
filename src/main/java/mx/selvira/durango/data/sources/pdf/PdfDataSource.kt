package mx.selvira.durango.data.sources.pdf

import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException

interface PdfDataSource {

    @Throws(Exception::class)
    suspend fun downloadDecryptedPdf(url: String, fileName: String): File

    fun getEncryptedFileIfExists(outputFileName: String): File?

    fun clearCache()

    @Throws(IOException::class)
    fun mergePdfs(pdfFiles: List<File>): String

    fun deleteFiles(files: List<File>)

    /**
     * Can fail with either an I/O or a cryptographic error, so callers must handle both.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun encryptPdf(inputFile: File, outputFileName: String): String
}
