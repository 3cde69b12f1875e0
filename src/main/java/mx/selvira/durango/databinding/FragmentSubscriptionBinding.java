/*
 * Binds a layout holding a loading ProgressBar and a WebView under a ConstraintLayout root.
 * inflate loads it and calls bind, which requires both children. subscriptionLoading is checked
 * first, and a NullPointerException names whichever child is absent first.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class FragmentSubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar subscriptionLoading;

  @NonNull
  public final WebView webView;

  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar subscriptionLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.subscriptionLoading = subscriptionLoading;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params, since the inflater is told not to attach. The
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each break exits with id naming the lookup that returned null.
    missingId: {
      id = AppResources.id.subscriptionLoading;
      ProgressBar subscriptionLoading = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLoading == null) {
        break missingId;
      }

      id = AppResources.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, subscriptionLoading,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
