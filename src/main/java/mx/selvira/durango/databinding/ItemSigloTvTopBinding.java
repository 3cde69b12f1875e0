/*
 * Holds typed references to the views of the item_siglo_tv_top layout. inflate creates the view
 * tree, adds it to a parent when asked, and hands it to bind. bind can also be called on a tree
 * that is already inflated; it looks up the five required children by id and builds the object.
 * The references are set once in the constructor, so a binding stays tied to the one tree it was
 * built from.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;

public final class ItemSigloTvTopBinding {
  /**
   * Root of the tree, kept private and reached only through getRoot, which returns it typed as the
   * card view that bind cast it to.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FooterNoteView footer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemSigloTvTopBinding(@NonNull MaterialCardView rootView,
      @NonNull FooterNoteView footer, @NonNull ImageView ivImage, @NonNull ImageView ivPlay,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigloTvTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so that the root's layout parameters are built for that parent.
   * Attaching is done here instead, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemSigloTvTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_siglo_tv_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order footer, ivImage, ivPlay, tvDescription, tvTitle and throws a
   * NullPointerException at the first that is absent. rootView must itself be a MaterialCardView
   * for the final cast.
   */
  @NonNull
  public static ItemSigloTvTopBinding bind(@NonNull View rootView) {
    // On the first missing child view, 'id' holds its id for the error message.
    int id;
    missingId: {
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

      id = AppResources.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSigloTvTopBinding((MaterialCardView) rootView, footer, ivImage, ivPlay,
          tvDescription, tvTitle);
    }
    // getResourceName gives the full name in the form package:type/entry, so a missing footer is
    // reported by its id/footer entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
