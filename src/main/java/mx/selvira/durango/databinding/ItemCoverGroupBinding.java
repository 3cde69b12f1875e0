/*
 * Wraps the item_cover_group layout, whose root is a LinearLayout holding a DotsIndicator, a
 * TextView and a ViewPager2, in an object with one typed field per child. Both inflate overloads
 * end in bind, and bind can also be called on a view that was inflated elsewhere. Either way, each
 * child is looked up once, so later code reads the fields instead of searching the tree. The
 * constructor is private and only bind calls it, so an instance exists only when all three
 * children were found.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import mx.selvira.durango.AppResources;

public final class ItemCoverGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicatorCoverGroup;

  @NonNull
  public final TextView tvSectionNameInside;

  @NonNull
  public final ViewPager2 vpCoverGroup;

  private ItemCoverGroupBinding(@NonNull final LinearLayout rootView,
      @NonNull final DotsIndicator dotsIndicatorCoverGroup,
      @NonNull final TextView tvSectionNameInside, @NonNull final ViewPager2 vpCoverGroup) {
    this.rootView = rootView;
    this.dotsIndicatorCoverGroup = dotsIndicatorCoverGroup;
    this.tvSectionNameInside = tvSectionNameInside;
    this.vpCoverGroup = vpCoverGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverGroupBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that
    // failed. For instance, if the indicator is found but the label is not, the block exits with
    // id equal to tvSectionNameInside, and the code after it reports that name.
    missingId: {
      id = AppResources.id.dotsIndicatorCoverGroup;;
      final DotsIndicator dotsIndicatorCoverGroup = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorCoverGroup == null) {
        break missingId;
      }

      id = AppResources.id.tvSectionNameInside;;
      final TextView tvSectionNameInside = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNameInside == null) {
        break missingId;
      }

      id = AppResources.id.vpCoverGroup;;
      final ViewPager2 vpCoverGroup = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpCoverGroup == null) {
        break missingId;
      }

      return new ItemCoverGroupBinding((LinearLayout) rootView, dotsIndicatorCoverGroup,
          tvSectionNameInside, vpCoverGroup);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCoverGroupBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is not forwarded. The inflater gets parent only to build fitting layout
    // params, and the root is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    final View root = inflater.inflate(AppResources.layout.item_cover_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
