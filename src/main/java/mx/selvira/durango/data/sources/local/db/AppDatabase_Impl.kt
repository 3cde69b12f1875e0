/*
 * Implements AppDatabase on Room for two tables, notes and users. createOpenHelper builds a SQLite
 * open helper whose delegate, at schema version 10, creates and drops both tables, relays
 * lifecycle events to registered callbacks and checks the live schema against the expected
 * columns. On open it stores the connection in mDatabase and starts invalidation tracking for both
 * tables, so observing queries re-run when rows change. clearAllTables empties both tables in one
 * transaction. notesDao and usersDao each create their DAO once and share it across threads.
 */
package mx.selvira.durango.data.sources.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import mx.selvira.durango.data.sources.local.db.daos.NoteDao
import mx.selvira.durango.data.sources.local.db.daos.NoteDao_Impl
import mx.selvira.durango.data.sources.local.db.daos.UserDao
import mx.selvira.durango.data.sources.local.db.daos.UserDao_Impl

class AppDatabase_Impl : AppDatabase() {
  @Volatile
  private var _noteDao: NoteDao? = null

  @Volatile
  private var _userDao: UserDao? = null

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate carries schema version 10, and the two hash strings after it are handed to
    // RoomOpenHelper. The first is the same value createAllTables writes into room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(10) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every column is NOT NULL. The flags, acceso and syncedAt are INTEGER columns, and id is
        // the only key, with AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locator` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `section` TEXT NOT NULL, `date` TEXT NOT NULL, `fechaFormato` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `shot` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isSavedLocally` INTEGER NOT NULL, `isSavedOnServer` INTEGER NOT NULL, `acceso` INTEGER NOT NULL, `needsSync` INTEGER NOT NULL, `syncedAt` INTEGER NOT NULL)")
        // Unlike notes, the users id has no AUTOINCREMENT, so each inserted row must supply its
        // own id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `user` TEXT NOT NULL, `email` TEXT NOT NULL, `name` TEXT NOT NULL, `lastName` TEXT NOT NULL, `longName` TEXT NOT NULL, `shortName` TEXT NOT NULL, `initials` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isSubscriber` INTEGER NOT NULL, `accesoH` INTEGER NOT NULL, `accesoA` INTEGER NOT NULL, `menosPub` INTEGER NOT NULL, `subscriberNumber` TEXT NOT NULL, `subscriberCardNumber` TEXT NOT NULL, `urlArchivoDigital` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single master row, so running this again overwrites the stored
        // identity hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ec7ccec07d17ca5119943ff0097ed3d')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `notes`")
        db.execSQL("DROP TABLE IF EXISTS `users`")
        // After the drop, each registered callback gets onDestructiveMigration in list order;
        // mCallbacks is null when none were registered, and then nothing is called.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          var _i: Int = 0
          val _size: Int = _callbacks.size
          while (_i < _size) {
            _callbacks.get(_i).onDestructiveMigration(db)
            _i++
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          var _i: Int = 0
          val _size: Int = _callbacks.size
          while (_i < _size) {
            _callbacks.get(_i).onCreate(db)
            _i++
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set and the invalidation tracker is set up before the callbacks run, so any
        // callback that uses the database finds both ready.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          var _i: Int = 0
          val _size: Int = _callbacks.size
          while (_i < _size) {
            _callbacks.get(_i).onOpen(db)
            _i++
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS sync triggers from the database before migrations run.
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read on the
      // live database. notes is checked first, and the first mismatch returns false with both the
      // expected and the found description.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsNotes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        // Column arguments: name, SQL type, notNull, position in the primary key (1 for id, 0 for
        // every other column), no default value, and the created-from marker.
        _columnsNotes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsNotes.put("locator", TableInfo.Column("locator", "TEXT", true, 0, null, 1))
        _columnsNotes.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsNotes.put("author", TableInfo.Column("author", "TEXT", true, 0, null, 1))
        _columnsNotes.put("section", TableInfo.Column("section", "TEXT", true, 0, null, 1))
        _columnsNotes.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        _columnsNotes.put("fechaFormato", TableInfo.Column("fechaFormato", "TEXT", true, 0, null, 1))
        _columnsNotes.put("photoUrl", TableInfo.Column("photoUrl", "TEXT", true, 0, null, 1))
        _columnsNotes.put("shot", TableInfo.Column("shot", "TEXT", true, 0, null, 1))
        _columnsNotes.put("isSaved", TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1))
        _columnsNotes.put("isSavedLocally", TableInfo.Column("isSavedLocally", "INTEGER", true,
            0, null, 1))
        _columnsNotes.put("isSavedOnServer", TableInfo.Column("isSavedOnServer", "INTEGER", true,
            0, null, 1))
        _columnsNotes.put("acceso", TableInfo.Column("acceso", "INTEGER", true, 0, null, 1))
        _columnsNotes.put("needsSync", TableInfo.Column("needsSync", "INTEGER", true, 0, null, 1))
        _columnsNotes.put("syncedAt", TableInfo.Column("syncedAt", "INTEGER", true, 0, null, 1))
        // Empty foreign-key and index sets mean the notes table is expected to have neither.
        val _foreignKeysNotes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNotes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNotes: TableInfo = TableInfo("notes", _columnsNotes, _foreignKeysNotes,
            _indicesNotes)
        val _existingNotes: TableInfo = TableInfo.read(db, "notes")
        if (!_infoNotes.equals(_existingNotes)) {
          return RoomOpenHelper.ValidationResult(false, """
              |notes(mx.selvira.durango.data.sources.local.db.entities.NoteEntity).
              | Expected:
              |""".trimMargin() + _infoNotes + """
              |
              | Found:
              |""".trimMargin() + _existingNotes)
        }
        val _columnsUsers: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        _columnsUsers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsUsers.put("user", TableInfo.Column("user", "TEXT", true, 0, null, 1))
        _columnsUsers.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
        _columnsUsers.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsUsers.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, 1))
        _columnsUsers.put("longName", TableInfo.Column("longName", "TEXT", true, 0, null, 1))
        _columnsUsers.put("shortName", TableInfo.Column("shortName", "TEXT", true, 0, null, 1))
        _columnsUsers.put("initials", TableInfo.Column("initials", "TEXT", true, 0, null, 1))
        _columnsUsers.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, 1))
        _columnsUsers.put("isSubscriber", TableInfo.Column("isSubscriber", "INTEGER", true, 0, null, 1))
        _columnsUsers.put("accesoH", TableInfo.Column("accesoH", "INTEGER", true, 0, null, 1))
        _columnsUsers.put("accesoA", TableInfo.Column("accesoA", "INTEGER", true, 0, null, 1))
        _columnsUsers.put("menosPub", TableInfo.Column("menosPub", "INTEGER", true, 0, null, 1))
        _columnsUsers.put("subscriberNumber", TableInfo.Column("subscriberNumber", "TEXT", true,
            0, null, 1))
        _columnsUsers.put("subscriberCardNumber", TableInfo.Column("subscriberCardNumber", "TEXT",
            true, 0, null, 1))
        _columnsUsers.put("urlArchivoDigital", TableInfo.Column("urlArchivoDigital", "TEXT", true,
            0, null, 1))
        val _foreignKeysUsers: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUsers: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
            _indicesUsers)
        val _existingUsers: TableInfo = TableInfo.read(db, "users")
        if (!_infoUsers.equals(_existingUsers)) {
          return RoomOpenHelper.ValidationResult(false, """
              |users(mx.selvira.durango.data.sources.local.db.entities.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUsers + """
              |
              | Found:
              |""".trimMargin() + _existingUsers)
        }
        // Reached only when both tables match their expected layout.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "9ec7ccec07d17ca5119943ff0097ed3d", "2866e7cee842dd0f72f2efc1378ba19a")
    // The helper opens the database file named in config, using the callback built above; the
    // factory from config creates the actual helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only notes and users are tracked. There are no FTS shadow tables or views, so both maps stay
    // empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes", "users")
  }

  override fun clearAllTables() {
    // Fails when called on the main thread, since the deletes and VACUUM below do blocking work.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both DELETEs run in one transaction, so the tables are emptied together or, if either
      // statement throws, neither is changed.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `notes`")
      _db.execSQL("DELETE FROM `users`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs in finally whether or not the deletes succeeded. A full WAL checkpoint is followed by
      // VACUUM only when no outer transaction is still open, because SQLite refuses VACUUM inside
      // a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Maps each DAO interface to the type converters its implementation reports needing.
    _typeConvertersMap.put(NoteDao::class.java, NoteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so this set stays empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations are supplied, so the list is empty whatever specs are passed in.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Double-checked locking: the fast path returns the volatile field without locking. The slow
   * path checks again under the lock on this database, so concurrent first callers all get the
   * same NoteDao_Impl.
   */
  override fun notesDao(): NoteDao {
    val _current = _noteDao
    if (_current != null) {
      return _current
    }
    return synchronized(this) {
      var _dao = _noteDao
      if (_dao == null) {
        _dao = NoteDao_Impl(this)
        _noteDao = _dao
      }
      _dao
    }
  }

  /**
   * Same double-checked locking as notesDao, so usersDao creates only one UserDao_Impl per
   * database instance.
   */
  override fun usersDao(): UserDao {
    val _current = _userDao
    if (_current != null) {
      return _current
    }
    return synchronized(this) {
      var _dao = _userDao
      if (_dao == null) {
        _dao = UserDao_Impl(this)
        _userDao = _dao
      }
      _dao
    }
  }
}
