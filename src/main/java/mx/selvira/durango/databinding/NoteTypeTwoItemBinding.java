/*
 * Keeps direct references to the six required child views of the note_type_two_item layout, whose
 * root is a LinearLayout. inflate builds the tree and hands the root to bind, which checks each id
 * in order and calls the private constructor only when all are found. The cover image is typed as
 * ShapeableImageView, so the view with that id must be that Material class or a subclass of it.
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

import mx.selvira.durango.R;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class NoteTypeTwoItemBinding {
  /**
   * Root LinearLayout, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterNoteView footerCoverNote2;

  @NonNull
  public final HeaderNoteView headerCoverNote2;

  @NonNull
  public final ShapeableImageView ivCoverNote2;

  @NonNull
  public final ImageView ivSigloPlus;

  @NonNull
  public final TextView tvCoverAuthorNote2;

  @NonNull
  public final TextView tvCoverTitleNote2;

  /**
   * Reached only from bind, so all six view fields are non-null.
   */
  private NoteTypeTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull FooterNoteView footerCoverNote2, @NonNull HeaderNoteView headerCoverNote2,
      @NonNull ShapeableImageView ivCoverNote2, @NonNull ImageView ivSigloPlus,
      @NonNull TextView tvCoverAuthorNote2, @NonNull TextView tvCoverTitleNote2) {
    this.rootView = rootView;
    this.footerCoverNote2 = footerCoverNote2;
    this.headerCoverNote2 = headerCoverNote2;
    this.ivCoverNote2 = ivCoverNote2;
    this.ivSigloPlus = ivSigloPlus;
    this.tvCoverAuthorNote2 = tvCoverAuthorNote2;
    this.tvCoverTitleNote2 = tvCoverTitleNote2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTypeTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTypeTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params from the parent but returns this
    // layout's root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.note_type_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteTypeTwoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of lookups sets which id is reported: with header and title both missing,
      // headerCoverNote2 is named, because it is checked first.
      id = R.id.footerCoverNote2;
      FooterNoteView footerCoverNote2 =
          (FooterNoteView) ViewBindings.findChildViewById(rootView, id);
      if (footerCoverNote2 == null) {
        break missingId;
      }

      id = R.id.headerCoverNote2;
      HeaderNoteView headerCoverNote2 =
          (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerCoverNote2 == null) {
        break missingId;
      }

      id = R.id.ivCoverNote2;
      // This cast requires a ShapeableImageView; a plain ImageView under this id would throw
      // ClassCastException rather than reach the null check.
      ShapeableImageView ivCoverNote2 =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverNote2 == null) {
        break missingId;
      }

      id = R.id.ivSigloPlus;
      ImageView ivSigloPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSigloPlus == null) {
        break missingId;
      }

      id = R.id.tvCoverAuthorNote2;
      TextView tvCoverAuthorNote2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAuthorNote2 == null) {
        break missingId;
      }

      id = R.id.tvCoverTitleNote2;
      TextView tvCoverTitleNote2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitleNote2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the ConstraintLayout roots of the other note
      // layouts.
      return new NoteTypeTwoItemBinding((LinearLayout) rootView, footerCoverNote2, headerCoverNote2,
          ivCoverNote2, ivSigloPlus, tvCoverAuthorNote2, tvCoverTitleNote2);
    }
    // Only reached after a break; the exception names the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
