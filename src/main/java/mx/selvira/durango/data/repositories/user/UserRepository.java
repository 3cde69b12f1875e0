package mx.selvira.durango.data.repositories.user;

import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.domain.models.User;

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
    Flow<User> getUserDetailsFromRemote(int userId);
}
