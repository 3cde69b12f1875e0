/*
 * Immutable display model for a minute-by-minute entry; the mapper fills section and section2 with
 * the same value.
 */
package mx.selvira.durango.presentation.screens.sections.uimodels

data class MinuteByMinuteUI(
    val id: Long,
    val imageUrl: String,
    val locator: String,
    val title: String,
    val section: String,
    val date: String,
    val shot: String,
    val description: String,
    val section2: String,
    val plantilla: Int = 1,
)
