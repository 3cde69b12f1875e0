/*
 * Binds a layout whose root view is itself the ad container, so no child lookup is needed.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.selvira.durango.R;

public final class ItemAdContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private ItemAdContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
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
  public static ItemAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. Attaching happens only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdContainerBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups the other bind methods use, giving a
    // named NullPointerException for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as adContainer, so both fields refer to the same FrameLayout, and a root of
    // any other type fails this cast.
    FrameLayout adContainer = (FrameLayout) rootView;

    return new ItemAdContainerBinding((FrameLayout) rootView, adContainer);
  }
}
