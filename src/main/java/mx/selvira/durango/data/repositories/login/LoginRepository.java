package mx.selvira.durango.data.repositories.login;

import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.domain.models.User;

public interface LoginRepository {
    /**
     * All three strings are required: the login type, the email, and the password or Google id.
     */
    Flow<User> login(String type, String email, String idOrPassword);
}
