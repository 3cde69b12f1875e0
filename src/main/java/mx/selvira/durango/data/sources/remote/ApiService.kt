/*
 * Declares the backend's HTTP endpoints for Retrofit as suspend functions. Relative paths resolve
 * against the base URL configured when the interface is built. Most calls return ApiResponse
 * wrapping a typed payload, while the two download calls return the raw Response with a
 * ResponseBody so the caller can check the status and stream the bytes. Most inputs go into path
 * segments rather than request bodies.
 */
package mx.selvira.durango.data.sources.remote

import retrofit2.Response

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.google.gson.JsonElement

import mx.selvira.durango.data.sources.remote.responses.ApiResponse
import mx.selvira.durango.data.sources.remote.responses.cover.CoverPayload
import mx.selvira.durango.data.sources.remote.responses.cover.Nota
import mx.selvira.durango.data.sources.remote.responses.favorites.FavoriteItemPayload
import mx.selvira.durango.data.sources.remote.responses.news.NewsPayload
import mx.selvira.durango.data.sources.remote.responses.printed.NewspaperArchivesPayload
import mx.selvira.durango.data.sources.remote.responses.printed.SupplementPagesPayload
import mx.selvira.durango.data.sources.remote.responses.printed.SupplementsPayload
import mx.selvira.durango.data.sources.remote.responses.search.SearchCoverPayload
import mx.selvira.durango.data.sources.remote.responses.section.MinuteByMinutePayload
import mx.selvira.durango.data.sources.remote.responses.section.SectionPayload
import mx.selvira.durango.data.sources.remote.responses.section.SectionsPayload
import mx.selvira.durango.data.sources.remote.responses.user.UserPayload
import mx.selvira.durango.data.sources.remote.responses.video.VideoPayload

interface ApiService {
    @GET("portada")
    suspend fun getCover(): ApiResponse<Map<String, CoverPayload>>

    @GET("portadas/{id}")
    suspend fun getMinuteByMinute(@Path("id")id: String): ApiResponse<MinuteByMinutePayload>

    @GET("noticia/{id}")
    suspend fun getNewsById(@Path("id") id: String): ApiResponse<NewsPayload>

    @GET("seccion/{id}")
    suspend fun getSectionById(@Path("id") id: String): ApiResponse<SectionPayload>

    @GET("blog/{id}")
    suspend fun getBlogById(@Path("id") id: String): ApiResponse<NewsPayload>

    /**
     * The trailing slash is part of the path, so the request goes to "buscar/" exactly.
     */
    @GET("buscar/")
    suspend fun getSearchCover(): ApiResponse<List<SearchCoverPayload>>

    /**
     * The page segment is fixed at 1, so only the first page of results is requested. The search
     * text goes into the qry query parameter.
     */
    @GET("buscar/texto/1")
    suspend fun getSearchResult(@Query("qry") qry: String): ApiResponse<List<Nota>>

    @GET("buscar/tendencias/{id}/1")
    suspend fun getSearchByTrend(@Path("id") id: String): ApiResponse<List<Nota>>

    @GET("buscar/temas/{id}/1")
    suspend fun getSearchByTopic(@Path("id") id: String): ApiResponse<List<Nota>>

    @GET("secciones")
    suspend fun getSections(): ApiResponse<List<SectionsPayload>>

    /**
     * The result is returned as an untyped JsonElement, so the caller must interpret its structure
     * itself.
     */
    @GET("portadas/editorial/")
    suspend fun getEditorialPortada(): ApiResponse<JsonElement>

    @GET("suplementos")
    suspend fun getSupplements(): ApiResponse<List<SupplementsPayload>>

    /**
     * With no page argument, page 1 is requested.
     */
    @GET("suplementos/{route}/{page}")
    suspend fun getSupplementPages(@Path("route") route: String, @Path("page") page: Int = 1): ApiResponse<List<SupplementPagesPayload>>

    @GET("impreso/lista/1")
    suspend fun getNewspaperArchives(): ApiResponse<List<NewspaperArchivesPayload>>

    @GET
    suspend fun downloadNewspaperArchive(@Url url: String): Response<ResponseBody>

    @POST("comentarios/dislike/Android/{notaId}/{comentarioId}/{userId}")
    suspend fun dislikeComment(
        @Path("notaId") notaId: String,
        @Path("comentarioId") comentarioId: String,
        @Path("userId") userId: String
    ): ApiResponse<Unit>

