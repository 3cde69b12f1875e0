/*
 * Binds a reply row layout with eight required views: content, time, user names, and like and
 * dislike buttons with their counts. inflate creates the row and hands it to bind. bind checks
 * each id in order and fails on the first missing one, reporting its resource name.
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

public final class ItemCommentReplyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final ImageButton replyDislikeButton;

  @NonNull
  public final TextView replyDislikeCount;

  @NonNull
  public final ImageButton replyLikeButton;

  @NonNull
  public final TextView replyLikeCount;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final TextView replyUserLogin;

  @NonNull
  public final TextView replyUsername;

  /**
   * Private so that holders come only from bind, which supplies non-null views.
   */
  private ItemCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView replyContent, @NonNull ImageButton replyDislikeButton,
      @NonNull TextView replyDislikeCount, @NonNull ImageButton replyLikeButton,
      @NonNull TextView replyLikeCount, @NonNull TextView replyTime,
      @NonNull TextView replyUserLogin, @NonNull TextView replyUsername) {
    this.rootView = rootView;
    this.replyContent = replyContent;
    this.replyDislikeButton = replyDislikeButton;
    this.replyDislikeCount = replyDislikeCount;
    this.replyLikeButton = replyLikeButton;
    this.replyLikeCount = replyLikeCount;
    this.replyTime = replyTime;
    this.replyUserLogin = replyUserLogin;
    this.replyUsername = replyUsername;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to add the row wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the reply row itself. Adding it to parent
    // happens next only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The first null result ends the block with id still set. If replyContent through
    // replyLikeCount are found but replyTime is not, the message names replyTime and the last two
    // ids are never searched.
    missingId: {
      id = R.id.replyContent;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      // The generic lookup result is cast to ImageButton on assignment, so a view of another type
      // under this id throws ClassCastException instead of being reported as missing.
      id = R.id.replyDislikeButton;
      ImageButton replyDislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (replyDislikeButton == null) {
        break missingId;
      }

      id = R.id.replyDislikeCount;
      TextView replyDislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (replyDislikeCount == null) {
        break missingId;
      }

      id = R.id.replyLikeButton;
      ImageButton replyLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (replyLikeButton == null) {
        break missingId;
      }

      id = R.id.replyLikeCount;
      TextView replyLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (replyLikeCount == null) {
        break missingId;
      }

      id = R.id.replyTime;
      TextView replyTime = ViewBindings.findChildViewById(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      id = R.id.replyUserLogin;
      TextView replyUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (replyUserLogin == null) {
        break missingId;
      }

      id = R.id.replyUsername;
      TextView replyUsername = ViewBindings.findChildViewById(rootView, id);
      if (replyUsername == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemCommentReplyBinding((LinearLayout) rootView, replyContent, replyDislikeButton,
          replyDislikeCount, replyLikeButton, replyLikeCount, replyTime, replyUserLogin,
          replyUsername);
    }
    // Only reached after a break; getResourceName gives a readable name for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
