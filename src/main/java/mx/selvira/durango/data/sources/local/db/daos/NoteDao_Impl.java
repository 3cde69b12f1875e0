/*
 * Stores and reads note rows in the `notes` table of a Room database, implementing the NoteDao
 * contract. Writes go through an insertion adapter, an update adapter or one of two shared UPDATE
 * statements, and each runs on Room's coroutine executor inside an explicit transaction that
 * commits only if the statement finishes. Reads come in two kinds: Flows that re-run their query
 * whenever Room reports the `notes` table changed, and one-shot suspend queries that release their
 * statement after a single run. Every row-reading method maps columns to NoteEntity the same way:
 * it looks up column indexes by name, keeps NULL text as null, and turns 0/1 integers back into
 * booleans. upsert and migrateEmptyFechaFormatos run the interface's own default bodies inside
 * withTransaction, so all the work those bodies do commits or rolls back together.
 */
package mx.selvira.durango.data.sources.local.db.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mx.selvira.durango.data.sources.local.db.entities.NoteEntity;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // The single database handle shared by every adapter, statement, transaction and query in this
  // class. Each write wraps its work in beginTransaction/endTransaction on this handle.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for both insert and insertAll. One adapter serves single entities
  // and lists, reusing the same compiled statement for each row.
  private final EntityInsertionAdapter<NoteEntity> __insertionAdapterOfNoteEntity;

  // Backs update(). Its handle call binds an entity, runs the UPDATE keyed by id and returns how
  // many rows changed.
  private final EntityDeletionOrUpdateAdapter<NoteEntity> __updateAdapterOfNoteEntity;

  // A shared statement is reused across calls. Every acquire must be matched by a release, which
  // markAsSynced does in its finally block. Without the release, later calls could not reuse the
  // shared statement.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsSynced;

  // Shared statement for updateFechaFormato, with the same acquire/release pairing rule as the
  // markAsSynced statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFechaFormato;

  // Only wires the adapters and statements to the database; no SQL runs here. Each createQuery
  // below supplies the text that Room compiles when it needs the statement.
  public NoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteEntity = new EntityInsertionAdapter<NoteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and inserts any other id exactly as given. OR
        // ABORT makes a constraint violation fail this statement with an exception, which the
        // surrounding transaction then rolls back.
        return "INSERT OR ABORT INTO `notes` (`id`,`locator`,`title`,`author`,`section`,`date`,`fechaFormato`,`photoUrl`,`shot`,`isSaved`,`isSavedLocally`,`isSavedOnServer`,`acceso`,`needsSync`,`syncedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 15 follow the column list above in order, so adding or moving a
      // column means changing the SQL and these bind calls together. For example, title always
      // goes to position 3 and acceso to position 13.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NoteEntity entity) {
        // The raw id is bound here, and the SQL's nullif turns an id of 0 into NULL. A new note
        // carrying id 0 is therefore not stored with the literal key 0.
        statement.bindLong(1, entity.getId());
        // Each nullable text field binds an explicit NULL when absent. Binding a Java null string
        // through bindString is not allowed, so the null check must stay.
        if (entity.getLocator() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocator());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthor());
        }
        if (entity.getSection() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSection());
        }
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDate());
        }
        if (entity.getFechaFormato() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFechaFormato());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhotoUrl());
        }
        if (entity.getShot() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getShot());
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The readers below treat
        // any non-zero value as true, so a stored true always reads back as true.
        final int _tmp = entity.isSaved() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isSavedLocally() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.isSavedOnServer() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        // acceso is an int and is widened to long for binding. The readers get it back with
        // getInt, so values stay within int range.
        statement.bindLong(13, entity.getAcceso());
        final int _tmp_3 = entity.getNeedsSync() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        // syncedAt is bound as stored on the entity, with no conversion. markAsSynced is the other
        // code in this class that writes this column.
        statement.bindLong(15, entity.getSyncedAt());
      }
    };
    this.__updateAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The UPDATE writes every column, including id itself, and matches the row with WHERE `id`
        // = ?. Both the SET id and the WHERE id are bound from the same getId, so the key never
        // changes. If no row has that id, nothing is written and the count is 0.
        return "UPDATE OR ABORT `notes` SET `id` = ?,`locator` = ?,`title` = ?,`author` = ?,`section` = ?,`date` = ?,`fechaFormato` = ?,`photoUrl` = ?,`shot` = ?,`isSaved` = ?,`isSavedLocally` = ?,`isSavedOnServer` = ?,`acceso` = ?,`needsSync` = ?,`syncedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NoteEntity entity) {
        // Positions 1 to 15 mirror the insertion adapter's order so that they line up with the SET
        // list. Position 16 is reserved for the WHERE key bound at the end.
        statement.bindLong(1, entity.getId());
        if (entity.getLocator() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocator());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthor());
        }
        if (entity.getSection() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSection());
        }
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDate());
        }
        if (entity.getFechaFormato() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFechaFormato());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhotoUrl());
        }
        if (entity.getShot() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getShot());
        }
        // The same 1/0 boolean encoding as the insert path. If only one of the two bind methods
        // changed, an insert followed by an update would store different encodings.
        final int _tmp = entity.isSaved() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isSavedLocally() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.isSavedOnServer() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getAcceso());
        final int _tmp_3 = entity.getNeedsSync() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        statement.bindLong(15, entity.getSyncedAt());
        // The WHERE key is the entity's own id. An entity whose id was never assigned (still 0)
        // matches no row, unless a row with id 0 already exists.
        statement.bindLong(16, entity.getId());
      }
    };
    this.__preparedStmtOfMarkAsSynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only clears needsSync and stamps syncedAt for one id, leaving the saved flags unchanged.
        // Once needsSync is 0, the row no longer matches getUnsyncedNotes. Argument order is
        // syncedAt first, then id.
        final String _query = "UPDATE notes SET needsSync = 0, syncedAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFechaFormato = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites only the fechaFormato column of one row. The first placeholder is the new
        // value, which may be NULL, and the second is the id.
        final String _query = "UPDATE notes SET fechaFormato = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps straight to a long, int, boolean or String.
  // Room therefore needs no type converters for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Passing true tells Room this is a write, so it runs on Room's transaction executor. The
  // explicit transaction commits only after setTransactionSuccessful. If the insert throws,
  // endTransaction in the finally block rolls back, and the exception reaches the suspended
  // caller.
  @Override
  public Object insert(final NoteEntity note, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts one row. Any constraint failure thrown here skips setTransactionSuccessful, so
          // the row is never committed.
          __insertionAdapterOfNoteEntity.insert(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list inside one transaction, so if any row aborts, none of the list is kept.
  // An empty list inserts nothing and simply commits an empty transaction.
  @Override
  public Object insertAll(final List<NoteEntity> notes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list, rebinding one statement for each entity in list
          // order.
          __insertionAdapterOfNoteEntity.insert(notes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows the UPDATE changed, which is 1 when a row has the entity's id and 0
  // when none does. Callers can use 0 to detect a missing row.
  @Override
  public Object update(final NoteEntity note, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds, executes and returns the affected count. The count is only returned
          // after the commit is marked successful.
          final int _total = __updateAdapterOfNoteEntity.handle(note);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Binds the two arguments before opening the transaction, then executes and discards the
  // affected-row count. An unknown noteId is therefore silent. The statement is released in the
  // finally block after endTransaction, so it goes back to the shared slot whether the update
  // succeeds or throws.
  @Override
  public Object markAsSynced(final long noteId, final long syncedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsSynced.acquire();
        // Index 1 is syncedAt and index 2 is noteId, matching the order of the placeholders in the
        // SQL. Swapping them would stamp the id as the time and search for the timestamp as the
        // id.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, noteId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release must run after use on every path; skipping it on an exception would leave the
          // shared statement checked out.
          __preparedStmtOfMarkAsSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the rows changed: 1 for an existing id, 0 otherwise. A null fechaFormato is bound as
  // SQL NULL. Such a row then matches getNotesWithEmptyFechaFormato again.
  @Override
  public Object updateFechaFormato(final long noteId, final String fechaFormato,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFechaFormato.acquire();
        int _argIndex = 1;
        // A null value cannot go through bindString, so it is bound as NULL instead.
        if (fechaFormato == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fechaFormato);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, noteId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete gives the number of rows the UPDATE touched, which becomes the
          // suspend result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFechaFormato.release(_stmt);
        }
      }
    }, $completion);
  }

  // The lambda receives the continuation supplied by withTransaction rather than the outer
  // $completion. The default body therefore suspends within the transaction's scope, and its
  // database calls join the same transaction.
  @Override
  public Object upsert(final NoteEntity entity, final Continuation<? super Unit> $completion) {
    // Runs the interface's default upsert inside a database transaction.
    return androidx.room.RoomDatabaseKt.withTransaction(__db,
        (continuation) -> NoteDao_Impl.this.upsertLambda(entity, continuation), $completion);
  }

  // If the default migration body throws at any point, withTransaction rolls back everything it
  // wrote. A partial migration is never committed.
  @Override
  public Object migrateEmptyFechaFormatos(final Continuation<? super Unit> $completion) {
    // Runs the interface's default migration inside a database transaction.
    return androidx.room.RoomDatabaseKt.withTransaction(__db,
        (continuation) -> NoteDao_Impl.this.migrateEmptyFechaFormatosLambda(continuation), $completion);
  }

  // Returns a Flow that runs the query once when collected and again each time Room marks `notes`
  // as changed. Any insert, update or markAsSynced call here triggers a new list. The statement is
  // acquired once for the life of the Flow, not once per run.
  @Override
  public Flow<List<NoteEntity>> getAllNotes() {
    final String _sql = "SELECT * FROM notes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what Room's invalidation tracker watches. A write to any other table
    // does not re-run this query. false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notes"}, new Callable<List<NoteEntity>>() {
      @Override
      @NonNull
      public List<NoteEntity> call() throws Exception {
        // Runs the query on the current execution. The cursor is closed in the finally block even
        // if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once per run. A missing column throws instead of
          // reading the wrong slot, and the `SELECT *` column order does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "locator");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFechaFormato = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaFormato");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfShot = CursorUtil.getColumnIndexOrThrow(_cursor, "shot");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSavedLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedLocally");
          final int _cursorIndexOfIsSavedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedOnServer");
          final int _cursorIndexOfAcceso = CursorUtil.getColumnIndexOrThrow(_cursor, "acceso");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needsSync");
          final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
          // The list is pre-sized to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpId;
            // id is a primitive long and is read without a null check. Every other text column
            // below keeps NULL as null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocator;
            if (_cursor.isNull(_cursorIndexOfLocator)) {
              _tmpLocator = null;
            } else {
              _tmpLocator = _cursor.getString(_cursorIndexOfLocator);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpFechaFormato;
            if (_cursor.isNull(_cursorIndexOfFechaFormato)) {
              _tmpFechaFormato = null;
            } else {
              _tmpFechaFormato = _cursor.getString(_cursorIndexOfFechaFormato);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpShot;
            if (_cursor.isNull(_cursorIndexOfShot)) {
              _tmpShot = null;
            } else {
              _tmpShot = _cursor.getString(_cursorIndexOfShot);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // Any non-zero integer counts as true, so a stored 2 would read as true just like 1.
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSavedLocally;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSavedLocally);
            _tmpIsSavedLocally = _tmp_1 != 0;
            final boolean _tmpIsSavedOnServer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSavedOnServer);
            _tmpIsSavedOnServer = _tmp_2 != 0;
            final int _tmpAcceso;
            _tmpAcceso = _cursor.getInt(_cursorIndexOfAcceso);
            final boolean _tmpNeedsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedsSync);
            _tmpNeedsSync = _tmp_3 != 0;
            final long _tmpSyncedAt;
            _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
            // The argument order must match NoteEntity's constructor. The values are passed in the
            // same order as the table's columns.
            _item = new NoteEntity(_tmpId,_tmpLocator,_tmpTitle,_tmpAuthor,_tmpSection,_tmpDate,_tmpFechaFormato,_tmpPhotoUrl,_tmpShot,_tmpIsSaved,_tmpIsSavedLocally,_tmpIsSavedOnServer,_tmpAcceso,_tmpNeedsSync,_tmpSyncedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The callable runs again on every invalidation, so the statement cannot be released after
      // each run. It is released only when this callable object is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<NoteEntity>> getAllSavedNotes() {
    // Selects rows where at least one of the three saved flags is 1. A row with isSaved=0,
    // isSavedLocally=0 and isSavedOnServer=1 is included. A row with all three at 0 is left out.
    final String _sql = "SELECT * FROM notes WHERE isSaved = 1 OR isSavedLocally = 1 OR isSavedOnServer = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same `notes` table. Changing any saved flag through update() re-emits, so the
    // row enters or leaves this list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notes"}, new Callable<List<NoteEntity>>() {
      @Override
      @NonNull
      public List<NoteEntity> call() throws Exception {
        // The query runs with no cancellation signal, and each row goes through the same
        // column-to-NoteEntity mapping as getAllNotes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "locator");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFechaFormato = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaFormato");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfShot = CursorUtil.getColumnIndexOrThrow(_cursor, "shot");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSavedLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedLocally");
          final int _cursorIndexOfIsSavedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedOnServer");
          final int _cursorIndexOfAcceso = CursorUtil.getColumnIndexOrThrow(_cursor, "acceso");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needsSync");
          final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
          // Only rows that passed the saved-flag filter are collected; no flag check is repeated
          // in Java.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocator;
            if (_cursor.isNull(_cursorIndexOfLocator)) {
              _tmpLocator = null;
            } else {
              _tmpLocator = _cursor.getString(_cursorIndexOfLocator);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpFechaFormato;
            if (_cursor.isNull(_cursorIndexOfFechaFormato)) {
              _tmpFechaFormato = null;
            } else {
              _tmpFechaFormato = _cursor.getString(_cursorIndexOfFechaFormato);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpShot;
            if (_cursor.isNull(_cursorIndexOfShot)) {
              _tmpShot = null;
            } else {
              _tmpShot = _cursor.getString(_cursorIndexOfShot);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSavedLocally;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSavedLocally);
            _tmpIsSavedLocally = _tmp_1 != 0;
            final boolean _tmpIsSavedOnServer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSavedOnServer);
            _tmpIsSavedOnServer = _tmp_2 != 0;
            final int _tmpAcceso;
            _tmpAcceso = _cursor.getInt(_cursorIndexOfAcceso);
            final boolean _tmpNeedsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedsSync);
            _tmpNeedsSync = _tmp_3 != 0;
            final long _tmpSyncedAt;
            _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
            _item = new NoteEntity(_tmpId,_tmpLocator,_tmpTitle,_tmpAuthor,_tmpSection,_tmpDate,_tmpFechaFormato,_tmpPhotoUrl,_tmpShot,_tmpIsSaved,_tmpIsSavedLocally,_tmpIsSavedOnServer,_tmpAcceso,_tmpNeedsSync,_tmpSyncedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement when the callable object is finalized, for the same reason as in
      // getAllNotes: the callable may run many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<NoteEntity>> getUnsyncedNotes() {
    // A row qualifies only if needsSync is 1 and either isSaved or isSavedLocally is 1. A row
    // flagged only isSavedOnServer is never listed, even if needsSync is 1. After markAsSynced
    // sets needsSync to 0 for a row, the table change makes this Flow emit a list without it.
    final String _sql = "SELECT * FROM notes WHERE needsSync = 1 AND (isSaved = 1 OR isSavedLocally = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing `notes` is what makes the post-markAsSynced re-emission happen. Writes outside
    // Room's tracker would not trigger it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notes"}, new Callable<List<NoteEntity>>() {
      @Override
      @NonNull
      public List<NoteEntity> call() throws Exception {
        // The cursor contains only rows that passed the SQL filter, so no further check is needed
        // in Java.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "locator");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFechaFormato = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaFormato");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfShot = CursorUtil.getColumnIndexOrThrow(_cursor, "shot");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSavedLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedLocally");
          final int _cursorIndexOfIsSavedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedOnServer");
          final int _cursorIndexOfAcceso = CursorUtil.getColumnIndexOrThrow(_cursor, "acceso");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needsSync");
          final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
          // The list is empty when nothing awaits sync.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocator;
            if (_cursor.isNull(_cursorIndexOfLocator)) {
              _tmpLocator = null;
            } else {
              _tmpLocator = _cursor.getString(_cursorIndexOfLocator);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpFechaFormato;
            if (_cursor.isNull(_cursorIndexOfFechaFormato)) {
              _tmpFechaFormato = null;
            } else {
              _tmpFechaFormato = _cursor.getString(_cursorIndexOfFechaFormato);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpShot;
            if (_cursor.isNull(_cursorIndexOfShot)) {
              _tmpShot = null;
            } else {
              _tmpShot = _cursor.getString(_cursorIndexOfShot);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSavedLocally;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSavedLocally);
            _tmpIsSavedLocally = _tmp_1 != 0;
            final boolean _tmpIsSavedOnServer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSavedOnServer);
            _tmpIsSavedOnServer = _tmp_2 != 0;
            final int _tmpAcceso;
            _tmpAcceso = _cursor.getInt(_cursorIndexOfAcceso);
            final boolean _tmpNeedsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedsSync);
            _tmpNeedsSync = _tmp_3 != 0;
            final long _tmpSyncedAt;
            _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
            _item = new NoteEntity(_tmpId,_tmpLocator,_tmpTitle,_tmpAuthor,_tmpSection,_tmpDate,_tmpFechaFormato,_tmpPhotoUrl,_tmpShot,_tmpIsSaved,_tmpIsSavedLocally,_tmpIsSavedOnServer,_tmpAcceso,_tmpNeedsSync,_tmpSyncedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Statement lifetime is tied to the Flow's callable, not to a single query run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot read of every row at the moment of the call. It does not observe later changes,
  // unlike getAllNotes. false means the read is not run as a write transaction.
  @Override
  public Object getAllNotesSnapshot(
      final Continuation<? super List<NoteEntity>> $completion) {
    final String _sql = "SELECT * FROM notes";
    // Acquired per call and released in the finally block below, because the callable runs only
    // once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NoteEntity>>() {
      @Override
      @NonNull
      public List<NoteEntity> call() throws Exception {
        // Maps rows exactly as the Flow readers do, so the snapshot and the getAllNotes Flow agree
        // on every field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "locator");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFechaFormato = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaFormato");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfShot = CursorUtil.getColumnIndexOrThrow(_cursor, "shot");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSavedLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedLocally");
          final int _cursorIndexOfIsSavedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedOnServer");
          final int _cursorIndexOfAcceso = CursorUtil.getColumnIndexOrThrow(_cursor, "acceso");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needsSync");
          final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocator;
            if (_cursor.isNull(_cursorIndexOfLocator)) {
              _tmpLocator = null;
            } else {
              _tmpLocator = _cursor.getString(_cursorIndexOfLocator);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpFechaFormato;
            if (_cursor.isNull(_cursorIndexOfFechaFormato)) {
              _tmpFechaFormato = null;
            } else {
              _tmpFechaFormato = _cursor.getString(_cursorIndexOfFechaFormato);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpShot;
            if (_cursor.isNull(_cursorIndexOfShot)) {
              _tmpShot = null;
            } else {
              _tmpShot = _cursor.getString(_cursorIndexOfShot);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSavedLocally;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSavedLocally);
            _tmpIsSavedLocally = _tmp_1 != 0;
            final boolean _tmpIsSavedOnServer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSavedOnServer);
            _tmpIsSavedOnServer = _tmp_2 != 0;
            final int _tmpAcceso;
            _tmpAcceso = _cursor.getInt(_cursorIndexOfAcceso);
            final boolean _tmpNeedsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedsSync);
            _tmpNeedsSync = _tmp_3 != 0;
            final long _tmpSyncedAt;
            _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
            _item = new NoteEntity(_tmpId,_tmpLocator,_tmpTitle,_tmpAuthor,_tmpSection,_tmpDate,_tmpFechaFormato,_tmpPhotoUrl,_tmpShot,_tmpIsSaved,_tmpIsSavedLocally,_tmpIsSavedOnServer,_tmpAcceso,_tmpNeedsSync,_tmpSyncedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the statement is released, and both happen even when
          // mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the row with this id, or null when no row matches. The caller must handle the null
  // result.
  @Override
  public Object getNoteById(final long noteId,
      final Continuation<? super NoteEntity> $completion) {
    final String _sql = "SELECT * FROM notes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound to the only placeholder before the callable runs, so the bound value is
    // fixed for this call.
    _statement.bindLong(_argIndex, noteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NoteEntity>() {
      @Override
      @Nullable
      public NoteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "locator");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFechaFormato = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaFormato");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfShot = CursorUtil.getColumnIndexOrThrow(_cursor, "shot");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSavedLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedLocally");
          final int _cursorIndexOfIsSavedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedOnServer");
          final int _cursorIndexOfAcceso = CursorUtil.getColumnIndexOrThrow(_cursor, "acceso");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needsSync");
          final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
          final NoteEntity _result;
          // Only the first row is read. If several rows matched, the rest would be ignored, and an
          // empty result leaves the result null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocator;
            if (_cursor.isNull(_cursorIndexOfLocator)) {
              _tmpLocator = null;
            } else {
              _tmpLocator = _cursor.getString(_cursorIndexOfLocator);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpFechaFormato;
            if (_cursor.isNull(_cursorIndexOfFechaFormato)) {
              _tmpFechaFormato = null;
            } else {
              _tmpFechaFormato = _cursor.getString(_cursorIndexOfFechaFormato);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpShot;
            if (_cursor.isNull(_cursorIndexOfShot)) {
              _tmpShot = null;
            } else {
              _tmpShot = _cursor.getString(_cursorIndexOfShot);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSavedLocally;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSavedLocally);
            _tmpIsSavedLocally = _tmp_1 != 0;
            final boolean _tmpIsSavedOnServer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSavedOnServer);
            _tmpIsSavedOnServer = _tmp_2 != 0;
            final int _tmpAcceso;
            _tmpAcceso = _cursor.getInt(_cursorIndexOfAcceso);
            final boolean _tmpNeedsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedsSync);
            _tmpNeedsSync = _tmp_3 != 0;
            final long _tmpSyncedAt;
            _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
            _result = new NoteEntity(_tmpId,_tmpLocator,_tmpTitle,_tmpAuthor,_tmpSection,_tmpDate,_tmpFechaFormato,_tmpPhotoUrl,_tmpShot,_tmpIsSaved,_tmpIsSavedLocally,_tmpIsSavedOnServer,_tmpAcceso,_tmpNeedsSync,_tmpSyncedAt);
          } else {
            // No row has this id, so the suspend result is null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after this single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNotesWithEmptyFechaFormato(
      final Continuation<? super List<NoteEntity>> $completion) {
    // Treats both the empty string and NULL as missing. A row with fechaFormato '' and one with
    // NULL both match. A value of a single space does not match, since SQL equality compares the
    // text exactly.
    final String _sql = "SELECT * FROM notes WHERE fechaFormato = '' OR fechaFormato IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NoteEntity>>() {
      @Override
      @NonNull
      public List<NoteEntity> call() throws Exception {
        // One-shot read that maps each matching row to a NoteEntity. Its fechaFormato is null for
        // NULL and an empty string for ''.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "locator");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFechaFormato = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaFormato");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfShot = CursorUtil.getColumnIndexOrThrow(_cursor, "shot");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSavedLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedLocally");
          final int _cursorIndexOfIsSavedOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedOnServer");
          final int _cursorIndexOfAcceso = CursorUtil.getColumnIndexOrThrow(_cursor, "acceso");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needsSync");
          final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
          // Returns an empty list, not null, when every row already has a fechaFormato.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocator;
            if (_cursor.isNull(_cursorIndexOfLocator)) {
              _tmpLocator = null;
            } else {
              _tmpLocator = _cursor.getString(_cursorIndexOfLocator);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpFechaFormato;
            if (_cursor.isNull(_cursorIndexOfFechaFormato)) {
              _tmpFechaFormato = null;
            } else {
              _tmpFechaFormato = _cursor.getString(_cursorIndexOfFechaFormato);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpShot;
            if (_cursor.isNull(_cursorIndexOfShot)) {
              _tmpShot = null;
            } else {
              _tmpShot = _cursor.getString(_cursorIndexOfShot);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSavedLocally;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSavedLocally);
            _tmpIsSavedLocally = _tmp_1 != 0;
            final boolean _tmpIsSavedOnServer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSavedOnServer);
            _tmpIsSavedOnServer = _tmp_2 != 0;
            final int _tmpAcceso;
            _tmpAcceso = _cursor.getInt(_cursorIndexOfAcceso);
            final boolean _tmpNeedsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedsSync);
            _tmpNeedsSync = _tmp_3 != 0;
            final long _tmpSyncedAt;
            _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
            _item = new NoteEntity(_tmpId,_tmpLocator,_tmpTitle,_tmpAuthor,_tmpSection,_tmpDate,_tmpFechaFormato,_tmpPhotoUrl,_tmpShot,_tmpIsSaved,_tmpIsSavedLocally,_tmpIsSavedOnServer,_tmpAcceso,_tmpNeedsSync,_tmpSyncedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the finally block so the statement is freed even if reading fails.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields exactly one row, so the value is the number of notes. For an empty
    // table that value is 0.
    final String _sql = "SELECT COUNT(*) FROM notes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The else branch is only a guard in case the cursor has no row; in either case the
          // result is an int, never null.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The count is the only column, so it is read by position 0 rather than by name.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after one run, as in the other one-shot queries.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Calls the interface's default upsert body and passes this object as the receiver. Any DAO
  // calls that body makes are dispatched to this class's implementations.
  private Object upsertLambda(final NoteEntity entity,
      final Continuation<? super Unit> $completion) {
    return NoteDao.DefaultImpls.upsert(NoteDao_Impl.this, entity, $completion);
  }

  // Forwards to the interface's default migration body with this object as the receiver. It only
  // runs inside a transaction when reached through migrateEmptyFechaFormatos.
  private Object migrateEmptyFechaFormatosLambda(final Continuation<? super Unit> $completion) {
    return NoteDao.DefaultImpls.migrateEmptyFechaFormatos(NoteDao_Impl.this, $completion);
  }
}
