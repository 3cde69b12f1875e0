package mx.selvira.durango.data.repositories.subscription;

import t7.a_2;

/**
 * Interfaz para el repositorio que gestiona suscripciones.
 */
public interface SubscriptionRepository {
    /**
     * Obtiene la url de suscripción.
     * @return La url de suscripción.
     */
    a_2 getWebUrl();
}
