/*
 * Binds view_back_to_top_button, a ConstraintLayout that wraps a single ImageButton. Both inflate
 * paths call bind, which needs that one child and the ConstraintLayout root. The labeled-block
 * pattern still applies here, so a missing button throws with btnBackToTop's resource name.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class ViewBackToTopButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBackToTop;

  private ViewBackToTopButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBackToTop) {
    this.rootView = rootView;
    this.btnBackToTop = btnBackToTop;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackToTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBackToTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root rather than parent, so
    // the view handed to bind is always the inflated one.
    View root = inflater.inflate(AppResources.layout.view_back_to_top_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackToTopButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = AppResources.id.btnBackToTop;
      // The cast throws ClassCastException if the view with this id exists but is not an
      // ImageButton.
      ImageButton btnBackToTop = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBackToTop == null) {
        break missingId;
      }

      // Reaching this line means the button was found. The root must still be a ConstraintLayout
      // for the cast to succeed.
      return new ViewBackToTopButtonBinding((ConstraintLayout) rootView, btnBackToTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
