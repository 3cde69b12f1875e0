package mx.selvira.durango.data.sources.remote;

import C8.Response;

import D7.ResponseBody;

import E8.GET;
import E8.Query;

import S6.Unit;

import W6.Continuation;

import mx.selvira.durango.data.sources.remote.responses.ApiResponse;

public interface TokenApiService {

    @GET(value = "masterkey/v2.0/MASTER_KEY_PATH_ID")
    public Object downloadPrivateKey(Continuation<? super Response<ResponseBody>> completion);

    /**
     * The query keys u, d and s carry user, device and session; the body is read as
     * ApiResponse<Unit>.
     */
    @GET(value = "token/")
    public Object getToken(@Query(value = "u") String user, @Query(value = "d") String device, @Query(value = "s") String session, Continuation<? super ApiResponse<Unit>> completion);

}
