/*
 * Wraps the nav_divider_item layout, which has no child views to look up, so the binding holds
 * only its root as a plain View. inflate builds the tree and bind stores the root.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.selvira.durango.AppResources;

public final class NavDividerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NavDividerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater fit layout params to it; attaching is left to addView below
    // when requested.
    View root = inflater.inflate(AppResources.layout.nav_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDividerItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind checks for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavDividerItemBinding(rootView);
  }
}
