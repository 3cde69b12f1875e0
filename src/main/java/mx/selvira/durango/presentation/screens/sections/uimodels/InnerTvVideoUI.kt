/*
 * Immutable display model for a video entry; only isSaved has a default, which is false.
 */
package mx.selvira.durango.presentation.screens.sections.uimodels

data class InnerTvVideoUI(
    val id: Long,
    val coverUrl: String,
    val title: String,
    val section: String,
    val hour: String,
    val url: String,
    val type: String,
    val content: String,
    val isSaved: Boolean = false,
)
