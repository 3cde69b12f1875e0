/*
 * Turns two lists of domain notes into one flat feed of section UI items. The first inner list
 * fills a grouped block of up to four notes. The second is sliced by position: indices 0–1 and 2–4
 * become section notes, 5–14 feed a little-lights carousel, and 15 onward become section notes
 * with ads between them. Fixed banners separate the slices, and the final buildList sets the
 * order.
 */
package mx.selvira.durango.presentation.screens.sections.uimodels

import android.util.Log

import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.presentation.ui.components.littlelights.LittleLightItem
import mx.selvira.durango.utils.AdMobIdsHelper

/**
 * onLittleLightClick receives a carousel note's id and section when that item is tapped; by
 * default it does nothing.
 */
fun List<List<Note>>.toUI(onLittleLightClick: (Long, String) -> Unit = { _, _ -> }): List<SectionNoteUI> {
    // A missing inner list counts as empty, so even an empty outer list still yields the grouped
    // note, three fixed banners and an empty carousel.
    val carousel1Data = this.getOrNull(0) ?: emptyList()
    val carousel2Data = this.getOrNull(1) ?: emptyList()

    // Grouped Note
    val groupedId = System.currentTimeMillis()
    // Only the first four notes are kept.
    val groupedItems = carousel1Data.take(4).map { note ->
        Log.d("SectionNotesMapper", "Creating InnerSectionNoteUI (Carousel1) for id=${note.id}, template=${note.template}")
        InnerSectionNoteUI(
            id = note.id,
            imageUrl = note.photos.firstOrNull()?.url ?: "",
            locator = note.locator,
            title = note.title,
            section = note.section,
            date = note.hour,
                isSaved = note.isSaved,
                acceso = note.acceso,
                plantilla = note.template
        )
    }
    // This id is a clock reading at call time; the carousel later uses a reading plus 100, keeping
    // the two apart when both fall in the same millisecond.
    val groupedNote = SectionNoteUI.GroupedNote(groupedId, groupedItems)

    // Carousel 2 items
    val items2 = carousel2Data.take(2).map { note ->
        SectionNoteUI.SectionNote(
            id = note.id,
            imageUrl = note.photos.firstOrNull()?.url ?: "",
            locator = note.locator,
            title = note.title,
            shot = note.shot,
            author = note.author,
            date = note.hour,
                isSaved = note.isSaved,
                acceso = note.acceso,
                plantilla = note.template
        )
    }

    // Ad Banner (Medium Rectangle)
    val adMedium = SectionNoteUI.AdBannerItem(
        adId = AdMobIdsHelper.getBannerId("SECTION", "A"),
        type = "medium_rectangle"
    )

    // Carousel 2 (indices 2 to 4 from raw data)
    val items2Next = carousel2Data.drop(2).take(3).map { note ->
        SectionNoteUI.SectionNote(
            id = note.id,
            imageUrl = note.photos.firstOrNull()?.url ?: "",
            locator = note.locator,
            title = note.title,
            shot = note.shot,
            author = note.author,
            date = note.hour,
                isSaved = note.isSaved,
                acceso = note.acceso,
                plantilla = note.template
        )
    }

    // Ad Banner (320x600)
    val adLarge320 = SectionNoteUI.AdBannerItem(
        adId = AdMobIdsHelper.getBannerId("SECTION", "B"),
        type = "large_320x600"
    )

// Raw Carousel 2 indices 5 to 14 (10 items for Little Lights)
    val itemsLittleLight = carousel2Data.drop(5).take(10).map { note ->
            LittleLightItem(note.id, note.photos.firstOrNull()?.url ?: "", note.locator, note.title, note.section, note.hour, note.isSaved, {}, {
                // Only this second callback is wired, forwarding the note's id and section; the
                // earlier one gets a no-op.
                onLittleLightClick(note.id, note.section)
            })
    }

    // Ad Banner (Large Banner)
    val adLargeBanner = SectionNoteUI.AdBannerItem(
        adId = AdMobIdsHelper.getBannerId("SECTION", "C"),
        type = "large_banner"
    )

    // Remaining items as SectionNoteUI + Ads (from raw index 15 onwards, + Ads every 10 items)
    val remainingItemsList = carousel2Data.drop(15).map { note ->
        SectionNoteUI.SectionNote(
            id = note.id,
            imageUrl = note.photos.firstOrNull()?.url ?: "",
            locator = note.locator,
            title = note.title,
            shot = note.shot,
            author = note.author,
            date = note.hour,
                isSaved = note.isSaved,
                acceso = note.acceso,
                plantilla = note.template
        )
    }
    // Only three ad slots exist, so at most three ads are mixed into the remaining notes.
    val adIdsList = listOf("D", "E", "F")
    val remainingItemsWithAds = mutableListOf<SectionNoteUI>()
    remainingItemsList.forEachIndexed { index, item ->
        remainingItemsWithAds.add(item)
        // Index starts at 0, so this fires after the 10th, 20th, 30th… note; with 25 remaining
        // notes, ads follow indices 9 and 19 only.
        if ((index + 1) % 10 == 0) {
            // Indices 9, 19 and 29 give rows 0, 1 and 2, picking D, E and F; from index 39 on the
            // row is out of range and no ad is added.
            val rowIndex = index / 10
            if (rowIndex < adIdsList.size) {
                val adId = adIdsList[rowIndex]
                // Banner size is drawn at random on each call, so the same notes can map to
                // differently sized ads.
                remainingItemsWithAds.add(
                    SectionNoteUI.AdBannerItem(
                        adId = AdMobIdsHelper.getBannerId("SECTION", adId),
                        type = listOf("large_banner", "medium_rectangle", "large_320x600").random()
                    )
                )
            }
        }
    }

    return buildList {
        add(groupedNote)
        addAll(items2)
        add(adMedium)
        addAll(items2Next)
        add(adLarge320)
        // The carousel is added even when fewer than six notes leave it with no items.
        add(SectionNoteUI.LittleLightCarousel(System.currentTimeMillis() + 100, itemsLittleLight))
        add(adLargeBanner)
        addAll(remainingItemsWithAds) // Notes with an ad after every 10
    }
}
