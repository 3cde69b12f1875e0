/*
 * Wraps the note_header_view layout: an ImageView, a MaterialCardView, a TextView and a plain View
 * under a ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks
 * up the four children in order and constructs the binding only when all are present. If any is
 * missing it throws an exception naming the first missing id.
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

import com.google.android.material.card.MaterialCardView;

import mx.selvira.durango.AppResources;

public final class NoteHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDots;

  /**
   * Typed as MaterialCardView, so the view under this id must be that card type or a subclass; any
   * other widget fails the cast in bind.
   */
  @NonNull
  public final MaterialCardView ivLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so no cast is applied when it is looked up.
   */
  @NonNull
  public final View viewClick;

  private NoteHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDots,
      @NonNull MaterialCardView ivLine, @NonNull TextView tvTitle, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivDots = ivDots;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below if requested.
    View root = inflater.inflate(AppResources.layout.note_header_view, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = AppResources.id.ivDots;
      ImageView ivDots = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = AppResources.id.ivLine;
      // A view with this id that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView ivLine = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.viewClick;
      // Last lookup: reaching the return below means all four views were found.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NoteHeaderViewBinding((ConstraintLayout) rootView, ivDots, ivLine, tvTitle,
          viewClick);
    }
    // If ivDots and viewClick were both absent, the message names ivDots, the first id to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
