/*
 * Retrofit interface for the token endpoints. One GET returns the private key as an unparsed body
 * inside a Response, and the other sends user, device and session as query parameters and parses
 * an ApiResponse with no payload.
 */
package mx.selvira.durango.data.sources.remote;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import mx.selvira.durango.data.sources.remote.responses.ApiResponse;

public interface TokenApiService {

    /**
     * With the Response wrapper, a non-success HTTP status is returned for the caller to inspect
     * instead of being thrown.
     */
    @GET(value = "masterkey/v2.0/MASTER_KEY_PATH_ID")
    public Object downloadPrivateKey(Continuation<? super Response<ResponseBody>> completion);

    /**
     * If any of these arguments is null, Retrofit leaves that query parameter out of the request.
     */
    @GET(value = "token/")
    public Object getToken(@Query(value = "u") String user, @Query(value = "d") String device, @Query(value = "s") String session, Continuation<? super ApiResponse<Unit>> completion);

}
