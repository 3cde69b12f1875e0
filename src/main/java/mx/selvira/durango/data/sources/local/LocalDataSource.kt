package mx.selvira.durango.data.sources.local

import kotlinx.coroutines.flow.Flow
import mx.selvira.durango.data.sources.local.db.entities.NoteEntity
import mx.selvira.durango.data.sources.local.db.entities.UserEntity

/**
 * Four reads return a Flow and do not suspend: getUserActive, getAllNotes, getAllSavedNotes and
 * getUnsyncedNotes. removeUserActive is the only blocking method, and it returns an int directly.
 * Every other method suspends. updateNote and updateNoteFechaFormato report a row count. Note ids
 * are Long while the user id is an Int. markNoteAsSynced takes the note id before the sync time,
 * and both are Long, so swapping them still compiles.
 */
interface LocalDataSource {
    /**
     * Obtiene el usuario activo desde la base de datos.
     * @return El usuario activo.
     */
    fun getUserActive(): Flow<UserEntity?>

    /**
     * Obtiene el correo electrónico del usuario activo, si existe.
     * @return El correo electrónico del usuario activo.
     */
    suspend fun getValidUserEmail(): String?

    /**
     * Obtiene el ID del usuario activo, si existe.
     * @return El ID del usuario activo.
     */
    suspend fun getCurrentUserId(): Int?

    /**
     * Obtiene el token de FCM almacenado.
     * @return El token de FCM.
     */
    suspend fun getFcmToken(): String?

    /**
     * Guarda el token de FCM.
     * @param token Token de FCM a guardar.
     */
    suspend fun saveFcmToken(token: String)

    /**
     * Elimina al usuario activo de la base de datos.
     */
    fun removeUserActive(): Int

    /**
     * Inserta todas las notas en una lista.
     */
    suspend fun insertAllNotes(notes: List<NoteEntity>)

    /**
     * Actualiza una nota específica.
     */
    suspend fun updateFavoriteNote(note: NoteEntity)

    /**
     * Obtiene todas las notas como snapshot suspendido (una sola lectura).
     */
    suspend fun getAllNotesSnapshot(): List<NoteEntity>

    /**
     * Obtiene todas las notas almacenadas.
     * @return Las notas almacenadas.
     */
    fun getAllNotes(): Flow<List<NoteEntity>>

    /**
     * Obtiene todas las notas marcadas como favoritas.
     * @return Las notas guardadas.
     */
    fun getAllSavedNotes(): Flow<List<NoteEntity>>

    /**
     * Obtiene el status de las notificaciones.
     * @return Status de notificaciones guardadas.
     */
    suspend fun getNotificationsEnabled(): Boolean

    /**
     * Establece el status de las notificaciones.
     * @param enabled Estado de las notificaciones a establecer.
     */
    suspend fun setNotificationsEnabled(enabled: Boolean)

    /**
     * Obtiene el ID del dispositivo almacenado.
     * @return ID del dispositivo como String.
     */
    suspend fun getDeviceId(): String

    /**
     * Inserta una nueva nota en la base de datos.
     * @param note Entidad de la nota a insertar.
     */
    suspend fun insertNote(note: NoteEntity)

    /**
     * Actualiza una nota en la base de datos.
     * @param note Entidad de la nota a actualizar.
     */
    suspend fun updateNote(note: NoteEntity): Int

    /**
     * Obtiene una nota por su ID.
     * @param id ID de la nota a consultar.
     * @return La entidad de la nota.
     */
    suspend fun getNoteById(id: Long): NoteEntity?

    /**
     * Reemplaza al usuario actual en la base de datos.
     * @param userEntity Usuario actual como UserEntity.
     */
    suspend fun removeAndInsert(userEntity: UserEntity)

    /**
     * Cuenta el número total de notas almacenadas.
     * @return Número total de notas.
     */
    suspend fun countNotes(): Int

    /**
     * Actualiza el fechaFormato local de una nota específica.
     * @param id El ID de la nota a modificar.
     * @param fechaFormato La nueva fechaFormato.
     * @return El número de filas afectadas.
     */
    suspend fun updateNoteFechaFormato(id: Long, fechaFormato: String): Int

    /**
     * Metodo que corrige todas las notas, actualizando campo con un fechaFormato.
     */
    suspend fun migrateEmptyFechaFormatos()

    /**
     * Obtiene las notas no sincronizadas.
     * @return Las notas no sincronizadas.
     */
    fun getUnsyncedNotes(): Flow<List<NoteEntity>>

    /**
     * Marca una nota como sincronizada.
     * @param noteId ID local de la nota en la base de datos.
     * @param timestamp Momento de la sincronización, en milisegundos.
     */
    suspend fun markNoteAsSynced(noteId: Long, timestamp: Long)

}
