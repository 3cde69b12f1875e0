package mx.selvira.durango.presentation.screens.cover.models

import java.util.Locale
import mx.selvira.durango.data.sources.remote.responses.cover.Esquela
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.models.Photo
import mx.selvira.durango.domain.models.Video
import mx.selvira.durango.utils.AdMobIdsHelper
import mx.selvira.durango.utils.EMPTY
import com.google.android.gms.ads.AdSize

/**
 * Convierte el item seleccionado por el usuario (grande o [InnerNoteUI] de una
 * lista de Cover) al [Note] de dominio. Para las listas, [noteId] indica la
 * nota elegida.
 */
fun NoteUI.toDomain(noteId: Long?): Note? {
    // Single-note rows copy their own fields and wrap imageUrl in a one-photo list with empty
    // content; ItemTypeTwo carries no shot. Rows with no note behind them (esquelas,
    // felicitaciones, ads, spacer, placeholder) give null. A SimpleNote header gives a default
    // Note, which is not null.
    return when (this) {
        is NoteUI.ItemTypeOne -> Note(
            id = id,
            block = block,
            locator = locator,
            title = title,
            shot = shot,
            author = author,
            hour = date,
            section = section,
            photos = listOf(Photo(imageUrl)),
            isSaved = isSaved,
            content = emptyList()
        )
        is NoteUI.ItemTypeTwo -> Note(
            id = id,
            block = block,
            locator = locator,
            title = title,
            author = author,
            hour = date,
            section = section,
            photos = listOf(Photo(imageUrl)),
            isSaved = isSaved,
            content = emptyList()
        )
        is NoteUI.ItemTypeThree -> Note(
            id = id,
            block = block,
            locator = locator,
            title = title,
            shot = shot,
            author = author,
            hour = date,
            section = section,
            photos = listOf(Photo(imageUrl)),
            isSaved = isSaved,
            content = emptyList()
        )
        is NoteUI.ItemTypeLittleLights -> {
            // Carousel rows look up the tapped inner note by id; a null noteId, or one not in the
            // list, leaves inner null.
            val inner = this.notes.find { it.id == noteId }
            // Even with no match the result is not null: id -1, empty strings, no photos and
            // isSaved false. The block is always empty, even on a match.
            Note(
                id = inner?.id ?: -1L,
                block = String.EMPTY,
                locator = inner?.locator ?: String.EMPTY,
                title = inner?.title ?: String.EMPTY,
                section = inner?.section ?: String.EMPTY,
                hour = inner?.date ?: String.EMPTY,
                photos = inner?.url?.let { listOf(Photo(it)) } ?: emptyList(),
                isSaved = inner?.isSaved ?: false,
            )
        }
        is NoteUI.ItemTypeNosotrosCarousel -> {
            // Same lookup and -1 fallback as the Foquitos carousel above.
            val inner = this.notes.find { it.id == noteId }
            Note(
                id = inner?.id ?: -1L,
                block = String.EMPTY,
                locator = inner?.locator ?: String.EMPTY,
                title = inner?.title ?: String.EMPTY,
                section = inner?.section ?: String.EMPTY,
                hour = inner?.date ?: String.EMPTY,
                photos = inner?.url?.let { listOf(Photo(it)) } ?: emptyList(),
                isSaved = inner?.isSaved ?: false,
            )
        }
        is NoteUI.ItemTypeGroup -> {
            // In the Siglo TV group the inner ids are video ids, so noteId must be a video id
            // here. The locator copied over is the pipe-separated siglo_tv_video string built in
            // toUIWithOrder.
            val inner = this.notes.find { it.id == noteId }
            Note(
                id = inner?.id ?: -1L,
                block = String.EMPTY,
                locator = inner?.locator ?: String.EMPTY,
                title = inner?.title ?: String.EMPTY,
                section = inner?.section ?: String.EMPTY,
                hour = inner?.date ?: String.EMPTY,
                photos = inner?.url?.let { listOf(Photo(it)) } ?: emptyList(),
                isSaved = inner?.isSaved ?: false,
            )
        }
        is NoteUI.SigloTvBottomVideo -> Note(
            id = id,
            block = section,
            locator = locator,
            title = title,
            shot = shot,
            author = "Siglo TV",
            hour = hour,
            section = section,
            photos = listOf(Photo(coverUrl)),
            isSaved = isSaved,
            content = emptyList()
        )
        is NoteUI.ItemTypeEsquelas -> null
        is NoteUI.ItemTypeFelicitaciones -> null
        is NoteUI.SimpleNote -> Note()
        is NoteUI.AdBannerItem -> null
        is NoteUI.BottomSpacer -> null
        is NoteUI.AdPlaceholder -> null
    }
}

