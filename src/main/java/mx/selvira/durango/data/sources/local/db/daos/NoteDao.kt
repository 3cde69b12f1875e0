/*
 * Room data access for the notes table: Flow queries emit fresh lists whenever the table changes,
 * while suspend calls read or write once. Sync state lives in the rows, as needsSync feeds
 * getUnsyncedNotes and markAsSynced clears it. upsert and migrateEmptyFechaFormatos are default
 * methods built on the generated queries.
 */
package mx.selvira.durango.data.sources.local.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import mx.selvira.durango.data.sources.local.db.entities.NoteEntity

@Dao
interface NoteDao {

    @Query("SELECT * FROM notes ORDER BY date DESC")
    fun getAllNotes(): Flow<List<NoteEntity>>

    @Query("SELECT * FROM notes WHERE isSaved = 1 ORDER BY date DESC")
    fun getAllSavedNotes(): Flow<List<NoteEntity>>

    @Query("SELECT * FROM notes WHERE needsSync = 1")
    fun getUnsyncedNotes(): Flow<List<NoteEntity>>

    @Query("SELECT * FROM notes")
    suspend fun getAllNotesSnapshot(): List<NoteEntity>

    @Query("SELECT * FROM notes WHERE id = :id")
    suspend fun getNoteById(id: Long): NoteEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(note: NoteEntity)

    @Update
    suspend fun update(note: NoteEntity): Int

    /**
     * Also clears needsSync, so the row leaves the getUnsyncedNotes stream; an id with no row
     * changes nothing.
     */
    @Query("UPDATE notes SET isSavedOnServer = 1, needsSync = 0, syncedAt = :syncedAt WHERE id = :id")
    suspend fun markAsSynced(id: Long, syncedAt: Long)

    @Query("SELECT COUNT(*) FROM notes")
    suspend fun count(): Int

    @Query("SELECT * FROM notes WHERE fechaFormato = '' OR fechaFormato IS NULL")
    suspend fun getNotesWithEmptyFechaFormato(): List<NoteEntity>

    @Query("UPDATE notes SET fechaFormato = :fechaFormato WHERE id = :id")
    suspend fun updateFechaFormato(id: Long, fechaFormato: String): Int

    /**
     * Rows whose date matches no known format keep a blank fechaFormato and are picked again on
     * the next call. A note dated today is stored with only its time, and that text is not
     * refreshed later.
     */
    suspend fun migrateEmptyFechaFormatos() {
        val notes = getNotesWithEmptyFechaFormato()
        for (note in notes) {
            val formato = formatDateToSpanish(note.date)
            if (formato.isNotEmpty()) {
                updateFechaFormato(note.id, formato)
            }
        }
    }

    // Dates from today show only the time; other dates show weekday, day, month and year.
    private fun formatDateToSpanish(dateStr: String): String {
        return try {
            // Tried in order and the first successful parse wins; a date-only value fails the
            // timed pattern, since parse throws when the text ends before the time, and falls
            // through to the next entry.
            val inputFormats = listOf(
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("es", "MX")),
                SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX")),
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale("es", "MX")),
                SimpleDateFormat("dd/MM/yyyy", Locale("es", "MX"))
            )

            var date: Date? = null
            for (format in inputFormats) {
                try {
                    date = format.parse(dateStr.trim())
                    if (date != null) break
                } catch (_: Exception) { }
            }

            if (date != null) {
                val hoy = Date()
                val cal = java.util.Calendar.getInstance()
                cal.time = hoy
                val hoyDia = cal.get(java.util.Calendar.YEAR)
                val hoyMes = cal.get(java.util.Calendar.MONTH)
                val hoyDiaN = cal.get(java.util.Calendar.DAY_OF_MONTH)
                cal.time = date
                val nDia = cal.get(java.util.Calendar.YEAR)
                val nMes = cal.get(java.util.Calendar.MONTH)
                val nDiaN = cal.get(java.util.Calendar.DAY_OF_MONTH)

                val locale = Locale("es", "MX")
                // Same calendar day in the device's default time zone, compared field by field.
                val sdf = if (hoyDia == nDia && hoyMes == nMes && hoyDiaN == nDiaN) {
                    SimpleDateFormat("HH:mm", locale)
                } else {
                    SimpleDateFormat("EEE, dd MMM yyyy", locale)
                }
                // Lowercasing keeps the Spanish weekday and month abbreviations in one case.
                sdf.format(date).lowercase(locale)
            } else {
                ""
            }
        } catch (_: Exception) {
            ""
        }
    }

    @Transaction
    suspend fun upsert(note: NoteEntity) {
        val updated = update(note)
        if (updated == 0) {
            insert(note)
        }
    }

    /**
     * Notes whose primary key already exists are skipped, keeping the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(notes: List<NoteEntity>)
}
