/*
 * Wraps the item_download_newspaper layout in an object with typed references to its CardView root
 * and four children. It looks up the same four ids in the same order as ItemDownloadBinding, so
 * both layouts must define dateTextView, deleteButton, thumbnailImageView and titleTextView with
 * matching view types; only the layout resource read by inflate differs. bind is the only caller
 * of the private constructor, and both inflate overloads end in bind.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class ItemDownloadNewspaperBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  private ItemDownloadNewspaperBinding(@NonNull final CardView rootView,
      @NonNull final TextView dateTextView, @NonNull final ImageButton deleteButton,
      @NonNull final ImageView thumbnailImageView, @NonNull final TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.deleteButton = deleteButton;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadNewspaperBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.id.dateTextView;;
      final TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = AppResources.id.deleteButton;;
      // Reached only when the date label was found; a missing button leaves id at deleteButton for
      // the error message.
      final ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = AppResources.id.thumbnailImageView;;
      final ImageView thumbnailImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = AppResources.id.titleTextView;;
      final TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new ItemDownloadNewspaperBinding((CardView) rootView, dateTextView, deleteButton,
          thumbnailImageView, titleTextView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDownloadNewspaperBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadNewspaperBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it. The manual addView below then attaches it when asked, which needs a
    // non-null parent.
    final View root = inflater.inflate(AppResources.layout.item_download_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
