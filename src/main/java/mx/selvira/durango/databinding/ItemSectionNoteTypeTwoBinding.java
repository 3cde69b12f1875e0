/*
 * Gives typed access to the views of a note item laid out in a LinearLayout: header and footer
 * note views, a shapeable image, a second image, and author and title texts. A caller gets an
 * instance by inflating the layout or by passing an existing root to bind, and inflate always ends
 * in bind. The six child lookups run in a fixed order, and the first one that finds nothing aborts
 * construction with a NullPointerException.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class ItemSectionNoteTypeTwoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterNoteView footerSectionNote;

  @NonNull
  public final HeaderNoteView headerSectionNote;

  /**
   * Declared as ShapeableImageView, so the layout must use that class at this id; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivSectionNote;

  @NonNull
  public final ImageView ivSigloPlus;

  @NonNull
  public final TextView tvAuthorSectionNote;

  @NonNull
  public final TextView tvTitleSectionNote;

  private ItemSectionNoteTypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull FooterNoteView footerSectionNote, @NonNull HeaderNoteView headerSectionNote,
      @NonNull ShapeableImageView ivSectionNote, @NonNull ImageView ivSigloPlus,
      @NonNull TextView tvAuthorSectionNote, @NonNull TextView tvTitleSectionNote) {
    this.rootView = rootView;
    this.footerSectionNote = footerSectionNote;
    this.headerSectionNote = headerSectionNote;
    this.ivSectionNote = ivSectionNote;
    this.ivSigloPlus = ivSigloPlus;
    this.tvAuthorSectionNote = tvAuthorSectionNote;
    this.tvTitleSectionNote = tvTitleSectionNote;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are not
   * applied by LayoutInflater.
   */
  @NonNull
  public static ItemSectionNoteTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionNoteTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_section_note_type_two, parent, false);
    // Adding the view by hand after inflating with attach false means bind still receives the item
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionNoteTypeTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the code below, so only one id is reported even
    // when several views are absent. With ivSectionNote and tvTitleSectionNote both missing, the
    // message names ivSectionNote because it is searched first.
    missingId: {
      id = AppResources.id.footerSectionNote;
      FooterNoteView footerSectionNote = ViewBindings.findChildViewById(rootView, id);
      if (footerSectionNote == null) {
        break missingId;
      }

      id = AppResources.id.headerSectionNote;
      HeaderNoteView headerSectionNote = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionNote == null) {
        break missingId;
      }

      id = AppResources.id.ivSectionNote;
      ShapeableImageView ivSectionNote = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionNote == null) {
        break missingId;
      }

      id = AppResources.id.ivSigloPlus;
      ImageView ivSigloPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivSigloPlus == null) {
        break missingId;
      }

      id = AppResources.id.tvAuthorSectionNote;
      TextView tvAuthorSectionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSectionNote == null) {
        break missingId;
      }

      id = AppResources.id.tvTitleSectionNote;
      TextView tvTitleSectionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSectionNote == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; any other type makes this cast
      // throw.
      return new ItemSectionNoteTypeTwoBinding((LinearLayout) rootView, footerSectionNote,
          headerSectionNote, ivSectionNote, ivSigloPlus, tvAuthorSectionNote, tvTitleSectionNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
