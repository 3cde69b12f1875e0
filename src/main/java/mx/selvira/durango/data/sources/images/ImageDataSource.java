package mx.selvira.durango.data.sources.images;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.List;

/**
 * Interfaz que define las operaciones para gestionar imágenes desde el servicio remoto.
 */
public interface ImageDataSource {
    /**
     * Descarga una sola imagen desde la API utilizando su URL.
     *
     * @param imageUrl URL de la imagen a descargar.
     * @param fileName Nombre del archivo local donde se guardará.
     * @return El archivo descargado.
     */
    Object downloadImage(String imageUrl, String fileName, Continuation<? super File> $completion);

    /**
     * Descarga una sola imagen desde la API con token.
     */
    Object downloadImageWithToken(String imageUrl, String token, String fileName, Continuation<? super File> $completion);

    /**
     * Descarga múltiples imágenes desde la API utilizando sus URLs.
     *
     * @param imageUrls Lista de URLs de imágenes a descargar.
     * @return La lista de imágenes descargadas.
     */
    Object downloadImages(List<String> imageUrls, Continuation<? super List<? extends File>> $completion);

    /**
     * Descarga varias imágenes con token.
     */
    Object downloadImagesWithToken(List<String> imageUrls, String token, Continuation<? super List<? extends File>> $completion);

    /**
     * Limpia el almacenamiento de imágenes descargadas.
     */
    void clearCache();

    /**
     * Obtiene imágenes almacenadas en caché.
     *
     * @param key Clave para identificar el caché (puede ser el nombre del archivo).
     * @return Lista de File almacenadas en caché.
     */
    List<File> getCachedImages(String key);

    /**
     * Elimina la carpeta especificada.
     *
     * @param folder Carpeta que se eliminará.
     */
    void deleteFolder(File folder);
}
