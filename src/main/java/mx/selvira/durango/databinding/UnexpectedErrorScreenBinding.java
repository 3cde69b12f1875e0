/*
 * Binds unexpected_error_screen, pairing its ConstraintLayout root with a retry Button and an
 * error ImageView. inflate always goes through bind. bind finds btn_retry_unexpected first and
 * iv_unexpected_error second, so the holder either carries both views or is never created.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class UnexpectedErrorScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetryUnexpected;

  @NonNull
  public final ImageView ivUnexpectedError;

  private UnexpectedErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetryUnexpected, @NonNull ImageView ivUnexpectedError) {
    this.rootView = rootView;
    this.btnRetryUnexpected = btnRetryUnexpected;
    this.ivUnexpectedError = ivUnexpectedError;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnexpectedErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnexpectedErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated screen. The parent, if given, only
    // supplies layout parameters until the optional addView below.
    View root = inflater.inflate(AppResources.layout.unexpected_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnexpectedErrorScreenBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The button is checked first, so if both views are missing the exception names
      // btn_retry_unexpected.
      id = AppResources.id.btn_retry_unexpected;
      Button btnRetryUnexpected = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetryUnexpected == null) {
        break missingId;
      }

      id = AppResources.id.iv_unexpected_error;
      ImageView ivUnexpectedError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnexpectedError == null) {
        break missingId;
      }

      // Both children were found. A root that is not a ConstraintLayout still throws
      // ClassCastException at this cast.
      return new UnexpectedErrorScreenBinding((ConstraintLayout) rootView, btnRetryUnexpected,
          ivUnexpectedError);
    }
    // Reached only by break, so id is the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
