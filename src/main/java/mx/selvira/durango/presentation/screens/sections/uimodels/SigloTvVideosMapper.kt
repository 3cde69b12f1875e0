/*
 * Turns domain videos into the TV screen's flat list of UI items, with ad banners in between, and
 * converts a single video into a note UI model. The outer list is read by position. Slot 0 gives
 * the top videos, slot 1 a single grouped block, slot 2 the middle videos and slot 3 the bottom
 * videos.
 */
package mx.selvira.durango.presentation.screens.sections.uimodels

import mx.selvira.durango.domain.models.Video
import mx.selvira.durango.presentation.screens.sections.sigloTv.player.VideoNoteUiModel
import mx.selvira.durango.utils.AdMobIdsHelper
import mx.selvira.durango.utils.EMPTY

fun List<List<Video>>.toSigloTvNoteUI(): List<SigloTvVideoUI> {
    // Missing outer slots become empty lists, so a two-list input still destructures; slots past
    // index 3 are ignored.
    val (topRaw, innerRaw, middleRaw, bottomRaw) = listOf(
        getOrElse(0) { emptyList() },
        getOrElse(1) { emptyList() },
        getOrElse(2) { emptyList() },
        getOrElse(3) { emptyList() }
    )

    val top = topRaw.map {
        SigloTvVideoUI.TvTopVideo(
            it.id,
            it.cover,
            it.title,
            it.content,
            it.section,
            it.hour,
            it.url,
            it.type,
            it.isSaved
        )
    }

    // The id is the current time in milliseconds, so it differs on each call; the group is emitted
    // even when innerRaw is empty.
    val inner = SigloTvVideoUI.GroupedTvVideo(
        id = System.currentTimeMillis(),
        videos = innerRaw.map {
            InnerTvVideoUI(
                it.id, it.cover, it.title,
                it.section, it.hour, it.url, it.type, it.content, it.isSaved
            )
        },
    )

    val listX = middleRaw.map {
        SigloTvVideoUI.TvMiddleVideo(
            it.id,
            it.cover,
            it.title,
            it.section,
            it.hour,
            it.url,
            it.type,
            it.content,
            it.isSaved
        )
    }

    val bottom = bottomRaw.map {
        // The fourth argument is always String.EMPTY, not a Video field.
        SigloTvVideoUI.TvBottomVideo(
            it.id,
            it.cover,
            it.title,
            String.EMPTY,
            it.section,
            it.hour,
            it.url,
            it.type,
            it.content,
            it.isSaved
        )
    }

    // The output order is first top video, banner A, remaining top videos, group, banner B, up to
    // five middle videos, banner C, then the bottom videos with a banner after every fifth.
    return buildList {
        // Banner A debajo de la primera
        if (top.isNotEmpty()) {
            add(top.first())
            add(
                SigloTvVideoUI.TvAdBanner(
                    adId = AdMobIdsHelper.getBannerId("TV", "A"),
                    adSize = SigloTvVideoUI.AdSizeType.MEDIUM_RECTANGLE
                )
            )
            // Banner A is added only when top has at least one item.
            addAll(top.drop(1))
        }

        add(inner)
        add(
            SigloTvVideoUI.TvAdBanner(
                adId = AdMobIdsHelper.getBannerId("TV", "B"),
                adSize = SigloTvVideoUI.AdSizeType.LARGE_BANNER
            )
        )
        // Middle videos past the fifth are dropped.
        addAll(listX.take(5))
        add(
            SigloTvVideoUI.TvAdBanner(
                adId = AdMobIdsHelper.getBannerId("TV", "C"),
                adSize = SigloTvVideoUI.AdSizeType.LARGE
            )
        )
        // A-B-C aleatorio cada 5 del [5]
        val ads = listOf(
            Pair("A", SigloTvVideoUI.AdSizeType.MEDIUM_RECTANGLE),
            Pair("B", SigloTvVideoUI.AdSizeType.LARGE_BANNER),
            Pair("C", SigloTvVideoUI.AdSizeType.LARGE),
        )
        bottom.forEachIndexed { index, video ->
            add(video)
            // For example, 12 bottom videos get banners after the 5th and the 10th, and none after
            // the last two.
            if ((index + 1) % 5 == 0) {
                // This picks one position at random along with its paired size, so repeated calls
                // can produce different banner layouts.
                val (position, adSizeType) = ads.shuffled().first()
                add(
                    SigloTvVideoUI.TvAdBanner(
                        adId = AdMobIdsHelper.getBannerId("TV", position),
                        adSize = adSizeType
                    )
                )
            }
        }
    }
}

fun Video.toVideoNoteUiModel(): VideoNoteUiModel =
    VideoNoteUiModel(
        id = id,
        coverUrl = cover,
        title = title,
        section = section,
        dateFormatted = dateFormatted,
        content = content,
        urlWeb = urlWeb
    )
