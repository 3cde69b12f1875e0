/*
 * Click listener that binds an adapter, a comment and an action code, then routes each click to a
 * vote or reply handler in the comment or reply view holder of CommentsAdapter.
 */
package mx.selvira.durango.presentation.screens.note;

import android.view.View;

import mx.selvira.durango.domain.models.Comment;

public final class CommentClickListener implements View.OnClickListener {
    public final int action;
    public final CommentsAdapter adapter;
    public final Comment comment;

    public CommentClickListener(CommentsAdapter commentsAdapter, Comment comment, int i) {
        this.action = i;
        this.adapter = commentsAdapter;
        this.comment = comment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0, 1 and 2 act on top-level comment rows (downvote, reply and upvote), and 3 is a
        // reply downvote. Any other code, for example 4, is a reply upvote. Reply rows have no
        // reply action here.
        switch (this.action) {
            case 0:
                CommentsAdapter.CommentViewHolder.onDownvoteClick(this.adapter, this.comment, view);
                return;
            case 1:
                CommentsAdapter.CommentViewHolder.onReplyClick(this.adapter, this.comment, view);
                return;
            case 2:
                CommentsAdapter.CommentViewHolder.onUpvoteClick(this.adapter, this.comment, view);
                return;
            case 3:
                CommentsAdapter.ReplyViewHolder.onDownvoteClick(this.adapter, this.comment, view);
                return;
            default:
                CommentsAdapter.ReplyViewHolder.onUpvoteClick(this.adapter, this.comment, view);
                return;
        }
    }
}
