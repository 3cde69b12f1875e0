/*
 * Immutable video record holding display text, URLs, a type and a saved flag.
 */
package mx.selvira.durango.domain.models

import mx.selvira.durango.utils.EMPTY

/**
 * Every field has a default, so partial construction works; id is a Long here, unlike the Int id
 * in User.
 */
data class Video(
    val id: Long = 0,
    val cover: String = String.EMPTY,
    val title: String = String.EMPTY,
    val content: String = String.EMPTY,
    val section: String = String.EMPTY,
    val hour: String = String.EMPTY,
    val url: String = String.EMPTY,
    val type: String = String.EMPTY,
    val isSaved: Boolean = false,
    val dateFormatted: String = String.EMPTY,
    val urlWeb: String = String.EMPTY
)
