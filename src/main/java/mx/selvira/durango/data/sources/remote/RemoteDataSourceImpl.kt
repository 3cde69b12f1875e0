/*
 * Implements the remote data source by turning each request into a call on one of two API services
 * and returning the parsed payload. Token work goes through tokenApiService: fetchToken uses
 * safePublicApiCall, and the key download checks the HTTP status itself. Every other content,
 * user, comment, favorite and push request goes through apiService, wrapped in
 * safeAuthenticatedApiCall with the same tokenRefresherHelper. Editorial cover notes and
 * supplement pages turn failures into an empty list, but still rethrow coroutine cancellation.
 * Login hashes both credentials with md5 before they reach the service.
 */
package mx.selvira.durango.data.sources.remote

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.selvira.durango.data.exceptions.ApiException
import mx.selvira.durango.data.sources.remote.network.safeAuthenticatedApiCall
import mx.selvira.durango.data.sources.remote.network.safePublicApiCall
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
import mx.selvira.durango.data.sources.remote.responses.token.TokenPayload
import mx.selvira.durango.data.sources.remote.responses.user.UserPayload
import mx.selvira.durango.data.sources.remote.responses.video.VideoPayload
import mx.selvira.durango.data.utils.md5
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * The class holds no state of its own beyond the three injected collaborators, so calls do not
 * depend on each other's order here.
 */
