/*
 * Binds the top-section item layout, rooted in a ConstraintLayout, to six typed fields: header and
 * footer note views, two images, and title and description texts. inflate creates the view tree
 * and delegates to bind. bind checks every required child in sequence and returns a fully
 * populated instance or throws. No field changes after construction.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class ItemSectionTopBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterNoteView footerTop;

  @NonNull
  public final HeaderNoteView headerTop;

  /**
   * ItemSectionNoteTypeTwoBinding also uses AppResources.id.ivSigloPlus. Each lookup runs under
   * its own binding's root, so the two layouts do not clash.
   */
  @NonNull
  public final ImageView ivSigloPlus;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDescriptionTop;

  @NonNull
  public final TextView tvTitleTop;

  private ItemSectionTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterNoteView footerTop, @NonNull HeaderNoteView headerTop,
      @NonNull ImageView ivSigloPlus, @NonNull ImageView ivTop,
      @NonNull TextView tvDescriptionTop, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.footerTop = footerTop;
    this.headerTop = headerTop;
    this.ivSigloPlus = ivSigloPlus;
    this.ivTop = ivTop;
    this.tvDescriptionTop = tvDescriptionTop;
    this.tvTitleTop = tvTitleTop;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is not in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_section_top, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child. The value of id at that moment names the missing
    // child, and the code after the block reads it.
    missingId: {
      id = AppResources.id.footerTop;
      FooterNoteView footerTop = ViewBindings.findChildViewById(rootView, id);
      if (footerTop == null) {
        break missingId;
      }

      id = AppResources.id.headerTop;
      HeaderNoteView headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = AppResources.id.ivSigloPlus;
      ImageView ivSigloPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivSigloPlus == null) {
        break missingId;
      }

      id = AppResources.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = AppResources.id.tvDescriptionTop;
      TextView tvDescriptionTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTop == null) {
        break missingId;
      }

      id = AppResources.id.tvTitleTop;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every constructor argument is non-null,
      // matching the NonNull fields.
      return new ItemSectionTopBinding((ConstraintLayout) rootView, footerTop, headerTop,
          ivSigloPlus, ivTop, tvDescriptionTop, tvTitleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
