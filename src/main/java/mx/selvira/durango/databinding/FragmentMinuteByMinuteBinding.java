/*
 * Binds the fragment_minute_by_minute layout, rooted at a ConstraintLayout, to typed fields for
 * its child views. These include a ViewPager2, a DotsIndicator, a nested NestedScrollView and the
 * app's BodyShortNoteView and HeaderNoteView components. Both inflate overloads inflate that
 * layout and delegate to bind. bind resolves each id in field order, stops at the first absent
 * one, and otherwise builds the immutable holder through the private constructor.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.BodyShortNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class FragmentMinuteByMinuteBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout; getRoot returns exactly this instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCarousel;

  @NonNull
  public final BodyShortNoteView contentNoteDetail;

  @NonNull
  public final HeaderNoteView headerSection;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ViewPager2 pagerCarousel;

  /**
   * This scrolling container is a child found by id, not the root, so scroll position lives on
   * this field rather than on getRoot.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvBalazo;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentMinuteByMinuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCarousel, @NonNull BodyShortNoteView contentNoteDetail,
      @NonNull HeaderNoteView headerSection, @NonNull ImageView imageView,
      @NonNull DotsIndicator indicator, @NonNull ProgressBar loader,
      @NonNull ViewPager2 pagerCarousel, @NonNull NestedScrollView scrollContent,
      @NonNull TextView tvBalazo) {
    this.rootView = rootView;
    this.containerCarousel = containerCarousel;
    this.contentNoteDetail = contentNoteDetail;
    this.headerSection = headerSection;
    this.imageView = imageView;
    this.indicator = indicator;
    this.loader = loader;
    this.pagerCarousel = pagerCarousel;
    this.scrollContent = scrollContent;
    this.tvBalazo = tvBalazo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static FragmentMinuteByMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws on a
   * null parent.
   */
  @NonNull
  public static FragmentMinuteByMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here so the inflater returns the ConstraintLayout root itself rather
    // than parent. The manual addView below does the attaching instead.
    View root = inflater.inflate(AppResources.layout.fragment_minute_by_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view present under an expected id but of another class, for example a non-DotsIndicator
   * under indicator, fails its cast with ClassCastException instead of reaching the missing-id
   * message.
   */
  @NonNull
  public static FragmentMinuteByMinuteBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id first means a null result leaves the failing id in place for the report after
      // the block. With containerCarousel and tvBalazo both absent, containerCarousel is reported.
      id = AppResources.id.containerCarousel;
      ConstraintLayout containerCarousel =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCarousel == null) {
        break missingId;
      }

      id = AppResources.id.contentNoteDetail;
      BodyShortNoteView contentNoteDetail =
          (BodyShortNoteView) ViewBindings.findChildViewById(rootView, id);
      if (contentNoteDetail == null) {
        break missingId;
      }

      id = AppResources.id.headerSection;
      HeaderNoteView headerSection = (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = AppResources.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.indicator;
      DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = AppResources.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = AppResources.id.pagerCarousel;
      ViewPager2 pagerCarousel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pagerCarousel == null) {
        break missingId;
      }

      id = AppResources.id.scrollContent;
      NestedScrollView scrollContent =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = AppResources.id.tvBalazo;
      TextView tvBalazo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalazo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all child lookups have passed.
      return new FragmentMinuteByMinuteBinding((ConstraintLayout) rootView, containerCarousel,
          contentNoteDetail, headerSection, imageView, indicator, loader, pagerCarousel,
          scrollContent, tvBalazo);
    }
    // Turns the remembered id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
