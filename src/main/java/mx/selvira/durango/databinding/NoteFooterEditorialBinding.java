/*
 * Wraps the note_footer_editorial layout: two ImageViews, a LinearLayout and a TextView under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks up the
 * four children in field order and builds the binding only when all are present. Otherwise it
 * throws, naming the first missing id. The public final fields give callers direct, fixed
 * references to these views for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class NoteFooterEditorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditorialFooterClock;

  @NonNull
  public final ImageView ivEditorialFooterLeft;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout layoutEditorialFooterRight;

  @NonNull
  public final TextView tvEditorialFooterRight;

  /**
   * Private; bind is the only way in, and it calls this only with four non-null views.
   */
  private NoteFooterEditorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditorialFooterClock, @NonNull ImageView ivEditorialFooterLeft,
      @NonNull LinearLayout layoutEditorialFooterRight,
      @NonNull TextView tvEditorialFooterRight) {
    this.rootView = rootView;
    this.ivEditorialFooterClock = ivEditorialFooterClock;
    this.ivEditorialFooterLeft = ivEditorialFooterLeft;
    this.layoutEditorialFooterRight = layoutEditorialFooterRight;
    this.tvEditorialFooterRight = tvEditorialFooterRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteFooterEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteFooterEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for it; attaching is left to addView below.
    View root = inflater.inflate(AppResources.layout.note_footer_editorial, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteFooterEditorialBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // A break from any lookup skips to the error path; the return inside means the code after the
    // block runs only on failure.
    missingId: {
      id = AppResources.id.ivEditorialFooterClock;
      // A view with this id that is not an ImageView throws ClassCastException rather than the
      // named-id exception.
      ImageView ivEditorialFooterClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditorialFooterClock == null) {
        break missingId;
      }

      id = AppResources.id.ivEditorialFooterLeft;
      ImageView ivEditorialFooterLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditorialFooterLeft == null) {
        break missingId;
      }

      id = AppResources.id.layoutEditorialFooterRight;
      // A ViewGroup under this id that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout layoutEditorialFooterRight =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEditorialFooterRight == null) {
        break missingId;
      }

      id = AppResources.id.tvEditorialFooterRight;
      TextView tvEditorialFooterRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditorialFooterRight == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new NoteFooterEditorialBinding((ConstraintLayout) rootView, ivEditorialFooterClock,
          ivEditorialFooterLeft, layoutEditorialFooterRight, tvEditorialFooterRight);
    }
    // id still holds the id of the lookup that failed; if the third and fourth views were both
    // absent, it names layoutEditorialFooterRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
