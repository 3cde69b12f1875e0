/*
 * Defines the UI models for a cover feed as one sealed hierarchy: article cards, carousels and
 * groups that wrap lists of inner notes, obituary and congratulation carousels, ad slots and a
 * bottom spacer. Every subclass exposes a Long id. The three card variants extend BaseNote, so
 * they override its shared fields and also pass them up through its constructor. Only ItemTypeOne
 * adds a template field, which defaults to 1. The ad banner defaults its id to minus the current
 * time in milliseconds, and the spacer defaults its id to -999.
 */
package mx.selvira.durango.presentation.screens.cover.models

import com.google.android.gms.ads.AdSize

/**
 * Because the class is sealed, a `when` over NoteUI can be exhaustive without an else branch, so
 * adding a subclass makes every such exhaustive `when` fail to compile until it handles the new
 * case.
 */
sealed class NoteUI {
    /**
     * Each subclass must supply this value. Nothing here checks that ids are unique. Two
     * AdBannerItem instances built in the same millisecond with the default get the same id, and
     * every default BottomSpacer shares -999.
     */
    abstract val id: Long

    /**
     * Nota simple de una sola sección
     */
    data class SimpleNote(
        override val id: Long,
        val section: String
    ) : NoteUI()

    /**
     * Stands outside BaseNote, so it declares its own locator and isSaved fields. Since it is a
     * data class, equality covers all eleven fields, including isSaved. A copy with the saved flag
     * toggled therefore compares unequal to the original.
     */
    data class SigloTvBottomVideo(
        override val id: Long,
        val coverUrl: String,
        val title: String,
        val shot: String,
        val section: String,
        val hour: String,
        val url: String,
        val type: String,
        val content: String,
        val locator: String,
        val isSaved: Boolean = false
    ) : NoteUI()

    /**
     * Nota base con campos comunes a todos los tipos ItemType
     */
    sealed class BaseNote(
        override val id: Long,
        open val imageUrl: String,
        open val urlSmall: String,
        open val urlMedium: String,
        open val urlLarge: String,
        open val locator: String,
        open val title: String,
        open val author: String,
        open val date: String,
        open val block: String,
        open val isSaved: Boolean,
        open val acceso: Int = 0
    ) : NoteUI()

    /**
     * Nota tipo ItemType1
     */
    data class ItemTypeOne(
        override val id: Long,
        override val imageUrl: String,
        override val urlSmall: String,
        override val urlMedium: String,
        override val urlLarge: String,
        override val locator: String,
        override val title: String,
        val shot: String,
        val section: String,
        override val author: String,
        override val date: String,
        override val block: String,
        override val isSaved: Boolean = false,
        override val acceso: Int = 0,

        val template: Int = 1
    ) : BaseNote(id, imageUrl, urlSmall, urlMedium, urlLarge, locator, title, author, date, block, isSaved, acceso)

    /**
     * Nota tipo ItemType
     */
    data class ItemTypeTwo(
        override val id: Long,
        override val imageUrl: String,
        override val urlSmall: String,
        override val urlMedium: String,
        override val urlLarge: String,
        override val locator: String,
        override val title: String,
        override val author: String,
        val section: String,
        override val date: String,
        override val block: String,
        override val isSaved: Boolean = false,
        override val acceso: Int = 0
    ) : BaseNote(id, imageUrl, urlSmall, urlMedium, urlLarge, locator, title, author, date, block, isSaved, acceso)

    /**
     * Nota tipo ItemType3
     */
    data class ItemTypeThree(
        override val id: Long,
        override val imageUrl: String,
        override val urlSmall: String,
        override val urlMedium: String,
        override val urlLarge: String,
        override val locator: String,
        override val title: String,
        val shot: String,
        override val author: String,
        val section: String,
        override val date: String,
        override val block: String,
        override val isSaved: Boolean = false,
        override val acceso: Int = 0
    ) : BaseNote(id, imageUrl, urlSmall, urlMedium, urlLarge, locator, title, author, date, block, isSaved, acceso)

    /**
     * Grupo de notas con título de sección opcional
     */
    data class ItemTypeGroup(
        override val id: Long,
        val notes: List<InnerNoteUI> = emptyList(),
        val sectionTitle: String? = null
    ) : NoteUI()

    /**
     * Carrusel de notas de nosotros
     */
    data class ItemTypeNosotrosCarousel(
        override val id: Long,
        val notes: List<InnerNoteUI> = emptyList(),
    ) : NoteUI()

    /**
     * Holds the same fields as ItemTypeNosotrosCarousel, a list of InnerNoteUI that defaults to
     * empty. Its separate type lets a `when` branch on it, and the generated equals is false
     * across the two classes even when their ids and notes match.
     */
    data class ItemTypeLittleLights(
        override val id: Long,
        val notes: List<InnerNoteUI> = emptyList()
    ) : NoteUI()

    /**
     * Carrusel de esquelas
     */
    data class ItemTypeEsquelas(
        override val id: Long,
        val esquelas: List<EsquelaUI> = emptyList()
    ) : NoteUI()

    /**
     * Carrusel de felicitaciones
     */
    data class ItemTypeFelicitaciones(
        override val id: Long,
        val felicitaciones: List<FelicitacionUI> = emptyList()
    ) : NoteUI()

    /**
     * POJO para esquelas
     */
    data class EsquelaUI(
        val id: Long,
        val image: String,
        val urlSmall: String,
        val urlMedium: String,
        val urlLarge: String,
        val section: String,
        val date: String,
        val url: String? = null
    )

    /**
     * POJO para felicitaciones
     */
    data class FelicitacionUI(
        val id: Long,
        val image: String,
        val section: String,
        val date: String,
        val url: String? = null
    )

    /**
     * Elemento de publicidad dentro del feed
     */
    data class AdBannerItem(
        override val id: Long = -System.currentTimeMillis(),
        val adId: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        val adSize: AdSize = AdSize.BANNER
    ) : NoteUI()

    /**
     * Placeholder que marca dónde insertar publicidad
     */
    data class AdPlaceholder(
        override val id: Long,
        val adIndex: Int = 0
    ) : NoteUI()

    /**
     * Spacer inferior
     */
    data class BottomSpacer(
        override val id: Long = -999L
    ) : NoteUI()
}
