package mx.selvira.durango.domain.usecases.comment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.domain.repositories.comment.CommentRepository

class CreateCommentUseCase(
    private val repository: CommentRepository
) {
    operator fun invoke(
        articleId: Long,
        parentCommentId: Long,
        userId: Long,
        commentType: Int,
        comentarioText: String
    ) = repository.createComment(articleId, parentCommentId, userId, commentType, comentarioText)
        .flowOn(Dispatchers.IO)
}
