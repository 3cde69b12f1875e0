/*
 * Keeps direct references to the views of the note_type_one_item1 layout, so a caller can fill the
 * header, short body, footer, images, title and text container without searching the tree again.
 * Either inflate call builds the tree and hands its root to bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up eight child ids in a fixed order and calls
 * the private constructor only when all of them are found, so an instance never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.R;
import mx.selvira.durango.presentation.ui.components.BodyShortNoteView;
import mx.selvira.durango.presentation.ui.components.FooterNoteView;
import mx.selvira.durango.presentation.ui.components.HeaderNoteView;

public final class NoteTypeOneItem1Binding {
  /**
   * Root of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BodyShortNoteView bodyShortCoverNote1;

  @NonNull
  public final FooterNoteView footerCoverNote1;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HeaderNoteView headerCoverNote1;

  @NonNull
  public final ImageView ivCoverNote1;

  @NonNull
  public final ImageView ivSigloPlus;

  @NonNull
  public final LinearLayout llTextContainerCoverNote1;

  @NonNull
  public final TextView tvTitleCoverNote1;

  /**
   * Private, so bind is the only path to an instance and always runs its null checks first.
   */
  private NoteTypeOneItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull BodyShortNoteView bodyShortCoverNote1, @NonNull FooterNoteView footerCoverNote1,
      @NonNull Guideline guideline, @NonNull HeaderNoteView headerCoverNote1,
      @NonNull ImageView ivCoverNote1, @NonNull ImageView ivSigloPlus,
      @NonNull LinearLayout llTextContainerCoverNote1, @NonNull TextView tvTitleCoverNote1) {
    this.rootView = rootView;
    this.bodyShortCoverNote1 = bodyShortCoverNote1;
    this.footerCoverNote1 = footerCoverNote1;
    this.guideline = guideline;
    this.headerCoverNote1 = headerCoverNote1;
    this.ivCoverNote1 = ivCoverNote1;
    this.ivSigloPlus = ivSigloPlus;
    this.llTextContainerCoverNote1 = llTextContainerCoverNote1;
    this.tvTitleCoverNote1 = tvTitleCoverNote1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteTypeOneItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteTypeOneItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while still returning this layout's own root, which bind needs. Attaching is then done by
    // hand, and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.note_type_one_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteTypeOneItem1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the message: if footerCoverNote1 and guideline were both absent,
      // only footerCoverNote1 would be named. findChildViewById searches the views below rootView,
      // not rootView itself.
      id = R.id.bodyShortCoverNote1;
      BodyShortNoteView bodyShortCoverNote1 =
          (BodyShortNoteView) ViewBindings.findChildViewById(rootView, id);
      if (bodyShortCoverNote1 == null) {
        break missingId;
      }

      id = R.id.footerCoverNote1;
      FooterNoteView footerCoverNote1 =
          (FooterNoteView) ViewBindings.findChildViewById(rootView, id);
      if (footerCoverNote1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerCoverNote1;
      HeaderNoteView headerCoverNote1 =
          (HeaderNoteView) ViewBindings.findChildViewById(rootView, id);
      if (headerCoverNote1 == null) {
        break missingId;
      }

      id = R.id.ivCoverNote1;
      ImageView ivCoverNote1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverNote1 == null) {
        break missingId;
      }

      id = R.id.ivSigloPlus;
      ImageView ivSigloPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSigloPlus == null) {
        break missingId;
      }

      id = R.id.llTextContainerCoverNote1;
      LinearLayout llTextContainerCoverNote1 =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextContainerCoverNote1 == null) {
        break missingId;
      }

      id = R.id.tvTitleCoverNote1;
      TextView tvTitleCoverNote1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoverNote1 == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException
      // even after every child was found.
      return new NoteTypeOneItem1Binding((ConstraintLayout) rootView, bodyShortCoverNote1,
          footerCoverNote1, guideline, headerCoverNote1, ivCoverNote1, ivSigloPlus,
          llTextContainerCoverNote1, tvTitleCoverNote1);
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // that number into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
