/*
 * Room-backed implementation of the user data access object, turning each call into SQL against
 * the users table. The constructor builds three entity adapters and one shared delete statement on
 * the same database handle, and the methods reuse them on every call. Suspending writes go through
 * CoroutinesRoom.execute, each in its own transaction, while the two queries return Flows that
 * re-read the table when Room reports it changed. removeAndInsert runs the blocking removeUsers
 * and the suspending insertUser inside one outer suspending transaction, through the interface's
 * shared body.
 */
package mx.selvira.durango.data.sources.local.db.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mx.selvira.durango.data.sources.local.db.entities.UserEntity;

public final class UserDao_Impl implements UserDao {
    /**
     * Database handle shared by every adapter and query; every transaction in this class begins
     * and ends on it.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the insert-or-replace statement used by insertUser.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUserEntity;

    /**
     * Binds only the id, so deleteUser matches a row by id alone.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserEntity;

    /**
     * Binds every column plus the id a second time for the WHERE clause; used by updateUser.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserEntity;

    /**
     * Statement that deletes every row; removeUsers borrows it with acquire and returns it with
     * release so it can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveUsers;

    /**
     * The adapters and the shared statement are created once per instance here and reused for the
     * life of this object.
     */
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // Sixteen placeholders, one per listed column, numbered 1 to 16 by bind below. OR
                // REPLACE makes a row that clashes with an existing one on a unique or key
                // constraint replace it instead of failing the insert.
                return "INSERT OR REPLACE INTO `users` (`id`,`user`,`email`,`name`,`lastName`,`longName`,`shortName`,`initials`,`isActive`,`isSubscriber`,`accesoH`,`accesoA`,`menosPub`,`subscriberNumber`,`subscriberCardNumber`,`urlArchivoDigital`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity value) {
                // Placeholder numbers follow the column order in the query: id is 1, user is 2,
                // and so on up to urlArchivoDigital at 16. Each nullable string goes through
                // bindNull when absent instead of bindString.
                statement.bindLong(1, value.getId());
                if (value.getUser() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUser());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEmail());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getLastName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLastName());
                }
                if (value.getLongName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLongName());
                }
                if (value.getShortName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getShortName());
                }
                if (value.getInitials() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getInitials());
                }
                // Booleans are stored as integers, true as 1 and false as 0; an active subscriber
                // writes 1 at placeholders 9 and 10.
                final int _tmp = value.isActive() ? 1 : 0;
                statement.bindLong(9, (long) _tmp);
                final int _tmp_1 = value.isSubscriber() ? 1 : 0;
                statement.bindLong(10, (long) _tmp_1);
                final int _tmp_2 = value.getAccesoH() ? 1 : 0;
                statement.bindLong(11, (long) _tmp_2);
                final int _tmp_3 = value.getAccesoA() ? 1 : 0;
                statement.bindLong(12, (long) _tmp_3);
                final int _tmp_4 = value.getMenosPub() ? 1 : 0;
                statement.bindLong(13, (long) _tmp_4);
                if (value.getSubscriberNumber() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSubscriberNumber());
                }
                if (value.getSubscriberCardNumber() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getSubscriberCardNumber());
                }
                if (value.getUrlArchivoDigital() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getUrlArchivoDigital());
                }
            }
        };
        this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // Other fields of the entity play no part; only the row whose id equals the
                // entity's id is removed.
                return "DELETE FROM `users` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // Seventeen placeholders: sixteen for the SET list and one for the WHERE id. OR
                // ABORT makes a constraint violation stop the statement with an error instead of
                // changing the row.
                return "UPDATE OR ABORT `users` SET `id` = ?,`user` = ?,`email` = ?,`name` = ?,`lastName` = ?,`longName` = ?,`shortName` = ?,`initials` = ?,`isActive` = ?,`isSubscriber` = ?,`accesoH` = ?,`accesoA` = ?,`menosPub` = ?,`subscriberNumber` = ?,`subscriberCardNumber` = ?,`urlArchivoDigital` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity value) {
                // Numbering for 1 to 16 matches the insert adapter, so a change to the column list
                // has to be mirrored in both queries and both bind methods.
                statement.bindLong(1, value.getId());
                if (value.getUser() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUser());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEmail());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getLastName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLastName());
                }
                if (value.getLongName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLongName());
                }
                if (value.getShortName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getShortName());
                }
                if (value.getInitials() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getInitials());
                }
                final int _tmp = value.isActive() ? 1 : 0;
                statement.bindLong(9, (long) _tmp);
                final int _tmp_1 = value.isSubscriber() ? 1 : 0;
                statement.bindLong(10, (long) _tmp_1);
                final int _tmp_2 = value.getAccesoH() ? 1 : 0;
                statement.bindLong(11, (long) _tmp_2);
                final int _tmp_3 = value.getAccesoA() ? 1 : 0;
                statement.bindLong(12, (long) _tmp_3);
                final int _tmp_4 = value.getMenosPub() ? 1 : 0;
                statement.bindLong(13, (long) _tmp_4);
                if (value.getSubscriberNumber() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSubscriberNumber());
                }
                if (value.getSubscriberCardNumber() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getSubscriberCardNumber());
                }
                if (value.getUrlArchivoDigital() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getUrlArchivoDigital());
                }
                // The WHERE id gets the same value as the SET id, so the update targets the
                // entity's existing row and leaves its id as it was; if no row has that id,
                // nothing changes.
                statement.bindLong(17, value.getId());
            }
        };
        this.__preparedStmtOfRemoveUsers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every stored user is deleted.
                return "DELETE FROM users";
            }
        };
    }

    /**
     * No type converters are needed because every column is read and written directly as a long,
     * int, string or boolean in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertUser(final UserEntity user, final Continuation<? super Unit> $completion) {
        // The true flag asks Room to run the block as a transaction on its transaction executor;
        // the Callable's result reaches the caller through the continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The commit needs setTransactionSuccessful before endTransaction; if insert
                // throws, that call is skipped and endTransaction rolls the insert back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserEntity.insert(user);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateUser(final UserEntity user, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // _total ends up as the number of rows the update changed, for example 1 when one
                // row has the user's id and 0 when none does, so callers can tell a missed update
                // apart.
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total +=__updateAdapterOfUserEntity.handle(user);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteUser(final UserEntity user, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    // handle runs the delete for this one entity and returns how many rows it
                    // removed, for example 0 when the id is not stored.
                    _total +=__deletionAdapterOfUserEntity.handle(user);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs the interface's shared removeAndInsert body with this instance, so its removeUsers and
     * insertUser calls reach the methods of this class.
     */
    private Object lambdaRemoveAndInsert(UserEntity user, Continuation $completion) {
        return UserDao.DefaultImpls.removeAndInsert(UserDao_Impl.this, user, $completion);
    }

    // Entry point used by the transaction block passed in removeAndInsert.
    public static Object callRemoveAndInsert(UserDao_Impl impl, UserEntity user, Continuation $completion) {
        return impl.lambdaRemoveAndInsert(user, $completion);
    }

    @Override
    public int removeUsers() {
        // Room's guard for blocking DAO methods; it runs before the statement is acquired, so a
        // failed check leaves nothing borrowed.
        __db.assertNotSuspendingTransaction();
        // acquire borrows the shared compiled statement, which must be handed back by release; the
        // finally block does that.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUsers.acquire();
        __db.beginTransaction();
        try {
            // Returns the count of deleted rows, for example 3 when three users were stored and 0
            // on an empty table.
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits or rolls back first, and only then is the statement released,
            // so it goes back to the shared holder even when the delete throws.
            __db.endTransaction();
            __preparedStmtOfRemoveUsers.release(_stmt);
        }
    }

    @Override
    public Flow<UserEntity> findUserActive() {
        // The query has no WHERE clause and no ORDER BY, so it yields whichever single row SQLite
        // returns first, whatever its isActive value.
        final String _sql = "SELECT * FROM users LIMIT 1";
        // Query object from Room's pool with no arguments; it is released in finalize below rather
        // than after each read, because the Flow runs it again each time the table changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Naming the users table makes Room run the Callable again after writes to that table, so
        // collectors get a fresh user or null; false means the read is not wrapped in a
        // transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"users"}, new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                // The cursor is closed in the finally block after every read, including when a
                // column lookup throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per read; getColumnIndexOrThrow
                    // throws if a named column is missing from the result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "longName");
                    final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
                    final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfIsSubscriber = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriber");
                    final int _cursorIndexOfAccesoH = CursorUtil.getColumnIndexOrThrow(_cursor, "accesoH");
                    final int _cursorIndexOfAccesoA = CursorUtil.getColumnIndexOrThrow(_cursor, "accesoA");
                    final int _cursorIndexOfMenosPub = CursorUtil.getColumnIndexOrThrow(_cursor, "menosPub");
                    final int _cursorIndexOfSubscriberNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberNumber");
                    final int _cursorIndexOfSubscriberCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberCardNumber");
                    final int _cursorIndexOfUrlArchivoDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "urlArchivoDigital");
                    final UserEntity _result;
                    // moveToFirst is false on an empty table, in which case the Flow emits null
                    // instead of a user.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUser;
                        // isNull is checked before getString so a stored NULL becomes a Java null.
                        if (_cursor.isNull(_cursorIndexOfUser)) {
                            _tmpUser = null;
                        } else {
                            _tmpUser = _cursor.getString(_cursorIndexOfUser);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpLongName;
                        if (_cursor.isNull(_cursorIndexOfLongName)) {
                            _tmpLongName = null;
                        } else {
                            _tmpLongName = _cursor.getString(_cursorIndexOfLongName);
                        }
                        final String _tmpShortName;
                        if (_cursor.isNull(_cursorIndexOfShortName)) {
                            _tmpShortName = null;
                        } else {
                            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                        }
                        final String _tmpInitials;
                        if (_cursor.isNull(_cursorIndexOfInitials)) {
                            _tmpInitials = null;
                        } else {
                            _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
                        }
                        final boolean _tmpIsActive;
                        final int _tmp;
                        // Stored integers become booleans by comparison with zero, the reverse of
                        // the bind code: 1 reads as true, 0 as false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                        _tmpIsActive = _tmp != 0;
                        final boolean _tmpIsSubscriber;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscriber);
                        _tmpIsSubscriber = _tmp_1 != 0;
                        final boolean _tmpAccesoH;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAccesoH);
                        _tmpAccesoH = _tmp_2 != 0;
                        final boolean _tmpAccesoA;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAccesoA);
                        _tmpAccesoA = _tmp_3 != 0;
                        final boolean _tmpMenosPub;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfMenosPub);
                        _tmpMenosPub = _tmp_4 != 0;
                        final String _tmpSubscriberNumber;
                        if (_cursor.isNull(_cursorIndexOfSubscriberNumber)) {
                            _tmpSubscriberNumber = null;
                        } else {
                            _tmpSubscriberNumber = _cursor.getString(_cursorIndexOfSubscriberNumber);
                        }
                        final String _tmpSubscriberCardNumber;
                        if (_cursor.isNull(_cursorIndexOfSubscriberCardNumber)) {
                            _tmpSubscriberCardNumber = null;
                        } else {
                            _tmpSubscriberCardNumber = _cursor.getString(_cursorIndexOfSubscriberCardNumber);
                        }
                        final String _tmpUrlArchivoDigital;
                        if (_cursor.isNull(_cursorIndexOfUrlArchivoDigital)) {
                            _tmpUrlArchivoDigital = null;
                        } else {
                            _tmpUrlArchivoDigital = _cursor.getString(_cursorIndexOfUrlArchivoDigital);
                        }
                        // Constructor arguments follow the same column order as the insert
                        // statement.
                        _result = new UserEntity(_tmpId,_tmpUser,_tmpEmail,_tmpName,_tmpLastName,_tmpLongName,_tmpShortName,_tmpInitials,_tmpIsActive,_tmpIsSubscriber,_tmpAccesoH,_tmpAccesoA,_tmpMenosPub,_tmpSubscriberNumber,_tmpSubscriberCardNumber,_tmpUrlArchivoDigital);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the query to Room's pool once the Callable is finalized, which happens
                // only after nothing references it any longer.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<UserEntity> findUserById(final long id) {
        // Same row mapping as findUserActive, but the query is limited to the requested id.
        final String _sql = "SELECT * FROM users WHERE id = ?";
        // One argument slot; the id is bound here once, so every re-run of this Flow looks up the
        // same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"users"}, new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "longName");
                    final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
                    final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfIsSubscriber = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriber");
                    final int _cursorIndexOfAccesoH = CursorUtil.getColumnIndexOrThrow(_cursor, "accesoH");
                    final int _cursorIndexOfAccesoA = CursorUtil.getColumnIndexOrThrow(_cursor, "accesoA");
                    final int _cursorIndexOfMenosPub = CursorUtil.getColumnIndexOrThrow(_cursor, "menosPub");
                    final int _cursorIndexOfSubscriberNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberNumber");
                    final int _cursorIndexOfSubscriberCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberCardNumber");
                    final int _cursorIndexOfUrlArchivoDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "urlArchivoDigital");
                    final UserEntity _result;
                    // An id with no row leaves the cursor empty, so the Flow emits null until a
                    // row with that id is written.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUser;
                        if (_cursor.isNull(_cursorIndexOfUser)) {
                            _tmpUser = null;
                        } else {
                            _tmpUser = _cursor.getString(_cursorIndexOfUser);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpLongName;
                        if (_cursor.isNull(_cursorIndexOfLongName)) {
                            _tmpLongName = null;
                        } else {
                            _tmpLongName = _cursor.getString(_cursorIndexOfLongName);
                        }
                        final String _tmpShortName;
                        if (_cursor.isNull(_cursorIndexOfShortName)) {
                            _tmpShortName = null;
                        } else {
                            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                        }
                        final String _tmpInitials;
                        if (_cursor.isNull(_cursorIndexOfInitials)) {
                            _tmpInitials = null;
                        } else {
                            _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
                        }
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                        _tmpIsActive = _tmp != 0;
                        final boolean _tmpIsSubscriber;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscriber);
                        _tmpIsSubscriber = _tmp_1 != 0;
                        final boolean _tmpAccesoH;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAccesoH);
                        _tmpAccesoH = _tmp_2 != 0;
                        final boolean _tmpAccesoA;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAccesoA);
                        _tmpAccesoA = _tmp_3 != 0;
                        final boolean _tmpMenosPub;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfMenosPub);
                        _tmpMenosPub = _tmp_4 != 0;
                        final String _tmpSubscriberNumber;
                        if (_cursor.isNull(_cursorIndexOfSubscriberNumber)) {
                            _tmpSubscriberNumber = null;
                        } else {
                            _tmpSubscriberNumber = _cursor.getString(_cursorIndexOfSubscriberNumber);
                        }
                        final String _tmpSubscriberCardNumber;
                        if (_cursor.isNull(_cursorIndexOfSubscriberCardNumber)) {
                            _tmpSubscriberCardNumber = null;
                        } else {
                            _tmpSubscriberCardNumber = _cursor.getString(_cursorIndexOfSubscriberCardNumber);
                        }
                        final String _tmpUrlArchivoDigital;
                        if (_cursor.isNull(_cursorIndexOfUrlArchivoDigital)) {
                            _tmpUrlArchivoDigital = null;
                        } else {
                            _tmpUrlArchivoDigital = _cursor.getString(_cursorIndexOfUrlArchivoDigital);
                        }
                        _result = new UserEntity(_tmpId,_tmpUser,_tmpEmail,_tmpName,_tmpLastName,_tmpLongName,_tmpShortName,_tmpInitials,_tmpIsActive,_tmpIsSubscriber,_tmpAccesoH,_tmpAccesoA,_tmpMenosPub,_tmpSubscriberNumber,_tmpSubscriberCardNumber,_tmpUrlArchivoDigital);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the bound query back to the pool when the Callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public Object removeAndInsert(UserEntity user, Continuation<? super Unit> $completion) {
        // withTransaction runs the block in one suspending transaction, so the delete from
        // removeUsers and the insert in its own nested transaction commit together or roll back
        // together; the block forwards the transaction's continuation to callRemoveAndInsert.
        return androidx.room.RoomDatabaseKt.withTransaction(__db, (continuation) -> callRemoveAndInsert(this, user, continuation), $completion);
    }
}
