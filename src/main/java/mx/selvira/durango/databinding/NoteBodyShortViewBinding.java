/*
 * Wraps the note_body_short_view layout, a plain View and a TextView under a ConstraintLayout
 * root. inflate builds the tree and hands the root to bind. bind looks up both children in order,
 * stops at the first missing one and throws with its id name. Only when both are found does it
 * return the binding.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class NoteBodyShortViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the lookup below applies no cast and accepts any widget with this id.
   */
  @NonNull
  public final View ivBodyLine;

  @NonNull
  public final TextView tvBodyTitle;

  /**
   * Private, so instances come only from bind with both children confirmed non-null.
   */
  private NoteBodyShortViewBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBodyLine,
      @NonNull TextView tvBodyTitle) {
    this.rootView = rootView;
    this.ivBodyLine = ivBodyLine;
    this.tvBodyTitle = tvBodyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteBodyShortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteBodyShortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; the inflater does not attach it.
    View root = inflater.inflate(AppResources.layout.note_body_short_view, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteBodyShortViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = AppResources.id.ivBodyLine;
      View ivBodyLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyLine == null) {
        break missingId;
      }

      id = AppResources.id.tvBodyTitle;
      // Reached only after ivBodyLine was found; a non-TextView under this id throws
      // ClassCastException.
      TextView tvBodyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new NoteBodyShortViewBinding((ConstraintLayout) rootView, ivBodyLine, tvBodyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
