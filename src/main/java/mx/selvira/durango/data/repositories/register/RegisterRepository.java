/*
 * Declares one operation that takes a RegisterRequest and returns a Flow emitting User values.
 */
package mx.selvira.durango.data.repositories.register;

import mx.selvira.durango.domain.models.register.RegisterRequest;

import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.domain.models.User;

public interface RegisterRepository {

    Flow<User> registerUser(RegisterRequest registerRequest);
}
