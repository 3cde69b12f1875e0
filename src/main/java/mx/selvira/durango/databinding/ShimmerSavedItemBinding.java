/*
 * Wraps a shimmer placeholder layout whose binding holds only its LinearLayout root, with no child
 * views to look up.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.selvira.durango.AppResources;

public final class ShimmerSavedItemBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerSavedItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSavedItemBinding bind(@NonNull View rootView) {
    // With no children to search, bind checks only the root. Without this check a null root would
    // pass the cast below, because casting null never throws, and the binding would hold a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a LinearLayout throws ClassCastException at this cast.
    return new ShimmerSavedItemBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ShimmerSavedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.shimmer_saved_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
