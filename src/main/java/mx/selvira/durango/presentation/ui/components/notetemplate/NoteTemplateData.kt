/*
 * Bundles one note's text fields, image and video sources, access level, comment list and optional
 * click callbacks into an immutable value.
 */
package mx.selvira.durango.presentation.ui.components.notetemplate

import mx.selvira.durango.domain.models.Comment

/**
 * Only locator, title, shot, author, date, comments, imageUrl and imageDescription must be passed;
 * every other field defaults to null, an empty string or list, or zero.
 */
data class NoteTemplateData(
    val locator: String,
    val title: String,
    val shot: String,
    val author: String,
    val date: String,
    val comments: String,
    val defaultImage: Int = 0,
    val imageUrl: String,
    val imageDescription: String,
    val coverUrl: String = "",
    val onImageClick: ((String) -> Unit)? = null,
    val youtubeUrl: String = "",
    val facebookUrl: String = "",
    val localVideoUrls: List<String> = emptyList(),
    val onVideoClick: ((String) -> Unit)? = null,
    val acceso: Int = 0, // Nivel de acceso
    val commentsList: List<Comment> = emptyList(),
    val onShowCommentsClick: ((List<Comment>, Int) -> Unit)? = null,
)
