/*
 * A search result row is either an ad banner, with an ad id, a size and a negative time-based
 * default id, or a note.
 */
package mx.selvira.durango.presentation.screens.search.uiModels

import mx.selvira.durango.domain.models.Note
import com.google.android.gms.ads.AdSize

sealed class SearchResultUIItem {
    data class AdBanner(
        val id: Long = -System.currentTimeMillis(),
        val adId: String,
        val adSize: AdSize = AdSize.MEDIUM_RECTANGLE
    ) : SearchResultUIItem()

    data class Content(val note: Note) : SearchResultUIItem()
}
