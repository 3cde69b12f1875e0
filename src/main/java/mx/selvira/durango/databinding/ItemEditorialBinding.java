/*
 * Wraps the item_editorial layout, a LinearLayout root with custom footer and header views, a
 * ShapeableImageView, an ImageView and two TextViews, in an object with a final field for each.
 * Instances come only from bind, reached directly or through either inflate overload. bind
 * resolves the six children in a fixed order, footer first, and stops at the first absent one.
 * Because the constructor runs only after every lookup succeeded, all six fields are non-null for
 * the life of the binding.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.EditorialFooterView;
import mx.selvira.durango.presentation.ui.components.EditorialHeaderView;

public final class ItemEditorialBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditorialFooterView footerCoverNote2;

  @NonNull
  public final EditorialHeaderView headerCoverNote2;

  @NonNull
  public final ShapeableImageView ivCoverNote2;

  @NonNull
  public final ImageView ivSigloPlus;

  @NonNull
  public final TextView tvCoverAuthorNote2;

  @NonNull
  public final TextView tvCoverTitleNote2;

  private ItemEditorialBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditorialFooterView footerCoverNote2,
      @NonNull final EditorialHeaderView headerCoverNote2,
      @NonNull final ShapeableImageView ivCoverNote2, @NonNull final ImageView ivSigloPlus,
      @NonNull final TextView tvCoverAuthorNote2, @NonNull final TextView tvCoverTitleNote2) {
    this.rootView = rootView;
    this.footerCoverNote2 = footerCoverNote2;
    this.headerCoverNote2 = headerCoverNote2;
    this.ivCoverNote2 = ivCoverNote2;
    this.ivSigloPlus = ivSigloPlus;
    this.tvCoverAuthorNote2 = tvCoverAuthorNote2;
    this.tvCoverTitleNote2 = tvCoverTitleNote2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorialBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Six checks run in sequence, with id rewritten before each. If both the header and the title
    // label were missing, only headerCoverNote2 is reported, since the block exits before reaching
    // the title.
    missingId: {
      id = AppResources.id.footerCoverNote2;;
      final EditorialFooterView footerCoverNote2 = (EditorialFooterView) ViewBindings.findChildViewById(rootView, id);
      if (footerCoverNote2 == null) {
        break missingId;
      }

      id = AppResources.id.headerCoverNote2;;
      final EditorialHeaderView headerCoverNote2 = (EditorialHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerCoverNote2 == null) {
        break missingId;
      }

      id = AppResources.id.ivCoverNote2;;
      // The cast requires the view under this id to be a ShapeableImageView, not just any
      // ImageView; a plain ImageView here raises ClassCastException.
      final ShapeableImageView ivCoverNote2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverNote2 == null) {
        break missingId;
      }

      id = AppResources.id.ivSigloPlus;;
      final ImageView ivSigloPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSigloPlus == null) {
        break missingId;
      }

      id = AppResources.id.tvCoverAuthorNote2;;
      final TextView tvCoverAuthorNote2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAuthorNote2 == null) {
        break missingId;
      }

      id = AppResources.id.tvCoverTitleNote2;;
      final TextView tvCoverTitleNote2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitleNote2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at the end, so a wrong root type is detected after
      // the children, not before.
      return new ItemEditorialBinding((LinearLayout) rootView, footerCoverNote2, headerCoverNote2,
          ivCoverNote2, ivSigloPlus, tvCoverAuthorNote2, tvCoverTitleNote2);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemEditorialBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorialBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is forced to false in the inflater call and done by hand below, so parent must be
    // non-null when attachToParent is true.
    final View root = inflater.inflate(AppResources.layout.item_editorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
