/*
 * Keeps direct references to the seven required child views of the note_type_three_item layout:
 * header and footer components, two images and three text views. inflate creates the tree and
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * the ids in a fixed order and builds an instance only if none is missing; otherwise it throws
 * with the first missing id's name.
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

public final class NoteTypeThreeItemBinding {
  /**
   * Root view; the layout's top element must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterNoteView footerCoverNote3;

  @NonNull
  public final HeaderNoteView headerCoverNote3;

  @NonNull
  public final ImageView ivCoverNote3;

  @NonNull
  public final ImageView ivSigloPlus;

  @NonNull
  public final TextView tvAuthorCoverNote3;

  @NonNull
  public final TextView tvDescriptionCoverNote3;

  @NonNull
  public final TextView tvTitleCoverNote3;

  /**
   * Private, so every instance comes from bind with all seven views non-null.
   */
  private NoteTypeThreeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterNoteView footerCoverNote3, @NonNull HeaderNoteView headerCoverNote3,
      @NonNull ImageView ivCoverNote3, @NonNull ImageView ivSigloPlus,
      @NonNull TextView tvAuthorCoverNote3, @NonNull TextView tvDescriptionCoverNote3,
      @NonNull TextView tvTitleCoverNote3) {
    this.rootView = rootView;
    this.footerCoverNote3 = footerCoverNote3;
    this.headerCoverNote3 = headerCoverNote3;
    this.ivCoverNote3 = ivCoverNote3;
    this.ivSigloPlus = ivSigloPlus;
    this.tvAuthorCoverNote3 = tvAuthorCoverNote3;
    this.tvDescriptionCoverNote3 = tvDescriptionCoverNote3;
    this.tvTitleCoverNote3 = tvTitleCoverNote3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTypeThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTypeThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs;
    // attaching happens on the next line instead. A true attachToParent requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.note_type_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteTypeThreeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first failing lookup ends the block: if ivCoverNote3 and tvTitleCoverNote3 were both
      // absent, only ivCoverNote3 would be reported, since it is checked earlier.
      id = R.id.footerCoverNote3;
      FooterNoteView footerCoverNote3 =
          (FooterNoteView) ViewBindings.findChildViewById(rootView, id);
      if (footerCoverNote3 == null) {
        break missingId;
      }

      id = R.id.headerCoverNote3;
      HeaderNoteView headerCoverNote3 =
          (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerCoverNote3 == null) {
        break missingId;
      }

      id = R.id.ivCoverNote3;
      ImageView ivCoverNote3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverNote3 == null) {
        break missingId;
      }

      id = R.id.ivSigloPlus;
      ImageView ivSigloPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSigloPlus == null) {
        break missingId;
      }

      id = R.id.tvAuthorCoverNote3;
      TextView tvAuthorCoverNote3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorCoverNote3 == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCoverNote3;
      TextView tvDescriptionCoverNote3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCoverNote3 == null) {
        break missingId;
      }

      id = R.id.tvTitleCoverNote3;
      TextView tvTitleCoverNote3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoverNote3 == null) {
        break missingId;
      }

      // All seven lookups passed; the cast to ConstraintLayout throws ClassCastException if the
      // root has another type.
      return new NoteTypeThreeItemBinding((ConstraintLayout) rootView, footerCoverNote3,
          headerCoverNote3, ivCoverNote3, ivSigloPlus, tvAuthorCoverNote3, tvDescriptionCoverNote3,
          tvTitleCoverNote3);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
