/*
 * Logs in remotely, replaces the stored user with the mapped result, and emits it as a domain
 * User; nothing runs until the returned flow is collected.
 */
package mx.selvira.durango.data.repositories.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.mappers.toEntity
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.domain.models.User

internal class LoginRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : LoginRepository {

    override fun login(
        type: String,
        email: String,
        idOrPassword: String
    ): Flow<User> = flow {
        remoteDataSource.login(type, email, idOrPassword).toEntity().run {
            // Runs before emit, so collectors receive the user only after it is stored; if the
            // remote call throws, nothing is stored.
            localDataSource.removeAndInsert(this)
            emit(toDomain())
        }
    }
}
