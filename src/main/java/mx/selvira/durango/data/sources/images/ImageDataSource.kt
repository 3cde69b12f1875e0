package mx.selvira.durango.data.sources.images

import java.io.File

/**
 * Interfaz que define las operaciones para gestionar imágenes desde el servicio remoto.
 */
interface ImageDataSource {
    /**
     * Descarga una sola imagen desde la API utilizando su URL.
     *
     * @param imageUrl URL de la imagen a descargar.
     * @param fileName Nombre del archivo local donde se guardará.
     * @return El archivo descargado.
     */
    suspend fun downloadImage(imageUrl: String, fileName: String): File

    /**
     * Descarga una sola imagen desde la API con token.
     */
    suspend fun downloadImageWithToken(imageUrl: String, token: String, fileName: String): File

    /**
     * Descarga múltiples imágenes desde la API utilizando sus URLs.
     *
     * @param imageUrls Lista de URLs de imágenes a descargar.
     * @return La lista de imágenes descargadas.
     */
    suspend fun downloadImages(imageUrls: List<String>): List<File>

    /**
     * Descarga varias imágenes con token.
     */
    suspend fun downloadImagesWithToken(imageUrls: List<String>, token: String): List<File>

    /**
     * Limpia el almacenamiento de imágenes descargadas.
     */
    fun clearCache()

    /**
     * Obtiene imágenes almacenadas en caché.
     *
     * @param key Clave para identificar el caché (puede ser el nombre del archivo).
     * @return Lista de File almacenadas en caché.
     */
    fun getCachedImages(key: String): List<File>

    /**
     * Elimina la carpeta especificada.
     *
     * @param folder Carpeta que se eliminará.
     */
    fun deleteFolder(folder: File)
}
