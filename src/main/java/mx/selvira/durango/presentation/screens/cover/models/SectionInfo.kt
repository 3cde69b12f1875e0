/*
 * Section with its notes and display settings; nullable felicitaciones defaults to an empty list.
 */
package mx.selvira.durango.presentation.screens.cover.models

import mx.selvira.durango.domain.models.Note

data class SectionInfo(
    val name: String,
    val id: String,
    val showTitle: Boolean,
    val order: Int,
    val notes: List<Note>,
    val felicitaciones: List<Any>? = emptyList()
)
