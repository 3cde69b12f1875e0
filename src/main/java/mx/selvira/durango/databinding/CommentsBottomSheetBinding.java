/*
 * Gives typed access to a comments sheet: a text input, a list, an empty-state container, and
 * refresh and send buttons. inflate creates the layout and hands the root to bind, and bind can
 * also be called directly on an already inflated tree. bind checks the five children in a fixed
 * order and fails on the first one that is absent, so an instance always holds all five
 * references. Wiring the buttons and choosing between the list and the empty container are left to
 * the caller.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

/**
 * ViewBinding de {@link mx.selvira.durango.AppResources.layout#comments_bottom_sheet}: lista de
 * comentarios, estado vacío, botón de recarga y entrada de texto para publicar.
 */
public final class CommentsBottomSheetBinding {

  private final LinearLayout rootView;

  public final EditText commentInput;

  public final RecyclerView commentsRecyclerView;

  public final LinearLayout emptyCommentsContainer;

  public final ImageButton refreshButton;

  public final ImageButton sendCommentButton;

  private CommentsBottomSheetBinding(
      LinearLayout rootView,
      EditText commentInput,
      RecyclerView commentsRecyclerView,
      LinearLayout emptyCommentsContainer,
      ImageButton refreshButton,
      ImageButton sendCommentButton) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.commentsRecyclerView = commentsRecyclerView;
    this.emptyCommentsContainer = emptyCommentsContainer;
    this.refreshButton = refreshButton;
    this.sendCommentButton = sendCommentButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params; attaching is
    // done separately below.
    View root = inflater.inflate(AppResources.layout.comments_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a null lookup breaks out with id still set to the missing view. The
    // code after the block turns that id into a resource name for the error.
    missingId: {
      id = AppResources.id.commentInput;
      EditText commentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = AppResources.id.commentsRecyclerView;
      // ViewBindings.findChildViewById searches below rootView, so it finds a view anywhere in the
      // tree except the root itself. A view of another class under this id fails the cast with
      // ClassCastException instead of raising the error below.
      RecyclerView commentsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.emptyCommentsContainer;
      LinearLayout emptyCommentsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentsContainer == null) {
        break missingId;
      }

      id = AppResources.id.refreshButton;
      ImageButton refreshButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = AppResources.id.sendCommentButton;
      ImageButton sendCommentButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      return new CommentsBottomSheetBinding((LinearLayout) rootView, commentInput,
          commentsRecyclerView, emptyCommentsContainer, refreshButton, sendCommentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
