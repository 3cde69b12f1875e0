/*
 * Holds the single SectionCarouselView of an item_section row with its LinearLayout root. Both
 * inflate overloads end in bind, which finds and casts the carousel, so a binding always has a
 * non-null scvTop.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.R;
import mx.selvira.durango.presentation.ui.components.carousel.SectionCarouselView;

/**
 * Wraps item_section, a row holding one SectionCarouselView.
 */
public final class ItemSectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionCarouselView scvTop;

  private ItemSectionBinding(@NonNull LinearLayout rootView, @NonNull SectionCarouselView scvTop) {
    this.rootView = rootView;
    this.scvTop = scvTop;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards only when attachToParent is true, so a
    // null parent works only with false.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and each view of its field's class, or a cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only one lookup, so a failure always names scvTop.
      id = R.id.scvTop;
      SectionCarouselView scvTop =
          (SectionCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (scvTop == null) {
        break missingId;
      }

      return new ItemSectionBinding((LinearLayout) rootView, scvTop);
    }
    // The break leaves id on the lookup that failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
