/*
 * Sealed set of video-section items: three single-video shapes, a group holding inner videos, and
 * an ad banner, each exposing a Long id, so a `when` over it can cover every case without an else
 * branch.
 */
package mx.selvira.durango.presentation.screens.sections.uimodels

sealed class SigloTvVideoUI {
    abstract val id: Long

    data class TvTopVideo(
        override val id: Long,
        val coverUrl: String,
        val title: String,
        val content: String,
        val section: String,
        val hour: String,
        val url: String,
        val type:String,
        val isSaved: Boolean = false
    ) : SigloTvVideoUI()

    data class TvMiddleVideo(
        override val id: Long,
        val coverUrl: String,
        val title: String,
        val section: String,
        val hour: String,
        val url: String,
        val type:String,
        val content: String,
        val isSaved: Boolean = false
    ) : SigloTvVideoUI()

    /**
     * Carries the same fields as the other single-video items plus shot.
     */
    data class TvBottomVideo(
        override val id: Long,
        val coverUrl: String,
        val title: String,
        val shot: String,
        val section: String,
        val hour: String,
        val url: String,
        val type:String,
        val content: String,
        val isSaved: Boolean = false
    ) : SigloTvVideoUI()

    /**
     * Its id belongs to the group itself, apart from the ids inside videos.
     */
    data class GroupedTvVideo(
        override val id: Long,
        val videos: List<InnerTvVideoUI>
    ) : SigloTvVideoUI()

    /**
     * Banners built without an id all get -1, so adId is what tells two banners apart.
     */
    data class TvAdBanner(
        override val id: Long = -1L,
        val adId: String,
        val adSize: AdSizeType = AdSizeType.BANNER
    ) : SigloTvVideoUI()

    /**
     * BANNER is the default size when none is passed.
     */
    enum class AdSizeType {
        BANNER,
        MEDIUM_RECTANGLE,
        LARGE_BANNER,
        LARGE
    }
}
