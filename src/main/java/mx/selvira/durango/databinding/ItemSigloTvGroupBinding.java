/*
 * Binds a small LinearLayout item that holds a ViewPager2 and a DotsIndicator. inflate delegates
 * to bind, which finds both children by id and throws if either is absent. The binding stores the
 * two views side by side but does not connect the indicator to the pager.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import mx.selvira.durango.AppResources;

public final class ItemSigloTvGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if both children are missing the error names this one.
   */
  @NonNull
  public final DotsIndicator dotsIndicatorSigloTvGroup;

  @NonNull
  public final ViewPager2 vpSigloTvGroup;

  private ItemSigloTvGroupBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator dotsIndicatorSigloTvGroup, @NonNull ViewPager2 vpSigloTvGroup) {
    this.rootView = rootView;
    this.dotsIndicatorSigloTvGroup = dotsIndicatorSigloTvGroup;
    this.vpSigloTvGroup = vpSigloTvGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigloTvGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigloTvGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.item_siglo_tv_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigloTvGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.dotsIndicatorSigloTvGroup;
      DotsIndicator dotsIndicatorSigloTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorSigloTvGroup == null) {
        break missingId;
      }

      id = AppResources.id.vpSigloTvGroup;
      ViewPager2 vpSigloTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (vpSigloTvGroup == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires rootView to be a LinearLayout.
      return new ItemSigloTvGroupBinding((LinearLayout) rootView, dotsIndicatorSigloTvGroup,
          vpSigloTvGroup);
    }
    // Only reached after a break, when id holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
