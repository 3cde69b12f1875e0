/*
 * Holds one note's data as an immutable value. Every property has a default, so Note() builds an
 * empty instance, copy() changes single fields, and equality compares all properties, nested lists
 * included.
 */
package mx.selvira.durango.domain.models

import mx.selvira.durango.utils.EMPTY

/**
 * Nesting is recursive: relacionadasDomain and masNotasDomain hold further Note values, each with
 * its own lists. template is the only property that defaults to 1 rather than zero, false or
 * empty.
 */
data class Note(
    val id: Long = 0,
    val sid: Int = 0,
    val block: String = String.EMPTY,
    val locator: String = String.EMPTY,
    val title: String = String.EMPTY,
    val shot: String = String.EMPTY,
    val author: String = String.EMPTY,
    val date: String = String.EMPTY,
    val hour: String = String.EMPTY,
    val section: String = String.EMPTY,
    val photos: List<Photo> = emptyList(),
    val comments: String = String.EMPTY,
    val content: List<String> = emptyList(),
    val commentsList: List<Comment> = emptyList(),
    val isSaved: Boolean = false,
    val template: Int = 1,
    val dateMod: String = String.EMPTY,
    val contentToHtml: List<String> = emptyList(),
    val cssStyle: String = String.EMPTY,
    val youtube: String = String.EMPTY,
    val facebook: String = String.EMPTY,
    val localVideos: List<String> = emptyList(),
    val cover: String = String.EMPTY,
    val relacionadasDomain: List<Note> = emptyList(),
    val masNotasDomain: List<Note> = emptyList(),
    val acceso: Int = 0,
    val url: String = String.EMPTY
)
