/*
 * Starts comment creation through the repository and moves the returned flow's upstream work onto
 * the IO dispatcher.
 */
package mx.selvira.durango.domain.usecases.comment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.domain.repositories.comment.CommentRepository

class CreateCommentUseCase(
    private val repository: CommentRepository
) {
    /**
     * The repository receives the parent comment id before the user id.
     */
    operator fun invoke(
        notaId: Long,
        seccion: Long,
        idUsuario: Int,
        comentPadre: Long,
        texto: String
    ) = repository.createComment(notaId, seccion, comentPadre, idUsuario, texto)
        .flowOn(Dispatchers.IO)
}
