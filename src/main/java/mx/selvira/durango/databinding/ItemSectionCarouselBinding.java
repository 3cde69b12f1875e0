/*
 * Binds the four views of the item_section_carousel card to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id, casts it and either
 * returns a binding holding all of them or throws with the name of the first id it could not find.
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.R;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

/**
 * Wraps item_section_carousel, one carousel card: picture, header, title and footer.
 */
public final class ItemSectionCarouselBinding {
  /**
   * getRoot returns this same instance, which callers add to a parent or hand back as the item
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once bind returns, because bind throws before the
   * constructor is reached if any lookup fails.
   */
  @NonNull
  public final FooterNoteView footerSectionCarousel;

  @NonNull
  public final HeaderNoteView headerSectionCarousel;

  @NonNull
  public final ImageView ivItemSectionCarousel;

  @NonNull
  public final TextView tvTitleSectionCarousel;

  /**
   * Private, so every instance comes from bind and has passed all four lookups.
   */
  private ItemSectionCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterNoteView footerSectionCarousel, @NonNull HeaderNoteView headerSectionCarousel,
      @NonNull ImageView ivItemSectionCarousel, @NonNull TextView tvTitleSectionCarousel) {
    this.rootView = rootView;
    this.footerSectionCarousel = footerSectionCarousel;
    this.headerSectionCarousel = headerSectionCarousel;
    this.ivItemSectionCarousel = ivItemSectionCarousel;
    this.tvTitleSectionCarousel = tvTitleSectionCarousel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until a caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemSectionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the parent only supplies layout
    // params here, and inflate returns the inflated root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.item_section_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and each view of its field's class, or a cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemSectionCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, which decides the reported id: if both the footer and the
      // header are missing, the message names footerSectionCarousel.
      id = R.id.footerSectionCarousel;
      FooterNoteView footerSectionCarousel =
          (FooterNoteView) ViewBindings.findChildViewById(rootView, id);
      if (footerSectionCarousel == null) {
        break missingId;
      }

      id = R.id.headerSectionCarousel;
      HeaderNoteView headerSectionCarousel =
          (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerSectionCarousel == null) {
        break missingId;
      }

      id = R.id.ivItemSectionCarousel;
      ImageView ivItemSectionCarousel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemSectionCarousel == null) {
        break missingId;
      }

      id = R.id.tvTitleSectionCarousel;
      TextView tvTitleSectionCarousel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSectionCarousel == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a missing child is reported
      // before a wrong root type.
      return new ItemSectionCarouselBinding((ConstraintLayout) rootView, footerSectionCarousel,
          headerSectionCarousel, ivItemSectionCarousel, tvTitleSectionCarousel);
    }
    // Names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, for example "<package>:id/tvTitleSectionCarousel" when
    // only the title is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
