/*
 * Sends like or dislike votes for a comment on a note, each repository flow moved upstream onto
 * the IO dispatcher.
 */
package mx.selvira.durango.domain.usecases.comment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.domain.repositories.comment.CommentRepository

class VoteCommentUseCase(
    private val repository: CommentRepository,
) {
    fun likeComment(
        notaId: Long,
        commentId: Long,
        userId: Int
    ) = repository.likeComment(notaId, commentId, userId).flowOn(Dispatchers.IO)

    /**
     * Takes the same arguments as likeComment but routes them to the repository's dislike call.
     */
    fun dislikeComment(
        notaId: Long,
        commentId: Long,
        userId: Int
    ) = repository.dislikeComment(notaId, commentId, userId).flowOn(Dispatchers.IO)
}
