/*
 * Models one comment whose replies are nested Comment values, forming a tree; every field has a
 * default, so Comment() builds an empty comment.
 */
package mx.selvira.durango.domain.models

import mx.selvira.durango.utils.EMPTY

/**
 * Only likes, dislikes and userVote are var, so votes can change in place.
 */
data class Comment(
    val id: Long = 0,
    val nid: Long = 0,
    val usuario: Usuario = Usuario(),
    val contenido: String = String.EMPTY,
    val fecha: String = String.EMPTY,
    val fechaFormato: String = String.EMPTY,
    var likes: Int = 0,
    var dislikes: Int = 0,
    val respuestas: List<Comment> = emptyList(),
    var userVote: Int = 0,
)
