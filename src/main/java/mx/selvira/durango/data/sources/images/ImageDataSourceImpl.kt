/*
 * Downloads images through the API service into uniquely named files in the app cache directory
 * and returns them as File objects, singly or as numbered batches. The batch methods call the
 * single-file methods in list order, so downloads run one after another and the first exception
 * ends the batch. Token downloads use apiService.downloadImage, and plain ones use
 * downloadNewspaperArchive. The cache helpers list, delete or clear the files those downloads
 * leave behind.
 */
package mx.selvira.durango.data.sources.images

import android.content.Context
import android.util.Log
import mx.selvira.durango.data.sources.remote.ApiService
import java.io.File
import java.util.UUID

class ImageDataSourceImpl(
    private val apiService: ApiService,
    private val context: Context
) : ImageDataSource {

    override suspend fun downloadImages(urls: List<String>): List<File> {
        // Names are numbered from one, so the third URL is saved as supplement_image_3.jpg.
        return urls.mapIndexed { index, url ->
            downloadImage(url, "supplement_image_${index + 1}.jpg")
        }
    }

    override suspend fun downloadImageWithToken(
        url: String,
        token: String,
        fileName: String
    ): File {
        // The random UUID prefix stops repeated names such as page_1.jpg from overwriting each
        // other across batches.
        val tempFile = File(context.cacheDir, "${UUID.randomUUID()}_$fileName")

        Log.d("ImageDataSourceImpl", "Descargando imagen con token: $url")

        try {
            val response = apiService.downloadImage(url, token)

            if (response.isSuccessful) {
                val content = response.body() ?: throw Exception("Imagen vac\u00c3\u00ada")

                content.byteStream().use { input ->
                    tempFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }

                Log.d("ImageDataSourceImpl", "Imagen descargada exitosamente: ${tempFile.absolutePath}")
                return tempFile
            } else {
                Log.e("ImageDataSourceImpl", "Error HTTP: ${response.code()}")
                throw Exception("Error al descargar imagen: ${response.code()}")
            }
        } catch (e: Exception) {
            Log.e("ImageDataSourceImpl", "Error descargando imagen: ${e.message}", e)
            // Deletes a partly written file before rethrowing, so a failed download leaves no
            // half-copied image in the cache.
            if (tempFile.exists()) {
                tempFile.delete()
            }
            throw e
        }
    }

    override suspend fun downloadImagesWithToken(
        urls: List<String>,
        token: String
    ): List<File> {
        // If a page fails, the exception is rethrown and the batch stops, while pages already
        // saved stay in the cache.
        return urls.mapIndexed { index, url ->
            downloadImageWithToken(url, token, "page_${index + 1}.jpg")
        }
    }

    override suspend fun downloadImage(url: String, fileName: String): File {
        val tempFile = File(context.cacheDir, "${UUID.randomUUID()}_$fileName")

        val response = apiService.downloadNewspaperArchive(url)
        if (response.isSuccessful) {
            val content = response.body() ?: throw Exception("Imagen vac\u00c3\u00ada")
            content.byteStream().use { input ->
                tempFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        } else {
            throw Exception("Error al descargar imagen: ${response.code()}")
        }
        return tempFile
    }

    override fun getCachedImages(folderName: String): List<File> {
        val folder = File(context.cacheDir, folderName)
        return if (folder.exists()) {
            // listFiles returns null when the path is not a readable directory, and that becomes
            // an empty list.
            folder.listFiles()?.sortedBy { it.name } ?: emptyList()
        } else {
            emptyList()
        }
    }

    override fun deleteFolder(folder: File) {
        if (folder.exists()) {
            folder.deleteRecursively()
        }
    }

    override fun clearCache() {
        context.cacheDir.listFiles()?.forEach { file ->
            if (file.name.contains("supplement_image") || file.name.contains("page_")) {
                file.delete()
            }
        }
    }
}
