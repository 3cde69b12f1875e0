/*
 * Holds one esquela entry: its id, image URL, section, date and a click callback.
 */
package mx.selvira.durango.presentation.ui.components.esquelas

data class EsquelaItem(
    val id: Long,
    val image: String,
    val section: String,
    val date: String,
    val clickItem: () -> Unit = {},
)
