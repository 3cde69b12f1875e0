/*
 * Holds direct references to the child views of one inflated carousel item whose root is a
 * ConstraintLayout. Both inflate methods create the view tree and pass it to bind. bind looks up
 * each required child by id and either builds the instance or throws, naming the first view it
 * could not find. After construction the object carries only those fixed references, so it stays
 * valid for as long as that view tree is in use.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class ItemSectionCarouselTypeOneBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerSectionNoteDetail;

  @NonNull
  public final FooterNoteView footerSectionCarousel;

  @NonNull
  public final HeaderNoteView headerSectionCarousel;

  @NonNull
  public final ImageView ivItemSectionCarousel;

  @NonNull
  public final TextView tvTitleSectionCarousel;

  private ItemSectionCarouselTypeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerSectionNoteDetail,
      @NonNull FooterNoteView footerSectionCarousel,
      @NonNull HeaderNoteView headerSectionCarousel, @NonNull ImageView ivItemSectionCarousel,
      @NonNull TextView tvTitleSectionCarousel) {
    this.rootView = rootView;
    this.containerSectionNoteDetail = containerSectionNoteDetail;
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
  public static ItemSectionCarouselTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is used to add the new view.
   */
  @NonNull
  public static ItemSectionCarouselTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets LayoutInflater give the root
    // layout params that match that parent, without adding the view yet.
    View root = inflater.inflate(AppResources.layout.item_section_carousel_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionCarouselTypeOneBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block, and id still holds that
    // lookup's id. For example, if the footer is missing, the break happens after the container
    // was found, and the header, image and title are never searched.
    missingId: {
      id = AppResources.id.containerSectionNoteDetail;
      LinearLayout containerSectionNoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerSectionNoteDetail == null) {
        break missingId;
      }

      id = AppResources.id.footerSectionCarousel;
      FooterNoteView footerSectionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (footerSectionCarousel == null) {
        break missingId;
      }

      id = AppResources.id.headerSectionCarousel;
      HeaderNoteView headerSectionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionCarousel == null) {
        break missingId;
      }

      id = AppResources.id.ivItemSectionCarousel;
      ImageView ivItemSectionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSectionCarousel == null) {
        break missingId;
      }

      id = AppResources.id.tvTitleSectionCarousel;
      TextView tvTitleSectionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSectionCarousel == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemSectionCarouselTypeOneBinding((ConstraintLayout) rootView,
          containerSectionNoteDetail, footerSectionCarousel, headerSectionCarousel,
          ivItemSectionCarousel, tvTitleSectionCarousel);
    }
    // Turns the numeric id into a full resource name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
