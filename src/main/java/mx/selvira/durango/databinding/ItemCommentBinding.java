/*
 * Binds one comment row layout to typed fields for its text, time, user names, like and dislike
 * buttons with their counts, and a reply container. inflate produces the row and passes it to
 * bind, and bind can also take a row inflated elsewhere. All nine children are required. bind
 * looks them up in a fixed order and throws naming the first that is absent, so a returned holder
 * has no null field.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.R;

public final class ItemCommentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ImageButton commentDislikeButton;

  @NonNull
  public final TextView commentDislikeCount;

  @NonNull
  public final ImageButton commentLikeButton;

  @NonNull
  public final TextView commentLikeCount;

  @NonNull
  public final LinearLayout commentReply;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentUserLogin;

  @NonNull
  public final TextView commentUsername;

  /**
   * Only bind calls this, after every view has been found, so the non-null fields hold real views.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentContent,
      @NonNull ImageButton commentDislikeButton, @NonNull TextView commentDislikeCount,
      @NonNull ImageButton commentLikeButton, @NonNull TextView commentLikeCount,
      @NonNull LinearLayout commentReply, @NonNull TextView commentTime,
      @NonNull TextView commentUserLogin, @NonNull TextView commentUsername) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentDislikeButton = commentDislikeButton;
    this.commentDislikeCount = commentDislikeCount;
    this.commentLikeButton = commentLikeButton;
    this.commentLikeCount = commentLikeCount;
    this.commentReply = commentReply;
    this.commentTime = commentTime;
    this.commentUserLogin = commentUserLogin;
    this.commentUsername = commentUsername;
  }

  @NonNull
  public View getRoot() {
    // The LinearLayout root returned as View, for callers that need only the row's top-level view.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the row and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is deferred so bind receives the row itself.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Nine lookups run in order, and a null from any one breaks here with id naming it. For
    // example, if the first five views are found but commentReply is not, id equals
    // R.id.commentReply.
    missingId: {
      id = R.id.commentContent;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentDislikeButton;
      ImageButton commentDislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeButton == null) {
        break missingId;
      }

      id = R.id.commentDislikeCount;
      TextView commentDislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeCount == null) {
        break missingId;
      }

      id = R.id.commentLikeButton;
      ImageButton commentLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeButton == null) {
        break missingId;
      }

      id = R.id.commentLikeCount;
      TextView commentLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeCount == null) {
        break missingId;
      }

      // commentReply is a LinearLayout, not a text view. The generic result is cast on assignment,
      // so a view of another type under this id throws ClassCastException rather than returning
      // null.
      id = R.id.commentReply;
      LinearLayout commentReply = ViewBindings.findChildViewById(rootView, id);
      if (commentReply == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.commentUserLogin;
      TextView commentUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (commentUserLogin == null) {
        break missingId;
      }

      id = R.id.commentUsername;
      TextView commentUsername = ViewBindings.findChildViewById(rootView, id);
      if (commentUsername == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must also be a LinearLayout for this cast.
      return new ItemCommentBinding((LinearLayout) rootView, commentContent, commentDislikeButton,
          commentDislikeCount, commentLikeButton, commentLikeCount, commentReply, commentTime,
          commentUserLogin, commentUsername);
    }
    // Converts the missing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
