/*
 * Wraps the item_download layout, a CardView root with a date label, a delete button, a thumbnail
 * image and a title label, in an object with one final field per child. Either inflate overload
 * builds the view tree and passes its root to bind. bind fills the fields from a search of that
 * tree and throws if any child is missing, so a returned binding never holds a null field.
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

public final class ItemDownloadBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a CardView.
   */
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

  private ItemDownloadBinding(@NonNull final CardView rootView,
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
  public static ItemDownloadBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The id variable is assigned before every lookup, so on a break it holds the last id tried,
    // which is the missing one. With a missing delete button, id equals deleteButton and the date
    // label found before it is discarded.
    missingId: {
      id = AppResources.id.dateTextView;;
      final TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = AppResources.id.deleteButton;;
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

      return new ItemDownloadBinding((CardView) rootView, dateTextView, deleteButton,
          thumbnailImageView, titleTextView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(AppResources.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
