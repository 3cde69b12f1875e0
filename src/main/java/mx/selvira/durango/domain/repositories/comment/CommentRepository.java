package mx.selvira.durango.domain.repositories.comment;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.domain.models.Comment;
import mx.selvira.durango.domain.models.CommentResult;

/**
 * Note and comment ids are long, while user ids are int.
 */
public interface CommentRepository {
    Flow<List<Comment>> getComments(long notaId);

    /**
     * seccionId and comentarioId (the parent comment, 0 for a top-level one) are separate
     * arguments; swapping them compiles without error.
     */
    Flow<CommentResult> createComment(long notaId, long seccionId, long comentarioId, int userId, String comentarioText);

    Flow<Boolean> likeComment(long notaId, long comentarioId, int userId);

    Flow<Boolean> dislikeComment(long notaId, long comentarioId, int userId);

    Flow<List<Comment>> getCommentsWithUserVote(long notaId, int userId);
}
