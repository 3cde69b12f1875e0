/*
 * Serves as the app's local store for notes, the signed-in user, device and FCM tokens and the
 * notification setting, passing each call to NoteDao, UserDao, TokenManager or AppPreferences.
 * Methods that return Flow hand back the DAO stream unchanged, so collectors see later table
 * changes. Suspend methods return one value. The current-user lookups take only the first emission
 * of the active-user stream, on Dispatchers.IO.
 */
package mx.selvira.durango.data.sources.local

import android.util.Patterns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import mx.selvira.durango.data.sources.local.db.daos.NoteDao
import mx.selvira.durango.data.sources.local.db.daos.UserDao
import mx.selvira.durango.data.sources.local.db.entities.NoteEntity
import mx.selvira.durango.data.sources.local.db.entities.UserEntity
import mx.selvira.durango.data.sources.local.sharedpreferences.AppPreferences
import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager

class LocalDataSourceImpl(
  private val noteDao: NoteDao,
  private val userDao: UserDao,
  private val tokenManager: TokenManager,
  private val appPreferences: AppPreferences,
) : LocalDataSource {

  override suspend fun countNotes(): Int = noteDao.count()

  override fun getAllNotes(): Flow<List<NoteEntity>> = noteDao.getAllNotes()

  override suspend fun getAllNotesSnapshot(): List<NoteEntity> = noteDao.getAllNotesSnapshot()

  override fun getAllSavedNotes(): Flow<List<NoteEntity>> = noteDao.getAllSavedNotes()

  /**
   * first() ends collection after one emission, so the call returns instead of following the
   * stream forever; the result is null when no active user is emitted.
   */
  override suspend fun getCurrentUserId(): Int? = withContext(Dispatchers.IO) {
    userDao.findUserActive().first()?.id
  }

  override suspend fun getDeviceId(): String = tokenManager.getOrCreateDeviceId()

  override suspend fun getFcmToken(): String? = tokenManager.getFcmToken()

  override suspend fun getNoteById(id: Long): NoteEntity? = noteDao.getNoteById(id)

  /**
   * The preference read runs on the IO dispatcher so a suspend caller on the main thread does not
   * do the read itself.
   */
  override suspend fun getNotificationsEnabled(): Boolean = withContext(Dispatchers.IO) {
    appPreferences.notificationsEnabled
  }

  override fun getUnsyncedNotes(): Flow<List<NoteEntity>> = noteDao.getUnsyncedNotes()

  override fun getUserActive(): Flow<UserEntity?> = userDao.findUserActive()

  /**
   * Returns the active user's email only when Patterns.EMAIL_ADDRESS matches it; for example an
   * empty string or "abc" yields null, as does having no active user.
   */
  override suspend fun getValidUserEmail(): String? = withContext(Dispatchers.IO) {
    val userMaile = userDao.findUserActive().first()?.email
    if (userMaile != null && Patterns.EMAIL_ADDRESS.matcher(userMaile).matches())
      userMaile
    else
      null
  }

  override suspend fun insertAllNotes(notes: List<NoteEntity>) = noteDao.insertAll(notes)

  override suspend fun insertNote(note: NoteEntity) = noteDao.insert(note)

  override suspend fun markNoteAsSynced(noteId: Long, timestamp: Long) =
    noteDao.markAsSynced(noteId, timestamp)

  override suspend fun migrateEmptyFechaFormatos() = noteDao.migrateEmptyFechaFormatos()

  override suspend fun removeAndInsert(userEntity: UserEntity) =
    userDao.removeAndInsert(userEntity)

  /**
   * This is not a suspend function and does not switch dispatcher, so it runs on whatever thread
   * the caller uses.
   */
  override fun removeUserActive(): Int = userDao.removeUsers()

  override suspend fun saveFcmToken(token: String) = tokenManager.saveFcmToken(token)

  /**
   * The preference write runs on the IO dispatcher, like the read in getNotificationsEnabled.
   */
  override suspend fun setNotificationsEnabled(enabled: Boolean) = withContext(Dispatchers.IO) {
    appPreferences.notificationsEnabled = enabled
  }

  override suspend fun updateFavoriteNote(note: NoteEntity) = noteDao.upsert(note)

  override suspend fun updateNote(note: NoteEntity): Int = noteDao.update(note)

  override suspend fun updateNoteFechaFormato(
    id: Long,
    fechaFormato: String,
  ): Int = noteDao.updateFechaFormato(id, fechaFormato)
}
