package mx.selvira.durango.data.sources.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room treats id 0 as unset and assigns one on insert. menosPub and urlArchivoDigital have
 * defaults, so callers may leave them out.
 */
@Entity
data class UserEntity(
    @PrimaryKey(autoGenerate = true)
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
