/*
 * Wraps the note_footer_view layout: an ImageView and two TextViews under a ConstraintLayout root.
 * inflate builds the tree and hands the root to bind. bind looks up the three children in order
 * and builds the binding only if all are found. Otherwise it throws with the first missing id's
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class NoteFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoteFooterClock;

  @NonNull
  public final TextView tvNoteFooterLeft;

  @NonNull
  public final TextView tvNoteFooterRight;

  /**
   * Private, so every instance has passed bind's checks and holds three non-null views.
   */
  private NoteFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoteFooterClock, @NonNull TextView tvNoteFooterLeft,
      @NonNull TextView tvNoteFooterRight) {
    this.rootView = rootView;
    this.ivNoteFooterClock = ivNoteFooterClock;
    this.tvNoteFooterLeft = tvNoteFooterLeft;
    this.tvNoteFooterRight = tvNoteFooterRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the inflater does not attach.
    View root = inflater.inflate(AppResources.layout.note_footer_view, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteFooterViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = AppResources.id.ivNoteFooterClock;
      // A non-ImageView carrying this id throws ClassCastException here.
      ImageView ivNoteFooterClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoteFooterClock == null) {
        break missingId;
      }

      id = AppResources.id.tvNoteFooterLeft;
      // The two TextView fields are matched purely by id, so each takes whatever TextView carries
      // its own id.
      TextView tvNoteFooterLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteFooterLeft == null) {
        break missingId;
      }

      id = AppResources.id.tvNoteFooterRight;
      TextView tvNoteFooterRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteFooterRight == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new NoteFooterViewBinding((ConstraintLayout) rootView, ivNoteFooterClock,
          tvNoteFooterLeft, tvNoteFooterRight);
    }
    // Reached only from a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
