/*
 * Binds a carousel layout made of a ViewPager2 and a dots indicator under a ConstraintLayout root.
 * bind looks up the indicator and then the pager, and throws a NullPointerException that names the
 * first missing id. inflate creates the view tree and delegates to bind.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import mx.selvira.durango.AppResources;

public final class SectionCarouselViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager2 pagerCarousel;

  private SectionCarouselViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull ViewPager2 pagerCarousel) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pagerCarousel = pagerCarousel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCarouselViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // There are only two lookups, and the indicator is checked first, so when both views are
    // absent the message names indicator.
    missingId: {
      id = AppResources.id.indicator;
      DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = AppResources.id.pagerCarousel;
      ViewPager2 pagerCarousel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pagerCarousel == null) {
        break missingId;
      }

      // A root of a class other than ConstraintLayout fails with ClassCastException here, not with
      // the missing-view error.
      return new SectionCarouselViewBinding((ConstraintLayout) rootView, indicator, pagerCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SectionCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by addView when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.section_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
