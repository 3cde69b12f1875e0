/*
 * Gives typed access to the item_video_playlist layout: a LinearLayout root with five required
 * children, among them a ConstraintLayout and a FooterNoteView. inflate builds the tree from the
 * layout resource and delegates to bind. bind is the single place where children are resolved and
 * checked, so both entry points fail the same way on an incomplete layout.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;

public final class ItemVideoPlaylistBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null once bind has returned.
   */
  @NonNull
  public final ConstraintLayout containerPlay;

  @NonNull
  public final FooterNoteView footer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemVideoPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerPlay, @NonNull FooterNoteView footer,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerPlay = containerPlay;
    this.footer = footer;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater for layout parameters only. The root is added to parent here
   * when attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlaylistBinding bind(@NonNull View rootView) {
    // On the first missing child view, 'id' holds its id for the error message.
    int id;
    // Ids are tried in the order containerPlay, footer, ivImage, ivPlay, tvTitle. The first null
    // lookup leaves the block and skips the later lookups.
    missingId: {
      id = AppResources.id.containerPlay;
      // The cast assumes the view with this id is a ConstraintLayout. A view of another type fails
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout containerPlay =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPlay == null) {
        break missingId;
      }

      id = AppResources.id.footer;
      FooterNoteView footer = (FooterNoteView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = AppResources.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.ivPlay;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoPlaylistBinding((LinearLayout) rootView, containerPlay, footer, ivImage,
          ivPlay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
