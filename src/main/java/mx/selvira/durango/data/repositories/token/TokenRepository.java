package mx.selvira.durango.data.repositories.token;

import kotlin.coroutines.Continuation;

/**
 * The Object returned is either the token String or a marker that the call suspended.
 */
public interface TokenRepository {

    /**
     * Obtiene el token.
     * @param continuation La continuación para manejar la corrutina.
     * @return El token.
     */
    Object requireToken(Continuation<? super String> continuation);

    /**
     * Obtiene el token para descargas.
     * @param continuation La continuación para manejar la corrutina.
     * @return El token.
     */
    Object getTokenForDownload(Continuation<? super String> continuation);
}