/**
 * Builds one section per distinct block. Each section gets id and name both set to the lowercased
 * block, showTitle true, and order equal to first appearance. The id-based rules in toUIWithOrder
 * (32, 902, 904 or the special set) therefore only match when the block text itself is that
 * number.
 */
fun List<Note>.toUI(
    sigloTvGroupVideos: List<Video> = emptyList(),
    sigloTvBottomVideos: List<Video> = emptyList(),
    isFromHome: Boolean = false
): List<NoteUI> {
    // Agrupar notas por bloque (conservando orden de aparición).
    val grouped = linkedMapOf<String, MutableList<Note>>()

    // Blocks are compared without regard to case, so 'Portada' and 'PORTADA' share one bucket,
    // placed where the first of them appeared.
    this.forEach { nota ->
        val blockKey = nota.block.lowercase()
        grouped.getOrPut(blockKey) { mutableListOf() }.add(nota)
    }

    // mapIndexed over the LinkedHashMap gives order 0, 1, 2… in first-seen order, so the later
    // sortedBy keeps this order.
    val sectionInfo = grouped.entries.mapIndexed { index, entry ->
        val key = entry.key
        val notes = entry.value

        SectionInfo(
            id = key,
            name = key,
            showTitle = true,
            order = index,
            notes = notes
        )
    }

    // The two video lists are passed through unchanged; they only feed the Siglo TV rows appended
    // after all sections.
    return sectionInfo.toUIWithOrder(sigloTvGroupVideos, sigloTvBottomVideos, isFromHome)
}

/**
 * Emits rows in section order, then the Siglo TV rows, then a spacer. Ad state is local and starts
 * fresh on each call, so ad positions depend only on this input, while ad sizes are random.
 */
