/*
 * Immutable video holder; isSaved defaults to false, so callers omitting it must name later
 * arguments.
 */
package mx.selvira.durango.presentation.screens.cover.models

data class InnerVideoUI(
    val id: Long,
    val url: String,
    val locator: String,
    val title: String,
    val section: String,
    val date: String,
    val isSaved: Boolean = false,
    val videoUrl: String,
    val type: String,
    val content: String
)
