package mx.selvira.durango.data.sources.local;

import S6.i_2;

import W6.a_2;

import java.util.List;

import mx.selvira.durango.data.sources.local.db.entities.NoteEntity;
import mx.selvira.durango.data.sources.local.db.entities.UserEntity;

/**
 * Two types share the simple name a_2 here. The import is W6.a_2, used for continuations, so the
 * t7.a_2 return types must stay fully qualified. Four reads return t7.a_2 with no continuation:
 * getUserActive, getAllNotes, getAllSavedNotes and getUnsyncedNotes. removeUserActive is the only
 * method with neither a continuation nor an a_2 result, and it returns an int directly. Every
 * other method takes a continuation and returns Object, which is either its result or a marker
 * that the call suspended. updateNote and updateNoteFechaFormato report an Integer count instead
 * of i_2. Note ids are long while the user id is an Integer. markNoteAsSynced takes the local id
 * before the server id, and both are long, so swapping them still compiles.
 */
public interface LocalDataSource {
    /**
     * Obtiene el usuario activo desde la base de datos.
     * @return El usuario activo.
     */
    t7.a_2 getUserActive();

    /**
     * Obtiene el correo electrónico del usuario activo, si existe.
     * @return El correo electrónico del usuario activo.
     */
    Object getValidUserEmail(a_2<? super String> continuation);

    /**
     * Obtiene el ID del usuario activo, si existe.
     * @return El ID del usuario activo.
     */
    Object getCurrentUserId(a_2<? super Integer> continuation);

    /**
     * Obtiene el token de FCM almacenado.
     * @return El token de FCM.
     */
    Object getFcmToken(a_2<? super String> continuation);

    /**
     * Guarda el token de FCM.
     * @param token Token de FCM a guardar.
     */
    Object saveFcmToken(String token, a_2<? super i_2> continuation);

    /**
     * Elimina al usuario activo de la base de datos.
     */
    int removeUserActive();

    /**
     * Inserta todas las notas en una lista.
     */
    Object insertAllNotes(
            List<NoteEntity> notes,
            a_2<? super i_2> $completion
    );

    /**
     * Actualiza una nota específica.
     */
    Object updateFavoriteNote(
            NoteEntity note,
            a_2<? super i_2> $completion
    );

    /**
     * Obtiene todas las notas como snapshot suspendido (una sola lectura).
     */
    Object getAllNotesSnapshot(a_2<? super List<NoteEntity>> $completion);

    /**
     * Obtiene todas las notas almacenadas.
     * @return Las notas almacenadas.
     */
    t7.a_2 getAllNotes();

    /**
     * Obtiene todas las notas marcadas como favoritas.
     * @return Las notas guardadas.
     */
    t7.a_2 getAllSavedNotes();

    /**
     * Obtiene el status de las notificaciones.
     * @return Status de notificaciones guardadas.
     */
    Object getNotificationsEnabled(a_2<? super Boolean> continuation);

    /**
     * Establece el status de las notificaciones.
     * @param enabled Estado de las notificaciones a establecer.
     */
    Object setNotificationsEnabled(boolean enabled, a_2<? super i_2> continuation);

    /**
     * Obtiene el ID del dispositivo almacenado.
     * @return ID del dispositivo como String.
     */
    Object getDeviceId(a_2<? super String> continuation);

    /**
     * Inserta una nueva nota en la base de datos.
     * @param note Entidad de la nota a insertar.
     */
    Object insertNote(NoteEntity note, a_2<? super i_2> continuation);

    /**
     * Actualiza una nota en la base de datos.
     * @param note Entidad de la nota a actualizar.
     */
    Object updateNote(NoteEntity note, a_2<? super Integer> continuation);

    /**
     * Obtiene una nota por su ID.
     * @param noteId ID de la nota a consultar.
     * @return La entidad de la nota.
     */
    Object getNoteById(long noteId, a_2<? super NoteEntity> continuation);

    /**
     * Reemplaza al usuario actual en la base de datos.
     * @param currentUser Usuario actual como UserEntity.
     */
    Object removeAndInsert(UserEntity currentUser, a_2<? super i_2> continuation);

    /**
     * Cuenta el número total de notas almacenadas.
     * @return Número total de notas.
     */
    Object countNotes(a_2<? super Integer> continuation);

    /**
     * Actualiza el fechaFormato local de una nota específica.
     * @param noteId El ID de la nota a modificar.
     * @param fechaFormato La nueva fechaFormato.
     * @return El número de filas afectadas.
     */
    Object updateNoteFechaFormato(long noteId,
                                  String fechaFormato,
                                  a_2<? super Integer> continuation);

    /**
     * Metodo que corrige todas las notas, actualizando campo con un fechaFormato.
     */
    Object migrateEmptyFechaFormatos(a_2<? super i_2> continuation);

    /**
     * Obtiene las notas no sincronizadas.
     * @return Las notas no sincronizadas.
     */
    t7.a_2 getUnsyncedNotes();

    /**
     * Marca una nota como sincronizada.
     * @param localId ID local de la nota en la base de datos.
     * @param serverId ID del servidor asignado a la nota.
     */
    Object markNoteAsSynced(long localId,
                            long serverId,
                            a_2<? super i_2> continuation);

}
