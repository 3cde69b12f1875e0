/*
 * Wraps the not_found_error_screen layout, a Button and an ImageView under a ConstraintLayout
 * root. inflate builds the tree and passes the root to bind. bind looks up the Button first, then
 * the ImageView, and constructs the binding only when both exist. If either is absent it throws an
 * exception naming the first id that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.selvira.durango.AppResources;

public final class NotFoundErrorScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, so any Button subclass in the layout passes the cast in bind.
   */
  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final ImageView ivNotFoundError;

  /**
   * Private, so a binding only exists once bind has confirmed both children.
   */
  private NotFoundErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoBack, @NonNull ImageView ivNotFoundError) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.ivNotFoundError = ivNotFoundError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotFoundErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotFoundErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout params without attaching;
    // attachment follows below when asked.
    View root = inflater.inflate(AppResources.layout.not_found_error_screen, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotFoundErrorScreenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // btn_go_back is looked up first, so if both views are absent the message names btn_go_back.
      id = AppResources.id.btn_go_back;
      Button btnGoBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = AppResources.id.iv_not_found_error;
      ImageView ivNotFoundError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotFoundError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NotFoundErrorScreenBinding((ConstraintLayout) rootView, btnGoBack, ivNotFoundError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
