package mx.selvira.durango.data.sources.remote;

import D7.ResponseBody;

import S6.Unit;

import W6.Continuation;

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

/**
 * Each method takes a completion as its last argument, and that is where the typed result arrives;
 * the declared return type is only Object.
 */
public interface RemoteDataSource {

    public Object fetchToken(String user, String device, String session, Continuation<? super TokenPayload> completion);

    public Object downloadPrivateKey(Continuation<? super ResponseBody> completion);

    public Object getSectionNotes(int section, Continuation<? super SectionPayload> completion);

    public Object getNote(String id, Continuation<? super NewsPayload> completion);

    public Object getBlog(String id, Continuation<? super NewsPayload> completion);

    public Object getCommentsForNote(String id, Continuation<? super NewsPayload> completion);

    public Object getEditorialCoverNotes(Continuation<? super List<CoverPayload>> completion);

    /**
     * Covers come back keyed by String here, while getEditorialCoverNotes returns a list.
     */
    public Object getCoverNotes(Continuation<? super Map<String, CoverPayload>> completion);

    /**
     * Three Strings in a row: swapping email, password or fcmToken still compiles, so keep this
     * order.
     */
    public Object login(String email, String password, String fcmToken, Continuation<? super UserPayload> completion);

    public Object getSearchResult(String query, Continuation<? super List<Nota>> completion);

    public Object getSearchCover(Continuation<? super List<SearchCoverPayload>> completion);

    public Object getSearchByTrend(int id, Continuation<? super List<Nota>> completion);

    public Object getSearchByTopic(int id, Continuation<? super List<Nota>> completion);

    public Object getPrintedNewspaperArchives(Continuation<? super List<NewspaperArchivesPayload>> completion);

    public Object getPrintedSupplements(Continuation<? super List<SupplementsPayload>> completion);

    public Object getSections(Continuation<? super List<SectionsPayload>> completion);

    public Object getUserSubscriptionDetails(String email, Continuation<? super UserPayload> completion);

    public Object getUserDetails(String email, Continuation<? super UserPayload> completion);

    public Object registerUser(String email, Continuation<? super UserPayload> completion);

    /**
     * Takes fcmToken before email, the same order as registerPushNotification.
     */
    public Object togglePushNotifications(String fcmToken, String email, Continuation<? super Unit> completion);

    public Object registerPushNotification(String fcmToken, String email, Continuation<? super Unit> completion);

    /**
     * Pages with two cursors: a String next and a long last.
     */
    public Object getRelatedVideos(String next, long last, Continuation<? super VideoPayload> completion);

    /**
     * Here the page cursor is an int, unlike getRelatedVideos.
     */
    public Object getMinuteByMinuteNotes(int next, Continuation<? super MinuteByMinutePayload> completion);

    public Object sendFavoritesAsBase64(String base64, String email, Continuation<? super List<FavoriteItemPayload>> completion);

    /**
     * Email comes before id, as in saveFavorite, whereas likeComment and dislikeComment take id
     * first. Only this call yields the updated favorites list; saveFavorite yields Unit.
     */
    public Object deleteFavorite(String email, String id, Continuation<? super List<FavoriteItemPayload>> completion);

    public Object saveFavorite(String email, String id, String type, Continuation<? super Unit> completion);

    /**
     * All five parameters are Strings, so a swapped argument compiles without error; keep the
     * order text, email, noteId, name, imageUrl.
     */
    public Object createComment(String text, String email, String noteId, String name, String imageUrl, Continuation<? super Unit> completion);

    public Object likeComment(String id, String email, String name, Continuation<? super Unit> completion);

    public Object dislikeComment(String id, String email, String name, Continuation<? super Unit> completion);

    public Object getSupplementPages(String id, int plain, Continuation<? super List<SupplementPagesPayload>> completion);

}
