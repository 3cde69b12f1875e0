/*
 * Downloads PDF files into the app cache, stores them encrypted in the app's private files
 * directory, and merges several PDFs into one cache file with PdfBox. A typical flow downloads a
 * file with downloadDecryptedPdf and passes it to encryptPdf, which deletes the plain copy once
 * the encrypted copy is written. The encrypted copy is later looked up by the same output name
 * through getEncryptedFileIfExists. Merging, clearCache and deleteFiles work only on File objects
 * and directories taken from the shared Context, and this class keeps no state of its own between
 * calls.
 */
package mx.selvira.durango.data.sources.pdf

import android.content.Context

import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey

import com.tom_roush.pdfbox.io.IOUtils
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.io.RandomAccessBufferedFileInputStream
import com.tom_roush.pdfbox.io.ScratchFile
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import com.tom_roush.pdfbox.pdfparser.PDFParser
import com.tom_roush.pdfbox.pdmodel.PDDocument

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

import mx.selvira.durango.data.sources.remote.ApiService

class PdfDataSourceImpl(
    private val apiService: ApiService,
    private val context: Context
) : PdfDataSource {

    override suspend fun downloadDecryptedPdf(url: String, fileName: String): File {
        // The random UUID prefix gives each call its own cache file, so two downloads with the
        // same fileName do not overwrite each other.
        val file = File(context.cacheDir, "${UUID.randomUUID()}_$fileName")
        val response = apiService.downloadNewspaperArchive(url)
        // On a non-2xx status it throws with the HTTP code, and no bytes are written to the file.
        if (!response.isSuccessful) {
            throw Exception("Error al descargar PDF: ${response.code()}")
        }
        val body = response.body() ?: throw Exception("PDF vac\u00c3\u00ado")

        // Both streams are closed by use, even if copyTo throws part way through, and the response
        // is streamed straight to disk rather than held in memory.
        body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }

        return file
    }

    override fun encryptPdf(inputFile: File, outputFileName: String): String {
        val outputFile = File(context.filesDir, outputFileName)
        // EncryptedFile.openFileOutput refuses to write over an existing file, so any earlier copy
        // under the same name is removed first.
        if (outputFile.exists()) outputFile.delete()

        // MasterKey.Builder uses the Android Keystore master key, so the same key is found on
        // later runs and the stored file can be read back.
        val configBuilder = MasterKey.Builder(context)
        configBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        val cryptoConfig = configBuilder.build()
        // AES256_GCM_HKDF_4KB encrypts the content in 4 KB segments, each with its own
        // authentication tag.
        val encryptedFile = EncryptedFile.Builder(context, outputFile, cryptoConfig, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build()

        FileInputStream(inputFile).use { fs ->
            encryptedFile.openFileOutput().use { os ->
                fs.copyTo(os)
            }
        }

        // The plain input is deleted only after both streams have closed without an exception, so
        // a failed copy leaves the source file in place.
        inputFile.delete()
        return outputFile.absolutePath
    }

    override fun getEncryptedFileIfExists(outputFileName: String): File? {
        val file = File(context.filesDir, outputFileName)
        return if (file.exists()) file else null
    }

    /**
     * Builds one PDF from pdfFiles in list order and returns its path in the cache directory. For
     * an empty list nothing is parsed or saved, but the path is still returned.
     */
    override fun mergePdfs(pdfFiles: List<File>): String {
        val destinationFile = File(context.cacheDir, "${UUID.randomUUID()}_merge.pdf")

        val merger = PDFMergerUtility()
        val sources = ArrayList<Any>()
        for (pdfFile in pdfFiles) {
            sources.add(pdfFile)
        }
        merger.destinationFileName = destinationFile.absolutePath

        if (sources.size > 0) {
            val documents = ArrayList<PDDocument>(sources.size)
            var destination: PDDocument? = null
            try {
                // Main-memory-only setting means the destination and every scratch buffer are held
                // in RAM, with no temporary files on disk.
                val memorySetting = MemoryUsageSetting.setupMainMemoryOnly()
                destination = PDDocument(memorySetting)
                // Each source is parsed on its own and appended to the destination document
                for (source in sources) {
                    // A non-File source is read in 8192-byte chunks into a scratch buffer, and the
                    // buffer is rewound to offset 0 before parsing.
                    val document: PDDocument = if (source !is File) {
                        val stream = source as InputStream
                        val scratchFile = ScratchFile(memorySetting)
                        try {
                            val buffer = scratchFile.createBuffer()
                            val bytes = ByteArray(8192)
                            while (true) {
                                val read = stream.read(bytes)
                                if (read <= -1) break
                                buffer.write(bytes, 0, read)
                            }
                            buffer.seek(0L)
                            val parser = PDFParser(buffer, scratchFile)
                            parser.parse()
                            parser.pdDocument
                        } catch (e: IOException) {
                            // If reading or parsing fails, the scratch file is closed here because
                            // no PDDocument exists yet to take ownership of it.
                            IOUtils.closeQuietly(scratchFile)
                            throw e
                        }
                    } else {
                        // For a File, the parser reads from a buffered random-access stream. If
                        // parsing fails, the inner catch closes the scratch file and the outer
                        // catch closes the stream.
                        val fileSource = RandomAccessBufferedFileInputStream(source)
                        try {
                            val scratchFile = ScratchFile(memorySetting)
                            try {
                                val parser = PDFParser(fileSource, scratchFile)
                                parser.parse()
                                parser.pdDocument
                            } catch (e: IOException) {
                                IOUtils.closeQuietly(scratchFile)
                                throw e
                            }
                        } catch (e: IOException) {
                            IOUtils.closeQuietly(fileSource)
                            throw e
                        }
                    }
                    // Each parsed source is kept open until the destination has been saved,
                    // because PdfBox reads the appended pages' content from the source documents
                    // at save time.
                    documents.add(document)
                    merger.appendDocument(destination, document)
                }
                destination.save(merger.destinationFileName)
            } catch (e: Throwable) {
                if (destination != null) {
                    IOUtils.closeAndLogException(destination, "PDDocument", null)
                }
                for (document in documents) {
                    IOUtils.closeAndLogException(document, "PDDocument", null)
                }
                throw e
            }
            IOUtils.closeAndLogException(destination, "PDDocument", null)
            for (document in documents) {
                IOUtils.closeAndLogException(document, "PDDocument", null)
            }
        }

        return destinationFile.absolutePath
    }

    override fun clearCache() {
        // Only cache entries whose names start with "page_" are removed. listFiles returns null
        // when the directory cannot be read, and the safe calls then skip the deletion.
        context.cacheDir.listFiles()?.filter {
            it.name.startsWith("page_")
        }?.forEach { it.delete() }
    }

    override fun deleteFiles(files: List<File>) {
        // Missing files are skipped, and the result of delete is not checked.
        files.forEach { file ->
            if (file.exists()) file.delete()
        }
    }
}
