/*
 * Pairs a carousel id with its ordered list of LittleLightItem entries.
 */
package mx.selvira.durango.presentation.ui.components.littlelights

data class LittleLightCarouselUI(
    val id: Long,
    val items: List<LittleLightItem>
)
