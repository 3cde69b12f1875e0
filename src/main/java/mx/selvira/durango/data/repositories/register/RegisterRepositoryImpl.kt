/*
 * Registers a user by turning Google provider data into JSON, Base64-encoding it and sending it to
 * the remote source. The returned user replaces the locally stored one and is then emitted as a
 * domain model. All of this runs inside a cold flow, so nothing happens until a collector
 * subscribes.
 */
package mx.selvira.durango.data.repositories.register

import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.mappers.toEntity
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.domain.models.User
import mx.selvira.durango.domain.models.register.RegisterRequest
import mx.selvira.durango.data.mappers.toProviderList

class RegisterRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val gson: Gson
) : RegisterRepository {
    override fun registerUser(
        registerRequest: RegisterRequest
    ): Flow<User> = flow {
        // Only the Google variant is handled; any other RegisterRequest completes the flow without
        // emitting a value.
        when (registerRequest) {
            is RegisterRequest.Google -> {
                // Convert to ProviderData list and then to JSON
                val providerDataList = registerRequest.providerData.toProviderList()
                val jsonString = gson.toJson(providerDataList)
                // NO_WRAP keeps the Base64 output on one line with no inserted newlines, so it can
                // be sent as a single value.
                val encodedData = Base64.encodeToString(
                    jsonString.toByteArray(StandardCharsets.UTF_8),
                    Base64.NO_WRAP
                )

                // Debug logs for register
                Log.d("RegisterRepository", "=== REGISTER CONVERSION ===")
                Log.d("RegisterRepository", "Original Data: ${registerRequest.providerData}")
                Log.d("RegisterRepository", "JSON: $jsonString")
                Log.d("RegisterRepository", "Base64: $encodedData")
                Log.d("RegisterRepository", "=== END CONVERSION ===")

                val remoteData = remoteDataSource.registerUser(encodedData)
                val entity = remoteData.toEntity()
                // The local store is updated before emitting, so a collector can rely on the user
                // already being saved; if the remote call or mapping throws, no local change is
                // made.
                localDataSource.removeAndInsert(entity)
                emit(entity.toDomain())
            }
            else -> Unit
        }
    }
}
