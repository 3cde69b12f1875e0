/*
 * Holds the display fields of one related video in the playlist; only id is required, and every
 * text field defaults to String.EMPTY.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player

import mx.selvira.durango.utils.EMPTY

data class VideoNoteUiModel(
    val id: Long,
    val coverUrl: String = String.EMPTY,
    val title: String = String.EMPTY,
    val section: String = String.EMPTY,
    val dateFormatted: String = String.EMPTY,
    val content: String = String.EMPTY,
    val urlWeb: String = String.EMPTY
)
