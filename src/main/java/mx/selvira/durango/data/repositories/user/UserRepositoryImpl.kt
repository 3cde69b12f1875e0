/*
 * Loads a user's profile through two remote calls in sequence, one for basic details and one for
 * subscription data. The subscription response's suscripcionDigital replaces the one in the basic
 * record. The merged record is written to local storage before its domain form is emitted, so the
 * cold flow emits at most once per collection.
 */
package mx.selvira.durango.data.repositories.user

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.mappers.toEntity
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.domain.models.User

class UserRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) : UserRepository {

    override fun getUserDetailsFromRemote(userId: Int): Flow<User> = flow {
        try {
            // Obtener datos básicos del usuario
            val userResp = remoteDataSource.getUserDetails(userId.toString())

            // Obtener datos de suscripción por separado
            val subscriptionResp = remoteDataSource.getUserSubscriptionDetails(userId.toString())

            // Combinar ambos datos
            val combinedUser = userResp.copy(
                suscripcionDigital = subscriptionResp.suscripcionDigital
            )

            // Debug: log the merged suscripcionDigital
            Log.d("UserRepositoryImpl", "Datos mezclados - suscripcionDigital: ${combinedUser.suscripcionDigital}")

            val userEntity = combinedUser.toEntity()
            // Storage is updated first, so anything emitted is already persisted.
            localDataSource.removeAndInsert(userEntity)
            emit(userEntity.toDomain())
        } catch (e: Exception) {
            Log.e("UserRepositoryImpl", "Error getting user details", e)
            // Rethrowing after logging lets the collector see the failure.
            throw e
        }
    }
}