fun List<SectionInfo>.toUIWithOrder(
    sigloTvGroupVideos: List<Video> = emptyList(),
    sigloTvBottomVideos: List<Video> = emptyList(),
    isFromHome: Boolean = false
): List<NoteUI> {
    // Filtrar secciones: excluye la sección ID 904 y las que no se muestran
    val filteredSections = this.filter { sectionInfo ->
        // Excluir sección con ID 904
        if (sectionInfo.id.lowercase() == "904") {
            // This id check runs before the name rules, so a section with id 904 is dropped even
            // if it is named portada.
            return@filter false
        }

        // Portada and foquitos are kept even with no notes. Portada soft and siglo tv are always
        // dropped; the Siglo TV rows are instead built from the video parameters at the end. Any
        // other section needs notes or felicitaciones to stay.
        when (sectionInfo.name.lowercase()) {
            "portada soft" -> false
            "portada" -> true
            "siglo tv" -> false
            "foquitos" -> true
            else -> sectionInfo.notes.isNotEmpty() || !sectionInfo.felicitaciones.isNullOrEmpty()
        }
    }.sortedBy { it.order }

    val listItems = mutableListOf<NoteUI>()
    // Index of the next unused entry in portadaAdSlots. addAdBanner and both counted-ad paths
    // share it, so each placement letter is used at most once per list and no more than 8 banners
    // appear in total.
    var portadaAdIndex = 0
    // Número de ítems tras el cual cae el primer anuncio.
    val portadaAdFrequency = 5
    // Máximo de anuncios (uno por placement).
    val maxPortadaAds = 8

    // Placements de anuncios de portada, en orden de aparición.
    val portadaAdSlots = listOf("A", "B", "C", "D", "E", "F", "G", "H")

    // Agrega un banner con el siguiente placement, mientras queden placements
    // y no se haya llegado al máximo.
    fun addAdBanner(slots: List<String>, adFrequency: Int, listItems: MutableList<NoteUI>) {
        // adFrequency is passed as maxPortadaAds (8) and there are 8 slots, so both guards stop at
        // the same index. Once every slot is used, section headers get no banner.
        if (portadaAdIndex >= slots.size) return
        val idx = portadaAdIndex
        if (idx >= adFrequency) return
        // The ad id comes from AdMobIdsHelper for the COVER screen and this slot letter. The size
        // is random on each build, so the same input can render differently.
        val placement = AdMobIdsHelper.getBannerId("COVER", slots[idx])
        // Tamaño al azar entre BANNER, MEDIUM_RECTANGLE y 320x600.
        val adSize = listOf(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE, AdSize(320, 600)).random()
        listItems.add(NoteUI.AdBannerItem(
            adId = placement,
            adSize = adSize
        ))
        // Moving the shared index here changes the slot the next counted ad uses. For example, if
        // two headers took slots A and B, the next counted ad gets C.
        portadaAdIndex = idx + 1
    }

    // Cuenta ítems de contenido; el primer anuncio cae a los 5 ítems y
    // después cada 7.
    var displayCount = 0
    // Count at which the next periodic ad falls. It is only read after the first ad, which sets it
    // to displayCount + 7.
    var nextAdAt = portadaAdFrequency
    // Stays true until the first ad is placed. That only happens inside a portada section when the
    // count is exactly 5. If the count passes 5 some other way, no counted ads follow and only
    // header banners remain.
    var isFirstAd = true

    // Only portada items and untitled-section items raise displayCount. Focos rows, titled
    // sections, carousels and Siglo TV rows leave it unchanged.
    for ((sectionIndex, sectionInfo) in filteredSections.withIndex()) {
        val sectionName = sectionInfo.name.lowercase()
        val notes = sectionInfo.notes
        // Sections built by toUI always have showTitle true; false only arrives from other callers
        // of toUIWithOrder.
        val showTitle = sectionInfo.showTitle

        // IDs de secciones especiales: primera nota grande y el resto como minis
        val specialSectionIds = setOf("81", "200", "201", "202", "203", "204", "205", "206", "207", "209", "212")
        // The raw id is matched here without lowercasing, unlike the 904 check.
        val isSpecialSection = sectionInfo.id in specialSectionIds

        // Checked before showTitle, so a portada section always takes this layout and never the
        // untitled branch below.
        if (sectionName == "portada") {
            if (showTitle) {
                // The fallback order is the section name, then the first note's section, then
                // PORTADA. This branch needs the lowercased name to equal portada, so the name is
                // never blank here and is shown in its original case.
                val sectionTitle =
                    sectionInfo.name.takeIf { it.isNotBlank() }
                        ?: notes.firstOrNull()?.section?.takeIf { it.isNotBlank() }
                        ?: "PORTADA"
                // The header id is the current clock time in milliseconds, so rows built in the
                // same millisecond get equal ids.
                listItems.add(
                    NoteUI.SimpleNote(
                        id = System.currentTimeMillis(),
                        section = sectionTitle
                    )
                )
            }

            // Layout by position: index 0 is the large ItemTypeOne, 1 to 4 are ItemTypeTwo, and 5
            // onward are ItemTypeThree. For example, 7 notes give One, four Twos and two Threes.
            // Only ItemTypeOne carries template.
            val portadaItems = notes.mapIndexed { index, nota ->
                when (index) {
                    0 -> NoteUI.ItemTypeOne(
                        id = nota.id,
                        imageUrl = nota.photos.firstOrNull()?.url ?: String.EMPTY,
                        urlSmall = nota.photos.firstOrNull()?.urlSmall ?: String.EMPTY,
                        urlMedium = nota.photos.firstOrNull()?.urlMedium ?: String.EMPTY,
                        urlLarge = nota.photos.firstOrNull()?.urlLarge ?: String.EMPTY,
                        locator = nota.locator,
                        title = nota.title,
                        shot = nota.shot,
                        section = nota.section,
                        author = nota.author,
                        date = nota.hour,
                        block = sectionName,
                        isSaved = nota.isSaved,
                        acceso = nota.acceso,
                        template = nota.template
                    )
                    in 1..4 -> NoteUI.ItemTypeTwo(
                        id = nota.id,
                        imageUrl = nota.photos.firstOrNull()?.url ?: String.EMPTY,
                        urlSmall = nota.photos.firstOrNull()?.urlSmall ?: String.EMPTY,
                        urlMedium = nota.photos.firstOrNull()?.urlMedium ?: String.EMPTY,
                        urlLarge = nota.photos.firstOrNull()?.urlLarge ?: String.EMPTY,
                        locator = nota.locator,
                        title = nota.title,
                        author = nota.author,
                        section = nota.section,
                        date = nota.hour,
                        block = sectionName,
                        isSaved = nota.isSaved,
                        acceso = nota.acceso
                    )
                    else -> NoteUI.ItemTypeThree(
                        id = nota.id,
                        imageUrl = nota.photos.firstOrNull()?.url ?: String.EMPTY,
                        urlSmall = nota.photos.firstOrNull()?.urlSmall ?: String.EMPTY,
                        urlMedium = nota.photos.firstOrNull()?.urlMedium ?: String.EMPTY,
                        urlLarge = nota.photos.firstOrNull()?.urlLarge ?: String.EMPTY,
                        locator = nota.locator,
                        title = nota.title,
                        shot = nota.shot,
                        author = nota.author,
                        section = nota.section,
                        date = nota.hour,
                        block = sectionName,
                        isSaved = nota.isSaved,
                        acceso = nota.acceso
                    )
                }
            }

            // Each ad goes right after the item that brings the count to its target, so ads always
            // sit between content rows.
            for (item in portadaItems) {
                listItems.add(item)
                displayCount++
                val currentAdIdx = portadaAdIndex
                // Al llegar al ítem `portadaAdFrequency`, cae el primer
                // slot de anuncio (una sola vez).
                val shouldPlaceFirstAd = displayCount == portadaAdFrequency &&
                    isFirstAd &&
                    currentAdIdx < maxPortadaAds

                // With fresh state, the 5th portada item (the last ItemTypeTwo) is followed by the
                // first ad, and the next ad is then due at count 12.
                if (shouldPlaceFirstAd) {
                    // Uses the current slot: A, unless header banners already took earlier slots.
                    val placement = AdMobIdsHelper.getBannerId("COVER", portadaAdSlots[currentAdIdx])
                    listItems.add(
                        NoteUI.AdBannerItem(
                            adId = placement,
                            adSize = listOf(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE, AdSize(320, 600)).random()
                        )
                    )
                    portadaAdIndex = currentAdIdx + 1
                    nextAdAt = displayCount + 7
                    isFirstAd = false
                } else if (!isFirstAd && displayCount == nextAdAt) {
                    // Periodic ads fall at 12, 19, 26 and so on while slots remain. Once adIdx
                    // reaches 8, nextAdAt stops moving, the count passes it, and no more counted
                    // ads appear.
                    val adIdx = portadaAdIndex
                    if (adIdx < maxPortadaAds) {
                        val adSize: AdSize = when (adIdx) {
                            // Slot index 4 counts every slot used so far, header banners included,
                            // so this fixed size is not always on the fifth counted ad.
                            4 -> AdSize.MEDIUM_RECTANGLE // 5º anuncio
                            else -> listOf(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE, AdSize(320, 600)).random()
                        }
                        val placement = AdMobIdsHelper.getBannerId("COVER", portadaAdSlots[adIdx])
                        listItems.add(
                            NoteUI.AdBannerItem(
                                adId = placement,
                                adSize = adSize
                            )
                        )
                        portadaAdIndex = adIdx + 1
                        nextAdAt = displayCount + 7 // espaciado futuro
                    }
                }
            }
        } else if ((sectionInfo.id == "32" || sectionName.lowercase() == "focos") && notes.isNotEmpty()) {
            // Matched by id 32 or by the name focos, and only when there are notes. An empty one
            // falls to the branches below: nothing in the untitled branch, or just a banner and
            // header in the titled one.
            if (showTitle) {
                // Same fallback order as the portada title, ending in FOCOS; the name is checked
                // first and is used whenever it is not blank.
                val sectionTitle =
                    sectionInfo.name.takeIf { it.isNotBlank() }
                        ?: notes.firstOrNull()?.section?.takeIf { it.isNotBlank() }
                        ?: "FOCOS"
                listItems.add(
                    NoteUI.SimpleNote(
                        id = System.currentTimeMillis(),
                        section = sectionTitle
                    )
                )
            }

            listItems.add(
                NoteUI.ItemTypeLittleLights(
                    id = System.currentTimeMillis(),
                    notes = notes.map { nota ->
                        InnerNoteUI(
                            id = nota.id,
                            url = nota.photos.firstOrNull()?.url ?: String.EMPTY,
                            locator = nota.locator,
                            title = nota.title,
                            section = nota.section,
                            author = nota.author
                                ?: nota.section
                                ?: String.EMPTY,
                            date = nota.hour,
                            isSaved = nota.isSaved
                        )
                    }
                )
            )
        } else if (!showTitle) {
            // Mostrar sin título - SOLO notas normales
            notes.map { nota ->
                NoteUI.ItemTypeThree(
                    id = nota.id,
                    imageUrl = nota.photos.firstOrNull()?.url ?: String.EMPTY,
                    urlSmall = nota.photos.firstOrNull()?.urlSmall ?: String.EMPTY,
                    urlMedium = nota.photos.firstOrNull()?.urlMedium ?: String.EMPTY,
                    urlLarge = nota.photos.firstOrNull()?.urlLarge ?: String.EMPTY,
                    locator = nota.locator,
                    title = nota.title,
                    shot = nota.shot,
                    author = nota.author,
                    section = nota.section,
                    date = nota.hour,
                    block = sectionName,
                    isSaved = nota.isSaved,
                    acceso = nota.acceso
                )
            }.forEach { item ->
                listItems.add(item)
                // The check below needs isFirstAd false, so until a portada section has placed the
                // first ad, these items only raise the count.
                displayCount++
                if (!isFirstAd && displayCount == nextAdAt) {
                    val adIdx = portadaAdIndex
                    if (adIdx < maxPortadaAds) {
                        val adSize: AdSize = when (adIdx) {
                            // Same rule as in portada: slot index 4 always gets MEDIUM_RECTANGLE,
                            // and any other slot gets a random size.
                            4 -> AdSize.MEDIUM_RECTANGLE
                            else -> listOf(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE, AdSize(320, 600)).random()
                        }
                        val placement = AdMobIdsHelper.getBannerId("COVER", portadaAdSlots[adIdx])
                        listItems.add(
                            NoteUI.AdBannerItem(
                                adId = placement,
                                adSize = adSize
                            )
                        )
                        portadaAdIndex = adIdx + 1
                        nextAdAt = displayCount + 7
                    }
                }
            }
        } else {
            if (showTitle) {
                // Titled sections get a banner just above their header while slots remain. Because
                // this path shares portadaAdIndex, it uses up slots that the counted ads would
                // otherwise take.
                addAdBanner(portadaAdSlots, maxPortadaAds, listItems)
                // The fallback order is the name, then the first note's section, then the
                // lowercased name with its first letter in upper case. That last step only runs
                // when the name is blank.
                val sectionTitle =
                    sectionInfo.name.takeIf { it.isNotBlank() }
                        ?: notes.firstOrNull()?.section?.takeIf { it.isNotBlank() }
                        ?: sectionName.replaceFirstChar { char ->
                            if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
                        }
                listItems.add(
                    NoteUI.SimpleNote(
                        id = System.currentTimeMillis(),
                        section = sectionTitle
                    )
                )
            }

            // The branches below exclude each other and are checked in this order. Felicitaciones
            // win over id 902, Nosotros and the special ids, and the section's notes are then not
            // shown. Elements that are not Esquela are dropped, and an id that does not parse as a
            // Long becomes -1.
            if (!sectionInfo.felicitaciones.isNullOrEmpty()) {
                // Felicitaciones llegan como esquelas del payload; van en un solo carrusel.
                listItems.add(
                    NoteUI.ItemTypeFelicitaciones(
                        id = System.currentTimeMillis(),
                        felicitaciones = sectionInfo.felicitaciones.filterIsInstance<Esquela>().map { felicitacion ->
                            NoteUI.FelicitacionUI(
                                id = felicitacion.id?.toLongOrNull() ?: -1L,
                                image = felicitacion.img.orEmpty(),
                                section = sectionInfo.name,
                                date = felicitacion.fecha.orEmpty(),
                                url = felicitacion.url
                            )
                        }
                    )
                )
            } else if (sectionInfo.id == "902" && notes.isNotEmpty()) {
                // Esquelas (sección 902): van en un solo carrusel.
                listItems.add(
                    NoteUI.ItemTypeEsquelas(
                        id = System.currentTimeMillis(),
                        esquelas = notes.map { esquela ->
                            NoteUI.EsquelaUI(
                                id = esquela.id,
                                image = esquela.photos.firstOrNull()?.url ?: String.EMPTY,
                                urlSmall = esquela.photos.firstOrNull()?.urlSmall ?: String.EMPTY,
                                urlMedium = esquela.photos.firstOrNull()?.urlMedium ?: String.EMPTY,
                                urlLarge = esquela.photos.firstOrNull()?.urlLarge ?: String.EMPTY,
                                section = sectionInfo.name,
                                date = esquela.hour,
                                url = esquela.url
                            )
                        }
                    )
                )
            } else if (sectionName.lowercase() == "nosotros" && notes.isNotEmpty()) {
                // Sección "Nosotros": usa carousel
                listItems.add(
                    NoteUI.ItemTypeNosotrosCarousel(
                        id = System.currentTimeMillis(),
                        notes = notes.map { nota ->
                            InnerNoteUI(
                                id = nota.id,
                                url = nota.photos.firstOrNull()?.url ?: String.EMPTY,
                                locator = nota.locator,
                                title = nota.title,
                                section = nota.section,
                                author = nota.author
                                    ?: nota.section
                                    ?: String.EMPTY,
                                date = nota.hour,
                                isSaved = nota.isSaved
                            )
                        }
                    )
                )
            } else if (isSpecialSection && notes.isNotEmpty()) {
                // Sección especial: la primera nota va grande y el resto
                // como minis debajo.
                val featuredNote = notes.first()
                // Only the first note is shown large. With a single note, drop(1) is empty and no
                // minis follow.
                listItems.add(
                    NoteUI.ItemTypeThree(
                        id = featuredNote.id,
                        imageUrl = featuredNote.photos.firstOrNull()?.url ?: String.EMPTY,
                        urlSmall = featuredNote.photos.firstOrNull()?.urlSmall ?: String.EMPTY,
                        urlMedium = featuredNote.photos.firstOrNull()?.urlMedium ?: String.EMPTY,
                        urlLarge = featuredNote.photos.firstOrNull()?.urlLarge ?: String.EMPTY,
                        locator = featuredNote.locator,
                        title = featuredNote.title,
                        shot = featuredNote.shot,
                        author = featuredNote.author,
                        section = featuredNote.section,
                        date = featuredNote.hour,
                        block = sectionName,
                        isSaved = featuredNote.isSaved,
                        acceso = featuredNote.acceso
                    )
                )

                // Minis (excluir la posición 0, ya usada arriba como grande).
                val littleLights = notes.drop(1).map { nota ->
                    NoteUI.ItemTypeTwo(
                        id = nota.id,
                        imageUrl = nota.photos.firstOrNull()?.url ?: String.EMPTY,
                        urlSmall = nota.photos.firstOrNull()?.urlSmall ?: String.EMPTY,
                        urlMedium = nota.photos.firstOrNull()?.urlMedium ?: String.EMPTY,
                        urlLarge = nota.photos.firstOrNull()?.urlLarge ?: String.EMPTY,
                        locator = nota.locator,
                        title = nota.title,
                        author = nota.author,
                        section = nota.section,
                        date = nota.hour,
                        block = sectionName,
                        isSaved = nota.isSaved,
                        acceso = nota.acceso
                    )
                }
                // Special sections add nothing to displayCount, so their items do not move the ad
                // schedule.
                listItems.addAll(littleLights)
            } else {
                // Default layout: each note becomes an ItemTypeThree, in order, with no ad
                // counting.
                val sectionItems = notes.map { nota ->
                    NoteUI.ItemTypeThree(
                        id = nota.id,
                        imageUrl = nota.photos.firstOrNull()?.url ?: String.EMPTY,
                        urlSmall = nota.photos.firstOrNull()?.urlSmall ?: String.EMPTY,
                        urlMedium = nota.photos.firstOrNull()?.urlMedium ?: String.EMPTY,
                        urlLarge = nota.photos.firstOrNull()?.urlLarge ?: String.EMPTY,
                        locator = nota.locator,
                        title = nota.title,
                        shot = nota.shot,
                        author = nota.author,
                        section = nota.section,
                        date = nota.hour,
                        block = sectionName,
                        isSaved = nota.isSaved,
                        acceso = nota.acceso
                    )
                }
                listItems.addAll(sectionItems)
            }
        }
    }

    // Fila de Siglo TV (sección 903): carrusel con el grupo de videos y, debajo, los videos
    // restantes uno por fila.
    if (sigloTvGroupVideos.isNotEmpty()) {
        // All group videos share one carousel titled Siglo TV. Each inner locator packs url, type
        // and id separated by |, the author repeats the section, and url takes the video cover.
        listItems.add(
            NoteUI.ItemTypeGroup(
                id = System.currentTimeMillis(),
                notes = sigloTvGroupVideos.map { video ->
                    InnerNoteUI(
                        id = video.id,
                        url = video.cover,
                        locator = "siglo_tv_video|${video.url}|${video.type}|${video.id}",
                        title = video.title,
                        section = video.section,
                        author = video.section,
                        date = video.hour,
                        isSaved = video.isSaved
                    )
                },
                sectionTitle = "Siglo TV"
            )
        )
    }
    // Bottom videos follow the group, one row each in input order. Both shot and content take the
    // video's content, and the locator uses the same pipe format as the group.
    sigloTvBottomVideos.forEach { video ->
        listItems.add(
            NoteUI.SigloTvBottomVideo(
                id = video.id,
                coverUrl = video.cover,
                title = video.title,
                shot = video.content,
                section = video.section,
                hour = video.hour,
                url = video.url,
                type = video.type,
                content = video.content,
                locator = "siglo_tv_video|${video.url}|${video.type}|${video.id}",
                isSaved = video.isSaved
            )
        )
    }

    // Spacer inferior al final de la lista.
    listItems.add(NoteUI.BottomSpacer())

    // The list always ends with the spacer, even when no section passes the filter and no videos
    // are given. No ads are placed among the Siglo TV rows.
    return listItems
}
