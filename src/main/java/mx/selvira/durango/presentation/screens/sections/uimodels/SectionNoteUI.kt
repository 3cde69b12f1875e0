/*
 * Models each kind of item in a section feed as one sealed hierarchy, so a `when` over
 * SectionNoteUI can cover every case. Every variant exposes an id.
 */
package mx.selvira.durango.presentation.screens.sections.uimodels

import mx.selvira.durango.presentation.ui.components.littlelights.LittleLightItem

sealed class SectionNoteUI {
    abstract val id: Long

    data class GroupedNote(override val id: Long, val notes: List<InnerSectionNoteUI>) : SectionNoteUI()
    data class SectionNote(
        override val id: Long,
        val imageUrl: String,
        val locator: String,
        val title: String,
        val shot: String,
        val author: String,
        val date: String,
        val isSaved: Boolean = false,
        val acceso: Int = 0,
        val plantilla: Int = 1
        ) : SectionNoteUI()
    /**
     * The id default is the current time in milliseconds made negative, computed anew for each
     * instance built without an explicit id.
     */
    data class AdBannerItem(
        override val id: Long = -System.currentTimeMillis(),
        val adId: String = "ca-app-pub-3940256099942544/6300978111",
        val type: String = "large_banner"
    ) : SectionNoteUI()

    data class LittleLightCarousel(
        override val id: Long,
        val items: List<LittleLightItem>
    ) : SectionNoteUI()
}
