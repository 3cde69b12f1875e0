/*
 * Gives typed access to the medium rectangle ad layout: a ConstraintLayout root plus a frame
 * container, a linear layout, two spaces and a text label. Inflation always goes through bind, so
 * a holder exists only when every required view is present in the tree. The fields are final and
 * set once by the private constructor.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.R;

public final class ItemAdBannerMediumRectangleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final TextView tvAdLabel;

  private ItemAdBannerMediumRectangleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout adLayout, @NonNull Space spacer,
      @NonNull Space spacerBottom, @NonNull TextView tvAdLabel) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.spacer = spacer;
    this.spacerBottom = spacerBottom;
    this.tvAdLabel = tvAdLabel;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerMediumRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBannerMediumRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. A true attachToParent requires a non-null
    // parent, as addView is called on it.
    View root = inflater.inflate(R.layout.item_ad_banner_medium_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerMediumRectangleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null ends the block, so later ids are not
    // searched. With five required views, at most five lookups happen.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spacer_bottom;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.tvAdLabel;
      TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      // All five children were found; the cast also requires rootView itself to be a
      // ConstraintLayout.
      return new ItemAdBannerMediumRectangleBinding((ConstraintLayout) rootView, adContainer,
          adLayout, spacer, spacerBottom, tvAdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
