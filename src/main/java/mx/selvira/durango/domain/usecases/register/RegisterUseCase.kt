/*
 * Wraps the repository's registration flow so that its upstream work runs on the I/O dispatcher,
 * while collectors keep their own context.
 */
package mx.selvira.durango.domain.usecases.register

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.register.RegisterRepository
import mx.selvira.durango.domain.models.register.RegisterRequest

class RegisterUseCase (private val repository: RegisterRepository){
    operator fun invoke(registerRequest: RegisterRequest) = repository.registerUser(registerRequest)
        .flowOn(Dispatchers.IO)

}
