/*
 * Wraps a LinearLayout item that pairs a ConstraintLayout container with a footer note view, two
 * images and a title. inflate creates the tree and hands it to bind. bind locates the five
 * children by id and builds the instance, or throws when one is missing.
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

public final class ItemSigloTvMiddleBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as ConstraintLayout; a different class at this id in the layout would make the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout coverContainer;

  @NonNull
  public final FooterNoteView footer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  private ItemSigloTvMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout coverContainer, @NonNull FooterNoteView footer,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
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
  public static ItemSigloTvMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigloTvMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root params come from the given parent, and the add is deferred to the check below, so one
    // code path serves both attach choices.
    View root = inflater.inflate(AppResources.layout.item_siglo_tv_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigloTvMiddleBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup skips the remaining lookups and the return. For instance, if
    // coverContainer is missing, nothing else is searched and the message names coverContainer.
    missingId: {
      id = AppResources.id.coverContainer;
      ConstraintLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = AppResources.id.footer;
      FooterNoteView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = AppResources.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, the root type of this layout.
      return new ItemSigloTvMiddleBinding((LinearLayout) rootView, coverContainer, footer, ivImage,
          ivPlay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so a
    // handler cannot tell this apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
