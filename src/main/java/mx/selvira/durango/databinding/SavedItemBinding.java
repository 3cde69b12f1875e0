/*
 * Gives typed access to the seven child views of a saved-note item layout and to its LinearLayout
 * root. Both inflate overloads end in bind, which can also be used on an existing item view. bind
 * searches each id in turn and builds the binding only when all seven were found. Otherwise it
 * throws with the resource name of the first missing view. The result does not change after
 * creation: every field is final and set once by the private constructor.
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

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class SavedItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorSavedNote;

  @NonNull
  public final FooterNoteView footerSavedNote;

  @NonNull
  public final HeaderNoteView headerSavedNote;

  @NonNull
  public final ImageView iconSavedNote;

  @NonNull
  public final ImageView imageSavedNote;

  @NonNull
  public final ImageView ivSigloPlus;

  @NonNull
  public final TextView titleSavedNote;

  private SavedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView authorSavedNote,
      @NonNull FooterNoteView footerSavedNote, @NonNull HeaderNoteView headerSavedNote,
      @NonNull ImageView iconSavedNote, @NonNull ImageView imageSavedNote,
      @NonNull ImageView ivSigloPlus, @NonNull TextView titleSavedNote) {
    this.rootView = rootView;
    this.authorSavedNote = authorSavedNote;
    this.footerSavedNote = footerSavedNote;
    this.headerSavedNote = headerSavedNote;
    this.iconSavedNote = iconSavedNote;
    this.imageSavedNote = imageSavedNote;
    this.ivSigloPlus = ivSigloPlus;
    this.titleSavedNote = titleSavedNote;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The successful path returns inside the block, so control reaches the throw below only
    // through a break, and id then holds the failing id. Example: if imageSavedNote is absent, the
    // first four lookups succeed, id is set to imageSavedNote's id, and the null check breaks out.
    // The message then reports that name.
    missingId: {
      id = AppResources.id.authorSavedNote;
      TextView authorSavedNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorSavedNote == null) {
        break missingId;
      }

      id = AppResources.id.footerSavedNote;
      FooterNoteView footerSavedNote =
          (FooterNoteView) ViewBindings.findChildViewById(rootView, id);
      if (footerSavedNote == null) {
        break missingId;
      }

      id = AppResources.id.headerSavedNote;
      HeaderNoteView headerSavedNote =
          (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerSavedNote == null) {
        break missingId;
      }

      // iconSavedNote, imageSavedNote and ivSigloPlus are all cast to ImageView, so bind checks
      // only that these views are present and of that class.
      id = AppResources.id.iconSavedNote;
      ImageView iconSavedNote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSavedNote == null) {
        break missingId;
      }

      id = AppResources.id.imageSavedNote;
      ImageView imageSavedNote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSavedNote == null) {
        break missingId;
      }

      id = AppResources.id.ivSigloPlus;
      ImageView ivSigloPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSigloPlus == null) {
        break missingId;
      }

      id = AppResources.id.titleSavedNote;
      TextView titleSavedNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSavedNote == null) {
        break missingId;
      }

      // The top view of the layout must be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new SavedItemBinding((LinearLayout) rootView, authorSavedNote, footerSavedNote,
          headerSavedNote, iconSavedNote, imageSavedNote, ivSigloPlus, titleSavedNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SavedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached by addView only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.saved_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
