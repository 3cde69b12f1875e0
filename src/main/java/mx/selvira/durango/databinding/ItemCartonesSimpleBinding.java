/*
 * Binds the simple cartones card layout, exposing its CardView root, three image views and three
 * text views as final fields. inflate creates the card and always goes through bind. bind fetches
 * each child by id and throws on the first one that is absent, so every field of a returned holder
 * is non-null.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.R;

public final class ItemCartonesSimpleBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMoreSmall;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemCartonesSimpleBinding(@NonNull CardView rootView, @NonNull ImageView ivClock,
      @NonNull ImageView ivImage, @NonNull ImageView ivMoreSmall, @NonNull TextView tvAuthor,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivImage = ivImage;
    this.ivMoreSmall = ivMoreSmall;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the CardView root typed as View, the same object as getRootLayout.
    return getRootLayout();
  }

  @NonNull
  public CardView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemCartonesSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartonesSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the card itself, not the parent. Attaching
    // is done below when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cartones_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartonesSimpleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The three images are looked up before the three texts. If ivClock and ivImage are found but
    // ivMoreSmall is not, id stays R.id.ivMoreSmall and the text views are never searched.
    missingId: {
      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMoreSmall;
      ImageView ivMoreSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSmall == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; the child lookups alone do not check its type.
      return new ItemCartonesSimpleBinding((CardView) rootView, ivClock, ivImage, ivMoreSmall,
          tvAuthor, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name rather than by its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
