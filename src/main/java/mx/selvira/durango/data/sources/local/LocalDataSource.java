package mx.selvira.durango.data.sources.local;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import mx.selvira.durango.data.sources.local.db.entities.NoteEntity;
import mx.selvira.durango.data.sources.local.db.entities.UserEntity;

/**
 * Four reads return a Flow with no continuation: getUserActive, getAllNotes, getAllSavedNotes and
 * getUnsyncedNotes. removeUserActive is the only method with neither a continuation nor a Flow
 * result, and it returns an int directly. Every other method takes a continuation and returns
 * Object, which is either its result or a marker that the call suspended. updateNote and
 * updateNoteFechaFormato report an Integer count instead of Unit. Note ids are long while the user
 * id is an Integer. markNoteAsSynced takes the note id before the sync time, and both are long, so
 * swapping them still compiles.
 */
public interface LocalDataSource {
    /**
     * Obtiene el usuario activo desde la base de datos.
     * @return El usuario activo.
     */
    Flow<UserEntity> getUserActive();

    /**
     * Obtiene el correo electrónico del usuario activo, si existe.
     * @return El correo electrónico del usuario activo.
     */
    Object getValidUserEmail(Continuation<? super String> continuation);

    /**
     * Obtiene el ID del usuario activo, si existe.
     * @return El ID del usuario activo.
     */
    Object getCurrentUserId(Continuation<? super Integer> continuation);

    /**
     * Obtiene el token de FCM almacenado.
     * @return El token de FCM.
     */
    Object getFcmToken(Continuation<? super String> continuation);

    /**
     * Guarda el token de FCM.
     * @param token Token de FCM a guardar.
     */
    Object saveFcmToken(String token, Continuation<? super Unit> continuation);

    /**
     * Elimina al usuario activo de la base de datos.
     */
    int removeUserActive();

    /**
     * Inserta todas las notas en una lista.
     */
    Object insertAllNotes(
            List<NoteEntity> notes,
            Continuation<? super Unit> $completion
    );

    /**
     * Actualiza una nota específica.
     */
    Object updateFavoriteNote(
            NoteEntity note,
            Continuation<? super Unit> $completion
    );

    /**
     * Obtiene todas las notas como snapshot suspendido (una sola lectura).
     */
    Object getAllNotesSnapshot(Continuation<? super List<NoteEntity>> $completion);

    /**
     * Obtiene todas las notas almacenadas.
     * @return Las notas almacenadas.
     */
    Flow<List<NoteEntity>> getAllNotes();

    /**
     * Obtiene todas las notas marcadas como favoritas.
     * @return Las notas guardadas.
     */
    Flow<List<NoteEntity>> getAllSavedNotes();

    /**
     * Obtiene el status de las notificaciones.
     * @return Status de notificaciones guardadas.
     */
    Object getNotificationsEnabled(Continuation<? super Boolean> continuation);

    /**
     * Establece el status de las notificaciones.
     * @param enabled Estado de las notificaciones a establecer.
     */
    Object setNotificationsEnabled(boolean enabled, Continuation<? super Unit> continuation);

    /**
     * Obtiene el ID del dispositivo almacenado.
     * @return ID del dispositivo como String.
     */
    Object getDeviceId(Continuation<? super String> continuation);

    /**
     * Inserta una nueva nota en la base de datos.
     * @param note Entidad de la nota a insertar.
     */
    Object insertNote(NoteEntity note, Continuation<? super Unit> continuation);

    /**
     * Actualiza una nota en la base de datos.
     * @param note Entidad de la nota a actualizar.
     */
    Object updateNote(NoteEntity note, Continuation<? super Integer> continuation);

    /**
     * Obtiene una nota por su ID.
     * @param noteId ID de la nota a consultar.
     * @return La entidad de la nota.
     */
    Object getNoteById(long noteId, Continuation<? super NoteEntity> continuation);

    /**
     * Reemplaza al usuario actual en la base de datos.
     * @param currentUser Usuario actual como UserEntity.
     */
    Object removeAndInsert(UserEntity currentUser, Continuation<? super Unit> continuation);

    /**
     * Cuenta el número total de notas almacenadas.
     * @return Número total de notas.
     */
    Object countNotes(Continuation<? super Integer> continuation);

    /**
     * Actualiza el fechaFormato local de una nota específica.
     * @param noteId El ID de la nota a modificar.
     * @param fechaFormato La nueva fechaFormato.
     * @return El número de filas afectadas.
     */
    Object updateNoteFechaFormato(long noteId,
                                  String fechaFormato,
                                  Continuation<? super Integer> continuation);

    /**
     * Metodo que corrige todas las notas, actualizando campo con un fechaFormato.
     */
    Object migrateEmptyFechaFormatos(Continuation<? super Unit> continuation);

    /**
     * Obtiene las notas no sincronizadas.
     * @return Las notas no sincronizadas.
     */
    Flow<List<NoteEntity>> getUnsyncedNotes();

    /**
     * Marca una nota como sincronizada.
     * @param noteId ID local de la nota en la base de datos.
     * @param timestamp Momento de la sincronización, en milisegundos.
     */
    Object markNoteAsSynced(long noteId,
                            long timestamp,
                            Continuation<? super Unit> continuation);

}
