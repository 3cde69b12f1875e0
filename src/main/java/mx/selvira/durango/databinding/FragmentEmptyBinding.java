/*
 * Wraps a layout whose root frame layout is its only view, exposing it both as the root and as
 * emptyFragmentContainer. Both inflate overloads feed the new view into bind, which does no child
 * lookups and so never reports a missing ID.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.selvira.durango.AppResources;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyFragmentContainer;

  private FragmentEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyFragmentContainer) {
    this.rootView = rootView;
    this.emptyFragmentContainer = emptyFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // There is no ID search to fail here, so null is rejected up front, with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched, so a non-FrameLayout root throws ClassCastException.
    FrameLayout emptyFragmentContainer = (FrameLayout) rootView;

    return new FragmentEmptyBinding((FrameLayout) rootView, emptyFragmentContainer);
  }
}
