/*
 * Exposes the views of a card item whose root is a MaterialCardView: a header note view, three
 * images, and three text views for title, description and hour. Construction always goes through
 * bind, whether the caller inflates the layout here or supplies an existing root. bind resolves
 * seven children by id in declaration order and fails fast on the first missing one.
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
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class ItemSigloTvBottomBinding {
  /**
   * getRoot returns this typed as MaterialCardView, so card properties can be set without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HeaderNoteView header;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTitle;

  private ItemSigloTvBottomBinding(@NonNull MaterialCardView rootView,
      @NonNull HeaderNoteView header, @NonNull ImageView ivClock, @NonNull ImageView ivImage,
      @NonNull ImageView ivPlay, @NonNull TextView tvDescription, @NonNull TextView tvHour,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivClock = ivClock;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.tvDescription = tvDescription;
    this.tvHour = tvHour;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigloTvBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigloTvBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; whether to attach
    // is decided separately below.
    View root = inflater.inflate(AppResources.layout.item_siglo_tv_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigloTvBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so its last assigned value can still be read after
    // a break. If, say, tvHour is absent, header through tvDescription are found, the break leaves
    // id equal to AppResources.id.tvHour, and the exception names that view.
    missingId: {
      id = AppResources.id.header;
      HeaderNoteView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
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

      id = AppResources.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = AppResources.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new ItemSigloTvBottomBinding((MaterialCardView) rootView, header, ivClock, ivImage,
          ivPlay, tvDescription, tvHour, tvTitle);
    }
    // getResourceName returns the package-qualified name, such as package:id/tvHour, which is used
    // to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
