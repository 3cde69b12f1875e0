/*
 * Wraps the item_cover_inner layout, whose root is a MaterialCardView, in an object with typed
 * references to seven descendants: a divider, custom header and footer views, two ImageViews, an
 * inner MaterialCardView and a title TextView. Callers get an instance from inflate, which builds
 * the view tree and hands it to bind, or by calling bind on a view inflated elsewhere. bind checks
 * the seven ids in the order of the fields and stops at the first one that is absent, so the error
 * names only that id even when several are missing.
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
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class ItemCoverInnerBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FooterNoteView footer;

  @NonNull
  public final HeaderNoteView header;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final MaterialCardView mcCover;

  @NonNull
  public final TextView tvTitle;

  private ItemCoverInnerBinding(@NonNull final MaterialCardView rootView,
      @NonNull final View divider, @NonNull final FooterNoteView footer,
      @NonNull final HeaderNoteView header, @NonNull final ImageView ivImage,
      @NonNull final ImageView ivPlay, @NonNull final MaterialCardView mcCover,
      @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.footer = footer;
    this.header = header;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.mcCover = mcCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverInnerBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.id.divider;;
      // The divider is kept as a plain View with no cast, so any view type under this id is
      // accepted.
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.footer;;
      final FooterNoteView footer = (FooterNoteView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = AppResources.id.header;;
      final HeaderNoteView header = (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.id.ivImage;;
      final ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.ivPlay;;
      final ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = AppResources.id.mcCover;;
      // mcCover is a separate card found inside the root, not the root itself, since the lookup
      // only searches the root's children. A layout where that id sits on the root would fail
      // here.
      final MaterialCardView mcCover = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcCover == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;;
      final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView assumes the layout's top element is a card; any other
      // root raises ClassCastException after all seven lookups have passed.
      return new ItemCoverInnerBinding((MaterialCardView) rootView, divider, footer, header, ivImage,
          ivPlay, mcCover, tvTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCoverInnerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverInnerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so parent must be non-null
    // when attachToParent is true.
    final View root = inflater.inflate(AppResources.layout.item_cover_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
