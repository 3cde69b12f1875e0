/*
 * Binds a header layout holding a MaterialCardView (ivLine) and a TextView (tvEditorialLocator)
 * under a ConstraintLayout root. inflate loads the layout and calls bind, which looks up ivLine
 * and then tvEditorialLocator. bind returns the binding only when both exist and otherwise throws
 * with the first missing resource name.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.selvira.durango.AppResources;

public final class HeaderItemEditorialBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a MaterialCardView, so the view with this id must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView ivLine;

  @NonNull
  public final TextView tvEditorialLocator;

  private HeaderItemEditorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView ivLine, @NonNull TextView tvEditorialLocator) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvEditorialLocator = tvEditorialLocator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. The manual addView
    // below runs only when asked and then needs parent to be non-null.
    View root = inflater.inflate(AppResources.layout.header_item_editorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemEditorialBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A break from either lookup skips construction, leaving id on the view that was not found.
    missingId: {
      id = AppResources.id.ivLine;
      MaterialCardView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = AppResources.id.tvEditorialLocator;
      TextView tvEditorialLocator = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorialLocator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HeaderItemEditorialBinding((ConstraintLayout) rootView, ivLine,
          tvEditorialLocator);
    }
    // Example: if ivLine is found but tvEditorialLocator is not, the message names
    // tvEditorialLocator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
