/*
 * Holds the data for one carousel card; its generated data-class equality decides whether an
 * existing card gets redrawn.
 */
package mx.selvira.durango.presentation.ui.components.carousel

data class CarouselItem(
    val id: Long,
    val imageUrl: String,
    val locator: String,
    val title: String,
    val date: String,
    val section: String,
    val isSaved: Boolean = false,
    val plantilla: Int = 1 // 0 = item_section_carousel_type_one, any other value = item_section_carousel
)
