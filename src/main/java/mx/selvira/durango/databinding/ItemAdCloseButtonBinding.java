/*
 * Holds the inflated standalone close button layout: a FrameLayout root and one ImageView found by
 * id. inflate builds the view and passes it to bind, which either finds the image or throws naming
 * its id.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.R;

public final class ItemAdCloseButtonBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseAdStandalone;

  private ItemAdCloseButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseAdStandalone) {
    this.rootView = rootView;
    this.btnCloseAdStandalone = btnCloseAdStandalone;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemAdCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only below, and only when asked;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ad_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdCloseButtonBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // With a single required view, a break here can only mean btnCloseAdStandalone was not found.
    missingId: {
      id = R.id.btnCloseAdStandalone;
      ImageView btnCloseAdStandalone = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAdStandalone == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemAdCloseButtonBinding((FrameLayout) rootView, btnCloseAdStandalone);
    }
    // getResourceName gives the readable name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
