/*
 * Wraps the item_download_supplement_large layout, a FrameLayout root with a date label and a
 * supplement image, in an object holding typed references to both. Its shape matches
 * ItemDownloadNewspaperLargeBinding except for the image id and the layout resource, so the same
 * rules hold. bind checks the label first, then the image, and builds the object only when both
 * exist.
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

public final class ItemDownloadSupplementLargeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView supplementImageView;

  private ItemDownloadSupplementLargeBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView dateTextView, @NonNull final ImageView supplementImageView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.supplementImageView = supplementImageView;
  }

  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind received, already cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ItemDownloadSupplementLargeBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.id.dateTextView;;
      final TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = AppResources.id.supplementImageView;;
      final ImageView supplementImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (supplementImageView == null) {
        break missingId;
      }

      return new ItemDownloadSupplementLargeBinding((FrameLayout) rootView, dateTextView,
          supplementImageView);
    }
    // The message carries the full resource name from getResourceName, such as the
    // supplementImageView entry's name when only the image is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDownloadSupplementLargeBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent here, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadSupplementLargeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(AppResources.layout.item_download_supplement_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
