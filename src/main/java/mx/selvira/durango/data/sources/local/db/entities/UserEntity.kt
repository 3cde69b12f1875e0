package mx.selvira.durango.data.sources.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is the server's user id, stored as given. menosPub and urlArchivoDigital have
 * defaults, so callers may leave them out.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey
    val id: Int = 0,
    val user: String,
    val email: String,
    val name: String,
    val lastName: String,
    val longName: String,
    val shortName: String,
    val initials: String,
    val isActive: Boolean,
    val isSubscriber: Boolean,
    val accesoH: Boolean,
    val accesoA: Boolean,
    val menosPub:Boolean = false,
    val subscriberNumber:String,
    val subscriberCardNumber:String,
    val urlArchivoDigital: String = "",
)
