/*
 * Builds the Room database for the notes and users tables and carries the schema migrations that
 * bring older notes tables up to version 9. provideDatabase registers every migration, and Room
 * chains them: a version 4 database runs 4→6, 6→7, 7→8 and 8→9, while a version 5 database starts
 * with 5→6 instead. Both paths into version 6 rebuild the table wholesale, the later steps add
 * columns in place, and 7→8 fills a display date through formatDateToSpanishSQL. Any start version
 * with no chain is wiped and recreated, and the DAO functions just read from the built database.
 */
package mx.selvira.durango.di

import android.content.Context
import android.util.Log

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import java.util.Calendar
import java.util.Date

import mx.selvira.durango.data.sources.local.db.AppDatabase
import mx.selvira.durango.data.sources.local.db.daos.NoteDao
import mx.selvira.durango.data.sources.local.db.daos.UserDao

object DatabaseModule {
  /**
   * The table is rebuilt with a create, copy, drop and rename sequence, which SQLite needs to
   * change columns or constraints that ALTER TABLE cannot. Ids are kept, while the copy sets
   * acceso to 0, needsSync to 1 and syncedAt to 0, so every migrated note is flagged for sync.
   */
  private val MIGRATION_4_6 = object : Migration(4, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
      Log.d("DatabaseModule", "Starting migration from version 4 to 6")

      // Get count of notes before migration
      val beforeCursor = database.query("SELECT COUNT(*) FROM notes")
      // COUNT(*) always yields exactly one row, so moveToFirst succeeds even on an empty table and
      // the count reads 0.
      beforeCursor.moveToFirst()
      val beforeCount = beforeCursor.getInt(0)
      beforeCursor.close()
      Log.d("DatabaseModule", "Found $beforeCount notes before migration")

      // Create new table with the target schema
      database.execSQL("""
                CREATE TABLE notes_new (
                    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    locator TEXT NOT NULL,
                    title TEXT NOT NULL,
                    author TEXT NOT NULL,
                    section TEXT NOT NULL,
                    date TEXT NOT NULL,
                    photoUrl TEXT NOT NULL,
                    shot TEXT NOT NULL,
                    isSaved INTEGER NOT NULL,
                    acceso INTEGER NOT NULL,
                    needsSync INTEGER NOT NULL,
                    syncedAt INTEGER NOT NULL
                )
            """)

      // Copy data from old table to new table
      database.execSQL("""
                INSERT INTO notes_new (id, locator, title, author, section, date, photoUrl, shot, isSaved, acceso, needsSync, syncedAt)
                SELECT id, locator, title, author, section, date, photoUrl, shot, isSaved, 0, 1, 0
                FROM notes
            """)

      // Drop old table
      database.execSQL("DROP TABLE notes")

      // Rename new table to notes
      database.execSQL("ALTER TABLE notes_new RENAME TO notes")

      Log.d("DatabaseModule", "Migration from version 4 to 6 completed")
    }
  }

  /**
   * Uses the same rebuild as the version 4 path but first inspects the old columns, because acceso
   * is only copied when the old table has it. needsSync becomes 1 and syncedAt 0 for every row
   * either way.
   */
  private val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
      Log.d("DatabaseModule", "Starting migration from version 5 to 6")

      // Get count of notes before migration
      val beforeCursor = database.query("SELECT COUNT(*) FROM notes")
      beforeCursor.moveToFirst()
      val beforeCount = beforeCursor.getInt(0)
      beforeCursor.close()
      Log.d("DatabaseModule", "Found $beforeCount notes before migration")

      // Create new table with the target schema
      database.execSQL("""
                CREATE TABLE notes_new (
                    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    locator TEXT NOT NULL,
                    title TEXT NOT NULL,
                    author TEXT NOT NULL,
                    section TEXT NOT NULL,
                    date TEXT NOT NULL,
                    photoUrl TEXT NOT NULL,
                    shot TEXT NOT NULL,
                    isSaved INTEGER NOT NULL,
                    acceso INTEGER NOT NULL,
                    needsSync INTEGER NOT NULL,
                    syncedAt INTEGER NOT NULL
                )
            """)

      Log.d("DatabaseModule", "Created new table with correct schema")

      // Get the columns that exist in the old table
      val columns = mutableListOf<String>()
      val cursor = database.query("PRAGMA table_info(notes)")
      while (cursor.moveToNext()) {
        val columnName = cursor.getString(1)
        columns.add(columnName)
      }
      cursor.close()

      // Check if we have the acceso column
      val hasAccess = columns.contains("acceso")

      // Copy data using only existing columns
      if (hasAccess) {
        // Keeps each row's existing acceso value, whereas the branch below, used when the column
        // is absent, writes 0 for every copied row.
        database.execSQL("""
                    INSERT INTO notes_new (id, locator, title, author, section, date, photoUrl, shot, isSaved, acceso, needsSync, syncedAt)
                    SELECT id, locator, title, author, section, date, photoUrl, shot, isSaved, acceso, 1, 0
                    FROM notes
                """)
      } else {
        database.execSQL("""
                    INSERT INTO notes_new (id, locator, title, author, section, date, photoUrl, shot, isSaved, acceso, needsSync, syncedAt)
                    SELECT id, locator, title, author, section, date, photoUrl, shot, isSaved, 0, 1, 0
                    FROM notes
                """)
      }

      Log.d("DatabaseModule", "Copied data from old table with default values")

      // Drop old table
      database.execSQL("DROP TABLE notes")

      // Rename new table to notes
      database.execSQL("ALTER TABLE notes_new RENAME TO notes")

      Log.d("DatabaseModule", "Replaced old table with new schema")

      // Get count of notes after migration
      val afterCursor = database.query("SELECT COUNT(*) FROM notes")
      afterCursor.moveToFirst()
      val afterCount = afterCursor.getInt(0)
      afterCursor.close()
      Log.d("DatabaseModule", "Found $afterCount notes after migration")

      Log.d("DatabaseModule", "Migration from version 5 to 6 completed successfully")
    }
  }

  // Migration from version 6 to 7: Add fechaFormato column
  private val MIGRATION_6_7 = object : Migration(6, 7) {
    // SQLite rejects ADD COLUMN ... NOT NULL without a non-null default, so every existing note
    // starts with an empty fechaFormato here.
    override fun migrate(database: SupportSQLiteDatabase) {
      Log.d("DatabaseModule", "Starting migration from version 6 to 7")

      // Add fechaFormato column with default value
      database.execSQL("ALTER TABLE notes ADD COLUMN fechaFormato TEXT NOT NULL DEFAULT ''")

      Log.d("DatabaseModule", "Migration from version 6 to 7 completed successfully")
    }
  }

  // Migration from version 7 to 8: Update existing fechaFormato values
  // This handles notes that have empty fechaFormato field and tries to format them if they have valid date
  private val MIGRATION_7_8 = object : Migration(7, 8) {
    // Only rows with an empty fechaFormato are touched: each date string goes through
    // formatDateToSpanishSQL and is written back only when the result is non-empty, so an
    // unparseable date stays empty. The result depends on the day the migration runs; a note dated
    // that same day gets only its time, such as 05:41, and any other note gets the full date.
    override fun migrate(database: SupportSQLiteDatabase) {
      Log.d("DatabaseModule", "Starting migration from version 7 to 8 (updating date formats)")

      // Count notes that have empty fechaFormato
      val cursor = database.query("SELECT COUNT(*) FROM notes WHERE fechaFormato = '' OR fechaFormato IS NULL")
      cursor.moveToFirst()
      val count = cursor.getInt(0)
      cursor.close()

      // The count only decides whether the second query runs; with zero matches no rows are read.
      if (count > 0) {
        Log.d("DatabaseModule", "Found $count notes with empty fechaFormato, updating...")

        // Get notes with empty fechaFormato
        val notesCursor = database.query("SELECT id, date FROM notes WHERE fechaFormato = '' OR fechaFormato IS NULL")
        while (notesCursor.moveToNext()) {
          val noteId = notesCursor.getLong(0)
          val dateStr = notesCursor.getString(1)

          try {
            // Try to format the date
            val formattedDate = formatDateToSpanishSQL(dateStr)
            if (formattedDate.isNotEmpty()) {
              // The id is bound as text; SQLite applies the id column's INTEGER affinity before
              // comparing, so "12" still matches row 12.
              database.execSQL("UPDATE notes SET fechaFormato = ? WHERE id = ?",
                arrayOf(formattedDate, noteId.toString()))
            }
          } catch (e: Exception) {
            // A failure on one note is logged and skipped, so a single bad row does not stop the
            // rest from being updated.
            Log.w("DatabaseModule", "Failed to format date for note $noteId: ${e.message}")
          }
        }
        notesCursor.close()
        Log.d("DatabaseModule", "Updated date formats for notes")
      }

      Log.d("DatabaseModule", "Migration from version 7 to 8 completed successfully")
    }
  }
  
  // Migration from version 8 to 9: Add isSavedLocally and isSavedOnServer columns
  private val MIGRATION_8_9 = object : Migration(8, 9) {
    // Both new flags default to 0. Only notes with isSaved = 1 get isSavedOnServer = 1,
    // isSavedLocally stays 0 for every existing note, and isSaved itself is left in place.
    override fun migrate(database: SupportSQLiteDatabase) {
      Log.d("DatabaseModule", "Starting migration from version 8 to 9")
      
      // Add new columns with default values
      database.execSQL("ALTER TABLE notes ADD COLUMN isSavedLocally INTEGER NOT NULL DEFAULT 0")
      database.execSQL("ALTER TABLE notes ADD COLUMN isSavedOnServer INTEGER NOT NULL DEFAULT 0")
      
      // Migrate existing isSaved data to isSavedOnServer
      database.execSQL("UPDATE notes SET isSavedOnServer = isSaved WHERE isSaved = 1")
      
      Log.d("DatabaseModule", "Migration from version 8 to 9 completed successfully")
    }
  }

  /**
   * Tries four patterns in order and keeps the first successful parse; SimpleDateFormat reads from
   * the start and ignores trailing text. For example, "2025-11-18" throws on the first pattern
   * because the time is missing and matches the second, while "18/11/2025" fails the first two at
   * the slash and the third for lack of time, then matches the fourth. Returns an empty string
   * when nothing matches or anything throws.
   */
  private fun formatDateToSpanishSQL(dateStr: String): String {
    val trimmedDate = dateStr.trim()

    return try {
      val dateFormats = listOf(
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale("es", "MX")),
        java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale("es", "MX")),
        java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", java.util.Locale("es", "MX")),
        java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale("es", "MX"))
      )

      var parsedDate: Date? = null
      for (format in dateFormats) {
        try {
          parsedDate = format.parse(trimmedDate)
          if (parsedDate != null) break
        } catch (e: Exception) {
          // Try next format
        }
      }

      if (parsedDate == null) {
        return ""
      }

      // Today is judged by matching year, month and day of month in the device's default time zone
      // against the current clock.
      val now = Date()
      val calendarToday = Calendar.getInstance().apply { time = now }
      val calendarArticle = Calendar.getInstance().apply { time = parsedDate }

      val isToday = calendarToday.get(Calendar.YEAR) == calendarArticle.get(Calendar.YEAR) &&
        calendarToday.get(Calendar.MONTH) == calendarArticle.get(Calendar.MONTH) &&
        calendarToday.get(Calendar.DAY_OF_MONTH) == calendarArticle.get(Calendar.DAY_OF_MONTH)

      // Same-day notes show 24-hour hours and minutes only; other notes get weekday, day, month
      // and year, lowercased with the es-MX locale.
      if (isToday) {
        // Si es hoy, mostrar solo la hora: "05:41"
        val timeFormat = java.text.SimpleDateFormat("HH:mm", java.util.Locale("es", "MX"))
        timeFormat.format(parsedDate)
      } else {
        // Si no es hoy, mostrar fecha completa: "mar, 18 nov 2025"
        val dateFormat = java.text.SimpleDateFormat("EEE, dd MMM yyyy", java.util.Locale("es", "MX"))
        dateFormat.format(parsedDate).lowercase(java.util.Locale("es", "MX"))
      }
    } catch (e: Exception) {
      ""
    }
  }

  /**
   * The database file is named sigloDb. When Room finds no path from the stored version, for
   * example from version 3, the destructive fallback drops every table, so stored notes and users
   * are lost.
   */
  fun provideDatabase(context: Context): AppDatabase {
    return Room.databaseBuilder(
      context,
      AppDatabase::class.java,
      "sigloDb"
    )
      .addMigrations(MIGRATION_4_6, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9)
      .fallbackToDestructiveMigration() // Recreate the database when no migration path exists
      .build()
  }

  /**
   * Each DAO is bound to the database instance passed in, normally the one from provideDatabase.
   */
  fun provideNoteDao(database: AppDatabase): NoteDao {
    return database.notesDao()
  }

  fun provideUserDao(database: AppDatabase): UserDao {
    return database.usersDao()
  }
}
