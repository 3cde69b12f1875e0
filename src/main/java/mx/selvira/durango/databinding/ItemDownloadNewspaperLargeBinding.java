/*
 * Wraps the item_download_newspaper_large layout, a FrameLayout root with a date label and a
 * newspaper image, in an object with a typed field for each. The inflate overloads build the tree
 * and pass it to bind. bind finds both children and throws a NullPointerException naming the first
 * id that is absent.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class ItemDownloadNewspaperLargeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView newspaperImageView;

  private ItemDownloadNewspaperLargeBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView dateTextView, @NonNull final ImageView newspaperImageView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.newspaperImageView = newspaperImageView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadNewspaperLargeBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // With only two lookups, the error names dateTextView whenever the label is missing,
    // regardless of the image. It names newspaperImageView only when the label exists but the
    // image does not.
    missingId: {
      id = AppResources.id.dateTextView;;
      final TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = AppResources.id.newspaperImageView;;
      final ImageView newspaperImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newspaperImageView == null) {
        break missingId;
      }

      return new ItemDownloadNewspaperLargeBinding((FrameLayout) rootView, dateTextView,
          newspaperImageView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDownloadNewspaperLargeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadNewspaperLargeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    final View root = inflater.inflate(AppResources.layout.item_download_newspaper_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
