/*
 * One row of the notes table; id 0 lets Room assign a key on insert. New rows start with needsSync
 * true, and NoteDao's markAsSynced clears it while setting isSavedOnServer and syncedAt.
 */
package mx.selvira.durango.data.sources.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notes")
data class NoteEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val locator: String,
    val title: String,
    val author: String,
    val section: String,
    val date: String,
    val fechaFormato: String = "",
    val photoUrl: String,
    val shot: String,

    val isSaved: Boolean = false,
    val isSavedLocally: Boolean = false,
    val isSavedOnServer: Boolean = false,
    val acceso: Int = 0,
    val needsSync: Boolean = true,
    val syncedAt: Long = 0
)
