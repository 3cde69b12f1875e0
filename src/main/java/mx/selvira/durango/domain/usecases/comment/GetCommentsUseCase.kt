/*
 * Reads an article's comments from the repository, either plain or with one user's votes, passing
 * results through unchanged.
 */
package mx.selvira.durango.domain.usecases.comment

import mx.selvira.durango.domain.repositories.comment.CommentRepository

class GetCommentsUseCase(private val commentRepository: CommentRepository) {
    operator fun invoke(articleId: Long) = commentRepository.getComments(articleId)

    fun getWithUserVote(
        articleId: Long,
        userId: Int,
    ) = commentRepository.getCommentsWithUserVote(articleId, userId)

}
