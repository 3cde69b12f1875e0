package mx.selvira.durango.data.repositories.session;

import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.domain.models.User;

/**
 * Neither method takes parameters; each returns a Flow for the caller.
 */
public interface SessionRepository {
    /**
     * Cierra la sesión del usuario.
     * @return El resultado del cierre de sesión.
     */
    Flow<Boolean> logout();

    /**
     * Verifica si la sesión está activa.
     * @return El estado de la sesión.
     */
    Flow<User> isSessionActive();
}
