/*
 * Declares the remote calls as Kotlin suspend functions seen from Java. Each method takes a
 * trailing Continuation typed with its result and returns Object, which is either that result or
 * the coroutine suspension marker. The calls cover tokens and the private key, notes, blogs and
 * comments, covers, login and user data, search, printed editions and supplements, sections, push
 * notifications, videos, minute-by-minute notes and favorites. Calls with nothing to return
 * resolve to Unit.
 */
package mx.selvira.durango.data.sources.remote;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import mx.selvira.durango.data.sources.remote.responses.cover.CoverPayload;
import mx.selvira.durango.data.sources.remote.responses.cover.Nota;
import mx.selvira.durango.data.sources.remote.responses.favorites.FavoriteItemPayload;
import mx.selvira.durango.data.sources.remote.responses.news.NewsPayload;
import mx.selvira.durango.data.sources.remote.responses.printed.NewspaperArchivesPayload;
import mx.selvira.durango.data.sources.remote.responses.printed.SupplementPagesPayload;
import mx.selvira.durango.data.sources.remote.responses.printed.SupplementsPayload;
import mx.selvira.durango.data.sources.remote.responses.search.SearchCoverPayload;
import mx.selvira.durango.data.sources.remote.responses.section.MinuteByMinutePayload;
import mx.selvira.durango.data.sources.remote.responses.section.SectionPayload;
import mx.selvira.durango.data.sources.remote.responses.section.SectionsPayload;
import mx.selvira.durango.data.sources.remote.responses.token.TokenPayload;
import mx.selvira.durango.data.sources.remote.responses.user.UserPayload;
import mx.selvira.durango.data.sources.remote.responses.video.VideoPayload;

public interface RemoteDataSource {

    /**
     * The user, device and session parameters match the three parameters of
     * TokenApiService.getToken.
     */
    public Object fetchToken(String user, String device, String session, Continuation<? super TokenPayload> completion);

    /**
     * Resolves to an OkHttp ResponseBody rather than a parsed payload, and OkHttp requires such a
     * body to be closed after reading.
     */
    public Object downloadPrivateKey(Continuation<? super ResponseBody> completion);

    public Object getSectionNotes(int section, Continuation<? super SectionPayload> completion);

    /**
     * getNote, getBlog and getCommentsForNote share the same String-id signature and the
     * NewsPayload result type, so calling the wrong one still compiles.
     */
    public Object getNote(String id, Continuation<? super NewsPayload> completion);

    public Object getBlog(String id, Continuation<? super NewsPayload> completion);

    public Object getCommentsForNote(String id, Continuation<? super NewsPayload> completion);

    public Object getEditorialCoverNotes(Continuation<? super List<CoverPayload>> completion);

    /**
     * Editorial covers arrive as a list, while these cover notes arrive as a map keyed by String.
     */
    public Object getCoverNotes(Continuation<? super Map<String, CoverPayload>> completion);

    /**
     * Three Strings in a row: swapping type, email or idOrPassword still compiles, so keep this
     * order.
     */
    public Object login(String type, String email, String idOrPassword, Continuation<? super UserPayload> completion);

    public Object getSearchResult(String query, Continuation<? super List<Nota>> completion);

    public Object getSearchCover(Continuation<? super List<SearchCoverPayload>> completion);

    /**
     * The trend and topic searches take an int id, while getSearchResult takes a text query, and
     * all three resolve to a List of Nota.
     */
    public Object getSearchByTrend(int id, Continuation<? super List<Nota>> completion);

    public Object getSearchByTopic(int id, Continuation<? super List<Nota>> completion);

    public Object getPrintedNewspaperArchives(Continuation<? super List<NewspaperArchivesPayload>> completion);

    public Object getPrintedSupplements(Continuation<? super List<SupplementsPayload>> completion);

    public Object getSections(Continuation<? super List<SectionsPayload>> completion);

    /**
     * getUserSubscriptionDetails and getUserDetails have identical signatures and both resolve to
     * UserPayload, so only the method name tells them apart.
     */
    public Object getUserSubscriptionDetails(String userId, Continuation<? super UserPayload> completion);

    public Object getUserDetails(String userId, Continuation<? super UserPayload> completion);

    public Object registerUser(String providerDataBase64, Continuation<? super UserPayload> completion);

    /**
     * Both push-notification calls resolve to Unit and take the encoded token second, and this one
     * is keyed by an action string instead of a user id.
     */
    public Object togglePushNotifications(String action, String encodedToken, Continuation<? super Unit> completion);

    public Object registerPushNotification(String userId, String encodedToken, Continuation<? super Unit> completion);

    /**
     * The id here is a long, unlike the int ids used by the section, search and minute-by-minute
     * calls.
     */
    public Object getRelatedVideos(String type, long id, Continuation<? super VideoPayload> completion);

    public Object getMinuteByMinuteNotes(int id, Continuation<? super MinuteByMinutePayload> completion);

    public Object sendFavoritesAsBase64(String userId, String encodedData, Continuation<? super List<FavoriteItemPayload>> completion);

    /**
     * Only this call yields the updated favorites list; saveFavorite yields Unit.
     */
    public Object deleteFavorite(String userId, String itemId, Continuation<? super List<FavoriteItemPayload>> completion);

    /**
     * The order is type, userId, itemId, which differs from deleteFavorite, where userId comes
     * first.
     */
    public Object saveFavorite(String type, String userId, String itemId, Continuation<? super Unit> completion);

    /**
     * All five parameters are Strings, so a swapped argument compiles without error; keep the
     * order notaId, seccionId, comentarioId, userId, comentarioBase64.
     */
    public Object createComment(String notaId, String seccionId, String comentarioId, String userId, String comentarioBase64, Continuation<? super Unit> completion);

    public Object likeComment(String notaId, String comentarioId, String userId, Continuation<? super Unit> completion);

    /**
     * likeComment and dislikeComment share a signature, so a swapped call compiles.
     */
    public Object dislikeComment(String notaId, String comentarioId, String userId, Continuation<? super Unit> completion);

    public Object getSupplementPages(String supplementRoute, int page, Continuation<? super List<SupplementPagesPayload>> completion);

}
