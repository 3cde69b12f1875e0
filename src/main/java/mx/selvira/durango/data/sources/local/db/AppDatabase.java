/*
 * Abstract Room database with two abstract accessors, one returning the user data access object
 * and one the note data access object.
 */
package mx.selvira.durango.data.sources.local.db;

import androidx.room.RoomDatabase;

import mx.selvira.durango.data.sources.local.db.daos.NoteDao;
import mx.selvira.durango.data.sources.local.db.daos.UserDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao usersDao();
    public abstract NoteDao notesDao();
}