    @POST("comentarios/like/Android/{notaId}/{comentarioId}/{userId}")
    suspend fun likeComment(
        @Path("notaId") notaId: String,
        @Path("comentarioId") comentarioId: String,
        @Path("userId") userId: String
    ): ApiResponse<Unit>

    /**
     * The comment text travels as a Base64 path segment. Retrofit percent-encodes it, so
     * characters such as "/" become %2F rather than splitting the path.
     */
    @POST("comentarios/nuevo/Android/{notaId}/{seccionId}/{comentarioId}/{userId}/{comentarioBase64}")
    suspend fun createComment(
        @Path("notaId") notaId: String,
        @Path("seccionId") seccionId: String,
        @Path("comentarioId") comentarioId: String,
        @Path("userId") userId: String,
        @Path("comentarioBase64") comentarioBase64: String
    ): ApiResponse<Unit>

    @POST("favoritos/{type}/{userId}/{itemId}")
    suspend fun saveFavorite(
        @Path("type") type: String,
        @Path("userId") userId: String,
        @Path("itemId") itemId: String
    ): ApiResponse<Unit>

    /**
     * This builds the same path pattern as saveFavorite and differs only in the names of its
     * placeholders.
     */
    @POST("favoritos/{videoType}/{userId}/{videoId}")
    suspend fun saveVideoFavorite(
        @Path("videoType") type: String,
        @Path("userId") userId: String,
        @Path("videoId") itemId: String
    ): ApiResponse<Unit>

    /**
     * Unlike the other POST calls here, this one returns the updated favourites list in its
     * payload.
     */
    @POST("favoritos/borrar/{userId}/{itemId}")
    suspend fun deleteFavorite(
        @Path("userId") userId: String,
        @Path("itemId") itemId: String
    ): ApiResponse<List<FavoriteItemPayload>>

    /**
     * The favourites data goes into the path as a Base64 segment of a GET request, and the
     * response returns the resulting list.
     */
    @GET("favoritos/{userId}/{encodedData}")
    suspend fun sendFavoritesAsBase64(
        @Path("userId") userId: String,
        @Path("encodedData") favDataBase64: String
    ): ApiResponse<List<FavoriteItemPayload>>

    @GET("video/{type}/{id}")
    suspend fun getRelatedVideos(
        @Path("type") videoType: String,
        @Path("id") videoId: String
    ): ApiResponse<VideoPayload>

    @GET("push/0/{userId}/{encodedToken}")
    suspend fun registerPushNotification(
        @Path("userId") userId: String,
        @Path("encodedToken") tokenBase64: String
    ): ApiResponse<Unit>

    /**
     * The action value is inserted into the path as given, and is not checked here.
     */
    @POST("push/{action}/{encodedToken}")
    suspend fun togglePushNotifications(
        @Path("action") action: String,
        @Path("encodedToken") tokenBase64: String
    ): ApiResponse<Unit>

    @GET("usuario/fcm/{token}")
    suspend fun updateFcmToken(
        @Path("token") fcmToken: String
    ): ApiResponse<Unit>

    /**
     * The email and the id or password are placed in path segments, so they are percent-encoded
     * into the request URL.
     */
    @GET("login/{type}/{email}/{idOrPassword}")
    suspend fun login(
        @Path("type") type: String,
        @Path("email") email: String,
        @Path("idOrPassword") idOrPassword: String
    ): ApiResponse<UserPayload>

    /**
     * The user data is sent as a Base64 path segment with no request body.
     */
    @POST("usuario/{providerDataBase64}")
    suspend fun registerUser(
        @Path("providerDataBase64") userDataBase64: String
    ): ApiResponse<UserPayload>

    /**
     * This is the same path pattern as getUserSubscriptionDetails apart from the first segment,
     * and both decode into UserPayload.
     */
    @GET("usuario/{id}")
    suspend fun getUserDetails(
        @Path("id") userId: String
    ): ApiResponse<UserPayload>

    @GET("suscripcion/{id}")
    suspend fun getUserSubscriptionDetails(
        @Path("id") userId: String
    ): ApiResponse<UserPayload>

    @GET
    suspend fun downloadImage(
        @Url imageUrl: String,
        @Query("token") token: String? = null //funciona aunque sea null
    ): Response<ResponseBody>
}
