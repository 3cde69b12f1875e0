package mx.selvira.durango.data.repositories.session;

import t7.a_2;

/**
 * Neither method takes parameters; each returns an a_2 for the caller.
 */
public interface SessionRepository {
    /**
     * Cierra la sesión del usuario.
     * @return El resultado del cierre de sesión.
     */
    a_2 logout();

    /**
     * Verifica si la sesión está activa.
     * @return El estado de la sesión.
     */
    a_2 isSessionActive();
}
