/*
 * Binds the loading_note_view layout, a LinearLayout holding one required ImageView with the id
 * logoImageView. inflate produces the tree, and bind checks for that child before building the
 * object.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class LoadingNoteViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Only bind calls this, after it has found the child.
   */
  private LoadingNoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation. The root is attached
   * afterwards when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static LoadingNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.loading_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child to check, any failure names logoImageView. On success rootView must also
   * be a LinearLayout for the cast.
   */
  @NonNull
  public static LoadingNoteViewBinding bind(@NonNull View rootView) {
    // On a missing child view, 'id' holds its id for the error message.
    int id;
    missingId: {
      id = AppResources.id.logoImageView;
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      return new LoadingNoteViewBinding((LinearLayout) rootView, logoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
