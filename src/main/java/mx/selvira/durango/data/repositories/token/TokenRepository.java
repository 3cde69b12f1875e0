package mx.selvira.durango.data.repositories.token;

import W6.a_2;

/**
 * The Object returned is either the token String or a marker that the call suspended.
 */
public interface TokenRepository {

    /**
     * Obtiene el token.
     * @param continuation La continuación para manejar la corrutina.
     * @return El token.
     */
    Object requireToken(a_2<? super String> continuation);

    /**
     * Obtiene el token para descargas.
     * @param continuation La continuación para manejar la corrutina.
     * @return El token.
     */
    Object getTokenForDownload(a_2<? super String> continuation);
}
