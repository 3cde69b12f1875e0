/*
 * Builds User models from stored UserEntity rows and from nullable UserPayload responses. A
 * payload always passes through its entity form first, so both paths share one field mapping. The
 * entity keeps the Spanish-named access flags, which the domain renames to hasAccessA, hasAccessH
 * and hasLessPub.
 */
package mx.selvira.durango.data.mappers

import mx.selvira.durango.data.sources.local.db.entities.UserEntity
import mx.selvira.durango.data.sources.remote.responses.user.UserPayload
import mx.selvira.durango.domain.models.User

/** Entidad ➜ Dominio */
fun UserEntity.toDomain() = User(
    id                 = id,
    user               = user,
    email              = email,
    name               = name,
    lastName           = lastName,
    longName           = longName,
    shortName          = shortName,
    initials           = initials,
    isActive           = isActive,
    isSubscriber       = isSubscriber,
    hasAccessA         = accesoA,
    hasAccessH         = accesoH,
    hasLessPub         = menosPub,
    subscriberNumber   = subscriberNumber,
    subscriberCardNumber      = subscriberCardNumber,
    urlArchivoDigital  = urlArchivoDigital
)

/** Payload ➜ Entity */
fun UserPayload.toEntity(): UserEntity {
    // Every payload conversion logs the id and the nested digital-subscription object at debug
    // level.
    android.util.Log.d("UserMapper", "UserPayload recibido: id=${this.id}, suscripcionDigital=${this.suscripcionDigital}")
    
    // If suscripcionDigital is null or has no URL, the stored URL is an empty string.
    val extractedUrl = suscripcionDigital?.urlArchivoDigital.orEmpty()
    android.util.Log.d("UserMapper", "urlArchivoDigital extraída: '$extractedUrl'")
    
    // isSubscriber is taken from accesoH rather than from a field of its own, so a payload with
    // accesoH true yields a subscriber; missing ids become 0, strings empty and flags false.
    return UserEntity(
        id                = id ?: 0,
        user              = usuario.orEmpty(),
        email             = correo.orEmpty(),
        name              = nombre.orEmpty(),
        lastName          = apellidos.orEmpty(),
        longName          = nombreLargo.orEmpty(),
        shortName         = nombreCorto.orEmpty(),
        initials          = nombreIniciales.orEmpty(),
        isActive          = activo ?: false,
        isSubscriber      = accesoH ?: false,
        accesoH           = accesoH ?: false,
        accesoA           = accesoA ?: false,
        menosPub          = menosPub ?: false,
        subscriberNumber  = susNumero.orEmpty(),
        subscriberCardNumber = susTarjeta.orEmpty(),
        urlArchivoDigital = extractedUrl
    )
}

/** Payload ➜ Dominio */
fun UserPayload.toDomain() = toEntity().toDomain()
