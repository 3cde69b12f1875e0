/*
 * Gives typed access to the two ImageViews of an inflated esquela card. Each inflate overload
 * inflates the layout and hands the root to bind, which finds both images by id and keeps them in
 * final fields, so a binding holds no null view.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.selvira.durango.R;

/**
 * Wraps item_esquela_card, a card with the picture over a blurred copy of itself.
 */
public final class ItemEsquelaCardBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivEsquelaBlurBg;

  @NonNull
  public final ImageView ivEsquelaImage;

  private ItemEsquelaCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivEsquelaBlurBg, @NonNull ImageView ivEsquelaImage) {
    this.rootView = rootView;
    this.ivEsquelaBlurBg = ivEsquelaBlurBg;
    this.ivEsquelaImage = ivEsquelaImage;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsquelaCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from its XML layout_ attributes
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsquelaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards when asked; a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_esquela_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView and each view of its field's class, or a cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemEsquelaCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The blurred background is looked up first, so it is the one reported when both are absent.
      id = R.id.ivEsquelaBlurBg;
      ImageView ivEsquelaBlurBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEsquelaBlurBg == null) {
        break missingId;
      }

      id = R.id.ivEsquelaImage;
      ImageView ivEsquelaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEsquelaImage == null) {
        break missingId;
      }

      return new ItemEsquelaCardBinding((MaterialCardView) rootView, ivEsquelaBlurBg,
          ivEsquelaImage);
    }
    // id still holds the lookup that failed when a break lands here; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
