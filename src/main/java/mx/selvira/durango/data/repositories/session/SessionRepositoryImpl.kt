/*
 * Exposes the locally stored active user as a session stream and clears it on logout. Each local
 * emission is mapped to a domain User and, on the way, copies that user's hasLessPub flag into the
 * shared AdMobManager. Logout removes the stored user and reports the outcome after a fixed pause.
 */
package mx.selvira.durango.data.repositories.session

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.domain.models.User
import mx.selvira.durango.utils.AdMobManager

class SessionRepositoryImpl(
    private val localDataSource: LocalDataSource,
    val adMobManager: AdMobManager
): SessionRepository {

    override fun isSessionActive(): Flow<User?> {
        return localDataSource.getUserActive().map { entity ->
            val user = entity?.toDomain()
            try {
                // With no active user, the flag is reset to false.
                adMobManager.hasLessPub = user?.hasLessPub ?: false
            } catch (ex: Exception){
                // Ad settings are best effort; the user is emitted regardless
            }
            return@map user
        }
    }

    override fun logout(): Flow<Boolean> {
        return flow {
            val result = localDataSource.removeUserActive()
            delay(1500L)
            // Any result of 1 or more emits true; 0 or below emits false.
            if(result >= 1) {
                emit(true)
            } else {
                emit(false)
            }
        }
    }
}
