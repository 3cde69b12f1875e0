/*
 * Gives typed access to the three views of the item_supplement_carousel layout, whose root is a
 * LinearLayout. Callers either inflate the layout, which passes the new tree to bind, or call bind
 * directly on a tree that is already inflated. bind finds each child by id and returns the binding
 * only when all three are present.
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

import mx.selvira.durango.AppResources;

public final class ItemSupplementCarouselBinding {
  /**
   * Kept private; getRoot returns it already typed as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supplementDate;

  @NonNull
  public final ImageView supplementImage;

  @NonNull
  public final TextView supplementTitle;

  private ItemSupplementCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull TextView supplementDate, @NonNull ImageView supplementImage,
      @NonNull TextView supplementTitle) {
    this.rootView = rootView;
    this.supplementDate = supplementDate;
    this.supplementImage = supplementImage;
    this.supplementTitle = supplementTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without a parent's layout parameters and is left
   * detached.
   */
  @NonNull
  public static ItemSupplementCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_supplement_carousel, parent, false);
    // The root is attached after inflation rather than by the inflater, so attachToParent true
    // cannot be used with a null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup runs supplementDate, supplementImage, supplementTitle in turn and stops at the first
   * null. If both the image and the title are absent, only the image is reported.
   */
  @NonNull
  public static ItemSupplementCarouselBinding bind(@NonNull View rootView) {
    // On the first missing child view, 'id' holds its id for the error message.
    int id;
    missingId: {
      id = AppResources.id.supplementDate;
      TextView supplementDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supplementDate == null) {
        break missingId;
      }

      id = AppResources.id.supplementImage;
      ImageView supplementImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (supplementImage == null) {
        break missingId;
      }

      id = AppResources.id.supplementTitle;
      TextView supplementTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supplementTitle == null) {
        break missingId;
      }

      return new ItemSupplementCarouselBinding((LinearLayout) rootView, supplementDate,
          supplementImage, supplementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
