package mx.selvira.durango.domain.usecases.comment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.domain.repositories.comment.CommentRepository

class VoteCommentUseCase(
    private val repository: CommentRepository,
) {
    fun likeComment(
        commentId: Long,
        userId: Long,
        vote: Int
    ) = repository.likeComment(commentId, userId, vote).flowOn(Dispatchers.IO)

    fun dislikeComment(
        commentId: Long,
        userId: Long,
        vote: Int
    ) = repository.dislikeComment(commentId, userId, vote).flowOn(Dispatchers.IO)
}
