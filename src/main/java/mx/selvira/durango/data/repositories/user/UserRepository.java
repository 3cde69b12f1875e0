package mx.selvira.durango.data.repositories.user;

import t7.a_2;

/**
 * Interfaz para el repositorio que gestiona los datos del usuario.
 */
public interface UserRepository {
    /**
     * Obtiene los detalles de un usuario desde el servidor remoto.
     *
     * @param userId El identificador único del usuario.
     * @return Los detalles del usuario.
     */
    a_2 getUserDetailsFromRemote(int userId);
}
