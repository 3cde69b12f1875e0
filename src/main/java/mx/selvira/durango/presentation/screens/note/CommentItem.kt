package mx.selvira.durango.presentation.screens.note

import mx.selvira.durango.domain.models.Comment

/**
 * Clase de datos para representar un comentario en la lista
 */
data class CommentItem(
    val comment: Comment,
    val isReply: Boolean = false,
    val parentId: Long = 0
)
