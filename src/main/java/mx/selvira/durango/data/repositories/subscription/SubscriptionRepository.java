package mx.selvira.durango.data.repositories.subscription;

import kotlinx.coroutines.flow.Flow;

/**
 * Interfaz para el repositorio que gestiona suscripciones.
 */
public interface SubscriptionRepository {
    /**
     * Obtiene la url de suscripción.
     * @return La url de suscripción.
     */
    Flow<String> getWebUrl();
}
