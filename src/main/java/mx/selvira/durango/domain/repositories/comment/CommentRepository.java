package mx.selvira.durango.domain.repositories.comment;

import t7.a_2;

/**
 * Note and comment ids are long, while user ids are int.
 */
public interface CommentRepository {
    a_2 getComments(long noteId);

    /**
     * parentId and replyToId are separate arguments; swapping them compiles without error.
     */
    a_2 createComment(long noteId, long parentId, long replyToId, int userId, String text);

    a_2 likeComment(long noteId, long commentId, int userId);

    a_2 dislikeComment(long noteId, long commentId, int userId);

    a_2 getCommentsWithUserVote(long noteId, int userId);
}