class RemoteDataSourceImpl(
    private val apiService: ApiService,
    private val tokenApiService: TokenApiService,
    private val tokenRefresherHelper: TokenRefresherHelper
) : RemoteDataSource {

    /**
     * Uses the public wrapper rather than the authenticated one, since this is the call that
     * obtains a token.
     */
    override suspend fun fetchToken(u: String, d: String, s: String): TokenPayload {
        val result = safePublicApiCall { tokenApiService.getToken(u, d, s) }
        // A missing raw object, a null token and an empty string all count as failure here.
        return if (result.raw?.token.isNullOrEmpty()) {
            throw ApiException("Token is empty in response")
        } else {
            // The elvis fallback is never taken, because the null-or-empty check above has already
            // thrown in that case.
            TokenPayload(result.raw?.token ?: "")
        }
    }

    /**
     * Runs on the IO dispatcher and reads the Retrofit Response directly, without the safe-call
     * wrappers.
     */
    override suspend fun downloadPrivateKey(): ResponseBody = withContext(Dispatchers.IO) {
        val response = tokenApiService.downloadPrivateKey()
        if (response.isSuccessful) {
            // A successful status with a null body still fails, with a plain Exception rather than
            // ApiException.
            response.body() ?: throw Exception("MasterKey empty file")
        } else {
            // Any non-2xx status becomes an HttpException that carries the response, so callers
            // can read its code.
            throw HttpException(response)
        }
    }

    override suspend fun getCoverNotes(): Map<String, CoverPayload> {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getCover() }
    }
    override suspend fun getEditorialCoverNotes(): List<CoverPayload> {
        return try {
            // Errors thrown inside the authenticated wrapper reach the catch blocks below instead
            // of leaving the method.
            val sectionData = safeAuthenticatedApiCall(tokenRefresherHelper) { 
                // Las editoriales vienen de la sección 11
                apiService.getSectionById("11")
            }
            val nombre = sectionData.nombre
            val notasSize = sectionData.notas?.size ?: 0
            Log.d("RemoteDataSourceImpl", "Editorial seccion/11 payload: nombre=$nombre, notasSize=$notasSize")
            // The whole section becomes a single cover entry. A missing name falls back to
            // "Editoriales", and the notas list is passed through even when it is null.
            listOf(CoverPayload(nombre ?: "Editoriales", sectionData.notas))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("RemoteDataSourceImpl", "Error getting editorial cover notes: ${e.message}", e)
            // Callers cannot tell a failed request from an empty section, because both give an
            // empty list.
            emptyList()
        }
    }
    override suspend fun getMinuteByMinuteNotes(id: Int): MinuteByMinutePayload {
        // Numeric ids are sent as their decimal string, so id 42 becomes "42". The same conversion
        // applies to the Long video id and the topic and trend ids below.
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getMinuteByMinute(id.toString()) }
    }
    override suspend fun getRelatedVideos(type: String, id: Long): VideoPayload {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getRelatedVideos(type, id.toString()) }
    }
    override suspend fun getSections(): List<SectionsPayload> {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getSections() }
    }
    override suspend fun getSectionNotes(sectionId: Int): SectionPayload {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getSectionById(sectionId.toString()) }
    }

    /**
     * Uses the same endpoint as getNote, so comments come back inside the note's NewsPayload
     * rather than from a separate call.
     */
    override suspend fun getCommentsForNote(notaId: String): NewsPayload {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getNewsById(notaId) }
    }

    override suspend fun getNote(noteId: String): NewsPayload {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getNewsById(noteId) }
    }
    override suspend fun getBlog(blogId: String): NewsPayload {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getBlogById(blogId) }
    }

    override suspend fun getUserDetails(userId: String): UserPayload {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getUserDetails(userId) }
    }

    override suspend fun getUserSubscriptionDetails(userId: String): UserPayload {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getUserSubscriptionDetails(userId) }
    }

    /**
     * The favorites arrive already encoded; this method only forwards the string and returns the
     * list the server sends back.
     */
    override suspend fun sendFavoritesAsBase64(userId: String, encodedData: String): List<FavoriteItemPayload> {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.sendFavoritesAsBase64(userId, encodedData) }
    }

    override suspend fun getSearchCover(): List<SearchCoverPayload> {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getSearchCover() }
    }

    override suspend fun getSearchResult(query: String): List<Nota> {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getSearchResult(query) }
    }

    override suspend fun getSearchByTopic(topicId: Int): List<Nota> {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getSearchByTopic(topicId.toString()) }
    }

    override suspend fun getSearchByTrend(trendId: Int): List<Nota> {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getSearchByTrend(trendId.toString()) }
    }

    override suspend fun getPrintedNewspaperArchives(): List<NewspaperArchivesPayload> {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getNewspaperArchives() }
    }

    override suspend fun getPrintedSupplements(): List<SupplementsPayload> {
        return safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getSupplements() }
    }

    /**
     * Same failure policy as getEditorialCoverNotes: cancellation propagates, and any other
     * exception is logged and becomes an empty list.
     */
    override suspend fun getSupplementPages(supplementRoute: String, page: Int): List<SupplementPagesPayload> {
        Log.d("RemoteDataSourceImpl", "Obteniendo p\u00c3\u00a1ginas del suplemento: route=$supplementRoute, page=$page")
        return try {
            val result = safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.getSupplementPages(supplementRoute, page) }
            Log.d("RemoteDataSourceImpl", "P\u00c3\u00a1ginas obtenidas: ${result.size} items")
            // Logging only. It walks every returned item and counts its paginas, treating a null
            // list as 0, and the list is returned unchanged.
            result.forEach { item ->
                val paginas = item.paginas?.size ?: 0
                val pages = item.paginas?.size ?: 0
                Log.d("RemoteDataSourceImpl", "Supplement payload: paginas=$paginas, pages=$pages")
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("RemoteDataSourceImpl", "Error obteniendo p\u00c3\u00a1ginas: ${e.message}", e)
            emptyList()
        }
    }

    /**
     * The response is discarded, so success shows only as the absence of an exception from the
     * wrapper. The same holds for the other Unit-returning calls below.
     */
    override suspend fun registerPushNotification(userId: String, encodedToken: String) {
        safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.registerPushNotification(userId, encodedToken) }
    }

    override suspend fun togglePushNotifications(action: String, encodedToken: String) {
        safeAuthenticatedApiCall(tokenRefresherHelper) { apiService.togglePushNotifications(action, encodedToken) }
    }

    override suspend fun login(type: String, userId: String, id: String): UserPayload {
        // Calcular hashes MD5 de las credenciales
        val userHash = md5(userId)
        val idHash = md5(id)
        
        // Logs de depuración
        android.util.Log.d("LoginAPI", "=== LOGIN API CALL ===")
        android.util.Log.d("LoginAPI", "Type: $type")
        android.util.Log.d("LoginAPI", "Email: $userId -> Hash: $userHash")
        android.util.Log.d("LoginAPI", "ID/Password: [redacted]")
        // The path shown mirrors the arguments given to apiService.login, with the id hash left
        // out of the log.
        android.util.Log.d("LoginAPI", "Final URL: login/$type/$userHash/[redacted]")
        android.util.Log.d("LoginAPI", "=== END LOGIN API ===")
        
        // The login request is also an authenticated call, so it goes through the same token
        // helper as the content requests.
        return safeAuthenticatedApiCall(tokenRefresherHelper) { 
            apiService.login(type, userHash, idHash)  // Enviar hashes en lugar de datos crudos
        }
    }

    override suspend fun registerUser(providerDataBase64: String): UserPayload {
        // Logs de depuración
        android.util.Log.d("RegisterAPI", "=== REGISTER API CALL ===")
        android.util.Log.d("RegisterAPI", "Provider Data Base64: [redacted]")
        android.util.Log.d("RegisterAPI", "Final URL: usuario/[redacted]")
        android.util.Log.d("RegisterAPI", "=== END REGISTER API ===")
        
        // The provider data is passed through as received, with no hashing or decoding in this
        // method.
        return safeAuthenticatedApiCall(tokenRefresherHelper) {
            apiService.registerUser(providerDataBase64)
        }
    }
    
    override suspend fun createComment(notaId: String, seccionId: String, comentarioId: String, userId: String, comentarioBase64: String) {
        // The comment text arrives already Base64-encoded
        safeAuthenticatedApiCall(tokenRefresherHelper) { 
            apiService.createComment(notaId, seccionId, comentarioId, userId, comentarioBase64) 
        }
    }

    /**
     * likeComment and dislikeComment take the same three identifiers and differ only in the
     * service method they call.
     */
    override suspend fun likeComment(notaId: String, comentarioId: String, userId: String) {
        safeAuthenticatedApiCall(tokenRefresherHelper) { 
            apiService.likeComment(notaId, comentarioId, userId) 
        }
    }

    override suspend fun dislikeComment(notaId: String, comentarioId: String, userId: String) {
        safeAuthenticatedApiCall(tokenRefresherHelper) { 
            apiService.dislikeComment(notaId, comentarioId, userId) 
        }
    }
    
    // Favoritos API
    override suspend fun saveFavorite(type: String, userId: String, itemId: String) {
        // Unlike deleteFavorite, saving returns nothing, so a caller that needs the updated list
        // must fetch it separately.
        safeAuthenticatedApiCall(tokenRefresherHelper) {
            apiService.saveFavorite(type, userId, itemId)
        }
    }
    
    override suspend fun deleteFavorite(userId: String, itemId: String): List<FavoriteItemPayload> {
        // Returns the favorites list that the server sends back after the deletion.
        return safeAuthenticatedApiCall(tokenRefresherHelper) {
            apiService.deleteFavorite(userId, itemId)
        }
    }
}
